/*
 * A screen that lists tafseers and lets the user download, delete and select one. It reports each
 * change to its listener as a fragment result under IS_TAFSEER_CHANGE_LISTENER_KEY, and that
 * result carries TAFSEER_ID_ARG only when a tafseer was selected. getInstance packs the arguments,
 * and onViewCreated reads them before it builds the list, which the view model then fills through
 * tafaserList. A download starts from the adapter through downloadTfseer and reports back through
 * the view model's isDownloadTfseer callback. viewModel.called works as a gate: it is raised when
 * a download starts and cleared on success or failure. Leaving the screen restores the shared
 * activity state that onViewCreated changed.
 */
package com.pellemex.mvvm.view.fragments.quran

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.databinding.FragmentQuranSelectTafseerBinding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.base.BaseFragment
import com.pellemex.mvvm.controls.pellemex.PellemexTfaseerControl
import com.pellemex.mvvm.data.model.PellemexTfseer
import com.pellemex.mvvm.extentions.animateScaleClick
import com.pellemex.mvvm.view.fragments.adapters.QuranTfaseerRecyclerAdapter
import com.pellemex.mvvm.viewmodels.quran.PellemexSharedViewModel
import com.pellemex.mvvm.viewmodels.quran.QuranSelectTafseerViewModel

class QuranSelectTafseerFragment : BaseFragment<QuranSelectTafseerViewModel>() {
    /**
     * Scoped to the activity, so the flags and LiveData set here are seen by the other fragments
     * of the same activity.
     */
    private val sharedViewModel: PellemexSharedViewModel by activityViewModels()
    private lateinit var mBinding: FragmentQuranSelectTafseerBinding
    private lateinit var adapter: QuranTfaseerRecyclerAdapter
    /**
     * Set by the caller; when true, neither exit path calls setIsPellemexShown(true).
     */
    var isFromMenu : Boolean = false
    // Set once back() has run so onStop does not post the change result again
    private var isBackCalled = false
    private var fromNotification = false
    private lateinit var quranControl: QuranControl

    override fun getViewModel(): QuranSelectTafseerViewModel =
        ViewModelProvider(this)[QuranSelectTafseerViewModel::class.java]
    override fun getLayoutId(): Int = R.layout.fragment_quran_select_tafseer
    override fun getScreenName(): String = "tafasir_choose_screen"

    /**
     * When activityWithFragments is null, only isBackCalled is set. isSelected defaults to false,
     * so a plain back posts an empty result.
     */
    private fun back(isSelected: Boolean = false) {
        isBackCalled = true
        if (activityWithFragments != null) {
            activity?.supportFragmentManager?.popBackStack()
            activity?.supportFragmentManager?.beginTransaction()?.remove(this@QuranSelectTafseerFragment)?.commit()

            if (!isSelected){
                // The empty bundle has no TAFSEER_ID_ARG, so the listener can tell it apart from a
                // selection.
                setFragmentResult(IS_TAFSEER_CHANGE_LISTENER_KEY, bundleOf())
            }

            sharedViewModel.showTafseerBottomSheet()

            // App.reloadPellemex is a one-shot flag: a full reload is requested once and the flag
            // cleared, otherwise only the state is refreshed.
            if (App.reloadPellemex){
                sharedViewModel.closeSettingFragment()
                sharedViewModel.reloadPellemex.value = true
                App.reloadPellemex = false
            }else {
                sharedViewModel.refreshState.value = true
            }

            if (sharedViewModel.tempPage) {
                sharedViewModel.readingSpotShowCollapsed()
            }

            if (fromNotification) sharedViewModel.returnToMainFragment.value = true
            // Undoes the setIsPellemexShown(false) from onViewCreated unless the screen was opened
            // from the menu.
            if (!isFromMenu)
                sharedViewModel.setIsPellemexShown(true)
        }
    }

