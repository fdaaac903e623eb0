/*
 * Turns an image behind a content Uri into a Base64 JPEG string small enough to upload. A first
 * decode pass reads only the dimensions, and a second pass decodes a bitmap shrunk by a power of
 * two in 16-bit RGB_565. JPEG quality is then lowered in steps until the bytes fit maxBytes or the
 * quality floor is reached. It returns null when the image size cannot be read or decoding fails.
 */
package com.bramenex.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64

import java.io.ByteArrayOutputStream

object ImageCompressor {

    fun encodeUriToBase64(
        context: Context,
        uri: Uri,
        maxDimension: Int = 1600,
        maxBytes: Int = 1_500_000
    ): String? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        context.contentResolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it, null, bounds)
        }
        // Bounds of zero or less mean the stream did not open or held no decodable image.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null

        val decodeOptions = BitmapFactory.Options().apply {
            inSampleSize = calculateInSampleSize(bounds.outWidth, bounds.outHeight, maxDimension)
            inJustDecodeBounds = false
            inPreferredConfig = Bitmap.Config.RGB_565
        }

        val bitmap = context.contentResolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it, null, decodeOptions)
        } ?: return null

        // Lower the JPEG quality step by step until the output fits in maxBytes
        val output = ByteArrayOutputStream()
        var quality = 86
        // Tries quality 86, 78, 70, 62 and 54 at most; after 54 the loop ends even if the output
        // still exceeds maxBytes.
        do {
            output.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output)
            quality -= 8
        } while (output.size() > maxBytes && quality >= 54)

        bitmap.recycle()
        return Base64.encodeToString(output.toByteArray(), Base64.NO_WRAP)
    }

    private fun calculateInSampleSize(width: Int, height: Int, target: Int): Int {
        var size = 1
        val halfWidth = width / 2
        val halfHeight = height / 2
        // For 4000x3000 with target 1600, the halves are 2000 and 1500; 2000 ≥ 1600 gives size 2,
        // then 1000 and 750 stop the loop, so the bitmap decodes at 2000x1500.
        while (halfWidth / size >= target || halfHeight / size >= target) {
            size *= 2
        }
        return size.coerceAtLeast(1)
    }
}
