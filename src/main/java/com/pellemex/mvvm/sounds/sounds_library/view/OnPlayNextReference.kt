/*
 * Exposes a bound SoundsLibraryFragment's onPlayNext as a three-argument function of surah id,
 * reader id and a PlayerSurah callback; invoke casts the receiver, so any other receiver throws.
 */
package com.pellemex.mvvm.sounds.sounds_library.view

import com.pellemex.mvvm.sounds.player.PlayerSurah

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnPlayNextReference(boundReceiver: Any?) :
    FunctionReferenceImpl(3, boundReceiver, SoundsLibraryFragment::class.java, "onPlayNext", "onPlayNext(ILjava/lang/String;Lkotlin/jvm/functions/Function1;)V", 0),
    Function3<Int, String, Function1<PlayerSurah, Unit>, Any?> {
    override fun invoke(surahId: Int, readerId: String, updateSurah: Function1<PlayerSurah, Unit>) {
        (receiver as SoundsLibraryFragment).onPlayNext(surahId, readerId, updateSurah)
    }
}
