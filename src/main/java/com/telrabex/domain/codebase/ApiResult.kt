/*
 * Success holds data; Error, typed Nothing, fits any result type.
 */
package com.telrabex.domain.codebase

import java.io.IOException

sealed class ApiResult<out T> {

    data class Success<out T>(val data: T) : ApiResult<T>()

    data class Error(val e: IOException) : ApiResult<Nothing>()

}
