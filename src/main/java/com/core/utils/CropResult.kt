/*
 * Carries a crop outcome as an optional result Uri and an optional error.
 */
package com.core.utils

import android.net.Uri

data class CropResult(val uri: Uri?, val error: Exception?)
