package com.pellemex.mvvm.view.fragments.quran

import androidx.fragment.app.Fragment

/**
 * The tablet (landscape, two pages) mode of the mushaf, as held in
 * PellemexSharedViewModel.quranPagesModeFragment. The audio player only checks for this type to
 * know that the tablet pages mode is showing.
 */
class TabletPellemexPagesModeFragment : Fragment()
