/*
 * Inline value class wrapping a String, so paths are typed apart from other strings.
 */
package com.pellemex.mvvm.quran.share.files.models

@JvmInline
value class FilePath(val value: String)
