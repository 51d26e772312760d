/*
 * Picked-file record whose uri is a java.net.URI, not Android's Uri.
 */
package com.pellemex.mvi.good_basket.model

import java.net.URI

data class FileChosen(
    val name: String,
    val uri: URI,
    val type: FileType,
    val size: Long
)
