/*
 * Builds locale-aware day-month and day-month-year patterns, plus an input mask and a hint string
 * that match them.
 */
package com.core.utils

import android.text.format.DateFormat

import java.util.Locale

val dateChars = listOf('.', ',', '-', '/', 'd', 'D', 'm', 'M')
val delimiters = listOf('.', ',', '-', '/')

/**
 * Appends the pattern's first delimiter and a year, so "MM/dd" gives "MM/dd/yyyy".
 */
fun getFullDatePattern(locale: Locale) =
    getDatePattern(locale) + getDelimiter(getDatePattern(locale)) + "yyyy"

fun getDatePattern(locale: Locale): String {
    // Keeps only delimiters and day/month letters from the locale's best day-month pattern, and
    // accepts the result only at exactly 5 characters; an input such as "d MMM" filters to "dMMM"
    // and falls back to "dd.MM".
    val bestDateTimePattern = DateFormat.getBestDateTimePattern(locale, "ddMM")
    val validPattern = StringBuilder().apply {
        bestDateTimePattern.forEach { char ->
            if (dateChars.contains(char)) append(char)
        }
    }.toString()
    return if (validPattern.length == 5) validPattern else "dd.MM"
}

/**
 * Returns the first delimiter found as a Char, or the String "." when there is none; callers only
 * concatenate the result.
 */
fun getDelimiter(pattern: String): Any {
    pattern.forEach { char ->
        if (delimiters.contains(char)) return char
    }
    return "."
}

/**
 * Keeps delimiters and turns every other character into '#', so "dd.MM.yyyy" becomes "##.##.####".
 */
fun getMask(pattern: String) = pattern.map {
    if (it in delimiters) {
        it
    } else {
        '#'
    }
}.joinToString("")

/**
 * Day-first patterns get the first hint, while empty or month-first patterns get the second.
 */
fun getHintByPattern(pattern: String): String {
    return if (pattern.isNotEmpty() && (pattern[0] == 'd' || pattern[0] == 'D')) {
        "31012000"
    } else {
        "01312000"
    }
}
