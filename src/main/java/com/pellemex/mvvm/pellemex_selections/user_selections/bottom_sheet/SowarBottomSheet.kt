package com.pellemex.mvvm.pellemex_selections.user_selections.bottom_sheet

import com.pellemex.database.quran.Surah

/**
 * This is a readable dump of every Surah field. Text fields are wrapped in single quotes and
 * numeric ones are not.
 */
fun Surah.string() = "Surah(id=$id, " +
        "arabicName='$arabicName' " +
        " arabicNameText='$arabicNameText', " +
        "englishName='$englishName' " +
        "englishNameText='$englishNameText', " +
        "translatedName='$translatedName', " +
        "type='$type', " +
        "startPage=$startPage, " +
        "endPage=$endPage, " +
        "ayatNumber=$ayatNumber, " +
        "startAyaNumber=$startAyaNumber, " +
        "indoName='$indoName')"
