/*
 * Helpers that read a content Uri's MIME type and display name, and copy its bytes into a file
 * under the app's internal files directory. copyFile builds its target path from getFilesDirPath
 * and rejects names that resolve outside that directory.
 */
package com.telrabex.codebase.util

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object FileUtil {

    fun getFileType(context: Context, uri: Uri): String? {
        val contentResolver = context.contentResolver
        return contentResolver.getType(uri)
    }

    fun getFileName(context: Context, uri: Uri): String? {
        return context.contentResolver.query(uri, null, null, null, null)
            ?.use { cursor ->
                val nameIndex = cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME)
                // The name is taken from the first row of the query result.
                cursor.moveToFirst()
                cursor.getString(nameIndex)
            }
    }

    fun copyFile(context: Context, fileUri: Uri, fileName: String): File? {
        return try {
            val baseDir = File(getFilesDirPath(context)).canonicalFile
            val outputFile = File("${getFilesDirPath(context)}/${fileName}")
            // Canonicalizing resolves dot segments and links, so a name like ../x lands outside
            // baseDir, fails this prefix check and throws; the trailing separator also rejects
            // sibling directories that share the prefix.
            if (!outputFile.canonicalPath.startsWith(baseDir.path + File.separator)) {
                throw IOException("Invalid file name: $fileName")
            }
            val inputStream: InputStream = context.contentResolver.openInputStream(fileUri)!!
            val outputStream = FileOutputStream(outputFile)
            inputStream.use { outputStream.use {
                // Copies in 1024-byte chunks until read returns -1 at end of stream.
                val buff = ByteArray(1024)
                var len: Int = inputStream.read(buff)
                while (len != -1) {
                    outputStream.write(buff, 0, len)
                    len = inputStream.read(buff)
                }
            } }
            outputFile
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    fun getFilesDirPath(context: Context): String {
        return context.filesDir.absolutePath
    }

}
