/*
 * Ties each khatma kind to the string it is stored as, a numeric event id, a label string resource
 * and a drawable, each picked by an exhaustive when over the entries; from() maps a stored string
 * back to its kind.
 */
package com.pellemex.mvvm.khatma.main

import com.pellemex.R

enum class KhatamType(val value: String) {
    READING("reading"), MEMORIZE("memorize"), REVIEW("review"),
    TADABBUR("tadabbur"), OTHER("other");

    val eventId: Int get() = when (this) {
        READING -> 1
        MEMORIZE -> 2
        REVIEW -> 3
        TADABBUR -> 4
        OTHER -> 5
    }

    val nameRes: Int get() = when (this) {
        READING -> R.string.reading
        MEMORIZE -> R.string.memorize
        REVIEW -> R.string.review_memorize
        TADABBUR -> R.string.tadabbur
        OTHER -> R.string.other_
    }

    val imageRes: Int get() = when (this) {
        READING -> com.pellemex.R.drawable.reading_khatma
        MEMORIZE -> com.pellemex.R.drawable.hifz_khatma
        REVIEW -> com.pellemex.R.drawable.check_hifz_khatma
        TADABBUR -> com.pellemex.R.drawable.tadabor_khatma
        OTHER -> com.pellemex.R.drawable.other_khatma
    }

    companion object {
        /**
         * Any string that matches no entry's value yields READING rather than null or an error.
         */
        fun from(value: String) = entries.firstOrNull { it.value == value } ?: READING
    }
}
