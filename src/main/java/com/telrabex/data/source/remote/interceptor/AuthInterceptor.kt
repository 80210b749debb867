/*
 * Adds identifying headers to every outgoing request. intercept passes the request through
 * createRequest, which first fills the companion cache of API key, device name and locale, then
 * sets each header. The cache is shared by all instances and filled on the first request, so later
 * requests reuse those values for the life of the process. Only timestamp changes per request.
 */
package com.telrabex.data.source.remote.interceptor

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.os.ConfigurationCompat
import com.telrabex.domain.config.Config.Companion.APP_PACKAGE_NAME
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthInterceptor @Inject constructor(
    @ApplicationContext private val context: Context
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(createRequest(chain.request()))
    }

    private fun createRequest(request: Request): Request {
        return request.newBuilder()
            .apply {
                // The three getters must run first, since the !! reads below assume the cache is
                // already filled.
                getWebserviceApiKey()
                getDeviceName()
                getDeviceLocale()
                // Calling removeHeader before addHeader makes each value replace any header of
                // that name the caller set, rather than adding a second one.
                removeHeader("key").addHeader("key", webserviceApiKey!!)
                removeHeader("appId").addHeader("appId", APP_PACKAGE_NAME)
                removeHeader("appVersion").addHeader("appVersion", "1.0.0")
                removeHeader("deviceMac").addHeader("deviceMac", "00:00:00:00:00:00")
                removeHeader("deviceName").addHeader("deviceName", deviceName!!)
                removeHeader("deviceLocale").addHeader("deviceLocale", deviceLocale!!)
                removeHeader("timestamp").addHeader("timestamp", System.currentTimeMillis().toString())
            }
            .build()
    }

    private fun getWebserviceApiKey() {
        if (webserviceApiKey != null) {
            return
        }
        // The manifest must carry application meta-data named webservice_api_key; a missing bundle
        // or key throws from !!, failing the request.
        @Suppress("DEPRECATION")
        val bundle = context.packageManager.getApplicationInfo(
            context.packageName,
            PackageManager.GET_META_DATA
        ).metaData!!
        webserviceApiKey = bundle.getString("webservice_api_key", null)!!
    }

    private fun getDeviceName() {
        if (deviceName != null) {
            return
        }
        deviceName = "${Build.MANUFACTURER} ${Build.MODEL} - API ${Build.VERSION.SDK_INT}"
    }

    private fun getDeviceLocale() {
        if (deviceLocale != null) {
            return
        }
        // Takes the first locale of the current configuration, written like en_US.
        deviceLocale = ConfigurationCompat.getLocales(context.resources.configuration)[0].toString()
    }

    companion object {

        private var webserviceApiKey: String? = null

        private var deviceName: String? = null

        private var deviceLocale: String? = null

    }

}
