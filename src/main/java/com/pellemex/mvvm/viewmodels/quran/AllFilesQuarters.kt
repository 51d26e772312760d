/*
 * Holds a fixed table of short string codes grouped into 47 lists and exposes them as
 * allFilesQuarters, a list of lists indexed from zero. Only allFilesQuarters is public; each fileN
 * list is private and reached through it at index N minus 1. Lists range in length from none to
 * six entries, so callers must check the size rather than assume a fixed count per group.
 */
package com.pellemex.mvvm.viewmodels.quran

/**
 * Each list keeps its codes in ascending string order, and every code is four characters, F
 * followed by three hex digits, so string order and hex order agree.
 */
private val file1: List<String> = listOf("F299", "F3EB", "F4D9", "F647", "F7E3")
private val file2: List<String> = listOf("F18B", "F313", "F491", "F5E4", "F781")
private val file3: List<String> = listOf("F15C", "F2BD", "F456", "F612", "F747")
/**
 * A code may appear in more than one list, for example F100 here and in file7 and file41, so a
 * code alone does not identify a single group.
 */
private val file4: List<String> = listOf("F100", "F29E", "F384", "F4FD", "F6B5", "F82F")
private val file5: List<String> = listOf("F209", "F387", "F4F6", "F687", "F7D6")
private val file6: List<String> = listOf("F1EC", "F3B2", "F4EE", "F763")
private val file7: List<String> = listOf("F100", "F24C", "F413", "F543", "F6CE", "F837")
private val file8: List<String> = listOf("F218", "F3BF", "F4E3", "F617")
private val file9: List<String> = listOf("F1A3", "F334", "F45E", "F5C2", "F74F")
private val file10: List<String> = listOf("F144", "F2AC", "F3C7", "F5CF", "F79A")
private val file11: List<String> = listOf("F177", "F2C8", "F48D", "F5C5", "F72B", "F854")
private val file12: List<String> = listOf("F1F0", "F514", "F6A8", "F7FD")
private val file13: List<String> = listOf("F1F9", "F395", "F507", "F684", "F807")
private val file14: List<String> = listOf("F1C8", "F420", "F565", "F711")
private val file15: List<String> = listOf("F267", "F3AD", "F4E4", "F5D9", "F75E", "F8B2")
private val file16: List<String> = listOf("F27B", "F39F", "F4FA", "F691", "F879")
private val file17: List<String> = listOf("F234", "F36D", "F523", "F6A1", "F7D4")
private val file18: List<String> = listOf("F179", "F306", "F49A", "F5F1", "F784")
private val file19: List<String> = listOf("F19E", "F33D", "F4F8", "F62C", "F79D")
private val file20: List<String> = listOf("F1AB", "F31F", "F490", "F7B0")
private val file21: List<String> = listOf("F34E", "F4B0", "F653", "F77B")
private val file22: List<String> = listOf("F17B", "F3EF", "F585", "F701")
private val file23: List<String> = listOf("F12F", "F2D4", "F453", "F58C", "F704")
private val file24: List<String> = listOf("F112", "F291", "F456", "F7E8")
private val file25: List<String> = listOf("F1FB", "F358", "F5FD", "F745")
private val file26: List<String> = listOf("F10E", "F3F4", "F544", "F6BA")
private val file27: List<String> = listOf("F201", "F374", "F682", "F7FC")
private val file28: List<String> = listOf("F23B", "F4F6", "F68B")
private val file29: List<String> = listOf("F20C", "F378", "F553", "F80C")
private val file30: List<String> = listOf("F234", "F398", "F4EE", "F65C", "F805")
private val file31: List<String> = listOf("F1EC", "F4A4", "F5F5")
private val file32: List<String> = listOf("F17C", "F2F5", "F4CB", "F673")
private val file33: List<String> = listOf("F12A", "F22E", "F3C9", "F4C9", "F644", "F777")
private val file34: List<String> = listOf("F16F", "F341", "F4E5", "F678", "F7C9")
private val file35: List<String> = listOf("F183", "F2EF", "F455", "F5E7", "F774")
private val file36: List<String> = listOf("F1D6", "F375", "F4E7", "F79A")
private val file37: List<String> = listOf("F18D", "F304", "F48A", "F593", "F732")
private val file38: List<String> = listOf("F127", "F286", "F402", "F540", "F6CA", "F890")
private val file39: List<String> = listOf("F29E", "F5D4", "F79C")
private val file40: List<String> = listOf("F1B6", "F365", "F5AE", "F723")
private val file41: List<String> = listOf("F100", "F28A", "F3FD", "F55F")
private val file42: List<String> = listOf("F225", "F3C8", "F6A1", "F848")
/**
 * From here on the lists shrink to two, one or zero entries.
 */
private val file43: List<String> = listOf("F231", "F4EC")
private val file44: List<String> = listOf("F5FE")
private val file45: List<String> = listOf("F235", "F530")
/**
 * This list is empty but kept so later indexes stay aligned: file47 sits at index 46, and removing
 * this entry would shift it to 45.
 */
private val file46: List<String> = listOf()
private val file47: List<String> = listOf("F587")

/**
 * The order in this list sets each group's index; for example allFilesQuarters[0] is file1 and
 * allFilesQuarters[45] is the empty file46, on which first() would throw NoSuchElementException.
 */
val allFilesQuarters: List<List<String>> = listOf(
    file1, file2, file3, file4, file5, file6, file7, file8, file9, file10,
    file11, file12, file13, file14, file15, file16, file17, file18, file19, file20,
    file21, file22, file23, file24, file25, file26, file27, file28, file29, file30,
    file31, file32, file33, file34, file35, file36, file37, file38, file39, file40,
    file41, file42, file43, file44, file45, file46, file47
)
