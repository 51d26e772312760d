package com.pellemex.mvvm.view.activities.mainscreen

import androidx.lifecycle.ViewModelProvider
import com.pellemex.Application.App
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.database.DatabaseAdapter
import com.pellemex.mvvm.duaa.fragments.DuaaHelpDialog
import com.pellemex.mvvm.duaa.fragments.DuaaMainFragment
import com.pellemex.mvvm.khatma.KhatmaPopUpNewDialog
import com.pellemex.mvvm.khatma.KhatmaUtil
import com.pellemex.mvvm.khatma.bottom_sheet.KhatmatBottomSheet
import com.pellemex.mvvm.khatma.main.KhatmaMainFragment
import com.pellemex.mvvm.khatma.main.KhatmaViewModel
import com.pellemex.mvvm.pellemex_selections.SelectionsDialog
import com.pellemex.mvvm.pellemex_selections.main.PellemexSelectionsFragment
import com.pellemex.mvvm.view.fragments.quran.FinishTahfizDialog
import com.pellemex.quran_memorization.domain.model.QuranMemorizationAudioPlayerData
import com.pellemex.quran_memorization.presentation.fragment.QuranMemorizationAudioPlayerFragment
import com.pellemex.quran_memorization.presentation.fragment.QuranMemorizationBottomSheet
import com.pellemex.quran_memorization.presentation.fragment.QuranMemorizationIntroBottomSheet
import com.pellemex.quran_memorization.presentation.fragment.QuranMemorizationReadersBottomSheet
import com.pellemex.quran_memorization.presentation.fragment.QuranMemorizationTestHelp
import com.pellemex.quran_memorization.presentation.viewmodel.QuranMemorizationReadersViewModel
import com.pellemex.view.LoadingTahfizTest

// The main screen's openers of the khatma, memorization and duaa sheets and pop-ups.

/**
 * Once onboarding is past, one news pop-up a start, each once (onboarding marks them seen): the
 * new khatmat, the selections, then the duaa help.
 */
internal fun MainActivity.showNewFeaturePopUp() {
    if (!SharedPrefrencesMethods.loadSavedPreferencesBoolean(this, "khatma_new_pop_up_appear")) {
        KhatmaPopUpNewDialog.show(this, { addMenuScreen(KhatmaMainFragment.getInstance(App.IS_NIGHT)) })
    } else if (!SharedPrefrencesMethods.loadSavedPreferencesBoolean(this, "should_hide_selections_pop_up")) {
        SelectionsDialog().show(this, onClick = { addMenuScreen(PellemexSelectionsFragment.getInstance(App.IS_NIGHT)) })
    } else if (!SharedPrefrencesMethods.loadSavedPreferencesBoolean(this, "finish_duaa_help")) {
        DuaaHelpDialog().show(supportFragmentManager, DuaaHelpDialog::class.java.name)
    }
}

internal fun MainActivity.observeKhatmaMemorizationDuaa() {
    binding.khatmaArrowImg.setOnClickListener { showKhatmatSheet() }
    sharedViewModel.openDuaa.observe(this) { if (it == true) { sharedViewModel.openDuaa.value = false; addMenuScreen(DuaaMainFragment.newInstance()) } }
    // Memorization: a new session from the end dialog; the session's settings, through the reader
    // list, from the player and the test's help; the test offered when the session ended without it.
    sharedViewModel.startSessionTahfiz.observe(this) { if (it == true) { sharedViewModel.startSessionTahfiz.value = false; onTahfizClick() } }
    sharedViewModel.startSessionTahfizSetting.observe(this) { start ->
        if (start == true) {
            sharedViewModel.startSessionTahfizSetting.value = false
            val readers = ViewModelProvider(this)[QuranMemorizationReadersViewModel::class.java]
            readers.mixReadersWithHeaders()
            onQuranMemorizationDismissListener(mixedReadersHeadersList = readers.mixedReadersHeadersList.value)
        }
    }
    sharedViewModel.getTahfizFinshed().observe(this) { finished ->
        if (finished == true) {
            sharedViewModel.getTahfizFinshed().value = false
            FinishTahfizDialog.newInstance(true).show(supportFragmentManager, FinishTahfizDialog::class.java.name)
        }
    }
    sharedViewModel.showTahfizRevisionTest.observe(this) { show ->
        val first = App.ayat.keys.minOrNull()?.let { App.ayat[it]?.firstOrNull() }
        if (show == true && first != null) {
            sharedViewModel.showTahfizRevisionTest.value = false
            DatabaseAdapter.getInstance(this).getAyaByAyaId(first)?.let { onShowTestAyat(App.ayat, it) }
        }
    }
}

