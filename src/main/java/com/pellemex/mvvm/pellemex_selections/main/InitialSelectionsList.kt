/*
 * Defines two preset lists of selections used as starting data for the selections screen. Each
 * entry has a title, a type (0 for a whole surah, 1 for an aya range, per SelectionsModel's
 * comment), a start aya id, a count of ayat and a page id. Both lists are top-level mutable lists,
 * so every reader in the process shares the same objects. PellemexSelectionsViewModel rewrites the
 * order fields of initialSelectionsList and sorts it in place. In both lists, ids and orders run
 * from 1 to n in list order.
 */
package com.pellemex.mvvm.pellemex_selections.main

import com.pellemex.mvvm.pellemex_selections.SelectionsModel

/**
 * Current preset list of 18 entries with ids 1 to 18. Entries can share a start: ids 7 and 8 both
 * begin at aya id 2141 on page 293, id 7 as a whole surah with ayatNumbers 1 and id 8 as a range
 * of 10. Every type 0 entry has ayatNumbers 1. Saved orders are keyed by id, so changing or
 * reusing an id moves its saved position onto a different entry.
 */
val initialSelectionsList: MutableList<SelectionsModel> = mutableListOf(
    SelectionsModel(id = 1, order = 1, title = "سورة الفاتحة", type = 0, startAyaId = 1, ayatNumbers = 1, pageId = 1),
    SelectionsModel(id = 2, order = 2, title = "سورة البقرة", type = 0, startAyaId = 8, ayatNumbers = 1, pageId = 2),
    SelectionsModel(id = 3, order = 3, title = "اية الكرسى", type = 1, startAyaId = 262, ayatNumbers = 2, pageId = 42),
    SelectionsModel(id = 4, order = 4, title = "آخر آيتين من سورة البقرة", type = 1, startAyaId = 292, ayatNumbers = 2, pageId = 49),
    SelectionsModel(id = 5, order = 5, title = "سورة آل عمران", type = 0, startAyaId = 294, ayatNumbers = 1, pageId = 50),
    SelectionsModel(id = 6, order = 6, title = "سورة الاسراء", type = 0, startAyaId = 2030, ayatNumbers = 1, pageId = 282),
    SelectionsModel(id = 7, order = 7, title = "سورة الكهف", type = 0, startAyaId = 2141, ayatNumbers = 1, pageId = 293),
    SelectionsModel(id = 8, order = 8, title = "اول عشر ايات من سورة الكهف", type = 1, startAyaId = 2141, ayatNumbers = 10, pageId = 293),
    SelectionsModel(id = 9, order = 9, title = "اخر عشر ايات من سورة الكهف", type = 1, startAyaId = 2241, ayatNumbers = 10, pageId = 304),
    SelectionsModel(id = 10, order = 10, title = "سورة السجدة", type = 0, startAyaId = 3504, ayatNumbers = 1, pageId = 415),
    SelectionsModel(id = 11, order = 11, title = "سورة الزمر", type = 0, startAyaId = 4059, ayatNumbers = 1, pageId = 458),
    SelectionsModel(id = 12, order = 12, title = "سورة الفتح", type = 0, startAyaId = 4584, ayatNumbers = 1, pageId = 511),
    SelectionsModel(id = 13, order = 13, title = "سورة الملك", type = 0, startAyaId = 5242, ayatNumbers = 1, pageId = 562),
    SelectionsModel(id = 14, order = 14, title = "سورة التكوير", type = 0, startAyaId = 5801, ayatNumbers = 1, pageId = 586),
    SelectionsModel(id = 15, order = 15, title = "سورة الانفطار", type = 0, startAyaId = 5830, ayatNumbers = 1, pageId = 587),
    SelectionsModel(id = 16, order = 16, title = "سورة الانشقاق", type = 0, startAyaId = 5885, ayatNumbers = 1, pageId = 589),
    SelectionsModel(id = 17, order = 17, title = "سورة الكافرون", type = 0, startAyaId = 6208, ayatNumbers = 1, pageId = 603),
    SelectionsModel(id = 18, order = 18, title = "المعوذات", type = 0, startAyaId = 6222, ayatNumbers = 1, pageId = 604)
)
/**
 * Older list of 35 entries with ids 1 to 35. It holds every entry of initialSelectionsList with
 * the same start, count and page, but the ids differ from id 6 on. Here id 6 is a 10-aya range
 * from 484, while in initialSelectionsList id 6 is the whole surah starting at 2030, which is id 8
 * here. An id-to-order map saved against one list would therefore reorder different entries if
 * applied to the other.
 */
