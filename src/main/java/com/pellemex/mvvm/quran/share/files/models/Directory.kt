/*
 * Groups two File lists, files and directories, each empty by default.
 */
package com.pellemex.mvvm.quran.share.files.models

import java.io.File

data class Directory(
    var files: List<File> = emptyList(),
    var directories: List<File> = emptyList()
)