/** The khatmat sheet: switch the khatma being read, or go back to the plain mushaf. */
private fun MainActivity.showKhatmatSheet() {
    val khatmat = KhatmaUtil(DatabaseAdapter.getInstance(this)).allCurrentKhatmat
    ViewModelProvider(this)[KhatmaViewModel::class.java].setKhatmatSheetProperties(khatmat, sharedViewModel.currentKhatma.value, binding.khatmaView.isShown,
        { khatma ->
            sharedViewModel.currentKhatma.value = khatma
            sharedViewModel.showKhatmaView.value = true
            sharedViewModel.saveLastKhatmaId(this, khatma.id)
            sharedViewModel.goToPage(khatma.currentPageNumber)
        },
        {
            sharedViewModel.showKhatmaView.value = false
            sharedViewModel.currentKhatma.value = null
            sharedViewModel.saveLastKhatmaId(this, 0)
        })
    KhatmatBottomSheet().show(supportFragmentManager, KhatmatBottomSheet.TAG)
}

/** Memorization opens with its intro, until the intro has been shown once. */
internal fun MainActivity.openMemorization() {
    if (SharedPrefrencesMethods.loadSavedPreferencesBooleanDefualtTrue(this, "showQuranMemorizationIntro")) {
        QuranMemorizationIntroBottomSheet.newInstance().also { it.setDismissListener(this) }
            .show(supportFragmentManager, QuranMemorizationIntroBottomSheet::class.java.name)
    } else addMenuScreen(QuranMemorizationBottomSheet.newInstance(false, false))
}

/** The settings sheet hands on the reader list to choose from, or starts a session. */
internal fun MainActivity.onMemorizationSettingsDone(startSession: Boolean, readers: List<Any>?) {
    if (readers != null) {
        QuranMemorizationReadersBottomSheet.newInstance(readers).also { it.setDismissListener(this) }
            .show(supportFragmentManager, QuranMemorizationReadersBottomSheet::class.java.name)
    }
    if (!startSession) return
    // The test's help is shown once, before the first session that ends with the test.
    if (SharedPrefrencesMethods.loadSavedPreferencesBooleanDefualtTrue(this, "isTestAfterTahfeezEnabled") &&
        !SharedPrefrencesMethods.loadSavedPreferencesBoolean(this, "finish_tahfiz_test_help")) {
        QuranMemorizationTestHelp.newInstance().show(supportFragmentManager, QuranMemorizationTestHelp::class.java.name)
        return
    }
    // A session started from the settings of a running one takes its place.
    supportFragmentManager.fragments.filterIsInstance<QuranMemorizationAudioPlayerFragment>().forEach { it.finishMemorizationMode(false) }
    addMenuScreen(QuranMemorizationAudioPlayerFragment.newInstance(QuranMemorizationAudioPlayerData()))
}

/** The chosen reader shows in the settings sheet, opened afresh. */
internal fun MainActivity.reopenMemorizationSettings() {
    if (supportFragmentManager.isStateSaved) return
    supportFragmentManager.fragments.filterIsInstance<QuranMemorizationBottomSheet>().forEach {
        supportFragmentManager.beginTransaction().remove(it).commit()
    }
    addMenuScreen(QuranMemorizationBottomSheet.newInstance(true, false))
}

/** A moment of loading while the mushaf goes to the test's page and hides its ayat. */
internal fun MainActivity.showTestLoading() {
    val loading = LoadingTahfizTest()
    loading.show(supportFragmentManager, LoadingTahfizTest::class.java.name)
    binding.rlParent.postDelayed({ if (loading.isAdded) loading.dismissAllowingStateLoss() }, 1000)
}
