/*
 * Picks which help prompt to show by setting at most one flag on sharedViewModel, and only while
 * the fragment has a context. The unfinished aya-options session takes priority. Otherwise
 * App.HelpScreenId chooses the flag, and any id not listed falls through to showInApp.
 */
package com.pellemex.mvvm.view.fragments.quran

import com.pellemex.Application.App
import com.pellemex.control_pellemex.SharedPrefrencesMethods

internal fun BasePellemexInternalFragment<*>.showHelpForScreen() {
	if (context != null) {
		// When no onboarding session is running and finish_aya_options_session is still false,
		// aya-options help wins over any HelpScreenId.
		if (!App.ONBOARDING_SESSION && !SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "finish_aya_options_session")) {
			sharedViewModel.showAyaOoptionsHelpGif.value = true
		} else if (App.HelpScreenId == App.MEANING_HELP) {
			sharedViewModel.showAyaOoptionsHelpGif.value = true

		} else if (App.HelpScreenId == App.ZOOMING_HELP) {
			sharedViewModel.showZoomHelp.value = true
		} else if (App.HelpScreenId == App.BOOKMARK_HELP) {
			sharedViewModel.showAyaOoptionsHelpGif.value = true
		} else if (App.HelpScreenId == App.DIRECTION_HELP) {
			sharedViewModel.showDirectionHelp.value = true
		} else if (App.HelpScreenId == App.INDEX_HELP) {
			// On pages with id below 3 and page-number help unfinished, HelpScreenId is switched
			// to PAGE_NUMBER_HELP as a side effect. If that help is already finished, nothing is
			// shown.
			if (pageObj.id < 3 && !SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "finish_page_number_session")) {
				App.HelpScreenId = App.PAGE_NUMBER_HELP
				// Page-number help needs viewModePref 0 and a saved text size no larger than the
				// default. A larger size falls back to aya-options help.
				if (SharedPrefrencesMethods.loadSavedPreferences(activity, "viewModePref") == 0 && !(quranControl.getSavedTextSizeForQuran() > quranControl.defaultSize)) {
					sharedViewModel.showPageNumberHelp.value = true
				} else {
					sharedViewModel.showAyaOoptionsHelpGif.value = true
				}
			} else if (pageObj.id >= 3) {
				sharedViewModel.showIndexHelp.value = true
			}

		} else if (App.HelpScreenId == App.PAGE_NUMBER_HELP) {
			if (SharedPrefrencesMethods.loadSavedPreferences(activity, "viewModePref") == 0 && !(quranControl.getSavedTextSizeForQuran() > quranControl.defaultSize)) {
				sharedViewModel.showPageNumberHelp.value = true
			} else {
				sharedViewModel.showAyaOoptionsHelpGif.value = true
			}
		} else if (App.HelpScreenId == App.SHARE_APP) {
			sharedViewModel.showShareAppDialog.value = true
		} else if (App.HelpScreenId == App.RATE_APP) {
			sharedViewModel.showRateAppDialog.value = true
		} else {
			sharedViewModel.showInApp.value = true
		}
	}
}
