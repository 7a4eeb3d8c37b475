/*
 * Pairs an optional cropped-image Uri with an optional crop error.
 */
package com.ixsania.utils

import android.net.Uri

data class CropResult(
    val uri: Uri?,
    val error: Exception?
)
