/*
 * Holds optional audio, reader-list, article and comment references together with boolean flags
 * named for open screens, all defaulting to null, false or -1, so it can be built with no
 * arguments.
 */
package com.pellemex.quran_memorization.domain.model

import com.pellemex.mvvm.data.model.Article
import com.pellemex.mvvm.data.model.AudioPlayerAyah
import com.pellemex.mvvm.data.model.Comment

/**
 * Every property is a var and can change after construction; as a data class, instances with equal
 * fields compare equal, and copy shares the referenced objects and list.
 */
data class QuranTextFragmentArgs(
    var audioPlayerAyah: AudioPlayerAyah? = null,
    var quranMemorizationAudioPlayerData: QuranMemorizationAudioPlayerData? =  null,
    var isQuranMemorizationOpennedBefore: Boolean = false,
    var isQuranMemorizationOpen: Boolean= false,
    var isQuranMemorizationReadersOpen: Boolean = false,
    var readersList: List<Any>? = null,
    var isTafseer: Boolean = false,
    var isTranslate: Boolean = false,
    var isMenuOpen: Boolean = false,
    var menuScreenId: Int = -1,
    var isFavArticlesOpen: Boolean = false,
    var isArticleDetails: Boolean = false,
    var currentArticle: Article? = null,
    var currentComment: Comment? = null,
    var isSearchOpen: Boolean = false,
    var isIndexOpen: Boolean = false,
    var isCommentsOpen: Boolean = false,
    var isRepliesOpen: Boolean = false,
    var isBookmarksOpen: Boolean = false
)
