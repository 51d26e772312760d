/*
 * Drives the second step of creating a khatma: the user picks a start chapter and then either a
 * daily rate (a unit from units_array and a quantity) or a number of days, and the fragment writes
 * these choices into the activity-scoped KhatmaViewModel. Two tabs switch modes: activateDaily and
 * activateExcpected set selectedTab to 1 or 0, recolour the tab labels and move the lower image
 * with a ConstraintSet. The chapter, unit and quantity pickers are PopupWindows anchored under
 * their fields, and each selection updates the view model and recomputes the rate. A state flow
 * from the view model refreshes the rate and day fields while the view is started, and canGoNext
 * hands the final values to setKhatmaStep2.
 */
package com.pellemex.mvvm.khatma.add_khatma.steps

import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.CornerFamily
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.database.quran.Chapter
import com.pellemex.databinding.FragmentAddKhatma2Binding
import com.pellemex.databinding.QuranMemorizationSurahsLayoutBinding
import com.pellemex.databinding.ReadersListLayoutMemorizationBinding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.khatma.KhatmaUtil
import com.pellemex.mvvm.khatma.main.KhatmaViewModel
import com.pellemex.mvvm.listeners.ListItemClickListener
import com.pellemex.mvvm.listeners.ThemesHandler
import com.pellemex.mvvm.view.fragments.adapters.ChaptersAdapter
import com.pellemex.mvvm.view.fragments.adapters.TextAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddKhatmaStep2Fragment : Hilt_AddKhatmaStep2Fragment<KhatmaViewModel>() {

    /**
     * Set in onViewCreated by casting the base binding; every other method reads it, so none of
     * them may run before onViewCreated.
     */
    lateinit var mBinding: FragmentAddKhatma2Binding
    /**
     * activityViewModels shares one KhatmaViewModel with the activity, so values chosen here are
     * still there when the activity moves on.
     */
    private val khatmaViewModel: KhatmaViewModel by activityViewModels()
    private lateinit var quranControl: QuranControl
    /**
     * Holds the unit or quantity popup; their dismiss listeners reset it to null, and
     * onConfigurationChanged dismisses it.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Last unit index picked in openUnits; starting at -1 means the first pick always counts as a
     * change and resets the quantity.
     */
    private var lastIndex: Int = -1

    /**
     * Labels from R.array.units_array, refilled in onViewCreated; indices into this list are the
     * unit numbers stored in the view model, and index 3 is the fixed label of the expected tab.
     */
    var units = arrayListOf<String>()
    lateinit var textAdapter: TextAdapter

    companion object {
        fun getInstance(): AddKhatmaStep2Fragment {
            return AddKhatmaStep2Fragment()
        }
    }

    /**
     * Switches to the daily-rate tab (selectedTab 1). selectedUnit is first restored from
     * selectedUnitDailyRate because canGoNext sets selectedUnit to 3 on the expected tab; the
     * calculation then runs with the restored unit before the fields are refreshed.
     */
    private fun activateDaily() {
        khatmaViewModel.selectedUnit = khatmaViewModel.selectedUnitDailyRate
        khatmaViewModel.clculations(khatmaViewModel.selectedQuantity,requireContext())
        khatmaViewModel.selectedTab = 1
        // The two labels swap colours between the tabs, and night mode inverts the pair.
        if (App.IS_NIGHT) {
            mBinding.excpected.setTextColor(requireActivity().resources.getColor(R.color.white))
            mBinding.daily.setTextColor(requireActivity().resources.getColor(R.color.black))

        } else {
            mBinding.excpected.setTextColor(requireActivity().resources.getColor(R.color.black))
            mBinding.daily.setTextColor(requireActivity().resources.getColor(R.color.white))

        }

        handleDailyTab()
    }

    /**
     * Switches to the expected-days tab (selectedTab 0) without running any calculation;
     * handleExcepectedTab only shows the stored day and page values.
     */
    private fun activateExcpected() {
        khatmaViewModel.selectedTab = 0
        if (App.IS_NIGHT) {
            mBinding.daily.setTextColor(requireActivity().resources.getColor(R.color.white))
            mBinding.excpected.setTextColor(requireActivity().resources.getColor(R.color.black))

        } else {
            mBinding.daily.setTextColor(requireActivity().resources.getColor(R.color.black))
            mBinding.excpected.setTextColor(requireActivity().resources.getColor(R.color.white))

        }
        handleExcepectedTab()
    }

    /**
     * Attaches the top of img 32 pixels below fromBackground so it sits under the unit and
     * quantity fields, then shows the daily day count, the page rate and the label of the selected
     * unit.
     */
    private fun handleDailyTab() {
        val set = ConstraintSet()
        set.clone(mBinding.parentLayout)
        set.connect(mBinding.img.id, ConstraintSet.TOP, mBinding.fromBackground.id, ConstraintSet.BOTTOM, 32);
        set.applyTo(mBinding.parentLayout)
        mBinding.expectedDays.setText(khatmaViewModel.dayValueDaily.toString())
        mBinding.rateText.setText(khatmaViewModel.pageValueDaily.toString())
        mBinding.expectedWerdQuarter.text = units[viewModel.selectedUnit]

    }

    /**
     * Parses the day text and derives pages per day; empty text is ignored. A value below
     * KHATMA_MIN_DAYS_NUM is raised to the minimum, but only while the activity is attached and
     * not finishing. Example: start page 1 and 10 days gives (604 - 1) / 10 = 60 in integer
     * division, ceil keeps 60, and 61 is stored as both the page value and the rate.
     */
    private fun handleExcepectedClculations(s: String) {

        if (s.isNotEmpty()) {
            var enteredDays = s.toInt()

            // A khatma needs at least three days
            if (enteredDays < KhatmaUtil.KHATMA_MIN_DAYS_NUM) {
                val activty = activity
                if (activty != null && !activty.isFinishing) {
                    Toast.makeText(
                        activty,
                        getString(R.string.txt_khatma_three_days_validation),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    enteredDays = KhatmaUtil.KHATMA_MIN_DAYS_NUM
                }
            }
            // Stored before the text is set, so the plus and minus buttons step from the corrected
            // value.
            khatmaViewModel.dayValueExcpected = enteredDays
            mBinding.expectedDays.setText(enteredDays.toString())
            // Pages left from the start chapter, spread over the chosen days
            val pagesPerDay: Double = Math.ceil(((604 - KhatmaUtil.getStartPage(khatmaViewModel.selectedChapter, 0, requireActivity())) / enteredDays).toDouble())

            // The page value shown by the tab and the rate handed to setKhatmaStep2 in canGoNext
            // both receive the same number.
            khatmaViewModel.pageValueExcpected = pagesPerDay.toInt() + 1
            khatmaViewModel.werdRateNumExcpected = pagesPerDay.toInt() + 1
            mBinding.rateText.setText((pagesPerDay.toInt() + 1).toString())
        }
    }

    /**
     * Attaches img below excpectedContainer and shows the stored expected values with the fixed
     * unit label at index 3. The plus and minus click listeners are set again on every activation,
     * replacing the earlier ones.
     */
    private fun handleExcepectedTab() {
        val set = ConstraintSet()
        set.clone(mBinding.parentLayout)
        set.connect(mBinding.img.id, ConstraintSet.TOP, mBinding.excpectedContainer.id, ConstraintSet.BOTTOM, 32);
        set.applyTo(mBinding.parentLayout)
        mBinding.expectedDays.setText(khatmaViewModel.dayValueExcpected.toString())
        mBinding.rateText.setText(khatmaViewModel.pageValueExcpected.toString())

        mBinding.expectedWerdQuarter.text = units[3]



        // Each step runs the calculation with the day count one higher or lower, then writes the
        // result into rangeRepeatCount; that write fires its TextWatcher, which runs the
        // calculation again on the same value. Stepping below the minimum is undone by the clamp
        // in handleExcepectedClculations.
        mBinding.rangePlusBackground.setOnClickListener {
            handleExcepectedClculations((khatmaViewModel.dayValueExcpected + 1).toString())
            (mBinding.rangeRepeatCount.setText(khatmaViewModel.dayValueExcpected.toString()))
        }
        mBinding.rangeMinusBackground.setOnClickListener {

            handleExcepectedClculations((khatmaViewModel.dayValueExcpected - 1).toString())
            (mBinding.rangeRepeatCount.setText(khatmaViewModel.dayValueExcpected.toString()))

        }
    }

    private fun initActions() {
        mBinding.rangeRepeatCount.setOnClickListener {
            Utilities.addEvent(activity,"creating_kh_days")
        }



        // Every change to the day field, whether typed or set by the buttons, recomputes the
        // expected rate and logs an event.
        mBinding.rangeRepeatCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {


            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                handleExcepectedClculations(s.toString())

                Utilities.addEvent(activity,"creating_kh1_next")


            }

            override fun afterTextChanged(s: Editable) {

            }

        })

        // The expected tab is active when the view opens; this needs units to be filled already,
        // since handleExcepectedTab reads units[3].
        mBinding.isExpected = true
        activateExcpected()
        val context = mBinding.root.context
        mBinding.daily.setOnClickListener {
            mBinding.isExpected = false
            activateDaily()
        }
        mBinding.excpected.setOnClickListener {
            mBinding.isExpected = true
            activateExcpected()
        }

    }

    /**
     * Shows the chapter list under the start-chapter field while the arrow turns 180 degrees, and
     * dismissing turns it back. Picking a chapter updates the shown name and selectedChapter,
     * reruns the calculation of the active tab and closes the popup. This popup is kept in a local
     * variable, not in popupWindow.
     */
    private fun openChapters() {
        val rotate = ObjectAnimator.ofFloat(mBinding.khatmaArrow, View.ROTATION, 0f, 180f)
        rotate.duration = 300
        rotate.start()
        val quranMemorizationSurahsLayoutBinding: ReadersListLayoutMemorizationBinding = ReadersListLayoutMemorizationBinding.inflate(
            layoutInflater,
            null,
            false
        )
        if (!App.IS_NIGHT) {
            quranMemorizationSurahsLayoutBinding.container.setBackgroundResource(quranControl.getDrawableImageAndInNightModeWithThemesOld("audio_player_readers_popup_background", false))

        } else {
            quranMemorizationSurahsLayoutBinding.container.background = Utilities.getMDrawable(context, R.drawable.ayat_list_background_night_mode)
        }
        val mPopupWindow = PopupWindow(quranMemorizationSurahsLayoutBinding.root, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.MATCH_PARENT, true)
        mPopupWindow.setOnDismissListener {
            val rotate = ObjectAnimator.ofFloat(mBinding.khatmaArrow, View.ROTATION, 180f, 0f)
            rotate.duration = 300
            rotate.start()
        }
        val theme_txt_color: MaterialCardView = quranMemorizationSurahsLayoutBinding.pellemexTypeCard
        if (!App.IS_NIGHT) {
            theme_txt_color.strokeColor = quranControl.getColorWithThemes("theme_txt_color", false)

        } else {
            theme_txt_color.strokeColor = Utilities.getMColor(theme_txt_color.context, R.color.white)

        }

        quranMemorizationSurahsLayoutBinding.titleContainer.visibility = View.GONE

        if (!App.IS_NIGHT) {
            quranMemorizationSurahsLayoutBinding.container.backgroundTintList = ColorStateList.valueOf(ThemesHandler.getColorWithThemes(requireActivity(), "pellemex_background", App.IS_NIGHT))

        }
        quranMemorizationSurahsLayoutBinding.pellemexTypeCard.setRadius(0f)
        val mShapeAppearanceModel = quranMemorizationSurahsLayoutBinding.pellemexTypeCard
            .shapeAppearanceModel
            .toBuilder()
            .setAllCorners(CornerFamily.ROUNDED, 16f)
            .setTopLeftCornerSize(0f)
            .setTopRightCornerSize(0f)
            .build()

        quranMemorizationSurahsLayoutBinding.pellemexTypeCard.shapeAppearanceModel = mShapeAppearanceModel


        // The adapter receives a zero-based index, while selectedChapter is one-based: chapter 1
        // is position 0.
        val mAdapter = ChaptersAdapter(
            khatmaViewModel.selectedChapter-1,
            App.IS_NIGHT,
            ListItemClickListener<Chapter> { quban ->
                mBinding.khatmaStartName.text=quban.name
                khatmaViewModel.selectedChapter=quban.chapterNo
                // Tab 1 recomputes from the quantity; tab 0 reruns the day calculation with the
                // stored day count, so the pages per day follow the new start chapter.
                if(khatmaViewModel.selectedTab==1){
                    khatmaViewModel.clculations(khatmaViewModel.selectedQuantity,requireContext())
                }
                else
                    handleExcepectedClculations(khatmaViewModel.dayValueExcpected.toString())
                mPopupWindow.dismiss()
            },
            ThemesControl.getThemeNumber(context)
        )
        quranMemorizationSurahsLayoutBinding.readersList.layoutManager = LinearLayoutManager(requireContext())
        quranMemorizationSurahsLayoutBinding.readersList.adapter = mAdapter
        val currentList = viewModel.chapterList
        val tempList = ArrayList<Any>()

        quranMemorizationSurahsLayoutBinding.readersList.scrollToPosition(khatmaViewModel.selectedChapter-1)
        // addAll copies references, so renaming the first entry also changes the Chapter object
        // held in viewModel.chapterList.
        tempList.addAll(currentList)
        val pellemexStart=quranMemorizationSurahsLayoutBinding.readersList.context.getString(R.string.pellemex_start)
        (tempList[0] as Chapter).name=pellemexStart
        mAdapter.submitList(tempList)

        mPopupWindow.isOutsideTouchable = true
        val locations = IntArray(2)
        mBinding.khatmaStartNameTitle.getLocationOnScreen(locations)
        val sizes = IntArray(2)
        mBinding.footerLayout.getLocationOnScreen(sizes)
        mPopupWindow.width = mBinding.khatmaStartNameBackground.width
        // The height spans from the top of the title on screen to the top of the footer; for
        // example, a title at y 400 and a footer at y 1500 give 1100 pixels.
        val mHeight = sizes[1] - locations[1]

        mPopupWindow.height = mHeight
        // Replaces the width set above, so the popup matches khatmaStartNameBackground2, the
        // anchor it drops from.
        mPopupWindow.width=mBinding.khatmaStartNameBackground2.width
        mPopupWindow.animationStyle = android.R.style.Animation_Dialog
        mPopupWindow.showAsDropDown(mBinding.khatmaStartNameBackground2, 0, 0, Gravity.CENTER)

    }




    /**
     * Lists the quantities 1 through getMaxQuantity for the selected unit, so item index h stands
     * for the value h + 1 and index 0 shows "1". Choosing one stores the index as
     * selectedQuantity, logs the value together with the unit, reruns the calculation and closes
     * the popup.
     */
    private fun openQuantity() {
        if(popupWindow!=null)
            popupWindow=null

        val rotate = ObjectAnimator.ofFloat(mBinding.toRrow, View.ROTATION, 0f, 180f)
        rotate.duration = 300
        rotate.start()
        val binding: QuranMemorizationSurahsLayoutBinding = QuranMemorizationSurahsLayoutBinding.inflate(
            layoutInflater,
            null,
            false
        )
        // A focusable popup, so touches outside it dismiss it; the dismiss listener turns the
        // arrow back and clears popupWindow.
        popupWindow=PopupWindow(binding.root, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true)
        // Colours here follow the saved night preference, not App.IS_NIGHT as in the rest of the
        // fragment.
        val night = SharedPrefrencesMethods.loadSavedPreferencesBoolean(requireContext(), "isNightModePref")
        val quantityList = ArrayList<String>()
        textAdapter= TextAdapter(khatmaViewModel.selectedQuantity)
        textAdapter.submitValues(0, night, ListItemClickListener { h ->
            khatmaViewModel.selectedQuantity = h
            mBinding.toContainer.setText(quantityList[h])
            Utilities.addEvent(activity,"creating_kh_slc_rate_${quantityList[h]}U${khatmaViewModel.selectedUnit}")

            khatmaViewModel.clculations(khatmaViewModel.selectedQuantity,requireContext())
            popupWindow?.dismiss()
        })
        if (night) {
            binding.parentLayout.background = Utilities.getMDrawable(context, R.drawable.ayat_list_background_night_mode)
            binding.title.setTextColor(Color.WHITE)
            binding.horizontalLine.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_CBCBCB))
        } else {
            binding.parentLayout.setBackgroundResource(quranControl.getDrawableImageAndInNightModeWithThemesOld("ayat_list_background", false))
            binding.title.setTextColor(ContextCompat.getColor(requireContext(), R.color.liver2))
            binding.horizontalLine.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_959FAF))
        }

        binding.title.text = requireActivity().getString(R.string.choose_rate)
        binding.title.gravity = Gravity.CENTER
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = textAdapter
        // The list is empty if getMaxQuantity returns less than 1.
        val array = (1..khatmaViewModel.getMaxQuantity(khatmaViewModel.selectedUnit)).toList()
        binding.list.scrollToPosition(khatmaViewModel.selectedQuantity)
        array.forEach {
            quantityList.add(it.toString())
        }
        textAdapter.submitList(quantityList)
        popupWindow!!.setOnDismissListener {
            val rotate = ObjectAnimator.ofFloat(mBinding.toRrow, View.ROTATION, 180f, 0f)
            rotate.duration = 300
            rotate.start()
            popupWindow=null
        }
        popupWindow!!.animationStyle = android.R.style.Animation_Dialog

        val locations = IntArray(2)
        mBinding.toBackground.getLocationOnScreen(locations)
        val sizes = IntArray(2)
        mBinding.expectedWerdText.getLocationOnScreen(sizes)
        // The height is the screen distance from the top of toBackground to the top of
        // expectedWerdText.
        val mHeight = sizes[1] - locations[1]
        popupWindow!!.height=mHeight
        popupWindow!!.width=mBinding.fromBackground.width
        popupWindow!!.showAsDropDown(mBinding.toBackground, 0, 0, Gravity.CENTER)
    }
    /**
     * Lists all unit labels. Choosing a unit other than lastIndex resets selectedQuantity to index
     * 0 and shows "1", because the range of quantities comes from getMaxQuantity for each unit.
     * The pick is saved both as selectedUnit and as selectedUnitDailyRate, so activateDaily can
     * restore it later.
     */
    private fun openUnits() {
        if(popupWindow!=null)
            popupWindow=null

        val rotate = ObjectAnimator.ofFloat(mBinding.fromRrow, View.ROTATION, 0f, 180f)
        rotate.duration = 300
        rotate.start()
        val binding: QuranMemorizationSurahsLayoutBinding = QuranMemorizationSurahsLayoutBinding.inflate(
            layoutInflater,
            null,
            false
        )
        popupWindow=PopupWindow(binding.root, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true)
        val night = SharedPrefrencesMethods.loadSavedPreferencesBoolean(requireContext(), "isNightModePref")
        textAdapter= TextAdapter(khatmaViewModel.selectedUnit)
        textAdapter.submitValues(0, night, ListItemClickListener { h ->
            mBinding.fromContainer.setText(units[h])

            if(lastIndex!=h){
                khatmaViewModel.selectedQuantity=0
                mBinding.toContainer.setText("1")

            }
            lastIndex=h

            khatmaViewModel.selectedUnit = h
            khatmaViewModel.selectedUnitDailyRate = h
            khatmaViewModel.clculations(khatmaViewModel.selectedQuantity,requireContext())
            popupWindow?.dismiss()

        })
        if (night) {
            binding.parentLayout.background = Utilities.getMDrawable(context, R.drawable.ayat_list_background_night_mode)
            binding.title.setTextColor(Color.WHITE)
            binding.horizontalLine.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_CBCBCB))
        } else {
            binding.parentLayout.setBackgroundResource(quranControl.getDrawableImageAndInNightModeWithThemesOld("ayat_list_background", false))
            binding.title.setTextColor(ContextCompat.getColor(requireContext(), R.color.liver2))
            binding.horizontalLine.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_959FAF))
        }

        binding.title.text = requireActivity().getString(R.string.choose_unit)
        binding.title.gravity = Gravity.CENTER
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = textAdapter
        textAdapter.submitList(units)
        popupWindow!!.setOnDismissListener {
            val rotate = ObjectAnimator.ofFloat(mBinding.fromRrow, View.ROTATION, 180f, 0f)
            rotate.duration = 300
            rotate.start()
            popupWindow=null
        }
        popupWindow!!.animationStyle = android.R.style.Animation_Dialog

        // No height is set here, unlike the other two pickers, so this popup keeps WRAP_CONTENT.
        popupWindow!!.width=mBinding.fromBackground.width
        popupWindow!!.showAsDropDown(mBinding.fromBackground, 0, 0, Gravity.CENTER)
    }



    /**
     * Binds the night and theme flags for the layout and opens the chapter, unit and quantity
     * pickers from their fields.
     */
    private fun setupViews() {

        mBinding.isNightMode = App.IS_NIGHT
        mBinding.themeNumber = ThemesControl.getThemeNumber(context)

        mBinding.khatmaStartNameBackground.setOnClickListener {

          openChapters()
        }
        mBinding.fromBackground.setOnClickListener {

          openUnits()
        }
        mBinding.toBackground.setOnClickListener {

           openQuantity()
        }
    }


    /**
     * Writes the current choices to the view model through setKhatmaStep2 and always returns true;
     * when the fragment is not added it does nothing else. An unset chapter (0) becomes 1.
     */
    fun canGoNext(): Boolean {
         if(isAdded) {

             Utilities.addEvent(activity, "creating_kh2_next")

             if (khatmaViewModel.selectedChapter == 0) {
                 khatmaViewModel.selectedChapter = 1
             }
             // Daily tab: the end date comes from the daily day count, the calculation reruns
             // first so werdRateNumDaily is current, and the view model's start page and quarter
             // are passed on.
             if (khatmaViewModel.selectedTab == 1) {
                 val endDays = khatmaViewModel.getEndDate(khatmaViewModel.dayValueDaily)


                 khatmaViewModel.clculations(khatmaViewModel.selectedQuantity, requireContext())
                 val startSura = KhatmaUtil.getStartSura(khatmaViewModel.selectedChapter,requireActivity())
                 val fractionRate = units[khatmaViewModel.selectedUnit]
                 val dailyKhatmaRate: Int=khatmaViewModel.werdRateNumDaily

                 khatmaViewModel.setKhatmaStep2(endDate = endDays, startSura, fractionRate, dailyKhatmaRate,requireActivity(),khatmaViewModel.startPage,khatmaViewModel.startQuarter)
             } else {
                 // Expected tab: the unit is forced to 3, the start page is recomputed from the
                 // chapter, a rate of 0 is replaced by 21, and the start quarter is passed as 0.
                 val endDays = khatmaViewModel.getEndDate(khatmaViewModel.dayValueExcpected)

                 khatmaViewModel.selectedUnit = 3
                 khatmaViewModel.startPage=(KhatmaUtil.getStartPage(khatmaViewModel.selectedChapter, 0,requireActivity()))
                 if(khatmaViewModel.werdRateNumExcpected==0)
                     khatmaViewModel.werdRateNumExcpected=21
                 val startSura = KhatmaUtil.getStartSura(khatmaViewModel.selectedChapter, requireActivity())
                 val fractionRate = units[3]
                 val dailyKhatmaRate = khatmaViewModel.werdRateNumExcpected
                 khatmaViewModel.setKhatmaStep2(endDate = endDays, startSura, fractionRate, dailyKhatmaRate,requireActivity(),khatmaViewModel.startPage,0)
             }
         }
        return true
    }

    override fun getScreenName(): String {
        return "add_kh2_page"
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_add_khatma_2
    }

    override fun getViewModel(): KhatmaViewModel {
        return khatmaViewModel
    }

    /**
     * Closes the unit or quantity popup, because its width and height were taken from views in the
     * old layout.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        popupWindow?.dismiss()

    }
    /**
     * Calls setEnableNext(true) on every resume, so moving on stays available whenever this step
     * returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        khatmaViewModel.apply{
            setEnableNext(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: mBinding, quranControl and units must be ready before setupViews and
        // initActions, which read them.
        mBinding = binding as FragmentAddKhatma2Binding
        quranControl = QuranControl(context)
        mBinding.isExpected=true

        units.clear()
        resources.getStringArray(R.array.units_array).forEach {
            units.add(it)
        }
        setupViews()
        initActions()


        // launchWhenStarted suspends collection while the view is below STARTED. Empty texts leave
        // the fields as they are; the unit label follows the state's unit on the daily tab and
        // stays at index 3 otherwise.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            khatmaViewModel.state.collect {


              if(it.rateText.isNotEmpty()){
                  mBinding.rateText.setText(it.rateText)
              }
                if(it.excpectedText.isNotEmpty()){
                mBinding.expectedDays.setText(it.excpectedText)
                }
                if(khatmaViewModel.selectedTab==1)
                mBinding.expectedWerdQuarter.text = units[it.selectedUnit]
                else
                    mBinding.expectedWerdQuarter.text = units[3]

            }
        }
    }
}
