/*
 * Shows the word meanings of one page in a bottom sheet and lets the user expand or collapse it,
 * share the list as text and change the meaning font size. newInstance stores the page id in the
 * arguments, and onAttach keeps the host activity as context and, if it can, as listener.
 * onCreateDialog makes the sheet's background transparent when it is shown, and onViewCreated then
 * reads the page id, loads the night-mode preference, fills the list, collapses the sheet and
 * wires every control. The expand state lives in isExpanded, and the font size is kept in the
 * "meaning_fontSize" preference.
 */
package com.pellemex.fajrList.ui.customViews

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pellemex.R
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.database.DatabaseAdapter
import com.pellemex.databinding.BottomDialogAllMeaningsBinding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.adapters.MeaningsRecyclerAdapter
import com.pellemex.mvvm.data.model.MeaningItem
import com.pellemex.mvvm.viewmodels.quran.FontControlViewModel
import com.pellemex.view.StickyFooterItemDecoration

import kotlin.jvm.JvmName

class MeaningsBottomSheetFragment : BottomSheetDialogFragment() {
    val SHARE_MEANINGS_IMAGE = 3333
    /**
     * Set in onAttach when the host activity implements DialogListener, or through
     * setDialogListener; it stays null if neither happens.
     */
    var dialogListener: DialogListener? = null
    private var isNightModeEnabled = false
    /**
     * Starts false because onViewCreated always collapses the sheet first; the maximize button
     * flips it after each expand or collapse.
     */
    var isExpanded = false
    /**
     * Assigned in onAttach, so it is ready for onViewCreated and every listener set up there.
     */
    lateinit var context: Activity
    /**
     * Overwritten in onViewCreated from the "pageId" argument; 1 only holds until then.
     */
    var pageId = 1
    lateinit var quranControl: QuranControl
    private lateinit var mBinding: BottomDialogAllMeaningsBinding
    /**
     * Loads the page's meanings and appends one empty MeaningItem as the last row, after all
     * database rows. The share handler drops this row again with dropLast(1). With a null
     * RecyclerView the database is still queried, but nothing is attached.
     */
    private fun initMeaningsRecyclerView(meaningsRecyclerView: RecyclerView?) {
        val databaseAdapter = DatabaseAdapter.getInstance(context)
        val meaningsList: MutableList<MeaningItem> = databaseAdapter.getMeaningsListByPageId(pageId).toMutableList()
        meaningsList.add(MeaningItem())
        val meaningsRecyclerAdapter = MeaningsRecyclerAdapter(context, meaningsList)
        meaningsRecyclerView?.adapter = meaningsRecyclerAdapter
        meaningsRecyclerView?.layoutManager = LinearLayoutManager(context)

        //add sticky footer
        val itemDecoration = StickyFooterItemDecoration()
        meaningsRecyclerView?.addItemDecoration(itemDecoration)
    }

    /**
     * The cast holds because onCreateDialog builds a BottomSheetDialog; if the design_bottom_sheet
     * view is not found, the method returns and the background is left unchanged.
     */
    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<View?>(com.pellemex.R.id.design_bottom_sheet)
            ?: return
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Header tint and list background share one fixed dark colour, and the maximize icon follows
     * isExpanded, so the icon matches the current state.
     */
    private fun setupNightMode() {
        val backColor = "#383838"
        mBinding.titleTv.setTextColor(Utilities.getMColor(context, R.color.white))
        val color = Color.parseColor(backColor)
        mBinding.headerLayout.backgroundTintList = ColorStateList.valueOf(color)
        mBinding.meaningsParent.setBackgroundColor(color)
        mBinding.meaningsDialogFontSize.setImageResource(R.drawable.meaning_font_size_night_mode)
        mBinding.meaningsDialogClose.setImageResource(R.drawable.meaning_close_night_mode)
        if (!isExpanded) mBinding.meaningsDialogMaximize.setImageResource(R.drawable.meaning_maximize_night_mode) else mBinding.meaningsDialogMaximize.setImageResource(
            R.drawable.meaning_minimize_night_mode
        )
    }

    /**
     * Needs the fragment view to be attached inside the sheet container, because view?.parent is
     * cast to a non-null View. It sets the collapsed height to 1000 pixels and shows the maximize
     * icon, since the next press expands.
     */
    fun collapseBottomSheet() {
        mBinding.meaningsDialogMaximize.setImageResource(
            quranControl.getDrawableImageAndInNightModeWithThemesOld(
                "meaning_maximize",
                isNightModeEnabled
            )
        )
        val behaviour = BottomSheetBehavior.from(view?.parent as View)
        behaviour.peekHeight = 1000
        behaviour.state = BottomSheetBehavior.STATE_COLLAPSED
        view?.requestLayout()
    }

