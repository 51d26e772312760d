/*
 * Inline value class wrapping a String, so names are typed apart from other strings.
 */
package com.pellemex.mvvm.quran.share.files.models

@JvmInline
value class FileName(val value: String)
