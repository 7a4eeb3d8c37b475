/*
 * Turns a cropper activity result intent into a CropResult, with a null uri and null error when
 * there is no result.
 */
package com.ixsania.utils

import android.content.Intent
import com.canhub.cropper.CropImage

@Suppress("SpellCheckingInspection")
fun Intent.getCropperResult(): CropResult {
    val result = CropImage.getActivityResult(this)
    return CropResult(
        uri = result?.uriContent,
        error = result?.error
    )
}