    /**
     * Keeps the peek height set by collapseBottomSheet and shows the minimize icon, since the next
     * press collapses.
     */
    fun expandBottomSheet() {
        mBinding.meaningsDialogMaximize.setImageResource(
            quranControl.getDrawableImageAndInNightModeWithThemesOld(
                "meaning_minimize",
                isNightModeEnabled
            )
        )
        val behaviour = BottomSheetBehavior.from(view?.parent as View)
        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        view?.requestLayout()
    }

    /**
     * The property dialogListener already generates a JVM setter with the same erased signature,
     * so the explicit JvmName avoids the platform declaration clash.
     */
    @JvmName("setNonNullDialogListener")
    fun setDialogListener(dialogListener: DialogListener) {
        this.dialogListener = dialogListener
    }

    /**
     * Called on an existing instance, it returns a fresh fragment carrying pageId under "pageId".
     * onViewCreated reads that key back with !!, so a fragment shown without arguments fails
     * there.
     */
    fun newInstance(pageId: Int): MeaningsBottomSheetFragment {
        val args = Bundle()
        args.putInt("pageId", pageId)
        val fragment = MeaningsBottomSheetFragment()
        fragment.arguments = args
        return fragment
    }
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // context is assigned before the cast, so it is set even when the host does not implement
        // DialogListener; in that case the ClassCastException is ignored and dialogListener keeps
        // its earlier value.
        try {
            this.context = activity
            this.dialogListener = activity as DialogListener
        } catch (e: ClassCastException) {
            // the host does not implement DialogListener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The show listener runs once the sheet's views exist, so setupBottomSheet can find
        // design_bottom_sheet; the lambda parameter shadows the outer dialog.
        dialog.setOnShowListener { dialog: DialogInterface -> setupBottomSheet(dialog) }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a container; the BottomSheetDialog hosts the returned root.
        mBinding = BottomDialogAllMeaningsBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pageId = arguments?.getInt("pageId")!!
        quranControl = QuranControl(context)
        isNightModeEnabled =
            SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref")
        val fontControlViewModel = FontControlViewModel()
        fontControlViewModel.initNightModeAndTheme(context)
        mBinding.fontControlViewModel = fontControlViewModel
        initMeaningsRecyclerView(mBinding.meaningsDialogRecycler)
        // Collapse runs before the icon setup below, which then overwrites the maximize icon to
        // match night mode and isExpanded.
        collapseBottomSheet()
        if (isNightModeEnabled) setupNightMode() else {
            mBinding.meaningsDialogShare.setImageResource(
                quranControl
                    .getDrawableImageAndInNightModeWithThemesOld("meaning_share", false)
            )
            mBinding.meaningsDialogFontSize.setImageResource(
                quranControl
                    .getDrawableImageAndInNightModeWithThemesOld("meaning_font_size", false)
            )
            mBinding.meaningsDialogClose.setImageResource(
                quranControl
                    .getDrawableImageAndInNightModeWithThemesOld("meaning_close", false)
            )
            if (!isExpanded) mBinding.meaningsDialogMaximize.setImageResource(
                quranControl
                    .getDrawableImageAndInNightModeWithThemesOld("meaning_maximize", false)
            ) else mBinding.meaningsDialogMaximize.setImageResource(
                quranControl
                    .getDrawableImageAndInNightModeWithThemesOld("meaning_minimize", false)
            )
        }

        // back button
        mBinding.meaningsDialogClose.setOnClickListener(View.OnClickListener { dismiss() })

        //maximize and minimize dialog
        mBinding.meaningsDialogMaximize.setOnClickListener(View.OnClickListener {
            // isExpanded is updated after the call, so each press swaps between the two states.
            if (!isExpanded) {
                expandBottomSheet()
                isExpanded = true
            } else {
                collapseBottomSheet()
                isExpanded = false
            }
        })

        // share the listed meanings as text, one "word : meaning" a line (the list's last, empty
        // item left out), with the app's name, as LocalizedQuranAdapter.shareTextAction shares
        mBinding.meaningsDialogShare.setOnClickListener(View.OnClickListener {
            // Example: three database rows give four list items, so after dropLast the text is "w1
            // : m1\nw2 : m2\nw3 : m3\n" followed by the app name.
            val meanings = (mBinding.meaningsDialogRecycler.adapter as MeaningsRecyclerAdapter).meanings.dropLast(1)
            val text = meanings.joinToString("\n") { "${it.word} : ${it.meaning}" } + "\n" + getString(R.string.mosaly_app_name)
            val i = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
            context.startActivity(Intent.createChooser(i, getString(R.string.share_it)))
        })

        //font control
        mBinding.meaningsDialogFontSize.setOnClickListener(View.OnClickListener {
            // Each press toggles the font-size panel between GONE and VISIBLE.
            if (mBinding.meaningFontSizeControlLayout.visibility == View.GONE) mBinding.meaningFontSizeControlLayout.visibility =
                View.VISIBLE else mBinding.meaningFontSizeControlLayout.visibility = View.GONE
        })
        var drawable: Drawable? = null
        if (isNightModeEnabled) drawable =
            Utilities.getMDrawable(getActivity(), R.drawable.bg_dialog_font_size_dark) else drawable =
            Utilities.getMDrawable(getActivity(), R.drawable.bg_dialog_font_size)
        mBinding.meaningFontSizeControlLayout.setBackground(drawable)
        // The float maximum is truncated to an Int for the SeekBar, and the saved float size is
        // truncated the same way for the starting position.
        mBinding.meaningFontSizeProgress.max = QuranControl.meaningFontSizeMax.toInt()
        mBinding.meaningFontSizeProgress.progress = SharedPrefrencesMethods.loadSavedPreferencesFloat(
            getActivity(),
            "meaning_fontSize",
            QuranControl.meaningFontSizeDefault
        ).toInt()
        // The listener is attached after the starting progress is set, so that initial value is
        // not saved again; later changes are saved whether or not the user made them.
        mBinding.meaningFontSizeProgress.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                var fontSize = progress.toFloat()
                // Clamps the value to the range 0 to meaningFontSizeMax before saving it.
                if (fontSize > QuranControl.meaningFontSizeMax) fontSize =
                    QuranControl.meaningFontSizeMax else if (fontSize < 0f) fontSize = 0f
                SharedPrefrencesMethods.savePreferences(context, "meaning_fontSize", fontSize)
                // Rebinds every row after each save so the whole list is redrawn with the new
                // size.
                if (mBinding.meaningsDialogRecycler.adapter != null) mBinding.meaningsDialogRecycler.adapter!!
                    .notifyDataSetChanged()
                Log.i("meaningFontSize:", fontSize.toString())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })


        //Touch Listener to hide the font size control
        val touchListener =
            View.OnTouchListener { view: View?, motionEvent: MotionEvent ->
                val action = motionEvent.action
                when (action) {
                    // A touch on the list hides the font panel, and returning false lets the
                    // RecyclerView still handle scrolling and clicks.
                    MotionEvent.ACTION_DOWN -> {
                        mBinding.meaningFontSizeControlLayout.visibility = View.GONE
                        return@OnTouchListener false
                    }

                    MotionEvent.ACTION_UP -> return@OnTouchListener false
                }
                false
            }
        mBinding.meaningsDialogRecycler.setOnTouchListener(touchListener)

        //Add Ana Event
        Utilities.addEvent(getActivity(), "meaning_screen")
    }

    /**
     * Draws one line of text into a bitmap of exactly its size. The baseline sits at -ascent so
     * the tops of the glyphs start at y 0; for example, an ascent of -30 and a descent of 8 give a
     * baseline of 30 and a height of 38. The text must be non-null because drawText uses !!.
     */
    fun textAsBitmap(text: String?, textSize: Float, textColor: Int): Bitmap? {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.textSize = textSize
        paint.color = textColor
        paint.textAlign = Paint.Align.LEFT
        val baseline = -paint.ascent() // ascent() is negative
        val width = (paint.measureText(text) + 0.5f).toInt() // round
        val height = (baseline + paint.descent() + 0.5f).toInt()
        val image: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas: Canvas = Canvas(image)
        canvas.drawText(text!!, 0f, baseline, paint)
        return image
    }

    /* The activity that creates an instance of this dialog fragment must
    * implement this interface in order to receive event callbacks.
    * Each method passes the DialogFragment in case the host needs to query it. */
    interface DialogListener {
        fun onDialogPositiveClick(dialog: DialogFragment?)
        fun onDialogNegativeClick(dialog: DialogFragment?)
    }
}
