/*
 * Shows a translated Quran screen inside a view flipper, with a horizontal strip of downloaded
 * translation languages, a font-size seek bar and a button that opens a full language picker.
 * onViewCreated stores the page and ayah arguments in the view model before the base setup runs.
 * It then resolves the saved language, listens for results from the picker screen, offers a
 * download if that language is missing, and wires the font controls. A chip tap, a language code
 * returned by the picker and a finished download all go through onTranslationChanged. That method
 * stores the choice in quranControl, reloads the data and refreshes the chip strip.
 */
package com.pellemex.mvvm.view.fragments.quran

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import android.widget.ViewFlipper
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.pellemex.R
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.databinding.FragmentQuranTranslateBinding
import com.pellemex.interfaces.ActivityWithFragments
import com.pellemex.interfaces.CallbackInterface
import com.pellemex.media.Utilities
import com.pellemex.mvvm.controls.pellemex.PellemexDisplayTypeController
import com.pellemex.mvvm.controls.pellemex.PellemexTranslationsControl
import com.pellemex.mvvm.controls.pellemex.PellemexTranslationsControl.TranslationsLanguages
import com.pellemex.mvvm.extentions.animateScaleClick
import com.pellemex.mvvm.view.fragments.adapters.QuranLanguagesHorizontalRecyclerAdapter
import com.pellemex.mvvm.viewmodels.quran.BasePellemexViewModel
import com.pellemex.mvvm.viewmodels.quran.FontControlViewModel
import com.pellemex.mvvm.viewmodels.quran.PellemexSharedViewModel

class QuranTranslateInternalFragment : BasePellemexInternalFragment<BasePellemexViewModel>() {
    private lateinit var mBinding: FragmentQuranTranslateBinding
    /**
     * ViewModelProvider scoped to this fragment returns the same instance across calls, but
     * init(activityWithFragments) runs again on every call of this getter.
     */
    override fun getViewModel(): BasePellemexViewModel =
        ViewModelProvider(this).get(BasePellemexViewModel::class.java).apply {
            init(activityWithFragments)
        }
    override val pellemexType: PellemexSharedViewModel.PellemexScreens
        get() = PellemexSharedViewModel.PellemexScreens.TRANSLATE
    override fun getLayoutId(): Int = R.layout.fragment_quran_translate
    override val viewFlipper: ViewFlipper
        get() = mBinding.viewFlipper

    private lateinit var fontControlViewModel: FontControlViewModel
    private lateinit var translationLanguage: TranslationsLanguages
    private var languagesAdapter: QuranLanguagesHorizontalRecyclerAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        fontControlViewModel = FontControlViewModel()
        fontControlViewModel.initNightModeAndTheme(context!!)
        mBinding = binding as FragmentQuranTranslateBinding
        mBinding.fontControlViewModel = fontControlViewModel

        // Falls back to -1 only when there are no arguments, as with the second newInstance. When
        // a Bundle is present but lacks the key, Bundle.getInt returns 0 instead.
        viewModel.ayahFeaturePageID = arguments?.getInt(PAGE_ID_ARGS) ?: -1
        viewModel.ayahFeatureNumber = arguments?.getInt(AYA_NO_ARGS) ?: -1

        // The page and ayah values are set before super.onViewCreated, so anything that call reads
        // already sees them.
        super.onViewCreated(view, savedInstanceState)
        // If no translation language is saved, English is used.
        translationLanguage = PellemexTranslationsControl.getPellemexTranslationLanguage(activityWithFragments)
            ?: TranslationsLanguages.ENGLISH

