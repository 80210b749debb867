/*
 * Logs onCreate and then runs the onPostSuperOnCreate hook, and offers apiCall to observe an
 * ApiResult LiveData. Success passes data to onSuccess; on Error, onError may claim the exception
 * by returning true, otherwise handleApiException gets it.
 */
package com.telrabex.codebase.presentation.view

import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

import com.telrabex.domain.codebase.ApiResult

import java.io.IOException

abstract class BaseCoreActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(this::class.java.name, "onCreate()...")
        onPostSuperOnCreate()
    }

    /**
     * In BaseActivity subclasses this runs before binding is inflated, so binding must not be read
     * here.
     */
    open fun onPostSuperOnCreate() {
    }

    fun <T> apiCall(
        fragment: Fragment,
        liveData: LiveData<ApiResult<T>>,
        onSuccess: (data: T) -> Unit,
        onError: (e: IOException) -> Boolean = { false },
    ) {
        // Observes with the fragment's view lifecycle, so updates stop when its view is destroyed.
        apiCall(fragment.viewLifecycleOwner, liveData, onSuccess, onError)
    }

    fun <T> apiCall(
        owner: LifecycleOwner,
        liveData: LiveData<ApiResult<T>>,
        onSuccess: (data: T) -> Unit,
        onError: (e: IOException) -> Boolean = { false },
    ) {
        liveData.observe(owner) { result ->
            if (result is ApiResult.Success) {
                onSuccess.invoke(result.data)
            } else if (result is ApiResult.Error) {
                val e = result.e
                if (!onError.invoke(e)) {
                    handleApiException(e)
                }
            }
        }
    }

    private fun handleApiException(e: IOException) {
    }

}
