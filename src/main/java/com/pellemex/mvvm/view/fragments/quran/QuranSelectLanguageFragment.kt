/*
 * Shows the Quran translation languages and lets the user download, delete or pick one, reporting
 * changes to the caller as a fragment result under IS_LANGUAGE_CHANGE_LISTENER_KEY. getInstance
 * stores the current language and night-mode flag as arguments. onViewCreated reads them, then
 * builds QuranControl, the binding, the adapter and the theme in that order. The adapter calls
 * back into downloadLanguage, deleteLanguage and selectLanguage. Leaving through the back arrow or
 * the back button removes this fragment and tells the shared activity view model to either reload
 * or just refresh.
 */
package com.pellemex.mvvm.view.fragments.quran

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.databinding.FragmentQuranSelectLanguageBinding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.base.BaseFragment
import com.pellemex.mvvm.controls.pellemex.DownloadingCases
import com.pellemex.mvvm.controls.pellemex.PellemexTranslationsControl
import com.pellemex.mvvm.controls.pellemex.PellemexTranslationsControl.TranslationsLanguages
import com.pellemex.mvvm.controls.pellemex.SpacesFileRepository
import com.pellemex.mvvm.data.model.QuranLanguage
import com.pellemex.mvvm.extentions.animateScaleClick
import com.pellemex.mvvm.view.fragments.adapters.QuranLanguagesRecyclerAdapter
import com.pellemex.mvvm.viewmodels.quran.PellemexSharedViewModel
import com.pellemex.mvvm.viewmodels.quran.QuranSelectLanguageViewModel

@StabilityInferred(parameters = 0)
class QuranSelectLanguageFragment : BaseFragment<QuranSelectLanguageViewModel>() {

    private lateinit var mBinding: FragmentQuranSelectLanguageBinding
    private var mViewModel: QuranSelectLanguageViewModel? = null
    private lateinit var quranControl: QuranControl
    /**
     * Guard against repeated download taps: set to 1 when a download starts and reset to 0 in
     * onInit, once the repository's own isDownloading flag can take over.
     */
    private var called = 0
    private val sharedViewModel: PellemexSharedViewModel by activityViewModels()
    /**
     * Starts as ENGLISH and is replaced from the arguments; selectLanguage compares against it so
     * a result is posted only on a real change.
     */
    private var selectedLanguage = TranslationsLanguages.ENGLISH
    internal lateinit var adapter: QuranLanguagesRecyclerAdapter

    /**
     * Stays null until the first download's onInit hands it over; back() uses it to cancel an
     * ongoing download.
     */
    internal var spacesFileRepository: SpacesFileRepository? = null

    /**
     * When false, leaving the screen shows the Pellemex view again, undoing the hide done in
     * onViewCreated.
     */
    var isFromMenu = false

    private fun getArgs() {
        // A missing argument gives false, because null == true is false.
        viewModel.isNightMode = arguments?.getBoolean(IS_NIGHT_MODE_ARG) == true
        arguments?.getString(LANGUAGE_CODE_ARG)?.let {
            // An unknown code falls back to ENGLISH; a missing argument leaves the field's
            // default.
            selectedLanguage = PellemexTranslationsControl.getTranslationLanguage(
                it
            ) ?: TranslationsLanguages.ENGLISH
        }
    }

    private fun initActions() {
        mBinding.imgBack.setOnClickListener {
            it.animateScaleClick { back() }
        }
    }

    private fun initVariables() {
        // Must run before setupRecyclerView, initActions and setupViews, which all use mBinding.
        mBinding = getBinding() as FragmentQuranSelectLanguageBinding
    }

