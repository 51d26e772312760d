/*
 * Suspending extension that hands the asset manager to fontLogic.
 */
package com.pellemex.mvvm.viewmodels.customview.mainscreen.featurecardsviews

import android.content.res.AssetManager

suspend fun MainActivityViewModel.loadQuranFonts(assets: AssetManager){
     fontLogic(assets)
}
