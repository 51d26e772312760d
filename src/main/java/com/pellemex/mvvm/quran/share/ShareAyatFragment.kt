/*
 * Presents a bottom sheet where the user picks a range of ayat, starting from one selected ayah,
 * and shares it as text, as a page, as an image or as merged recitation audio. The companion's
 * newInstance stores the ayah ids in static fields, and onCreate builds the controls, the voice
 * view model and the merge listener. onCreateView binds and themes the views and starts collecting
 * the view model's flows; onViewCreated then loads the page into fromAyat and toAyat and sets the
 * start and end ayat. changeView records the chosen share type and restyles the options, and the
 * share button sends the stored range to the matching action. The range fields, the two lists and
 * the static activity reference are shared by all of these methods.
 */
package com.pellemex.mvvm.quran.share

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider

import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.card.MaterialCardView
import com.pellemex.R
import com.pellemex.control_pellemex.LocalizationControl
import com.pellemex.control_pellemex.MyTrackerManager
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.quran.AyahControl
import com.pellemex.control_pellemex.quran.PageControl
import com.pellemex.control_pellemex.quran.SorahControl
import com.pellemex.database.DatabaseAdapter
import com.pellemex.database.quran.Ayah
import com.pellemex.database.quran.Page
import com.pellemex.database.quran.Surah
import com.pellemex.databinding.FragmentShareAyatBinding
import com.pellemex.databinding.ShareVoiceLoadngBinding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.controls.pellemex.PellemexVoiceControl
import com.pellemex.mvvm.data.model.Reader
import com.pellemex.mvvm.extentions.toPx
import com.pellemex.mvvm.extentions.safeCollectFlow
import com.pellemex.mvvm.listeners.ThemesHandler
import com.pellemex.mvvm.network.EveryAyahClient
import com.pellemex.mvvm.network.VoicesService
import com.pellemex.mvvm.quran.share.files.ShareAyatViewModel
import com.pellemex.mvvm.repository.VoicesRepoImpl
import com.pellemex.mvvm.viewmodels.quran.PellemexSharedViewModel

import java.io.File
import java.util.ArrayList
import java.util.Locale

/**
 * These suppressions cover the whole class, so warnings of these kinds anywhere below are
 * silenced.
 */
@Suppress(
    "DEPRECATION",
    "NAME_SHADOWING",
    "IMPLICIT_CAST_TO_ANY",
    "UNNECESSARY_SAFE_CALL",
    "RedundantSamConstructor",
    "USELESS_ELVIS",
    "UNUSED_VARIABLE",
    "UNUSED_VALUE",
    "SENSELESS_COMPARISON"
)
/**
 * A host creates it through newInstance and may register an OnShareControlInterActionListner; that
 * listener hears onCloseClicked from the close icon, from cancel and dismiss, from a failed merge,
 * and from a selected ayah that cannot be found.
 */
class ShareAyatFragment : BottomSheetDialogFragment() {

    /**
     * Replaced each time a verse picker opens, and dismissed when an item in it is clicked.
     */
    private var popup: PopupWindow? = null
    /**
     * First ayah of the range. onViewCreated sets it to the selected ayah and the start picker can
     * change it. The text, image and voice shares read it with !!, so it must be set before the
     * share button is used.
     */
    private var startAyaToCopy: Ayah? = null
    /**
     * Last ayah of the range. It starts as the selected ayah, or as the ayah for toAyahId. The
     * start picker resets it to the start when it lies before the new start.
     */
    private var endAyaToCopy: Ayah? = null
    /**
     * Built by shareTextAction and read again in onActivityResult, so that path sends whatever
     * text was built last.
     */
    private var sharedText: String = ""

    /**
     * shareBtn and shareBtnBig below are both found by the share_btn id, so they refer to the same
     * button.
     */
    private lateinit var shareBtn: Button
    private lateinit var shareBtnBig: Button
    private var closeIcon: ImageView? = null
    private lateinit var shareTextIm: ImageView
    private lateinit var sharePageIm: ImageView
    private lateinit var shareVoiceIm: ImageView
    private lateinit var shareImageIm: ImageView
    private var fromSpinnerIm: ImageView? = null
    private var toSpinnerIm: ImageView? = null
    /**
     * Captured in onCreate and used only to inflate the verse picker's layout.
     */
    private var inflater: LayoutInflater? = null
    private lateinit var titleTv: TextView
    private lateinit var fromTv: TextView
    private lateinit var toTv: TextView
    private var startAyaCopyTv: TextView? = null
    private var endAyaCopyTv: TextView? = null
    private lateinit var shareVoiceLayout: LinearLayout
    private lateinit var sharePageLayout: LinearLayout
    private lateinit var shareTextLayout: LinearLayout
    private lateinit var shareImageLayout: LinearLayout
    private var fromSpinnerLayout: MaterialCardView? = null
    private var toSpinnerLayout: MaterialCardView? = null
    private lateinit var shareGroupLayout: LinearLayout
    private lateinit var parentShareLayout: LinearLayout
    private lateinit var headerLayout: RelativeLayout
    /**
     * Set in onViewCreated from selectedAyahId. Being lateinit, reading it before then throws
     * UninitializedPropertyAccessException. The page share and the start picker both depend on it.
     */
    lateinit var page: Page
    private lateinit var pageTv: TextView
    private lateinit var textTv: TextView
    private lateinit var imageTv: TextView
    private lateinit var voiceTv: TextView
    private lateinit var line: View
    /**
     * The three controls are created in onCreate from the context field; every later !! on them
     * relies on that.
     */
    private var pageControl: PageControl? = null
    private var shareAyatController: ShareAyatController? = null
    private var ayahControl: AyahControl? = null

    /**
     * Ayat of the selected ayah's page, in page order. It is the list the start picker shows and
     * the source that toAyat is cut from.
     */
    private val fromAyat: ArrayList<Ayah> = ArrayList()
    /**
     * Runs from the current start ayah to the end of the page, followed by the next page's ayat.
     * The end picker lists it and shareTextAction indexes into it, so both ends of a range must
     * sit in this list.
     */
    private val toAyat: ArrayList<Ayah> = ArrayList()
    private var googleAnalyticsTracker: MyTrackerManager? = null
    private lateinit var sharedAyatViewModel: ShareAyatViewModel
    /**
     * Read once in onCreate. All styling branches on it, so a mode change while the sheet is open
     * is not picked up.
     */
    private var isNightModeEnabled = false
    private var sorahControl: SorahControl? = null
    /**
     * Holds one of the SHARE_* constants. changeView writes it; shareBtnClicked dispatches on it,
     * and showVersesListPopup refuses to open while it is SHARE_PAGE_VIEW.
     */
    private var shareChosenType = SHARE_TEXT_VIEW

    private var mBinding: FragmentShareAyatBinding? = null
    private var onShareControlInterActionListner: OnShareControlInterActionListner? = null

    private var quranControl: QuranControl? = null
    /**
     * Scoped to the activity, so shareAyat and blurText reach state that the host screen also
     * sees.
     */
    val sharedViewModel by activityViewModels<PellemexSharedViewModel>()
    private var loadingDialog: Dialog? = null
    /**
     * Created once by showVoiceLoadingDialog and then reused for each later show.
     */
    private var voiceLoadingDialog: Dialog? = null
    /**
     * Inside this class this name refers to this field, not to Fragment.getContext(). It is
     * captured once in onCreate and dereferenced with !! in many places.
     */
    private var context: Context? = null

