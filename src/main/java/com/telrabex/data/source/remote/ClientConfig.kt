/*
 * Default base URL and the seconds-based timeout that Client uses.
 */
package com.telrabex.data.source.remote

interface ClientConfig {

    companion object {

        const val BASE_URL = "https://api.service.example"

        const val TIMEOUT = 15L

    }

}
