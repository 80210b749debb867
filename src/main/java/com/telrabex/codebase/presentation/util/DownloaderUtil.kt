/*
 * Downloads a URL into a file on the IO dispatcher and returns that file, or null if any step
 * throws.
 */
package com.telrabex.codebase.presentation.util

import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object DownloaderUtil {

    suspend fun download(link: String, outputFilePath: String): File? =
        withContext(Dispatchers.IO) {
            try {
                val url = URL(link)
                val urlConnection = url.openConnection() as HttpURLConnection
                val inputStream = urlConnection.inputStream
                val outputFile = File(outputFilePath)
                val fileOutputStream = FileOutputStream(outputFile)
                // The whole response is read into memory before it is written, and use closes both
                // streams even if the write fails.
                inputStream.use { fileOutputStream.use { it.write(inputStream.readBytes()) } }
                return@withContext outputFile
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return@withContext null
        }
}
