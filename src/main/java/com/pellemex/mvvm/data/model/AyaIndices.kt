package com.pellemex.mvvm.data.model

/**
 * Character range [startIndex, endIndex) of one ayah (or of its number glyph) in a page's text.
 */
class AyaIndices {
    var startIndex: Int = 0
    var endIndex: Int = 0
    var ayahId: Int = 0
}
