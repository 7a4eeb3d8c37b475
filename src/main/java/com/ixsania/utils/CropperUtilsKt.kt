/*
 * Reads the cropper result from an Intent, with null fields when there is none.
 */
package com.ixsania.utils

import android.content.Intent

import com.canhub.cropper.CropImage

fun Intent.getCropperResult(): CropResult = CropImage.getActivityResult(this).run {
    CropResult(this?.uriContent, this?.error)
}