    /**
     * Differs from back() in several ways. It sets closeChildFragment, skips
     * showTafseerBottomSheet and does not check activityWithFragments. It also leaves isBackCalled
     * false, so onStop will post the empty result.
     */
    override fun onBackButtonPressed() {
        activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()
        activity?.supportFragmentManager?.popBackStack()
        sharedViewModel.closeChildFragment.value = true
        if (App.reloadPellemex){
            sharedViewModel.closeSettingFragment()
            sharedViewModel.reloadPellemex.value = true
            App.reloadPellemex = false
        }else{
            sharedViewModel.refreshState.value = true
        }

        if (sharedViewModel.tempPage) {
            sharedViewModel.readingSpotShowCollapsed()
        }

        if (fromNotification) sharedViewModel.returnToMainFragment.value = true
        if (!isFromMenu)
            sharedViewModel.setIsPellemexShown(true)
    }


    /**
     * The Boolean reports whether a download was started. It is false while called is above 0 or
     * while the repository is still downloading.
     */
    internal fun downloadTfseer(tfseer: PellemexTfseer, position: Int): Boolean {
        if (viewModel.called > 0) {
            return false
        }

        // A null repository counts as not busy.
        if (viewModel.spacesFileRepository != null && viewModel.spacesFileRepository!!.isDownloading) {
            return false
        }
        // Raised before the download starts, so a second tap on any row is refused until
        // onDownloaded or the failure branch resets it to 0.
        viewModel.called += 1
        Utilities.addEvent(activity, "tphaserPage_download_click")
        viewModel.downloadTfseer(activityWithFragments, position)
        return true
    }

    internal fun deleteTfseer(tfseer: PellemexTfseer) {
        if (isDetached) return
        PellemexTfaseerControl.deleteTfseer(tfseer.id)
        // launchWhenResumed holds the result until the fragment is resumed, so a delete made while
        // paused is posted later.
        lifecycleScope.launchWhenResumed { setFragmentResult(IS_TAFSEER_CHANGE_LISTENER_KEY, bundleOf()) }
    }

    internal fun selectTfseer(tfseer: PellemexTfseer) {
        if (isDetached) return
        lifecycleScope.launchWhenResumed {
            // Posts only on a change. For example, with 3 selected, tapping 5 stores 5 and posts
            // {tafseer_id: 5}, while tapping 5 again posts nothing.
            if (tfseer.id != viewModel.selectedTfseerId) {
                viewModel.selectedTfseerId = tfseer.id
                setFragmentResult(IS_TAFSEER_CHANGE_LISTENER_KEY, bundleOf(TAFSEER_ID_ARG to tfseer.id))
            }
        }
    }

    private fun getArgs() {
        // Without arguments, night mode and fromNotification stay false, and selectedTfseerId
        // keeps its earlier value.
        viewModel.isNightMode = arguments?.getBoolean(IS_NIGHT_MODE_ARG) ?: false
        arguments?.let { viewModel.selectedTfseerId = it.getInt(TAFSEER_ID_ARG)  }
        arguments?.let { fromNotification = it.getBoolean(FROM_NOTIFICATION)  }
    }

    companion object {
        const val TAFSEER_ID_ARG = "tafseer_id"
        private const val IS_NIGHT_MODE_ARG = "is_dark"
        const val IS_TAFSEER_CHANGE_LISTENER_KEY = "tafseer_change_listener"
        const val FROM_NOTIFICATION = "fromNotification"
        /**
         * Packs the three values that getArgs reads back in onViewCreated.
         */
        fun getInstance(selectedId: Int, isNightMode: Boolean, fromNotificaton: Boolean): QuranSelectTafseerFragment {
            val fragment = QuranSelectTafseerFragment()
            val args = Bundle()
            args.putInt(TAFSEER_ID_ARG, selectedId)
            args.putBoolean(IS_NIGHT_MODE_ARG, isNightMode)
            args.putBoolean(FROM_NOTIFICATION, fromNotificaton)
            fragment.arguments = args
            return fragment
        }
    }

    private fun initVariables() {
        // Must run before any use of mBinding, because the lateinit field is set only here.
        mBinding = binding as FragmentQuranSelectTafseerBinding
    }

