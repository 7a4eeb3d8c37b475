/*
 * Turns the cropper's result in this Intent into a CropResult, with both fields null when no
 * result is present.
 */
package com.core.utils

import android.content.Intent

import com.canhub.cropper.CropImage

fun Intent.getCropperResult(): CropResult = CropImage.getActivityResult(this).let {
    CropResult(it?.uriContent, it?.error)
}
