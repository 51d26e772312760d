/*
 * Shows the tafseer screen of the Quran reader. The page, aya and tafseer ids are copied from the
 * arguments into the view model before the base fragment sets up. It then picks the active tafseer
 * and builds a horizontal chip list of downloaded tafseers. A chip tap, or a result posted under
 * "tafseer_change_listener", goes through onTfseerChanged, which stores the choice, reloads data
 * and resyncs the chips and page adapter. A seek bar panel writes the Quran text size through
 * quranControl, and selectedTfseerId is the shared state that stops reloads for an unchanged
 * selection.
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
import com.pellemex.databinding.FragmentQuranTfaseerBinding
import com.pellemex.interfaces.ActivityWithFragments
import com.pellemex.interfaces.CallbackInterface
import com.pellemex.media.Utilities
import com.pellemex.mvvm.controls.pellemex.PellemexDisplayTypeController
import com.pellemex.mvvm.controls.pellemex.PellemexTfaseerControl
import com.pellemex.mvvm.controls.pellemex.PellemexType
import com.pellemex.mvvm.data.model.PellemexTfseer
import com.pellemex.mvvm.extentions.animateScaleClick
import com.pellemex.mvvm.view.fragments.adapters.QuranTfaseerHorizontalRecyclerAdapter
import com.pellemex.mvvm.viewmodels.quran.BasePellemexViewModel
import com.pellemex.mvvm.viewmodels.quran.FontControlViewModel
import com.pellemex.mvvm.viewmodels.quran.PellemexSharedViewModel

class QuranTfaseerInternalFragment : BasePellemexInternalFragment<BasePellemexViewModel>() {


    /**
     * Tafseer currently shown. onTfseerChanged compares against it to skip repeat selections, and
     * it is passed as the highlighted item to the chip adapter and the selection screen.
     */
    private var selectedTfseerId: Int = 0

    private lateinit var tfaseerAdapter: QuranTfaseerHorizontalRecyclerAdapter
    private lateinit var mBinding: FragmentQuranTfaseerBinding
    private lateinit var fontControlViewModel: FontControlViewModel


    companion object {
        private const val PAGE_ID_ARGS = "pageIdArgs"
        private const val AYA_NO_ARGS = "ayaNoArgs"
        private const val TAFSEER_ID_ARGS = "tafseerIdArgs"

        /**
         * A tafseerId of -1 tells onViewCreated and initSelectTfaseerView to fall back to the
         * stored selection instead of an explicit one.
         */
        fun newInstance(pageId: Int, ayaNo: Int, tafseerId: Int): QuranTfaseerInternalFragment {
            val args = Bundle()
            args.putInt(PAGE_ID_ARGS, pageId)
            args.putInt(AYA_NO_ARGS, ayaNo)
            args.putInt(TAFSEER_ID_ARGS, tafseerId)
            val fragment = QuranTfaseerInternalFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * No arguments bundle is attached here, so onViewCreated reads -1 for page, aya and
         * tafseer ids and the stored tafseer selection is used.
         */
        fun newInstance(
            id: Int,
            callbackInterface: CallbackInterface? = null,
            callback: (() -> Unit)? = null,
            taatkCallBack: ((Int) -> Unit)? = null
        ): QuranTfaseerInternalFragment {
            val fragment = QuranTfaseerInternalFragment()
            fragment.khatmaId = id
            fragment.callBack = callback
            return fragment
        }
    }

    override fun getLayoutId() = R.layout.fragment_quran_tfaseer

    /**
     * Returns the fragment-scoped model from ViewModelProvider and runs init with the host
     * activity.
     */
    override fun getViewModel(): BasePellemexViewModel {
        val model = ViewModelProvider(this).get(BasePellemexViewModel::class.java)
        model.init(activityWithFragments)
        return model
    }


    /**
     * Chips are rebuilt after every base UI refresh, so they reflect the latest downloaded list.
     */
    override fun updateUi() {
        super.updateUi()
        initSelectTfaseerView()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        fontControlViewModel = FontControlViewModel()
        fontControlViewModel!!.initNightModeAndTheme(requireContext())
        mBinding = binding as FragmentQuranTfaseerBinding
        mBinding.fontControlViewModel = fontControlViewModel


        // These must be set before super.onViewCreated runs the base setup. A null bundle gives
        // -1, but a present bundle missing a key gives 0, not -1.
        viewModel.ayahFeaturePageID = arguments?.getInt(PAGE_ID_ARGS)?:-1
        viewModel.ayahFeatureNumber = arguments?.getInt(AYA_NO_ARGS)?:-1

        viewModel.tafseerId = arguments?.getInt(TAFSEER_ID_ARGS)?:-1
        super.onViewCreated(view, savedInstanceState)

        // -1 means no explicit tafseer was passed, so the one stored by PellemexTfaseerControl is
        // shown.
        selectedTfseerId =  if (viewModel.tafseerId == -1){
            PellemexTfaseerControl.getSelectedTfseerId(activityWithFragments)
        }else{
            viewModel.tafseerId
        }

        onTfseerChangeFromSelectedTfaseerScreen()
        initFontSizeLayout()
        Utilities.addEvent(activity, "tafasir_screen")
    }


    override val viewFlipper: ViewFlipper get() = mBinding.viewFlipper

    override fun notifyPage(pageNo: Int) {}

    override fun showLoading() {
        mBinding.loading.showLoading()
    }

    override fun hideLoading() {
        // INVISIBLE keeps the loader's layout space, so surrounding views do not shift.
        mBinding.loading.visibility = View.INVISIBLE
    }

    /**
     * Also called from changeNightMode, so it can run several times; each run reapplies
     * background, limits and listeners.
     */
    private fun initFontSizeLayout() {
        mBinding.layoutFontSize.background = if (viewModel.isNightModeEnabled) {
            Utilities.getMDrawable(activityWithFragments,R.drawable.bg_dialog_font_size_dark)
        } else {
            Utilities.getMDrawable(activityWithFragments,R.drawable.bg_dialog_font_size)
        }

        mBinding.seekHomelayout.progress = quranControl.savedTextSizeForQuran.toInt()
        mBinding.seekHomelayout.max = quranControl.maxSize.toInt()
        // SeekBar.setMin exists only from API 26; older devices keep a minimum of 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mBinding.seekHomelayout.min = quranControl.minSize.toInt()
        }

        mBinding.seekHomelayout.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                // Fires for programmatic progress changes too. Each change saves the size and
                // reloads the text.
                quranControl.saveTextSizeForQuran(progress.toFloat())
                reloadTextSize()
                // Outside FRAME display the bar is snapped back to the size that was actually
                // saved.
                if (quranControl.pellemexType.type != PellemexDisplayTypeController.PellemexDisplayType.FRAME)
                    mBinding.seekHomelayout.progress = quranControl.savedTextSizeForQuran.toInt()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })

        // Returning false leaves the touch unconsumed, so the views below still receive it.
        mBinding.gestureView.setOnTouchListener { _, _ ->
            sharedViewModel.onFontSizeVisibilityChange(true)
            false
        }

        // Reapplies theme state so the bound font controls follow a night-mode switch.
        fontControlViewModel.initNightModeAndTheme(requireContext())
        mBinding.fontControlViewModel = fontControlViewModel
    }




    override fun onDestroy() {
        super.onDestroy()

        mBinding.chipsRv.visibility =View.GONE
        mBinding.moreTv.visibility =View.GONE
    }

    private fun initSelectTfaseerView() {

        // An explicit tafseerId wins. Otherwise pellemexTypeFromScreen must be a TafseerPellemex,
        // and any other type fails this cast.
        val selectedTafseerId = if (viewModel.tafseerId == -1){
            (pellemexTypeFromScreen as PellemexType.TafseerPellemex).getSelectedTafseerId(activityWithFragments)
        } else {
            viewModel.tafseerId
        }
        this.selectedTfseerId = selectedTafseerId

        tfaseerAdapter = QuranTfaseerHorizontalRecyclerAdapter(
            resources.getBoolean(R.bool.is_right_to_left),
            viewModel.isNightModeEnabled,
            ::onSelectTfseerClicked
        )
        // The divider is shown only when the screen is not opening a fixed page.
        if (!viewModel.isToOpenFixedPage())
            mBinding.chipsDivider.visibility = View.VISIBLE
        mBinding.chipsRv.adapter = tfaseerAdapter

        mBinding.chipsRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}

            // Logs on every scroll state change, so one swipe through dragging, settling and idle
            // logs up to three events.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
              Utilities.addEvent(activity,"tafseer_categories_swipe")
                }
        })

        val selectedTfaseer = PellemexTfaseerControl.getDownloadedTfaseer()
        tfaseerAdapter.updateAll(selectedTfaseer, selectedTfseerId)
        // selectedPosition is read after updateAll, so the list lands on the highlighted chip.
        mBinding.chipsRv.scrollToPosition(tfaseerAdapter.selectedPosition)

        mBinding.moreTv.setOnClickListener {
            Utilities.addEvent(activity, "tafseer_more_click")
            // The selection screen opens only after the click animation finishes, and the bottom
            // sheet is hidden then.
            it.animateScaleClick {
                openSelectTfaseerScreen()
                sharedViewModel.hideTafseerBottomSheet()
            }
        }
    }

    private fun onSelectTfseerClicked(tfseer: PellemexTfseer) {
        onTfseerChanged(tfseer.id)
        Utilities.addEvent(activity, "tafseer_category_${tfseer.id}")
    }

    /**
     * The listener is registered on the activity's fragment manager with this fragment as
     * lifecycle owner, so results are delivered only while it is at least started.
     */
    private fun onTfseerChangeFromSelectedTfaseerScreen() {
        activityWithFragments.supportFragmentManager.setFragmentResultListener(
            "tafseer_change_listener", this
        ) { key, bundle ->
            if (!this@QuranTfaseerInternalFragment.isDetached) {
                val tfseerId = bundle.getInt("tafseer_id", 0)
                // An id of 0, or a missing key, means nothing new was picked; only the chip list
                // is refreshed from the downloaded tafseers.
                if (tfseerId != 0) {
                    // If the id equals selectedTfseerId, onTfseerChanged returns early, so this is
                    // the only place it is stored.
                    quranControl.selectTfseer(tfseerId)
                    onTfseerChanged(tfseerId)
                } else {
                    PellemexTfaseerControl.getDownloadedTfaseer()
                    // The adapter exists only after updateUi has run initSelectTfaseerView.
                    if (::tfaseerAdapter.isInitialized) {
                        tfaseerAdapter.updateAll(
                            PellemexTfaseerControl.getDownloadedTfaseer(),
                            selectedTfseerId
                        )
                    }
                }
            }
        }
    }

    private fun onTfseerChanged(tfseerId: Int) {
        // Example: opened with tafseerId 5, the user taps 7. tafseerId becomes -1, 7 is stored and
        // selected, data reloads, and the chips scroll to the position updateAll returns for 7.
        if (tfseerId == selectedTfseerId) return

        // Clearing the argument id makes later initSelectTfaseerView calls read the stored
        // selection instead of the original argument.
        viewModel.tafseerId = -1
        quranControl.selectTfseer(tfseerId)
        selectedTfseerId = tfseerId
        getDataAndUpdateUi()
        if (::tfaseerAdapter.isInitialized) {
            val position =
                tfaseerAdapter.updateAll(
                    PellemexTfaseerControl.getDownloadedTfaseer(),
                    selectedTfseerId
                )
            mBinding.chipsRv.scrollToPosition(position)
        }
        // Runs after the new selection is stored, so the page adapter picks up the updated pellemex
        // type.
        mAdapter.onPellemexTypeChange(quranControl.pellemexType)
    }

    /**
     * Nothing opens unless the host implements ActivityWithFragments; the safe cast yields null
     * otherwise.
     */
    private fun openSelectTfaseerScreen() {
        val fragment = QuranSelectTafseerFragment.getInstance(
            selectedTfseerId,
            SharedPrefrencesMethods.loadSavedPreferencesBoolean(activity, "isNightModePref"),
            false
        )
        (activityWithFragments as? ActivityWithFragments)?.AddFragment(
            fragment,
            QuranSelectTafseerFragment::class.java.name,
            true
        )
    }

    /**
     * After the base switch, the font panel background and chip colors are redrawn for the new
     * mode.
     */
    override fun changeNightMode() {
        super.changeNightMode()
        initFontSizeLayout()
        if (::tfaseerAdapter.isInitialized) {
            tfaseerAdapter.changeNightMode(viewModel.isNightModeEnabled)
        }
    }

    override fun onFontSizeVisibilityChange(isFromGesture: Boolean) {

        // A touch on the page or a second toggle hides the font size panel, otherwise it is shown
        val visible = if (isFromGesture || mBinding.layoutFontSize.visibility == View.VISIBLE) View.GONE else View.VISIBLE


        mBinding.layoutFontSize.visibility = visible


    }

    /**
     * Identifies this screen as TFASEER among the PellemexScreens values.
     */
    override val pellemexType: PellemexSharedViewModel.PellemexScreens get() {
        return PellemexSharedViewModel.PellemexScreens.TFASEER;
    }
}
