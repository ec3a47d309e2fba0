package com.valriren.smarttravel.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import java.net.HttpURLConnection
import java.net.URL

/**
 * Images a web page shows, for the long-press save: fetched by URL or decoded from a base64 data
 * URL, then written to the photo album. Each call blocks, so callers run it off the main thread.
 */
object WebFileUtil {
    private const val TAG = "WebFileUtil"

    fun downloadBitmap(url: String): Bitmap? {
        var connection: HttpURLConnection? = null
        return try {
            connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = 10000
            connection.readTimeout = 10000
            connection.inputStream.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            Log.e(TAG, "downloadBitmap: ${e.message}")
            null
        } finally {
            connection?.disconnect()
        }
    }

    /**
     * Accepts "data:image/png;base64,AAAA…" or the bare base64 text.
     */
    fun convertBase64ToPic(url: String): Bitmap? {
        return try {
            val bytes = Base64.decode(url.substringAfter("base64,"), Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: IllegalArgumentException) {
            Log.e(TAG, "convertBase64ToPic: ${e.message}")
            null
        }
    }

    /**
     * Writes the bitmap as a PNG into Pictures; returns false when the album refused it.
     */
    fun saveToAlbum(bitmap: Bitmap, context: Context, fileName: String): Boolean {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
        return try {
            resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } ?: false
        } catch (e: Exception) {
            Log.e(TAG, "saveToAlbum: ${e.message}")
            resolver.delete(uri, null, null)
            false
        }
    }
}
