/*
 * Lists three file kinds, IMG, VIDEO and PDF, as fixed enum constants.
 */
package com.pellemex.mvi.good_basket.model

enum class FileType {
    IMG,
    VIDEO,
    PDF
}
