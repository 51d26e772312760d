/*
 * Holds ayaId, firtstAyahString and pageNumber with a nullable Ayah; only ayaId has a default.
 */
package com.pellemex.Entities

import com.pellemex.database.quran.Ayah

data class KhatmaDb (
    var ayaId : Int = 0,
    var firtstAyahString: String,
    var pageNumber: Int,
    var ayah: Ayah?
)
