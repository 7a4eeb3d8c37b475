/*
 * Returns the configuration's first locale on API 24 and up, else the older single locale.
 */
package com.core.utils

import android.content.Context
import android.os.Build
import java.util.Locale

fun getCurrentLocale(context: Context): Locale =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) context.resources.configuration.locales[0]
    else @Suppress("DEPRECATION") context.resources.configuration.locale
