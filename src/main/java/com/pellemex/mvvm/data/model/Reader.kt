package com.pellemex.mvvm.data.model

import java.util.LinkedHashMap
import java.util.Locale

data class Reader (
  var id: Int = 0,
  var name: String = "",
  var readerArName: String = "",
  var readerEngName: String = "",
  var readerIndoName: String = "",
  var readerWebId: String = "",
  var category: QuranVoiceCategory? = null,
  var playLisstCount: Int = 0,
  var downloadedAyatNumber: Int = 0,
  var ayatDownloadedInSurahMap: MutableMap<Int, Int> = LinkedHashMap(),
  var isDownloading: Boolean = false,
  var position: Int = 0,
  var downloadProgressListener: (() -> Unit)? = null,
  var isSelected: Boolean = false
) {
  /**
   * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
   */
  var isPlaying: Boolean = false

  companion object {
    const val TABLE_NAME = "Readers"

    //columns
    const val COLUMN_ID = "_id"
    const val COLUMN_READER_ID = "webId"
    const val COLUMN_READER_AR_NAME = "arabic_name"
    const val COLUMN_READER_ENG_NAME = "english_name"
    const val COLUMN_READER_INDO_NAME = "indonesia_name"
    const val COLUMN_CATEGORY_ID = "catId"

  }

  fun getImageUrl() = "https://reciters.example/images/Sheikhs/${readerArName.trim()}.png"

  // Share of all 6236 ayat that are downloaded, rounded to two decimals
  fun getPercentage(): Float {
    val percentage = if (downloadedAyatNumber == 0) 0f else downloadedAyatNumber * 100f / 6236f
    // Locale.US forces a dot separator so toFloat parses in comma locales; e.g. 1 ayah gives
    // 0.016, stored as 0.02.
    return String.format(Locale.US, "%.2f", percentage).toFloat()
  }

  /**
   * Counts above 6236 also count as complete.
   */
  fun isDownloaded() =
    downloadedAyatNumber >= 6236

  // Property forms of the three getters above, as the Kotlin callers read them.
  val imageUrl: String @JvmName("imageUrlValue") get() = getImageUrl()
  val percentage: Float @JvmName("percentageValue") get() = getPercentage()
  val isDownloaded: Boolean @JvmName("isDownloadedValue") get() = isDownloaded()
}


// Maps each category id to the index of its first reader in the list
fun MutableList<Reader>.getHeaderMap(): MutableMap<Int, Int> {
  val headersMap = LinkedHashMap<Int, Int>()
  this.forEachIndexed { index, reader ->
    reader.category?.let {
      if (!headersMap.containsKey(it.id)) {
        // Only the first index per category is kept; readers with no category are skipped.
        headersMap[it.id] = index
      }
    }
  }
  return headersMap
}