    /**
     * Its fields are static, so the ids passed to newInstance are shared across instances: a
     * second newInstance overwrites the first one's ids.
     */
    companion object {
        private const val SHARE_TEXT_VIEW = 1
        private const val SHARE_VOICE_VIEW = 2
        private const val SHARE_PAGE_VIEW = 3
        private const val SHARE_IMAGE_VIEW = 4
        /**
         * Read in onViewCreated. An id whose ayah is not on the page it resolves to makes the
         * sheet close itself with an error toast.
         */
        var selectedAyahId = 0
        /**
         * Zero means no preset end. onViewCreated also puts it back to zero when the ayah or its
         * surah cannot be loaded.
         */
        var toAyahId = 0
        /**
         * Set in onCreateView and used to start activities and load drawables. onDestroy clears it
         * only when it still matches.
         */
        private var activity: Activity? = null
        private var fragment: ShareAyatFragment? = null
        /**
         * Request code for the app picker that doSocialShare starts; onActivityResult matches on
         * it.
         */
        private const val APP_PICKUP = 78
        /**
         * This overload sets selectedAyahId and clears toAyahId, so no end ayah is preset.
         */
        fun newInstance(ayahId: Int): ShareAyatFragment? {
            fragment = ShareAyatFragment()
            selectedAyahId = ayahId
            toAyahId = 0
            return fragment
        }

        fun newInstance(ayahId: Int, toAyahId: Int): ShareAyatFragment? {
            fragment = ShareAyatFragment()
            selectedAyahId = ayahId
            // Qualified with Companion because the parameter of the same name shadows the static
            // field.
            Companion.toAyahId = toAyahId
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first, because each control built below receives this context.
        context = getContext()
        // Called in onCreate, before the dialog exists, so DialogStyle applies when onCreateDialog
        // builds it.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
        ayahControl = AyahControl(context)
        sorahControl = SorahControl(context)
        pageControl = PageControl(context)
        shareAyatController = ShareAyatController()
        inflater = getLayoutInflater(savedInstanceState)
        googleAnalyticsTracker = MyTrackerManager.getInstance(context, "YOUR_GA_TRACKING_ID")
        isNightModeEnabled =
            SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref")
        // Routes the controller's merge results: a finished merge goes to shareFile, an error
        // shows a toast, tells the host and closes the sheet, and a request for voice sharing
        // calls shareVoiceAction.
        shareAyatController!!.setOnMergeVoicesCompleteListener(object :
            ShareAyatController.OnShareVoicesListerner {
            override fun onMergeCompleted(mergedFile: File, imageUri: Uri) {
                shareFile(mergedFile, imageUri)
            }

            override fun onErrorHappened() {
                Utilities.normalToast(context, context!!.getString(R.string.error_occurred), Toast.LENGTH_SHORT)
                onShareControlInterActionListner!!.onCloseClicked()
                dismiss()
            }

            override fun onCallShareVoiceAction() {
                shareVoiceAction()
            }
        })

        // Scoped to this fragment, so the voice-sharing state lives and dies with the sheet,
        // unlike sharedViewModel.
        sharedAyatViewModel = ViewModelProvider(this)[ShareAyatViewModel::class.java]
        // init must run before onCreateView collects the view model's flows. The repository gets
        // the network service, a repository built on the application context, and the database
        // adapter.
        sharedAyatViewModel.init(
            requireContext().applicationContext as Application,
            VoicesRepoImpl(
                EveryAyahClient.retrofit.create(VoicesService::class.java),
                PellemexVoiceControl.createAyatSpaceRepository(requireContext().applicationContext as Application),
                DatabaseAdapter.getInstance(requireContext()),
            ),
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog. Setting
        // STATE_EXPANDED opens the sheet fully instead of at its peek height.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        // Inflated without a container. The views below are then looked up by id from its root.
        mBinding = FragmentShareAyatBinding.inflate(inflater)
        // Stored in the companion so that shareFile and the drawable loaders can reach the
        // activity.
        ShareAyatFragment.activity = getActivity()
        val rootView: View = mBinding!!.root
        // Views the class needs are fetched with !!, so a missing id fails at once. The copy
        // labels, the spinner cards and their arrows stay nullable and are checked or dereferenced
        // later.
        headerLayout = rootView.findViewById<RelativeLayout>(R.id.header)!!
        parentShareLayout = rootView.findViewById<LinearLayout>(R.id.share_popup_parent)!!
        shareGroupLayout = rootView.findViewById<LinearLayout>(R.id.share_group)!!
        startAyaCopyTv = rootView.findViewById(R.id.start_copy)
        endAyaCopyTv = rootView.findViewById(R.id.end_copy)
        pageTv = rootView.findViewById<TextView>(R.id.share_page_title)!!
        textTv = rootView.findViewById<TextView>(R.id.share_text_title)!!
        voiceTv = rootView.findViewById<TextView>(R.id.share_voice_title)!!
        imageTv = rootView.findViewById<TextView>(R.id.share_image_title)!!
        titleTv = rootView.findViewById<TextView>(R.id.titleTv)!!
        fromTv = rootView.findViewById<TextView>(R.id.from_text)!!
        toTv = rootView.findViewById<TextView>(R.id.to_text)!!
        shareBtn = rootView.findViewById<Button>(R.id.share_btn)!!
        shareTextIm = rootView.findViewById<ImageView>(R.id.share_text_im)!!
        sharePageIm = rootView.findViewById<ImageView>(R.id.share_page_im)!!
        shareVoiceIm = rootView.findViewById<ImageView>(R.id.share_voice_im)!!
        shareImageIm = rootView.findViewById<ImageView>(R.id.share_image_im)!!
        shareTextLayout = rootView.findViewById<LinearLayout>(R.id.share_text_layout)!!
        sharePageLayout = rootView.findViewById<LinearLayout>(R.id.share_page_layout)!!
        shareVoiceLayout = rootView.findViewById<LinearLayout>(R.id.share_voice_layout)!!
        shareImageLayout = rootView.findViewById<LinearLayout>(R.id.share_image_layout)!!
        fromSpinnerLayout = rootView.findViewById(R.id.from_layout)
        toSpinnerLayout = rootView.findViewById(R.id.to_layout)
        fromSpinnerIm = rootView.findViewById(R.id.from_spinner)
        toSpinnerIm = rootView.findViewById(R.id.to_spinner)
        line = rootView.findViewById<View>(R.id.share_popup_indicator)!!
        shareBtnBig = rootView.findViewById<Button>(R.id.share_btn)!!
        // Always replaced by one of the two theme branches below; each of them sets this layout's
        // background again.
        parentShareLayout.setBackgroundColor(Utilities.getMColor(context, R.color.red))

        // The page, text and voice options only restyle through changeView. The action itself runs
        // when the share button is pressed.
        shareBtn.setOnClickListener { shareBtnClicked() }
        sharePageLayout.setOnClickListener { changeView(SHARE_PAGE_VIEW) }
        shareTextLayout.setOnClickListener { changeView(SHARE_TEXT_VIEW) }
        shareVoiceLayout.setOnClickListener { changeView(SHARE_VOICE_VIEW) }
        quranControl = QuranControl(context)


        // In night mode the button text turns black. In both modes the button is tinted with the
        // theme text color.
        if (isNightModeEnabled) {
            shareBtnBig.setTextColor(context!!.resources.getColor(R.color.black))
        }
        shareBtnBig.backgroundTintList =
            ColorStateList.valueOf(
                ThemesHandler.getColorWithThemes(shareBtnBig.context,
                    "theme_txt_color",
                    isNightModeEnabled)
            )
        shareImageLayout.setOnClickListener { changeView(SHARE_IMAGE_VIEW) }
        // The same card views held in fromSpinnerLayout and toSpinnerLayout open the picker; true
        // selects the start list and false the end list.
        rootView.findViewById<MaterialCardView>(R.id.from_layout)!!
            .setOnClickListener { v -> showVersesListPopup(v, true) }

        rootView.findViewById<MaterialCardView>(R.id.to_layout)!!
            .setOnClickListener { v -> showVersesListPopup(v, false) }

        closeIcon = rootView.findViewById(R.id.share_close)
        // The host is told here, and dismiss() then reaches onDismiss, which calls onCloseClicked
        // again.
        closeIcon!!.setOnClickListener {
            if (onShareControlInterActionListner != null) {
                onShareControlInterActionListner!!.onCloseClicked()
            }
            dismiss()
        }

        // Night mode uses fixed dark drawables and white text. The day branch takes its colors
        // from ThemesHandler by name.
        if (isNightModeEnabled) {
            headerLayout.background =
                Utilities.getMDrawable(ShareAyatFragment.activity, R.drawable.top_curved_dim_gray_background)
            shareBtn.background =
                Utilities.getMDrawable(ShareAyatFragment.activity, R.drawable.round_white_background)
            Utilities.getMDrawable(getActivity(), R.drawable.curv_borders_thin_gray)

            if (fromSpinnerLayout != null) {
                fromSpinnerLayout!!.setCardBackgroundColor(Utilities.getMColor(fromSpinnerLayout!!.context,
                    R.color.liver2))
                fromSpinnerLayout!!.strokeWidth = 1.toPx
                fromSpinnerLayout!!.strokeColor =
                    Utilities.getMColor(fromSpinnerLayout!!.context, R.color.white)
            }
            if (toSpinnerLayout != null) {
                toSpinnerLayout!!.setCardBackgroundColor(Utilities.getMColor(toSpinnerLayout!!.context,
                    R.color.liver2))
                toSpinnerLayout!!.strokeWidth = 1.toPx
                toSpinnerLayout!!.strokeColor =
                    Utilities.getMColor(toSpinnerLayout!!.context, R.color.white)
            }
            val parentLayoutColor =
                ShareAyatFragment.activity!!.resources.getColor(R.color.color_2a2a2a)
            parentShareLayout.setBackgroundColor(parentLayoutColor)
            shareGroupLayout.setBackgroundResource(R.drawable.curv_borders_thin_active_night_mode)
            shareGroupLayout.backgroundTintList = ColorStateList.valueOf(
                Utilities.getMColor(context, R.color.liver2)
            )
            closeIcon!!.setImageResource(quranControl!!.getDrawableImageAndInNightModeWithThemesOld("meaning_close",isNightModeEnabled))
            titleTv.setTextColor(Color.WHITE)
            fromTv.setTextColor(Color.WHITE)
            toTv.setTextColor(Color.WHITE)
            startAyaCopyTv!!.setTextColor(Color.WHITE)
            endAyaCopyTv!!.setTextColor(Color.WHITE)
            if (isNightModeEnabled) {
                line.setBackgroundColor(context!!.resources.getColor(R.color.color_CBCBCB))
            } else {
                line.setBackgroundColor(context!!.resources.getColor(R.color.liver2))
            }
        } else {
            headerLayout.background =
                Utilities.getMDrawable(ShareAyatFragment.activity, R.drawable.top_curved_floral_white_background)
            headerLayout.backgroundTintList = ColorStateList.valueOf(ThemesHandler.getColorWithThemes(headerLayout.context, "pellemex_background", isNightModeEnabled))
            parentShareLayout.setBackgroundColor(ThemesHandler.getColorWithThemes(parentShareLayout.context, "pellemex_background", isNightModeEnabled))
            shareGroupLayout.setBackgroundResource(R.drawable.curv_borders_thin_active)
            shareGroupLayout.backgroundTintList = ColorStateList.valueOf(ThemesHandler.getColorWithThemes(
                shareGroupLayout.context,"shade",isNightModeEnabled))
            closeIcon!!.setImageResource(quranControl!!.getDrawableImageAndInNightModeWithThemesOld("meaning_close",isNightModeEnabled))
            titleTv.setTextColor(requireContext().resources.getColor(R.color.liver2))
            fromTv.setTextColor(requireContext().resources.getColor(R.color.liver2))
            toTv.setTextColor(requireContext().resources.getColor(R.color.liver2))
            startAyaCopyTv!!.setTextColor(requireContext().resources.getColor(R.color.liver2))
            endAyaCopyTv!!.setTextColor(requireContext().resources.getColor(R.color.liver2))
        }
        // Logs one share_screen event each time the view is created.
        Utilities.addEvent(ShareAyatFragment.activity, "share_screen")

        // Voice sharing runs as a chain: shareVoice sets startShareVoice, this collector asks the
        // view model to start, loadingState shows the dialog, and mergingProcessState delivers the
        // file.
        safeCollectFlow(sharedAyatViewModel.startShareVoice) { startShareMp3File ->
            if (startShareMp3File) {
                sharedAyatViewModel.onShareAyatVoiceClicked()
            }

        }
        // The state goes back to false before sharing, so a later collection does not see the old
        // true and share again.
        safeCollectFlow(sharedAyatViewModel.mergingProcessState) { mergedComplete ->
            if (mergedComplete) {
                sharedAyatViewModel.setMergingProcessState(false)
                hideVoiceLoadingDialog()
                try {
                    // The file provider turns the merged file into a content URI. A null
                    // mergedAudioFile, or any exception from the provider or the chooser, ends in
                    // the error toast below.
                    val uri = FileProvider.getUriForFile(
                        requireContext(),
                        "com.example.quran.provider",
                        sharedAyatViewModel.mergedAudioFile!!
                    )
                    // The read grant lets the receiving app open the content URI passed in
                    // EXTRA_STREAM.
                    val intent = Intent(Intent.ACTION_SEND).apply {
                        type = "audio/mp3"
                        putExtra(Intent.EXTRA_STREAM, uri)
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    startActivity(Intent.createChooser(intent, "Share MP3"))
                } catch (e: Exception) {
                    Utilities.normalToast(context, requireContext().getString(R.string.error_occurred), Toast.LENGTH_SHORT)
                }
            }
        }

        // Collected only while the fragment is at least STARTED. Only true is acted on here; the
        // merge and error collectors are what hide the dialog.
        safeCollectFlow(sharedAyatViewModel.loadingState, Lifecycle.State.STARTED) { isLoadingTrue ->
            if (isLoadingTrue) {
                showVoiceLoadingDialog()
            }
        }

        // An empty message means no error. setErrorState clears the state after the toast, so the
        // same message is not shown twice.
        safeCollectFlow(sharedAyatViewModel.errorState) { errorMsg ->
            if (errorMsg.isNotEmpty()) {
                Toast.makeText(requireContext().applicationContext,
                    errorMsg,
                    Toast.LENGTH_SHORT).show()
                hideVoiceLoadingDialog()
                sharedAyatViewModel.setErrorState()
            }
        }


        // The page and image options are forced visible whatever the layout declares.
        sharePageLayout.visibility = LinearLayout.VISIBLE
        shareImageLayout.visibility = LinearLayout.VISIBLE


        return rootView
    }

    /**
     * Restyles the options so that only selectedOption has the round highlight and the selected
     * text color. The page option greys the range arrows and labels, since the page share ignores
     * the range; the other options restore them.
     */
    private fun changeView(selectedOption: Int) {

        val textSelectedColor: Int
        val textUnSelectedColor: Int
        val textStartNumberColor: Int
        val disableTextStartNumberColor: Int
        val spinnerArrorImage: Int
        val disableSpinnerArrorImage: Int
        // In night mode every icon is first tinted white; the branch below then re-tints the
        // unselected ones.
        if (isNightModeEnabled) {
            sharePageIm.setColorFilter(context!!.resources.getColor(R.color.white))
            shareTextIm.setColorFilter(context!!.resources.getColor(R.color.white))
            shareImageIm.setColorFilter(context!!.resources.getColor(R.color.white))
            shareVoiceIm.setColorFilter(context!!.resources.getColor(R.color.white))
            textUnSelectedColor = context!!.resources.getColor(R.color.color_CBCBCB)
            textSelectedColor = context!!.resources.getColor(R.color.white)
            Utilities.getMDrawable(getActivity(),
                R.drawable.curv_borders_blue_selected_night_mode)
            Utilities.getMDrawable(getActivity(),
                R.drawable.curv_borders_thin_active_night_mode)
            Utilities.getMDrawable(getActivity(),
                R.drawable.curv_borders_thin_gray_night_mode)
            textStartNumberColor = context!!.resources.getColor(R.color.white)
            disableTextStartNumberColor = context!!.resources.getColor(R.color.manatee1)
            spinnerArrorImage = R.drawable.spinner_enabled_night_mode
            disableSpinnerArrorImage = R.drawable.spinner_disabled_night_mode
        } else {
            textUnSelectedColor = context!!.resources.getColor(R.color.liver2)
            textSelectedColor = context!!.resources.getColor(R.color.white)
            Utilities.getMDrawable(getActivity(), R.drawable.curv_borders_blue_selected)
            Utilities.getMDrawable(getActivity(), R.drawable.curv_borders_thin_active)
            Utilities.getMDrawable(getActivity(), R.drawable.curv_borders_thin_gray)
            textStartNumberColor = context!!.resources.getColor(R.color.oxford_blue6)
            disableTextStartNumberColor = context!!.resources.getColor(R.color.manatee1)
            spinnerArrorImage = R.drawable.spinner_enabled
            disableSpinnerArrorImage = R.drawable.spinner_disabled
        }
        // Recorded before any restyling. shareBtnClicked and showVersesListPopup read it later.
        shareChosenType = selectedOption
        when (selectedOption) {
            // Text option: its icon stays white and the other three icons get the unselected tint.
            SHARE_TEXT_VIEW -> {
                if (!isNightModeEnabled) {
                    sharePageIm.setColorFilter(requireContext().resources.getColor(R.color.liver2))
                    shareImageIm.setColorFilter(requireContext().resources.getColor(R.color.liver2))
                    shareTextIm.setColorFilter(requireContext().resources.getColor(R.color.white))
                    shareVoiceIm.setColorFilter(requireContext().resources.getColor(R.color.liver2))
                } else {
                    sharePageIm.setColorFilter(requireContext().resources.getColor(R.color.color_CBCBCB))
                    shareImageIm.setColorFilter(requireContext().resources.getColor(R.color.color_CBCBCB))
                    shareTextIm.setColorFilter(requireContext().resources.getColor(R.color.white))
                    shareVoiceIm.setColorFilter(requireContext().resources.getColor(R.color.color_CBCBCB))
                }
                textTv.setTextColor(textSelectedColor)
                pageTv.setTextColor(textUnSelectedColor)
                imageTv.setTextColor(textUnSelectedColor)
                voiceTv.setTextColor(textUnSelectedColor)
                sharePageIm.setImageResource(R.drawable.share_ayat_page)
                shareImageIm.setImageResource(R.drawable.share_ayat_image)
                shareVoiceIm.setImageResource(R.drawable.share_ayat_voice)
                shareTextIm.setImageResource(R.drawable.share_ayat_text)
                // Backgrounds are cleared on the other options so that only the chosen one shows
                // round_background.
                sharePageLayout.setBackground(null)
                shareImageLayout.setBackground(null)
                shareVoiceLayout.setBackground(null)

                // In night mode the card background is left as onCreateView set it; only the
                // stroke is reset here.
                if (fromSpinnerLayout != null) {
                    if(!isNightModeEnabled){
                        fromSpinnerLayout!!.setCardBackgroundColor(ThemesHandler.getColorWithThemes(fromSpinnerLayout!!.context,
                            "pellemex_background",isNightModeEnabled))
                    }
                    fromSpinnerLayout!!.strokeWidth = 1.toPx
                    if (!isNightModeEnabled) {
                        fromSpinnerLayout!!.strokeColor =
                            ThemesHandler.getColorWithThemes(fromSpinnerLayout!!.context,"theme_txt_color",isNightModeEnabled)
                    } else {
                        fromSpinnerLayout!!.strokeColor = Utilities.getMColor(
                            fromSpinnerLayout!!.context, R.color.white
                        )
                    }
                }
                if (toSpinnerLayout != null) {
                    if(!isNightModeEnabled){
                        toSpinnerLayout!!.setCardBackgroundColor(ThemesHandler.getColorWithThemes(toSpinnerLayout!!.context,
                            "pellemex_background",isNightModeEnabled))
                    }
                    toSpinnerLayout!!.strokeWidth = 1.toPx
                    if (!isNightModeEnabled) {
                        toSpinnerLayout!!.strokeColor =
                            ThemesHandler.getColorWithThemes(toSpinnerLayout!!.context,"theme_txt_color",isNightModeEnabled)
                    } else {
                        toSpinnerLayout!!.strokeColor = Utilities.getMColor(
                            toSpinnerLayout!!.context, R.color.white
                        )
                    }
                }

                // ThemesHandler picks the drawable resource from the name and the night flag.
                shareTextLayout.setBackgroundResource(ThemesHandler.getImageResourceInNightModeWithThemes(
                    sharePageLayout.context,"round_background",isNightModeEnabled))
                fromSpinnerIm!!.setImageResource(spinnerArrorImage)
                toSpinnerIm!!.setImageResource(spinnerArrorImage)
                startAyaCopyTv!!.setTextColor(textStartNumberColor)
                endAyaCopyTv!!.setTextColor(textStartNumberColor)
            }

            // Page option: the range pickers do not apply, so the arrows and labels below use the
            // disabled look.
            SHARE_PAGE_VIEW -> {
                pageTv.setTextColor(textSelectedColor)
                textTv.setTextColor(textUnSelectedColor)
                imageTv.setTextColor(textUnSelectedColor)
                if (isNightModeEnabled) {
                    sharePageIm.setColorFilter(context!!.resources.getColor(R.color.white))
                    shareImageIm.setColorFilter(context!!.resources.getColor(R.color.color_CBCBCB))
                    shareTextIm.setColorFilter(requireContext().resources.getColor(R.color.color_CBCBCB))
                    shareVoiceIm.setColorFilter(requireContext().resources.getColor(R.color.color_CBCBCB))
                } else {
                    sharePageIm.setColorFilter(context!!.resources.getColor(R.color.white))
                    shareImageIm.setColorFilter(context!!.resources.getColor(R.color.liver2))
                    shareTextIm.setColorFilter(requireContext().resources.getColor(R.color.liver2))
                    shareVoiceIm.setColorFilter(requireContext().resources.getColor(R.color.liver2))
                }
                sharePageIm.setImageResource(R.drawable.share_ayat_page)
                shareImageIm.setImageResource(R.drawable.share_ayat_image)
                shareVoiceIm.setImageResource(R.drawable.share_ayat_voice)
                shareTextIm.setImageResource(R.drawable.share_ayat_text)
                if (fromSpinnerLayout != null) {
                    if(!isNightModeEnabled){
                        fromSpinnerLayout!!.setCardBackgroundColor(ThemesHandler.getColorWithThemes(fromSpinnerLayout!!.context,
                            "pellemex_background",isNightModeEnabled))
                    }
                    fromSpinnerLayout!!.strokeWidth = 1.toPx
                    if (!isNightModeEnabled) {
                        fromSpinnerLayout!!.strokeColor =
                            ThemesHandler.getColorWithThemes(fromSpinnerLayout!!.context,"theme_txt_color",isNightModeEnabled)
                    } else {
                        fromSpinnerLayout!!.strokeColor = Utilities.getMColor(
                            fromSpinnerLayout!!.context, R.color.white
                        )
                    }
                }
                if (toSpinnerLayout != null) {
                    if(!isNightModeEnabled){
                        toSpinnerLayout!!.setCardBackgroundColor(ThemesHandler.getColorWithThemes(toSpinnerLayout!!.context,
                            "pellemex_background",isNightModeEnabled))
                    }
                    toSpinnerLayout!!.strokeWidth = 1.toPx
                    if (!isNightModeEnabled) {
                        toSpinnerLayout!!.strokeColor =
                            ThemesHandler.getColorWithThemes(toSpinnerLayout!!.context,"theme_txt_color",isNightModeEnabled)
                    } else {
                        toSpinnerLayout!!.strokeColor = Utilities.getMColor(
                            toSpinnerLayout!!.context, R.color.white
                        )
                    }
                }
                sharePageLayout.setBackgroundResource(ThemesHandler.getImageResourceInNightModeWithThemes(
                    sharePageLayout.context,"round_background",isNightModeEnabled))
                shareVoiceLayout.setBackground(null)
                shareTextLayout.setBackground(null)
                shareImageLayout.setBackground(null)
                // Disabled arrows and the manatee1 label color show that the range is ignored for
                // a page share.
                fromSpinnerIm!!.setImageResource(disableSpinnerArrorImage)
                toSpinnerIm!!.setImageResource(disableSpinnerArrorImage)
                startAyaCopyTv!!.setTextColor(disableTextStartNumberColor)
                endAyaCopyTv!!.setTextColor(disableTextStartNumberColor)
            }

            // Voice option: it uses the enabled arrows and label colors, since the voice share
            // uses the chosen range.
            SHARE_VOICE_VIEW -> {
                if (!isNightModeEnabled) {
                    sharePageIm.setColorFilter(requireContext().resources.getColor(R.color.liver2))
                    shareImageIm.setColorFilter(requireContext().resources.getColor(R.color.liver2))
                    shareTextIm.setColorFilter(requireContext().resources.getColor(R.color.liver2))
                    shareVoiceIm.setColorFilter(requireContext().resources.getColor(R.color.white))
                } else {
                    sharePageIm.setColorFilter(requireContext().resources.getColor(R.color.color_CBCBCB))
                    shareImageIm.setColorFilter(requireContext().resources.getColor(R.color.color_CBCBCB))
                    shareTextIm.setColorFilter(requireContext().resources.getColor(R.color.color_CBCBCB))
                    shareVoiceIm.setColorFilter(requireContext().resources.getColor(R.color.white))
                }
                voiceTv.setTextColor(textSelectedColor)
                pageTv.setTextColor(textUnSelectedColor)
                imageTv.setTextColor(textUnSelectedColor)
                textTv.setTextColor(textUnSelectedColor)
                sharePageIm.setImageResource(R.drawable.share_ayat_page)
                shareImageIm.setImageResource(R.drawable.share_ayat_image)
                shareVoiceIm.setImageResource(R.drawable.share_ayat_voice)
                shareTextIm.setImageResource(R.drawable.share_ayat_text)
                sharePageLayout.setBackground(null)
                shareImageLayout.setBackground(null)
                shareTextLayout.setBackground(null)

                if (fromSpinnerLayout != null) {
                    if(!isNightModeEnabled){
                        fromSpinnerLayout!!.setCardBackgroundColor(ThemesHandler.getColorWithThemes(fromSpinnerLayout!!.context,
                            "pellemex_background",isNightModeEnabled))
                    }
                    fromSpinnerLayout!!.strokeWidth = 1.toPx
                    if (!isNightModeEnabled) {
                        fromSpinnerLayout!!.strokeColor =
                            ThemesHandler.getColorWithThemes(fromSpinnerLayout!!.context,"theme_txt_color",isNightModeEnabled)
                    } else {
                        fromSpinnerLayout!!.strokeColor = Utilities.getMColor(
                            fromSpinnerLayout!!.context, R.color.white
                        )
                    }
                }
                if (toSpinnerLayout != null) {
                    if(!isNightModeEnabled){
                       toSpinnerLayout!!.setCardBackgroundColor(ThemesHandler.getColorWithThemes(toSpinnerLayout!!.context,
                           "pellemex_background",isNightModeEnabled))
                    }
                    toSpinnerLayout!!.strokeWidth = 1.toPx
                    if (!isNightModeEnabled) {
                        toSpinnerLayout!!.strokeColor =
                            ThemesHandler.getColorWithThemes(toSpinnerLayout!!.context,"theme_txt_color",isNightModeEnabled)
                    } else {
                        toSpinnerLayout!!.strokeColor = Utilities.getMColor(
                            toSpinnerLayout!!.context, R.color.white
                        )
                    }
                }
                shareVoiceLayout.setBackgroundResource(ThemesHandler.getImageResourceInNightModeWithThemes(
                    sharePageLayout.context,"round_background",isNightModeEnabled))

                fromSpinnerIm!!.setImageResource(spinnerArrorImage)
                toSpinnerIm!!.setImageResource(spinnerArrorImage)
                startAyaCopyTv!!.setTextColor(textStartNumberColor)
                endAyaCopyTv!!.setTextColor(textStartNumberColor)
            }

            // Image option: it is styled like the voice option, with the round highlight moved to
            // the image layout.
            SHARE_IMAGE_VIEW -> {
                if (!isNightModeEnabled) {
                    sharePageIm.setColorFilter(requireContext().resources.getColor(R.color.liver2))
                    shareImageIm.setColorFilter(requireContext().resources.getColor(R.color.white))
                    shareTextIm.setColorFilter(requireContext().resources.getColor(R.color.liver2))
                    shareVoiceIm.setColorFilter(requireContext().resources.getColor(R.color.liver2))
                } else {
                    sharePageIm.setColorFilter(requireContext().resources.getColor(R.color.color_CBCBCB))
                    shareImageIm.setColorFilter(requireContext().resources.getColor(R.color.white))
                    shareTextIm.setColorFilter(requireContext().resources.getColor(R.color.color_CBCBCB))
                    shareVoiceIm.setColorFilter(requireContext().resources.getColor(R.color.color_CBCBCB))
                }
                textTv.setTextColor(textUnSelectedColor)
                pageTv.setTextColor(textUnSelectedColor)
                imageTv.setTextColor(textSelectedColor)
                voiceTv.setTextColor(textUnSelectedColor)
                sharePageIm.setImageResource(R.drawable.share_ayat_page)
                shareImageIm.setImageResource(R.drawable.share_ayat_image)
                shareVoiceIm.setImageResource(R.drawable.share_ayat_voice)
                shareTextIm.setImageResource(R.drawable.share_ayat_text)
                sharePageLayout.setBackground(null)
                shareVoiceLayout.setBackground(null)
                shareTextLayout.setBackground(null)
                if (fromSpinnerLayout != null) {
                    if(!isNightModeEnabled){
                        fromSpinnerLayout!!.setCardBackgroundColor(ThemesHandler.getColorWithThemes(fromSpinnerLayout!!.context,
                            "pellemex_background",isNightModeEnabled))
                    }
                    fromSpinnerLayout!!.strokeWidth = 1.toPx
                    if (!isNightModeEnabled) {
                        fromSpinnerLayout!!.strokeColor =
                            ThemesHandler.getColorWithThemes(fromSpinnerLayout!!.context,"theme_txt_color",isNightModeEnabled)
                    } else {
                        fromSpinnerLayout!!.strokeColor = Utilities.getMColor(
                            fromSpinnerLayout!!.context, R.color.white
                        )
                    }
                }
                if (toSpinnerLayout != null) {
                    if(!isNightModeEnabled){
                        toSpinnerLayout!!.setCardBackgroundColor(ThemesHandler.getColorWithThemes(toSpinnerLayout!!.context,
                            "pellemex_background",isNightModeEnabled))
                    }
                    toSpinnerLayout!!.strokeWidth = 1.toPx
                    if (!isNightModeEnabled) {
                        toSpinnerLayout!!.strokeColor =
                            ThemesHandler.getColorWithThemes(toSpinnerLayout!!.context,"theme_txt_color",isNightModeEnabled)
                    } else {
                        toSpinnerLayout!!.strokeColor = Utilities.getMColor(
                            toSpinnerLayout!!.context, R.color.white
                        )
                    }
                }
                shareImageLayout.setBackgroundResource(ThemesHandler.getImageResourceInNightModeWithThemes(
                    sharePageLayout.context,"round_background",isNightModeEnabled))

                fromSpinnerIm!!.setImageResource(spinnerArrorImage)
                toSpinnerIm!!.setImageResource(spinnerArrorImage)
                startAyaCopyTv!!.setTextColor(textStartNumberColor)
                endAyaCopyTv!!.setTextColor(textStartNumberColor)
            }
        }
    }


    /**
     * blurText is cleared only when the dialog was ever created, and the dialog is dismissed only
     * while it is showing.
     */
    private fun hideVoiceLoadingDialog() {
        if (voiceLoadingDialog != null) {
            if (voiceLoadingDialog!!.isShowing) {
                voiceLoadingDialog?.dismiss()
            }
            sharedViewModel.blurText.value = false
        }
    }

    /**
     * Sends one analytics event per share type, then runs the action that matches shareChosenType.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun shareBtnClicked() {
        when (shareChosenType) {
            SHARE_TEXT_VIEW -> {
                Utilities.addEvent(getActivity(),
                    "quranMain_share_ayat_text")
                shareTextAction()
            }

            SHARE_VOICE_VIEW -> {
                Utilities.addEvent(getActivity(),
                    "quranMain_share_ayat_audio")
                shareVoice()
            }

            SHARE_PAGE_VIEW -> {
                Utilities.addEvent(getActivity(),
                    "quranMain_share_ayat_page")
                sharePageAction()
            }

            SHARE_IMAGE_VIEW -> {
                Utilities.addEvent(getActivity(),
                    "quranMain_share_ayat_image")
                shareImageAction()
            }
        }
    }

    /**
     * A reader saved under lastSelectedReaderKey is used. Otherwise the view model's first reader
     * is taken and saved, so later shares reuse it. An empty readers list throws at index 0.
     */
    private fun shareVoice() {
        var reader: Reader? = SharedPrefrencesMethods.loadPreferencesObject(
            requireContext(),
            "lastSelectedReaderKey",
            Reader::class.java,
        )
        if (reader == null) {
            reader = sharedAyatViewModel.getReadersList()[0]
            reader.let {
                SharedPrefrencesMethods.savePreferencesObject(
                    requireContext(),
                    it,
                    "lastSelectedReaderKey",
                )
            }
        }
        // The startShareVoice collector in onCreateView picks this up and starts the download and
        // merge for the range.
        sharedAyatViewModel.setStartShareVoice(true, startAyaToCopy!!,endAyaToCopy!!, reader!!.readerWebId)
    }

    private fun shareImageAction() {
        // Passes the chosen range with false. sharePageAction passes true with the page bounds;
        // what each flag renders is decided by the shared view model.
        sharedViewModel.shareAyat(startAyaToCopy!! , endAyaToCopy!!, false)
    }

    private fun sharePageAction() {
        if (page != null) {
            // The range is the page's first and last ayah, whatever range the pickers show. A page
            // with no ayat throws at index 0.
            val pageAyat = ayahControl!!.getAyatByPageID(page.id)
            val firstAyah = pageAyat[0]
            val lastAyah = pageAyat[pageAyat.size - 1]
            sharedViewModel.shareAyat(firstAyah, lastAyah, true)
        }
    }

    /**
     * Builds one text/plain ACTION_SEND intent for each activity that can handle it and offers
     * them through ACTION_PICK_ACTIVITY. The picked component comes back to onActivityResult under
     * APP_PICKUP instead of being launched. If no activity matches, nothing is started.
     */
    fun doSocialShare() {
        val shareIntents = ArrayList<Intent>()
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        val resInfo = ShareAyatFragment.activity!!.packageManager.queryIntentActivities(intent, 0)
        if (!resInfo.isEmpty()) {
            for (info in resInfo) {
                val targetShareIntent = Intent(Intent.ACTION_SEND)
                targetShareIntent.type = "text/plain"
                val packageName = info.activityInfo.packageName
                targetShareIntent.setPackage(
                    packageName.lowercase(Locale.getDefault())
                )
                shareIntents.add(targetShareIntent)
            }
            val chooserIntent = Intent()
            chooserIntent.action = Intent.ACTION_PICK_ACTIVITY
            chooserIntent.putExtra(Intent.EXTRA_INTENT, intent)
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                shareIntents.toTypedArray())
            startActivityForResult(chooserIntent, APP_PICKUP)
        }
    }

    private fun shareTextAction() {
        // Both ends are looked up by position in toAyat. The loop below includes both ends and
        // follows toAyat's order.
        val startIndex = toAyat.indexOf(startAyaToCopy)
        val endIndex = toAyat.indexOf(endAyaToCopy)

        // Cleared so that repeated presses do not pile text onto the previous share.
        if (sharedText.isNotEmpty()) sharedText = ""

        if (toAyat.isNotEmpty()) {
            for (i in startIndex..endIndex) {
                val ayaText = toAyat[i].originalText!!
                // An ayah with verse 1 opens a surah. For a range from verse 1 to verse 2 of one
                // surah, the text is "\n(" + sorah label + " " + name + ")\n" + text1 + " (1) " +
                // text2 + " (2) ".
                sharedText += if (toAyat[i].verse == 1) {
                    "\n(" + context!!.getString(R.string.sorah) + " " + toAyat[i].sorah!!.arabicName + ")\n" + ayaText + " (" + toAyat[i].verse + ") "
                } else {
                    ayaText + " (" + toAyat[i].verse + ") "
                }
            }
        }
        // The app name is always appended on its own line with one leading space, even when toAyat
        // is empty.
        sharedText += "\n " + getString(R.string.mosaly_app_name)
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "text/plain"
        // trimIndent runs after $sharedText is substituted, so sharedText's own lines count toward
        // the common indent. Its " app name" line has one space, so at most one space is stripped,
        // and none when a surah header line is present.
        shareIntent.putExtra(Intent.EXTRA_TEXT,"""
     $sharedText
     https://share.example/d.html


     """.trimIndent())
        this@ShareAyatFragment.startActivity(Intent.createChooser(shareIntent,
            getString(R.string.share_it)))

    }

    fun shareVoiceAction() {
    }

    private fun showVersesListPopup(v: View, isStart: Boolean) {
        // In page mode the pickers do nothing, which matches their disabled look from changeView.
        if (shareChosenType != SHARE_PAGE_VIEW) {
            val display = getActivity()!!.windowManager.defaultDisplay
            val width = display.width
            val height = display.height
            // The size is given in pixels. This constructor takes v as the content view, but the
            // next lines replace it with the inflated list, so v only serves as the anchor for
            // showAsDropDown.
            popup = PopupWindow(v, 330, 1300, true)
            val popupLayout = inflater!!.inflate(R.layout.sowar_list_simple, null)
            popup!!.contentView = popupLayout
            popup!!.showAsDropDown(v, 0, 0)
            popup!!.isOutsideTouchable = true
            popup!!.isFocusable = true
            val popupParent = popupLayout.findViewById<LinearLayout>(R.id.sowarSimpleListPopup_popup_parent)!!
            val popupList = popupLayout.findViewById<ListView>(R.id.sowarSimpleListPopup_sowarListPopupLv)!!
            val titleName = popupLayout.findViewById<TextView>(R.id.sowarSimpleListPopup_titleNameTv)!!
            titleName.text = context!!.getString(R.string.ayah_number)
            // The start picker lists fromAyat and the end picker lists toAyat, so position in the
            // click handler indexes the same list.
            popupList.adapter =
                if (isStart) AyatPopupListAdapter(context!!,
                    R.layout.sowar_simple_list_row,
                    fromAyat,
                    true,
                    isNightModeEnabled) else AyatPopupListAdapter(context!!,
                    R.layout.sowar_simple_list_row,
                    toAyat,
                    true,
                    isNightModeEnabled)
            popupList.onItemClickListener =
                AdapterView.OnItemClickListener { parrent: AdapterView<*>?, child: View?, position: Int, id: Long ->
                    if (isStart) {
                        // position indexes fromAyat here, because the start popup's adapter is
                        // built on that list.
                        startAyaToCopy = fromAyat[position]
                        val startIndex = fromAyat.indexOf(startAyaToCopy)
                        toAyat.clear()
                        // For a page of 7 ayat and a start at index 2, toAyat gets page indexes 2
                        // to 6, followed by the next page's ayat.
                        for (i in startIndex..fromAyat.size - 1) {
                            toAyat.add(fromAyat[i])
                        }
                        // Only pages below 604 get the following page appended, as in
                        // onViewCreated.
                        if (page.id < 604) {
                            val nextPageAyat = ayahControl!!.getAyatByPageID(page.id + 1)
                            toAyat.addAll(nextPageAyat)
                        }
                        // The end is reset to the start when it lies before the new start. Ayah
                        // ids run through the whole Quran, so this also holds across surahs.
                        if (endAyaToCopy != null) {
                            if (endAyaToCopy!!.id < startAyaToCopy!!.id) {
                                endAyaToCopy = startAyaToCopy
                            }
                        }
                        // The start label shows the new start, and the end label shows the end
                        // kept or reset above.
                        val endAya = endAyaToCopy ?: startAyaToCopy!!
                        // Index 0 shows arabicName, index 7 shows indoName and any other index
                        // shows englishName, as in onViewCreated.
                        if (LocalizationControl.getDefaultLanguageIndex() == 0) {
                            startAyaCopyTv!!.text = startAyaToCopy!!.sorah!!.arabicName + " " + startAyaToCopy!!.verse
                            endAyaCopyTv!!.text = endAya.sorah!!.arabicName + " " + endAya.verse
                        } else if (LocalizationControl.getDefaultLanguageIndex() == 7) {
                            startAyaCopyTv!!.text = startAyaToCopy!!.sorah!!.indoName + " " + startAyaToCopy!!.verse
                            endAyaCopyTv!!.text = endAya.sorah!!.indoName + " " + endAya.verse
                        } else {
                            startAyaCopyTv!!.text = startAyaToCopy!!.sorah!!.englishName + " " + startAyaToCopy!!.verse
                            endAyaCopyTv!!.text = endAya.sorah!!.englishName + " " + endAya.verse
                        }
                    } else {
                        // position indexes toAyat, which begins at the current start, so an end
                        // picked here never precedes the start.
                        endAyaToCopy = toAyat[position]
                        if (LocalizationControl.getDefaultLanguageIndex() == 0) {
                            endAyaCopyTv!!.text = endAyaToCopy!!.sorah!!.arabicName + " " + endAyaToCopy!!.verse
                        } else if (LocalizationControl.getDefaultLanguageIndex() == 7) {
                            endAyaCopyTv!!.text = endAyaToCopy!!.sorah!!.indoName + " " + endAyaToCopy!!.verse
                        } else {
                            endAyaCopyTv!!.text = endAyaToCopy!!.sorah!!.englishName + " " + endAyaToCopy!!.verse
                        }
                    }
                    popup!!.dismiss()
                }
            // This local instance shadows the field of the same name. It is used only to resolve
            // the day-mode list background.
            val quranControl = QuranControl(context)
            if (isNightModeEnabled) {
                popupParent.background = Utilities.getMDrawable(context,
                    R.drawable.ayat_list_background_night_mode)
                titleName.setTextColor(Color.WHITE)
            } else {
                popupParent.setBackgroundResource(quranControl.getDrawableImageAndInNightModeWithThemesOld("ayat_list_background",java.lang.Boolean.FALSE))
                titleName.setTextColor(requireContext().resources.getColor(R.color.liver2))
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only the APP_PICKUP result from doSocialShare, and only when a component was
        // picked.
        if (requestCode == APP_PICKUP && data != null && data.component != null) {
            if (!TextUtils.isEmpty(data.component!!.flattenToShortString())) {
                val packageName = data.component!!.flattenToShortString()
                // Any flattened component name containing facebook gets a ShareDialog with the
                // link and sharedText as the quote. Every other pick opens a general text chooser
                // below, so the user chooses an app again.
                if (packageName.contains("facebook")) {
                    val builder = ShareLinkContent.Builder().setContentUrl(
                        Uri.parse("https://share.example/d.html"))
                            .setQuote(sharedText)
                    val linkContent = builder
                        .build()
                    ShareDialog.show(this, linkContent)
                    return
                }
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_TEXT, """
     $sharedText
      https://share.example/d.html
     """.trimIndent())

                startActivity(
                    Intent.createChooser(shareIntent,
                        getString(R.string.share_it)))
            }
        }
    }

    // region Merge And Share Mp3 File
    private fun shareFile(mergedFile: File?, imageUri: Uri?) {
        if (ShareAyatFragment.activity != null) {
            // hideLoader closes the older loading dialog before the chooser appears.
            hideLoader()
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            shareIntent.type = "audio/*"

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (imageUri != null){
                    shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
                }
            } else {
                if (mergedFile != null) {
                    shareIntent.putExtra(Intent.EXTRA_STREAM,
                        FileProvider.getUriForFile(ShareAyatFragment.activity!!,
                            "com.example.quran.provider",
                            mergedFile))
                }

            }

            // Started through the static activity and skipped while it is finishing, so the
            // chooser does not depend on this fragment still being attached.
            if (!ShareAyatFragment.activity!!.isFinishing) ShareAyatFragment.activity!!.startActivity(
                Intent.createChooser(shareIntent,
                    getString(R.string.share_it)))
        }
    }

    // endregion
    override fun onResume() {
        super.onResume()
    }

    /**
     * The static fragment reference is cleared, and so is the static activity reference when it
     * still points at this fragment's activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        fragment = null
        if (ShareAyatFragment.activity === getActivity()) ShareAyatFragment.activity = null
    }

    override fun onDetach() {
        super.onDetach()
        // The static fragment reference is also cleared on detach.
        fragment = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The text option is selected by default, styled before the lists and labels are filled.
        changeView(SHARE_TEXT_VIEW)
        fromAyat.clear()
        toAyat.clear()
        // The page holding selectedAyahId decides which ayat both pickers offer.
        page = pageControl!!.getPageByAyahId(selectedAyahId)
        if (page != null) {
            fromAyat.addAll(ayahControl!!.getAyatByPageID(page.id))
        }
        // selectedAyah keeps this fresh Ayah unless a page ayah's id matches selectedAyahId. The verse
        // check below is what detects that case.
        var selectedAyah = Ayah()
        // When the selected ayah is not on the page, every ayah of the page is offered as an end ayah
        var firstIndex = 0
        // Finds the selected ayah on its page. Its index is where the end candidates begin.
        for (i in fromAyat.indices) {
            if (selectedAyahId == fromAyat[i].id) {
                selectedAyah = fromAyat[i]
                firstIndex = i
                break
            }
        }
        // With the selected ayah at index 3, toAyat starts at page index 3 and then receives the
        // next page below.
        for (k in firstIndex until fromAyat.size) {
            toAyat.add(fromAyat[k])
        }

        if (page.id < 604) {
            val nextPageAyat = ayahControl!!.getAyatByPageID(page.id + 1)
            toAyat.addAll(nextPageAyat)
        }
        // The sheet closes with an error toast and returns before any label or range is set, so
        // startAyaToCopy and endAyaToCopy stay null. dismiss() also leads to onDismiss, which
        // notifies the host again.
        if (selectedAyah.verse == 0) {
            if (onShareControlInterActionListner != null) {
                onShareControlInterActionListner!!.onCloseClicked()
            }
            dismiss()
            Utilities.normalToast(context, getString(R.string.error_occurred), Toast.LENGTH_SHORT)
            return
        }
        // A preset end is kept only if both the ayah and its surah load. Otherwise toAyahId falls
        // back to 0 and the end becomes the selected ayah.
        val toAyaById: Ayah?
        val toSurah: Surah?
        if (toAyahId != 0) {
            toAyaById = DatabaseAdapter.getInstance(context)!!.getAyaByAyaId(toAyahId)
            toSurah =
                if (toAyaById != null && toAyaById.sorah != null && sorahControl != null) {
                    sorahControl!!.getSorahBySorahNum(toAyaById.sorah!!.id)
                } else {
                    null
                }
        } else {
            toAyaById = null
            toSurah = null
        }
        if (toSurah == null || toAyaById == null) {
            toAyahId = 0
        }

        // The labels read "surah name + space + verse", with the name chosen by language index as
        // in the start picker.
        if (LocalizationControl.getDefaultLanguageIndex() == 0) {
            startAyaCopyTv!!.text = selectedAyah.sorah!!.arabicName + " " + selectedAyah.verse
            if (toAyahId != 0) {
                endAyaCopyTv!!.text = toSurah!!.arabicName + " " + toAyaById!!.verse
            } else {
                endAyaCopyTv!!.text = selectedAyah.sorah!!.arabicName + " " + selectedAyah.verse
            }
        } else if (LocalizationControl.getDefaultLanguageIndex() == 7) {
            startAyaCopyTv!!.text = selectedAyah.sorah!!.indoName + " " + selectedAyah.verse
            if (toAyahId != 0) {
                endAyaCopyTv!!.text = toSurah!!.indoName + " " + toAyaById!!.verse
            } else {
                endAyaCopyTv!!.text = selectedAyah.sorah!!.indoName + " " + selectedAyah.verse
            }
        } else {
            startAyaCopyTv!!.text = selectedAyah.sorah!!.englishName + " " + selectedAyah.verse
            if (toAyahId != 0) {
                if (toAyahId != 0) {
                    endAyaCopyTv!!.text = toSurah!!.englishName + " " + toAyaById!!.verse
                }
            } else {
                endAyaCopyTv!!.text = selectedAyah.sorah!!.englishName + " " + selectedAyah.verse
            }
        }
        // The range is set last, after the checks above, so a dismissed sheet never holds a
        // half-set range.
        startAyaToCopy = selectedAyah
        endAyaToCopy = selectedAyah
        if (toAyahId != 0) {
            endAyaToCopy = toAyaById
        }
    }

    /**
     * A cancel, such as a back press or an outside tap, also dismisses the dialog, so onDismiss
     * below notifies the host a second time.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (onShareControlInterActionListner != null) {
            onShareControlInterActionListner!!.onCloseClicked()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (onShareControlInterActionListner != null) {
            onShareControlInterActionListner!!.onCloseClicked()
        }
    }

    /**
     * The dialog's context is unwrapped one ContextWrapper level to reach its activity, and the
     * dialog is dismissed only while that activity is alive. The reference is cleared either way,
     * so the next call does nothing.
     */
    fun hideLoader() {
        if (loadingDialog != null) {
            if (loadingDialog!!.isShowing) {
                val activity: Activity? = (loadingDialog!!.context as ContextWrapper).baseContext as? Activity
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    loadingDialog!!.dismiss()
                }
            }
            loadingDialog = null
        }
    }

    /**
     * The first call inflates the layout, starts a collector that updates the message while
     * loading is true, and builds the dialog. Later calls only blur the text and show the same
     * dialog again.
     */
    private fun showVoiceLoadingDialog() {
        if (voiceLoadingDialog == null) {
            val bind = ShareVoiceLoadngBinding.inflate(layoutInflater, null, false)
            safeCollectFlow(sharedAyatViewModel.loadingType){ loadingType ->
                if (sharedAyatViewModel.loadingState.value) {
                    bind.txt.text =
                        if (loadingType == 0) getString(R.string.merging_ayat_message)
                        else getString(R.string.merging_ayat_message)
                }


            }
            voiceLoadingDialog = Dialog(requireActivity(), R.style.DialogStyle)
            voiceLoadingDialog!!.setContentView(bind.root)
            voiceLoadingDialog!!.window!!
                .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Not cancelable, so only hideVoiceLoadingDialog, called on merge completion or error,
            // closes it.
            voiceLoadingDialog!!.setCancelable(false)
        }
        sharedViewModel.blurText.value = true
        voiceLoadingDialog!!.show()
    }


    /**
     * Accepts null, which stops the notices to the host; every call site checks for null or relies
     * on it being set.
     */
    fun setOnShareControlInterActionListner(onShareControlInterActionListner: OnShareControlInterActionListner?) {
        this.onShareControlInterActionListner = onShareControlInterActionListner
    }

    /**
     * Lets the host react whenever the sheet closes, however that close happened.
     */
    interface OnShareControlInterActionListner {
        fun onCloseClicked()

    }


}
