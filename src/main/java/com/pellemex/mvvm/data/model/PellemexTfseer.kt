/*
 * Holds fixed id, name and bracket strings beside mutable selection and download flags and an
 * optional callback taking an Int progress.
 */
package com.pellemex.mvvm.data.model

data class PellemexTfseer(
    val id: Int,
    val arName: String,
    val enName: String,
    val ayaBracKet: String,
    val hadeesBracKet: String,
    var isSelected: Boolean = false,
    var isDownloaded: Boolean = false,
    var isDownloading: Boolean = false,
    var downloadProgressListener: ((progress: Int) -> Unit)? = null
)
