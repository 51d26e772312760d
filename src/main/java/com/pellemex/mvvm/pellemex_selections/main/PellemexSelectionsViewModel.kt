package com.pellemex.mvvm.pellemex_selections.main

private const val MADINA_SELECTIONS_PREF_KEY = "madina_selections_model_orders"
private const val USER_SELECTIONS_PREF_KEY = "user_selections_model_orders2"
private const val ADD_SELECTIONS_DESC_KEY = "add_selections_desc_key"

/**
 * Keeps only surah.ID, the aya range and both selection flags from a SelectionSurah.
 */
private fun SelectionSurah.toLite(): SelectionSurahLite = SelectionSurahLite(
    surah.ID,
    fromAya,
    toAya,
    isSelectedSurah,
    isSelectedAya,
)
