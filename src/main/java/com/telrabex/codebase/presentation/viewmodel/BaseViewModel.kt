/*
 * Gives view models two helpers that turn a suspend call or a Flow into LiveData of ApiResult,
 * running the work on the IO dispatcher within viewModelScope and reporting any failure as an
 * Error holding an IOException.
 */
package com.telrabex.codebase.presentation.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.telrabex.domain.codebase.ApiResult
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

abstract class BaseViewModel : ViewModel() {

    /**
     * Both helpers share this context, so their work is cancelled with viewModelScope when the
     * view model is cleared.
     */
    private val coroutineContext by lazy { viewModelScope.coroutineContext + Dispatchers.IO }

    override fun onCleared() {
        Log.d(javaClass.name, "onCleared()...")
        super.onCleared()
    }

    fun <T> safeApiCallCoroutines(call: suspend () -> T): LiveData<ApiResult<T>> =
        liveData(coroutineContext) {
            try {
                emit(ApiResult.Success(call.invoke()))
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    // A non-IOException such as IllegalStateException("x") becomes
                    // IOException("x"), which keeps only the message.
                    emit(ApiResult.Error((e as? IOException) ?: IOException(e.message)))
                }
            }
        }

    /**
     * call runs at once, so exceptions it throws while building the flow reach the caller; catch
     * covers only errors raised during collection.
     */
    fun <T> safeApiCallFlow(call: () -> Flow<T>): LiveData<ApiResult<T>> =
        call.invoke()
            .map<T, ApiResult<T>> { ApiResult.Success(it) }
            .catch { e ->
                e.printStackTrace()
                emit(ApiResult.Error((e as? IOException) ?: IOException(e.message)))
            }.asLiveData(coroutineContext)

}
