/*
 * Derives a day-month pattern for a locale, then builds the full pattern with year, an input mask
 * and a sample hint from it.
 */
package com.ixsania.utils

import android.text.format.DateFormat

import java.util.Locale

val dateChars = listOf('.', ',', '-', '/', 'd', 'D', 'm', 'M')
val delimiters = listOf('.', ',', '-', '/')

fun getFullDatePattern(locale: Locale): String = "${getDatePattern(locale)}${getDelimiter(getDatePattern(locale))}" + "yyyy"

fun getDatePattern(locale: Locale): String {
    // Keeps only day, month and delimiter characters, so "MM/dd" passes at five characters and any
    // other length falls back to "dd.MM".
    return DateFormat.getBestDateTimePattern(locale, "ddMM").filter { dateChars.contains(it) }.let {
        if (it.length == 5) it else "dd.MM"
    }
}

fun getDelimiter(str: String) = str.firstOrNull { delimiters.contains(it) }.let { it ?: "." }

/**
 * For example, "dd.MM" becomes "##.##".
 */
fun getMask(str: String): String = str.map {
    if (delimiters.contains(it)) it.toString() else "#"
}.joinToString("")

fun getHintByPattern(str: String): String = if (str.isNotEmpty() && (str[0] == 'd' || str[0] == 'D')) "31012000" else "01312000"