    private fun setupRecyclerView() {
        // The three callbacks are passed as references. quranControl and isNightMode must already
        // be set, which the order in onViewCreated ensures.
        adapter = QuranTfaseerRecyclerAdapter(viewModel.isNightMode, quranControl, ::downloadTfseer, ::deleteTfseer, ::selectTfseer)

        mBinding.tfaseerRv.adapter = adapter
        // Loads the list; results arrive through tafaserList
        viewModel.getTfaseer()
    }

    private fun setupViews() {
        // Night mode uses fixed resources, while day mode takes the theme's resources from
        // quranControl. The title colour is set only in night mode.
        if (viewModel.isNightMode) {
            mBinding.imgBack.setImageDrawable(Utilities.getMDrawable(activityWithFragments, R.drawable.back_icon_night_mode));
            mBinding.titleTv.setTextColor(Utilities.getMColor(activityWithFragments, R.color.white))
            mBinding.parent.setBackgroundColor(Utilities.getMColor(activityWithFragments, R.color.black))
        } else {
            mBinding.imgBack.setImageResource(quranControl.getDrawableImageAndInNightModeWithThemes("back_icon", false))
            mBinding.parent.setBackgroundColor(quranControl.getColorWithThemes("pellemex_background", viewModel.isNightMode))
        }

    }

    private fun initActions() {
        mBinding.imgBack.setOnClickListener {view ->
            view.animateScaleClick {
                back()
            }
        }
    }

    private fun initObservers() {
        viewModel.tafaserList.observe(viewLifecycleOwner,{
            // A null list is ignored, so the adapter keeps its current rows.
            if (it != null) {
                adapter.updateAll(it)
            }
        })
        // The three checks are independent. One call with done set and progress above 0 both
        // finishes the row and forwards the progress.
        viewModel.isDownloadTfseer = { tfseer: PellemexTfseer?, position: Int?, downLoadDone: Boolean, downLoadProgress: Int?, throwable: Exception? ->
                if (downLoadDone && tfseer != null && position != null) {
                    onDownloaded(tfseer, position)

                }

                if (downLoadProgress != null && position != null && tfseer != null && downLoadProgress > 0) {
                    downloadingOnProgress(tfseer, downLoadProgress)
                }

                // A failed download frees the screen for another try and shows the row's download
                // button again.
                if (throwable != null && tfseer != null && position != null) {
                    tfseer.isSelected = false
                    viewModel.called = 0
                    adapter.notifyItemChanged(position)
                }
        }
    }

    private fun downloadingOnProgress(tfseer: PellemexTfseer, progress: Int) {

        // When the row has no progress listener, nothing happens.
        tfseer.downloadProgressListener?.invoke(progress)
    }

    private fun onDownloaded(tfseer: PellemexTfseer, position: Int) {
        // Goes through selectTfseer, so a freshly downloaded tafseer becomes the selection and a
        // result with its id is posted once resumed.
        selectTfseer(tfseer)
        tfseer.isDownloaded = true
        viewModel.called = 0
        adapter.updateSelectedItem(position, tfseer.id, activityWithFragments)
    }


    /**
     * The order matters. getArgs sets isNightMode before the adapter reads it, quranControl exists
     * before setupRecyclerView and setupViews, and the adapter exists before the observers call
     * it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset so that a recreated view posts its result on stop again.
        isBackCalled = false
        getArgs()

        quranControl = QuranControl(context)
        initVariables()
        setupRecyclerView()
        initActions()
        setupViews()
        Utilities.addEvent(activity, screenName)
        initObservers()
        // Hides the reading spot and the pellemex view while this screen is shown; both exit paths
        // show the pellemex view again unless isFromMenu is true.
        sharedViewModel.readingSpotHide()
        sharedViewModel.setIsPellemexShown(false)
    }

    override fun onStop() {
        super.onStop()
        // Covers leaving the screen without back(), such as through onBackButtonPressed, so the
        // listener still receives an empty change result.
        if (!isBackCalled && activityWithFragments != null)
            setFragmentResult(IS_TAFSEER_CHANGE_LISTENER_KEY, bundleOf())
    }

}