    private fun back() {
        try {
            sharedViewModel.showTafseerBottomSheet()
            if (activityWithFragments != null) {
                // An ongoing download is cancelled before the fragment is popped and removed.
                if (spacesFileRepository?.isDownloading == true)
                    spacesFileRepository?.cancelDownload()
                activity?.supportFragmentManager?.popBackStack()
                activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()
            }
            // App.reloadPellemex is a global flag used once: after a reload is requested it is
            // reset to false. Otherwise only a refresh is requested.
            if (App.reloadPellemex) {
                sharedViewModel.closeSettingFragment()
                sharedViewModel.reloadPellemex.value = true
                App.reloadPellemex = false
            } else {
                sharedViewModel.refreshState.value = true
            }
            if (sharedViewModel.tempPage)
                sharedViewModel.readingSpotShowCollapsed()
            if (!isFromMenu)
                sharedViewModel.setIsPellemexShown(true)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun setupRecyclerView() {
        // Returns early when not attached to an activity, which leaves adapter unset.
        if (!isAdded)
            return
        adapter = QuranLanguagesRecyclerAdapter(
            viewModel.isNightMode,
            quranControl,
            onDownloadListener = this::downloadLanguage,
            onDeleteListener = this::deleteLanguage,
            onClickListener = this::selectLanguage
        )
        mBinding.languagesRv.adapter = adapter
        adapter.updateAll(
            viewModel.getTranslationLanguages(selectedLanguage)
        )
    }

    private fun setupViews() {
        // Night mode uses fixed night drawables and black and white colours. Otherwise the icon
        // and background come from theme lookups.
        if (isAdded && viewModel.isNightMode) {
            mBinding.imgBack.setImageDrawable(
                Utilities.getMDrawable(
                    activityWithFragments,
                    R.drawable.back_icon_night_mode
                )
            )
            mBinding.titleTv.setTextColor(Utilities.getMColor(activityWithFragments, R.color.white))
            mBinding.parent.setBackgroundColor(
                Utilities.getMColor(
                    activityWithFragments,
                    R.color.black
                )
            )
        } else {
            mBinding.imgBack.setImageResource(quranControl.getDrawableImageAndInNightModeWithThemes("back_icon", false))
            mBinding.parent.setBackgroundColor(
                quranControl.getColorWithThemes(
                    "pellemex_background",
                    viewModel.isNightMode
                )
            )
        }
    }

    /**
     * Returns false and does nothing if an earlier tap has not reached onInit or the repository
     * reports an active download. Otherwise it marks the item as downloading, logs an event and
     * starts the download, returning true. Example: on two quick taps, the first sets called to 1
     * and the second sees 1 and returns false.
     */
    internal fun downloadLanguage(language: QuranLanguage, position: Int): Boolean {
        if (called > 0)
            return false
        else if (spacesFileRepository?.isDownloading == true)
            return false
        called++
        language.isDownloading = true

        Utilities.addEvent(activity, "trajemPage_download_click")


        // The download starts only once the fragment is resumed.
        lifecycleScope.launchWhenResumed {
            PellemexTranslationsControl.downloadPellemexTranslationFromDigitalOcean(
                activityWithFragments,
                language.language,
                object : DownloadingCases {

                    override fun onInit(spaceRepo: SpacesFileRepository) {
                        spacesFileRepository = spaceRepo
                        // From here on, repeat taps are blocked by the repository's isDownloading
                        // rather than by called.
                        called = 0
                    }

                    override fun downloadingOnProgress(progress: Float) {
                        // The float progress is truncated for the listener, so 42.9 becomes 42.
                        language.downloadProgressListener?.invoke(progress.toInt())
                    }

                    override fun onDownloaded() {
                        // The result is posted before the item is marked as downloaded.
                        // selectLanguage only posts when this language differs from the one last
                        // selected.
                        selectLanguage(language)
                        language.isDownloading = false
                        language.isDownloaded = true
                        // Redraws only this row, using the position captured when the user tapped.
                        adapter.updateSelectedItem(position, language)
                    }

                    override fun onDownloadingFailure(exception: Exception?) {
                        // Only the flag is cleared; the row is not redrawn here.
                        language.isDownloading = false
                    }
                })
        }
        return true
    }


    internal fun selectLanguage(language: QuranLanguage) {
        // The checks run only once the fragment is resumed, and are skipped if it has been
        // detached.
        lifecycleScope.launchWhenResumed {
            try {
                if (!isAdded)
                    return@launchWhenResumed

                // Selecting the language that is already current, for example ENGLISH while
                // ENGLISH is selected, posts nothing.
                if (language.language != selectedLanguage) {
                    selectedLanguage = language.language
                    val result = Bundle()
                    // The result uses the same key as the launch argument to carry the language
                    // code.
                    result.putString(LANGUAGE_CODE_ARG, language.language.languageCode)
                    setFragmentResult(IS_LANGUAGE_CHANGE_LISTENER_KEY, result)
                }
            } catch (e: Exception) {
            }
        }

    }

    internal fun deleteLanguage(language: QuranLanguage) {
        PellemexTranslationsControl.deleteLanguage(language.language)
        // Deleting posts an empty bundle under the same key, so the listener sees a change but no
        // language code. Unlike selectLanguage, this runs at once.
        setFragmentResult(IS_LANGUAGE_CHANGE_LISTENER_KEY, Bundle())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getArgs()
        // Must exist before setupRecyclerView and setupViews, which both use it.
        quranControl = QuranControl(context)
        initVariables()
        setupRecyclerView()
        initActions()
        setupViews()
        Utilities.addEvent(activity, "translation_choose_screen")

        // Hides the reading spot and the Pellemex view while this screen is open; leaving the
        // screen reverses this.
        sharedViewModel.readingSpotHide()
        sharedViewModel.setIsPellemexShown(false)
    }

    override fun getViewModel(): QuranSelectLanguageViewModel {
        // Created on first access and kept in mViewModel from then on.
        if (mViewModel == null) {
            mViewModel = QuranSelectLanguageViewModel()
        }
        return mViewModel as QuranSelectLanguageViewModel
    }

    override fun getLayoutId(): Int = R.layout.fragment_quran_select_language


    override fun getScreenName(): String {
        return "translation_choose_screen"
    }

    /**
     * Repeats the teardown in back(), but removes the fragment before popping the back stack. It
     * neither cancels a download nor shows the tafseer sheet.
     */
    override fun onBackButtonPressed() {
        super.onBackButtonPressed()
        activity?.let { act ->
            act.supportFragmentManager.beginTransaction().remove(this).commit()
            act.supportFragmentManager.popBackStack()
        }
        if (App.reloadPellemex) {
            sharedViewModel.closeSettingFragment()
            sharedViewModel.reloadPellemex.value = true
            App.reloadPellemex = false
        } else {
            sharedViewModel.refreshState.value = true
        }
        if (sharedViewModel.tempPage)
            sharedViewModel.readingSpotShowCollapsed()
        if (!isFromMenu)
            sharedViewModel.setIsPellemexShown(true)
    }

    companion object {
        const val IS_LANGUAGE_CHANGE_LISTENER_KEY = "lan_change_listener"
        private const val IS_NIGHT_MODE_ARG = "is_dark"
        const val LANGUAGE_CODE_ARG = "lang_code"
        /**
         * Builds the fragment with the arguments that getArgs later reads back.
         */
        fun getInstance(
            selectedLang: TranslationsLanguages,
            isNightMode: Boolean
        ) =
            QuranSelectLanguageFragment().apply {
                val bundle = Bundle()
                bundle.putString(LANGUAGE_CODE_ARG, selectedLang.languageCode)
                bundle.putBoolean(IS_NIGHT_MODE_ARG, isNightMode)
                arguments = bundle
            }
    }
}