val oldList: MutableList<SelectionsModel> = mutableListOf(
    SelectionsModel(id = 1, order = 1, title = "سورة الفاتحة", type = 0, startAyaId = 1, ayatNumbers = 1, pageId = 1),
    SelectionsModel(id = 2, order = 2, title = "سورة البقرة", type = 0, startAyaId = 8, ayatNumbers = 1, pageId = 2),
    SelectionsModel(id = 3, order = 3, title = "اية الكرسى", type = 1, startAyaId = 262, ayatNumbers = 2, pageId = 42),
    SelectionsModel(id = 4, order = 4, title = "آخر آيتين من سورة البقرة", type = 1, startAyaId = 292, ayatNumbers = 2, pageId = 49),
    SelectionsModel(id = 5, order = 5, title = "سورة آل عمران", type = 0, startAyaId = 294, ayatNumbers = 1, pageId = 50),
    SelectionsModel(id = 6, order = 6, title = "آخر عشر آيات من سورة آل عمران", type = 1, startAyaId = 484, ayatNumbers = 10, pageId = 75),
    SelectionsModel(id = 7, order = 7, title = "سورة هود", type = 0, startAyaId = 1474, ayatNumbers = 1, pageId = 221),
    SelectionsModel(id = 8, order = 8, title = "سورة الاسراء", type = 0, startAyaId = 2030, ayatNumbers = 1, pageId = 282),
    SelectionsModel(id = 9, order = 9, title = "سورة الكهف", type = 0, startAyaId = 2141, ayatNumbers = 1, pageId = 293),
    SelectionsModel(id = 10, order = 10, title = "اول عشر ايات من سورة الكهف", type = 1, startAyaId = 2141, ayatNumbers = 10, pageId = 293),
    SelectionsModel(id = 11, order = 11, title = "اخر عشر ايات من سورة الكهف", type = 1, startAyaId = 2241, ayatNumbers = 10, pageId = 304),
    SelectionsModel(id = 12, order = 12, title = "سورة السجدة", type = 0, startAyaId = 3504, ayatNumbers = 1, pageId = 415),
    SelectionsModel(id = 13, order = 13, title = "سورة الزمر", type = 0, startAyaId = 4059, ayatNumbers = 1, pageId = 458),
    SelectionsModel(id = 14, order = 14, title = "سورة الفتح", type = 0, startAyaId = 4584, ayatNumbers = 1, pageId = 511),
    SelectionsModel(id = 15, order = 15, title = "سورة ق", type = 0, startAyaId = 4631, ayatNumbers = 1, pageId = 518),
    SelectionsModel(id = 16, order = 16, title = "سورة القمر", type = 0, startAyaId = 4847, ayatNumbers = 1, pageId = 528),
    SelectionsModel(id = 17, order = 17, title = "سورة الواقعة", type = 0, startAyaId = 4980, ayatNumbers = 1, pageId = 534),
    SelectionsModel(id = 18, order = 18, title = "سورة الحديد", type = 0, startAyaId = 5076, ayatNumbers = 1, pageId = 537),
    SelectionsModel(id = 19, order = 19, title = "سورة الحشر", type = 0, startAyaId = 5127, ayatNumbers = 1, pageId = 545),
    SelectionsModel(id = 20, order = 20, title = "سورة الصف", type = 0, startAyaId = 5164, ayatNumbers = 1, pageId = 551),
    SelectionsModel(id = 21, order = 21, title = "سورة الجمعة", type = 0, startAyaId = 5178, ayatNumbers = 1, pageId = 553),
    SelectionsModel(id = 22, order = 22, title = "سورة المنافقون", type = 0, startAyaId = 5189, ayatNumbers = 1, pageId = 554),
    SelectionsModel(id = 23, order = 23, title = "سورة التغابن", type = 0, startAyaId = 5200, ayatNumbers = 1, pageId = 556),
    SelectionsModel(id = 24, order = 24, title = "سورة الملك", type = 0, startAyaId = 5242, ayatNumbers = 1, pageId = 562),
    SelectionsModel(id = 25, order = 25, title = "سورة الانسان", type = 0, startAyaId = 5592, ayatNumbers = 1, pageId = 578),
    SelectionsModel(id = 26, order = 26, title = "سورة المرسلات", type = 0, startAyaId = 5623, ayatNumbers = 1, pageId = 580),
    SelectionsModel(id = 27, order = 27, title = "سورة النبأ", type = 0, startAyaId = 5673, ayatNumbers = 1, pageId = 582),
    SelectionsModel(id = 28, order = 28, title = "سورة التكوير", type = 0, startAyaId = 5801, ayatNumbers = 1, pageId = 586),
    SelectionsModel(id = 29, order = 29, title = "سورة الانفطار", type = 0, startAyaId = 5830, ayatNumbers = 1, pageId = 587),
    SelectionsModel(id = 30, order = 30, title = "سورة الانشقاق", type = 0, startAyaId = 5885, ayatNumbers = 1, pageId = 589),
    SelectionsModel(id = 31, order = 31, title = "سورة الأعلى", type = 0, startAyaId = 5949, ayatNumbers = 1, pageId = 591),
    SelectionsModel(id = 32, order = 32, title = "سورة الغاشية", type = 0, startAyaId = 5968, ayatNumbers = 1, pageId = 592),
    SelectionsModel(id = 33, order = 33, title = "سورة العصر", type = 0, startAyaId = 6177, ayatNumbers = 1, pageId = 601),
    SelectionsModel(id = 34, order = 34, title = "سورة الكافرون", type = 0, startAyaId = 6208, ayatNumbers = 1, pageId = 603),
    SelectionsModel(id = 35, order = 35, title = "المعوذات", type = 0, startAyaId = 6222, ayatNumbers = 1, pageId = 604)
)