        // The result listener is registered before the download check, so a picker result arriving
        // later is not missed.
        onLanguageChangeFromSelectedLanguageScreen()
        checkIsLanguageNotExist()
        initFontSizeLayout()
        Utilities.addEvent(activity, "translation_screen")
    }

    /**
     * If the current language is not downloaded, a download dialog is offered. Its completion
     * callback reapplies the same language through onTranslationChanged.
     */
    private fun checkIsLanguageNotExist() {
        if (!PellemexTranslationsControl.isLanguageExist(translationLanguage)) {
            PellemexTranslationsControl.showDownloadLanguageDialog(activityWithFragments, translationLanguage) {
                onTranslationChanged(translationLanguage)
            }
        }
    }


    override fun updateUi() {
        super.updateUi()
        initSelectLanguageView()
    }

    private fun initFontSizeLayout() {
        mBinding.seekHomelayout.progress = quranControl.getSavedTextSizeForQuran().toInt()
        mBinding.seekHomelayout.max = quranControl.maxSize.toInt()
        // SeekBar.setMin exists only from API 26. On older devices the bar starts at 0 and only
        // the max is bounded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mBinding.seekHomelayout.min = quranControl.minSize.toInt()
        }
        mBinding.seekHomelayout.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Fires for both user drags and programmatic progress changes, and each time it
                // saves the size and reloads the text.
                quranControl.saveTextSizeForQuran(progress.toFloat())
                reloadTextSize()
                if (quranControl.pellemexType.type != PellemexDisplayTypeController.PellemexDisplayType.FRAME)
                    // Outside FRAME display, the stored size is written back into the bar. The bar
                    // then shows what quranControl kept rather than the raw drag value. Setting an
                    // unchanged progress does not notify the listener again.
                    mBinding.seekHomelayout.progress = quranControl.getSavedTextSizeForQuran().toInt()


            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        mBinding.gestureView.setOnTouchListener { _, _ ->
            sharedViewModel.onFontSizeVisibilityChange(true)
            // Returning false leaves the touch unconsumed, so the gesture view's normal handling
            // still runs.
            false
        }
        fontControlViewModel.initNightModeAndTheme(requireContext())
        mBinding.fontControlViewModel = fontControlViewModel

    }

    /**
     * Called from updateUi, so the chip adapter is rebuilt on every UI update.
     */
    private fun initSelectLanguageView() {
        languagesAdapter = QuranLanguagesHorizontalRecyclerAdapter(
            viewModel.isNightModeEnabled,
            this::onSelectLangClicked
        )

        mBinding.chipsRv.adapter = languagesAdapter
        mBinding.chipsRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                Utilities.addEvent(activity, "targama_categories_swipe")
            }
        })

        // The "more" button and its divider become visible only when the screen is not opened on a
        // fixed page.
        if (!viewModel.isToOpenFixedPage()) {
            mBinding.moreTv.visibility = View.VISIBLE
            mBinding.chipsDivider.visibility = View.VISIBLE
        }
        val list = PellemexTranslationsControl.getDownloadedLanguages()

        languagesAdapter!!.updateAll(
            list,
            translationLanguage
        )
        // Scrolls the strip so the chip of the current language is on screen.
        mBinding.chipsRv.scrollToPosition(languagesAdapter!!.selectedPosition)

        mBinding.moreTv.setOnClickListener {
            Utilities.addEvent(activity, "targama_more_click")

            it.animateScaleClick {
                openSelectLanguageFragment()
                sharedViewModel.hideTranslateBottomSheet()
            }
        }
    }

    private fun onLanguageChangeFromSelectedLanguageScreen() {
        // Listens on the activity's fragment manager under "lan_change_listener", and the listener
        // is tied to this fragment's lifecycle.
        activityWithFragments.supportFragmentManager.setFragmentResultListener(
            "lan_change_listener", this
        ) { _, bundle ->

            bundle.getString("lang_code")?.let {
                val t: TranslationsLanguages? =
                    PellemexTranslationsControl.getTranslationLanguage(

                        it
                    )
                // A code that maps to no known language is ignored.
                if (t != null)
                    onTranslationChanged(t)
            } ?: run {
                // A result without "lang_code" only refreshes the chips from the current
                // downloaded list.
                languagesAdapter?.updateAll(PellemexTranslationsControl.getDownloadedLanguages(), translationLanguage)
            }

        }
    }
    private fun onSelectLangClicked(language: TranslationsLanguages) {


        onTranslationChanged(language)
        Utilities.addEvent(activity, "targama_category_select")


    }

    /**
     * quranControl receives the requested language even when it is not downloaded. The local
     * selection drops to English while the download dialog is open. Example: choosing an absent
     * language X highlights English first; when the download finishes, the callback re-enters with
     * X, which now exists, and X is highlighted.
     */
    private fun onTranslationChanged(language: TranslationsLanguages) {
        quranControl.selectPellemexLanguage(language)
        translationLanguage = language

        if (!PellemexTranslationsControl.isLanguageExist(language)) {
            translationLanguage = TranslationsLanguages.ENGLISH
            PellemexTranslationsControl.showDownloadLanguageDialog(activityWithFragments, language) {
                onTranslationChanged(language)
            }

        }

        getDataAndUpdateUi()

        // The adapter is null until updateUi first runs, so the chip refresh and the type notice
        // to mAdapter are skipped before then.
        languagesAdapter?.let {

            val selectedPos = it.updateAll(
                PellemexTranslationsControl.getDownloadedLanguages(),
                translationLanguage
            )
            mBinding.chipsRv.scrollToPosition(selectedPos)
            mAdapter.onPellemexTypeChange(quranControl.pellemexType)
        }
    }

    override fun showLoading() {
        mBinding.loading.showLoading()
    }

    override fun hideLoading() {
        // INVISIBLE keeps the loader's space in the layout, whereas GONE would remove it.
        mBinding.loading.visibility = View.INVISIBLE
    }

    override fun onResume() {
        super.onResume()


    }

    private fun openSelectLanguageFragment() {

        // The picker receives the current language and the night-mode preference read from shared
        // preferences.
        val f = QuranSelectLanguageFragment.getInstance(
            translationLanguage,
            SharedPrefrencesMethods.loadSavedPreferencesBoolean(activity, "isNightModePref")
        )

        activityWithFragments?.let {
            (it as ActivityWithFragments).AddFragment(f, QuranSelectLanguageFragment::class.java.name, true)
        }
    }

    override fun changeNightMode() {
        super.changeNightMode()
        // Re-running the font setup reapplies the theme to the font controls and attaches a fresh
        // seek listener.
        initFontSizeLayout()
        languagesAdapter?.let { it.changeNightMode(viewModel.isNightModeEnabled) }
    }

    override fun onDestroy() {


        super.onDestroy()

        // The chip strip and "more" button are hidden after the base teardown.
        mBinding.chipsRv.visibility = View.GONE
        mBinding.moreTv.visibility = View.GONE
    }

    override fun onFontSizeVisibilityChange(isFromGesture: Boolean) {
        // A gesture always hides the font panel. Otherwise the call toggles it: VISIBLE becomes
        // GONE, and GONE or INVISIBLE becomes VISIBLE.
        mBinding.layoutFontSize.visibility =
            if (isFromGesture || mBinding.layoutFontSize.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    override fun notifyPage(pageNo: Int) {

    }

    companion object {
        private const val PAGE_ID_ARGS = "pageIdArgs"
        private const val AYA_NO_ARGS = "ayaNoArgs"

        /**
         * Passes the page and ayah through arguments, which onViewCreated reads back.
         */
        fun newInstance(pageId: Int, ayaNo: Int): QuranTranslateInternalFragment {
            val args = Bundle().apply {
                putInt(PAGE_ID_ARGS, pageId)
                putInt(AYA_NO_ARGS, ayaNo)
            }
            val f = QuranTranslateInternalFragment()
            f.arguments = args
            return f

        }

        fun newInstance(
            id: Int,
            callbackInterface: CallbackInterface? = null,
            callback: (() -> Unit)? = null,
            taatkCallBack: ((Int) -> Unit)? = null
        ): QuranTranslateInternalFragment {
            // Sets only khatmaId and callBack and attaches no arguments, so both page and ayah
            // read as -1.
            val f = QuranTranslateInternalFragment()
            f.khatmaId = id
            f.callBack = callback
            return f

        }
    }

}
