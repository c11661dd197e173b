package com.mi.common_ui.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import java.io.File
import java.io.FileOutputStream

/**
 * Saves bitmaps to app files or to the phone's gallery, and draws views into bitmaps.
 */
object BitmapUtils {

    /**
     * Decodes bitmap, an image given as Base64 text (as in an ID card check's result), and writes
     * it to a file called name in the app's pictures folder (PNG for a ".png" name, else JPEG).
     * Returns the file's absolute path, e.g. for an upload.
     */
    @JvmStatic
    fun saveBitmap(name: String, bitmap: String, context: Context): String {
        val bytes = Base64.decode(bitmap, Base64.DEFAULT)
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
        val file = File(dir, name)
        FileOutputStream(file).use { out ->
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size).compress(formatOf(name), 100, out)
        }
        return file.absolutePath
    }

    /**
     * Adds bitmap to the gallery as a PNG called name (PNG keeps transparent parts) and returns its
     * content Uri, or null when the gallery takes no new entry.
     */
    @JvmStatic
    fun saveBitmapToGallery(context: Context, bitmap: Bitmap, name: String): Uri? {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "$name.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        resolver.openOutputStream(uri)?.use { out ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        }
        return uri
    }

    /**
     * Draws view, as it is now laid out, into a new bitmap of the view's size.
     */
    @JvmStatic
    fun view2Bitmap(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    private fun formatOf(name: String): Bitmap.CompressFormat =
        if (name.endsWith(".png", ignoreCase = true)) Bitmap.CompressFormat.PNG
        else Bitmap.CompressFormat.JPEG
}
