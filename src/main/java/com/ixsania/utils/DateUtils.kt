/*
 * Derives a locale's day-month order and delimiter from Android's best date pattern. It then
 * builds a full pattern with the year, an input mask and a sample hint.
 */
package com.ixsania.utils

import android.text.format.DateFormat
import java.util.Locale

val dateChars = listOf('.', ',', '-', '/', 'd', 'D', 'm', 'M')

val delimiters = listOf('.', ',', '-', '/')

fun getFullDatePattern(locale: Locale): String {
    return getDatePattern(locale) + getDelimiter(getDatePattern(locale)) + "yyyy"
}

fun getDatePattern(locale: Locale): String {
    val bestDateTimePattern = DateFormat.getBestDateTimePattern(locale, "ddMM")

    val myDateFormatter = bestDateTimePattern.filter { dateChars.contains(it) }

    // Only a five-character result such as "MM/dd" is accepted; anything else falls back to
    // "dd.MM". For example, "MM/dd" gives the full pattern "MM/dd/yyyy" and the mask "##/##".
    return if(myDateFormatter.length == 5)
        myDateFormatter
    else
        "dd.MM"
}

fun getDelimiter(str: String) : Any {
    str.forEach { if(delimiters.contains(it)) return it }
    return "."
}

fun getMask(str: String): String {
    return str.map {
        if(delimiters.contains(it))
            it
        else '#'
    }.joinToString(separator = "")
}

fun getHintByPattern(str: String): String {
    return when {
        str.isNotEmpty() && (str[0] == 'd' || str[0] == 'D') -> "31012000"
        else -> "01312000"
    }
}
