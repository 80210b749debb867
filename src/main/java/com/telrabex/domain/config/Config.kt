/*
 * Package name that AuthInterceptor sends as the appId header.
 */
package com.telrabex.domain.config

interface Config {

    companion object {

        const val APP_PACKAGE_NAME = "com.pja.screenlocksecurity"

    }

}
