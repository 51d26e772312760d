/*
 * Backs a settings menu list: each adapter position maps to one of seven row layouts through fixed
 * position constants from MenuSettingFragmentViewModel, and each row is filled from the data list,
 * the icon TypedArray, saved preferences and feature checks. onCreateViewHolder inflates the
 * binding for a view type and hands it the one shared view model, and onBindViewHolder fills it by
 * the holder's itemViewType, so both must agree on the type. The plain row at the good-basket
 * position can also show campaign banners in a loop: revealThenCollapse schedules expand, a pause,
 * collapse, then moves pos to the next banner and starts again. The loop shares pos,
 * animationRunning, the two animators and two pending runnables with cancelAnimations, which stops
 * it.
 */
package com.pellemex.mvvm.view.fragments.adapters

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.res.TypedArray
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.constants.Constants
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.databinding.LibsItemMenuBinding
import com.pellemex.databinding.MenuItemBinding
import com.pellemex.databinding.MenuItemSwitchBinding
import com.pellemex.databinding.OtherMenuItemBinding
import com.pellemex.databinding.SocialItemMmenuBinding
import com.pellemex.databinding.ThemeItemMenuBinding
import com.pellemex.databinding.TitleItemBinding
import com.pellemex.databinding.TitleNoBgBinding
import com.pellemex.media.Utilities
import com.pellemex.mvi.good_basket.model.CampaignBanner
import com.pellemex.mvvm.controls.pellemex.PellemexTfaseerControl
import com.pellemex.mvvm.controls.pellemex.PellemexTranslationsControl
import com.pellemex.mvvm.controls.pellemex.PellemexVoiceControl
import com.pellemex.mvvm.utils.ScreenUtils
import com.pellemex.mvvm.viewmodels.quran.MenuSettingFragmentViewModel

/**
 * Item count is the size of data, and the same position indexes data, imgs and
 * campaignBanners-free row logic; imgs.getResourceId(position, 0) falls back to 0 when the
 * position has no resource, and setImageResource(0) then leaves the icon empty.
 */
class MenuSettingAdapter(val activity: Activity, val data: List<String>, var imgs: TypedArray, var campaignBanners: List<CampaignBanner>?, val onItemSelected: MenuSettingFragmentViewModel.OnItemSelected) : RecyclerView.Adapter<MenuSettingAdapter.MenuItemViewHolder>(){
    /**
     * Banner animators, created by each reveal run (0 to measured width for expand, the reverse
     * for collapse) and set back to null by cancelAnimations.
     */
    var collapse: ValueAnimator? = null
    var expand: ValueAnimator? = null
    /**
     * Guard for the banner loop: true from the moment a cycle is scheduled until the collapse end
     * listener clears it, so a second bind of the banner row does not stack another cycle.
     */
    var animationRunning = false
    /**
     * Set to true on every collapse frame and back to false when the collapse ends.
     */
    var isCalledBefore: Boolean = false
    /**
     * Pending runnables posted on the banner text view, kept so cancelAnimations can remove them
     * before they fire.
     */
    private var revealRunnable: Runnable? = null
    internal var collapseRunnable: Runnable? = null

    /**
     * Holds exactly one binding: only the property set by the constructor used is initialised, and
     * reading any other lateinit property throws UninitializedPropertyAccessException, so each
     * bind branch must read the binding that matches its view type.
     */
    class MenuItemViewHolder : RecyclerView.ViewHolder{
        lateinit var menuItemBinding: MenuItemBinding
        lateinit var libsBinding: LibsItemMenuBinding
        lateinit var titleItemBinding: TitleItemBinding
        lateinit var menuSwitchBinding: MenuItemSwitchBinding
        lateinit var menuThemeeBinding: ThemeItemMenuBinding
        lateinit var otherMenuItemBinding: OtherMenuItemBinding
        lateinit var titleNoBgBinding: TitleNoBgBinding
        lateinit var socialBinding: SocialItemMmenuBinding

        constructor(binding: TitleItemBinding) : super(binding.root) {
            this.titleItemBinding = binding

        }
        constructor(binding: OtherMenuItemBinding) : super(binding.root) {
            this.otherMenuItemBinding = binding

        }
        constructor(binding: MenuItemBinding) : super(binding.root) {
            this.menuItemBinding = binding

        }
        constructor(binding: LibsItemMenuBinding) : super(binding.root) {
            this.libsBinding = binding

        }
        constructor(binding: TitleNoBgBinding) : super(binding.root) {
            this.titleNoBgBinding = binding

        }
        constructor(binding: MenuItemSwitchBinding) : super(binding.root) {
            this.menuSwitchBinding = binding

        }

        constructor(binding: ThemeItemMenuBinding) : super(binding.root) {
            this.menuThemeeBinding = binding

        }

        constructor(binding: SocialItemMmenuBinding) : super(binding.root) {
            this.socialBinding = binding

        }
    }
    /**
     * Supplies the night-mode icon tint and the themed switch thumb and track drawables used while
     * binding.
     */
    val quranControl = QuranControl(activity);
    /**
     * One view model instance is given to every inflated binding, so all rows share its night
     * state and its item-selected callback.
     */
    var viewModel =MenuSettingFragmentViewModel()
    /**
     * Value of the "viewModePref" preference, reloaded on each holder creation and on each switch
     * bind; 0 makes the direction switch checked.
     */
    private var viewMode: Int = 0

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder; any other id is inflated with the title layout.
     */
    companion object {
        const val CELL_TYPE_TITLE = 0
        const val CELL_TYPE_ITEM = 1
        const val CELL_TYPE_SWITCH_ITEM = 2
        const val CELL_TYPE_THEME_ITEM = 3
        const val CELL_TYPE_LIBS = 4
        const val CELL_TYPE_SOCIAL = 5
        const val CELL_TYPE_PAGES = 6
    }

    /**
     * Index into campaignBanners of the banner now shown; it moves forward after each collapse and
     * wraps to 0 after the last entry.
     */
    var pos = 0
    /**
     * When true, binding the banner row stops the loop through cancelAnimations instead of
     * starting it.
     */
    var cancel = false
    /**
     * Stops the banner loop on the given view and leaves it stopped until animationRunning is
     * cleared elsewhere.
     */
    fun cancelAnimations(view: View) {
        if (revealRunnable != null) view.removeCallbacks(revealRunnable)
        if (collapseRunnable != null) {
            view.removeCallbacks(collapseRunnable)
        }
        // Setting animationRunning here keeps binding and revealThenCollapse from starting a new
        // cycle. Only the collapse end listener clears it, and that listener is removed below
        // before the animators are cancelled.
        animationRunning = true
        revealRunnable = null
        collapseRunnable = null
        // pos changes only when both animators exist and neither is running, so a stop during
        // expand or collapse keeps the current banner; with three banners and pos 2 it wraps to 0,
        // and with no animators yet pos is untouched.
        if (campaignBanners != null && pos < campaignBanners!!.size-1 &&collapse!= null && !collapse!!.isRunning && expand != null && !expand!!.isRunning)
            pos++
        else if (collapse != null && !collapse!!.isRunning && expand != null && !expand!!.isRunning)
            pos = 0
        // Animator.cancel() also calls onAnimationEnd, so the listeners go first; otherwise the
        // collapse end handler would move pos a second time and call revealThenCollapse.
        if (expand != null) { expand!!.removeAllListeners(); expand!!.cancel() }
        if (collapse != null) { collapse!!.removeAllListeners(); collapse!!.cancel() }
        // With both animators null, later calls skip every animator step and pos stays as is.
        expand = null
        collapse = null
    }

    override fun getItemCount(): Int {
        return data.size
    }
    /**
     * Branches are tried from the top and the first match wins, so a position named by an earlier
     * branch never reaches a later range, and every position not listed is a plain item row.
     */
    override fun getItemViewType(position: Int): Int {
        when(position){
            MenuSettingFragmentViewModel.TOOLS_POSITION-> {
                return CELL_TYPE_TITLE
            }
            MenuSettingFragmentViewModel.DISPLAY_POSITION-> {
                return CELL_TYPE_TITLE
            }
            MenuSettingFragmentViewModel.OTHER_POSITION-> {
                return CELL_TYPE_TITLE
            }
            MenuSettingFragmentViewModel.LIBS_POSITION-> {
                return CELL_TYPE_TITLE
            }
            MenuSettingFragmentViewModel.PAGES_POSITION-> {
                return CELL_TYPE_PAGES
            }
            in MenuSettingFragmentViewModel.NIGHTMODE_POSITION..MenuSettingFragmentViewModel.DIRECTION_POSITION-> {
                return CELL_TYPE_SWITCH_ITEM
            }
            MenuSettingFragmentViewModel.THEME_POSITION-> {
                return CELL_TYPE_THEME_ITEM
            }
            in MenuSettingFragmentViewModel.LIBS_POSITION + 1..MenuSettingFragmentViewModel.TRAJEM_POSITION-> {
                return CELL_TYPE_LIBS
            }
            MenuSettingFragmentViewModel.SOCIAL_POSITION-> {
                return CELL_TYPE_SOCIAL
            }
            else->{
                return CELL_TYPE_ITEM
            }
        }
    }

    /**
     * Preferences are read again on every bind, so a changed setting shows as soon as the row is
     * rebound, without recreating the adapter.
     */
    override fun onBindViewHolder(holder: MenuItemViewHolder, position: Int) {
        val isNightMode = SharedPrefrencesMethods.loadSavedPreferencesBoolean(activity, "isNightModePref")
        val showAutoSchedule = SharedPrefrencesMethods.loadSavedPreferencesBooleanDefualtTrue(activity, Constants.ishidingAyatEnabled)
        val isVoiceClicked = SharedPrefrencesMethods.loadSavedPreferencesBoolean(activity, "is_audio_click")
        val showNewHidingAyat = SharedPrefrencesMethods.loadSavedPreferencesBoolean(activity, Constants.showNewHidingAyat)
        val showNewKhatma = SharedPrefrencesMethods.loadSavedPreferencesBoolean(activity, Constants.showNewKhatma)
        when(holder.itemViewType) {
            CELL_TYPE_ITEM -> {
                // The tahfiz row is hidden while the audio feature is off and the purchase-details
                // row while the user is not gold; both branches assign visibility so a recycled
                // holder is reset.
                holder.menuItemBinding.root.visibility =
                    if ((position == MenuSettingFragmentViewModel.TAHFIZ_POSITION
                                && !PellemexVoiceControl.isPellemexAudiosFeatureEnable())
                        || (position == MenuSettingFragmentViewModel.PURCHASE_DETAILS_POSITION
                                && !ThemesControl.isGold(holder.menuItemBinding.parentLayout.context))
                    ) View.GONE else View.VISIBLE
                // run a block of code after the layout is done
                holder.menuItemBinding.parentLayout.post {
                    // 55 dp is turned into pixels with the screen density and truncated, e.g. 55
                    // dp at density 2.625 gives 144.375, stored as 144.
                    val heightInDP = 55f
                    val heightPx = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        heightInDP,
                        holder.menuItemBinding.parentLayout.resources.displayMetrics
                    ).toInt()
                    val params = holder.menuItemBinding.parentLayout.layoutParams
                        // Height 0 collapses the same hidden rows plus the good-basket row when
                        // App.GoodBasket is false; that row keeps VISIBLE and is removed only by
                        // its zero height, and every other row gets its 55 dp back when a holder
                        // is reused.
                        params.height =
                            if ((position == MenuSettingFragmentViewModel.TAHFIZ_POSITION
                                        && !PellemexVoiceControl.isPellemexAudiosFeatureEnable())
                                || (position == MenuSettingFragmentViewModel.PURCHASE_DETAILS_POSITION
                                        && !ThemesControl.isGold(holder.menuItemBinding.parentLayout.context))
                                || (position == MenuSettingFragmentViewModel.GOOD_BASKET_POSITION && !App.GoodBasket)
                            )
                                0
                            else heightPx
                        holder.menuItemBinding.parentLayout.layoutParams = params

                }



                holder.menuItemBinding.txt.text = data[position]
                holder.menuItemBinding.position = position
                // The "new" label shows on the khatma row until the showNewKhatma preference
                // becomes true.
                holder.menuItemBinding.newItemTV2.visibility =
                    if (position == MenuSettingFragmentViewModel.KHATMA_POSITION && !showNewKhatma) View.VISIBLE else View.GONE
                // The banner block runs only for a non-empty banner list on the good-basket row;
                // the current banner and its logo are read at pos.
                if (position == MenuSettingFragmentViewModel.GOOD_BASKET_POSITION && campaignBanners != null && campaignBanners!!.isNotEmpty()) {
                    holder.menuItemBinding.animation.visibility = View.VISIBLE
                    holder.menuItemBinding.campaignBanner = campaignBanners?.get(pos)
                    Glide.with(activity).load(campaignBanners!![pos].animationLogo)
                        .into(holder.menuItemBinding.animationImg)

                    // Because cancelAnimations leaves animationRunning true, a row bound after a
                    // stop does not restart the loop even when cancel has been reset to false.
                    if (!cancel && !animationRunning) {
                        revealThenCollapse(holder.menuItemBinding.animationTxt, holder.menuItemBinding)
                    } else if (cancel)
                        cancelAnimations(holder.menuItemBinding.animationTxt)
                    // pos is read when the click happens, not when the row was bound, so the click
                    // and the logged event refer to the banner on screen at that moment.
                    holder.menuItemBinding.animation.setOnClickListener {

                        viewModel.onclickBanner(campaignBanners!![pos])
                        Utilities.addEvent(activity, "menu_animation_sala_clk_${campaignBanners!![pos]}",)
                    }
                } else {
                    // Hiding the banner in every other case keeps a recycled holder from showing a
                    // banner on a different row.
                    holder.menuItemBinding.animation.visibility = View.GONE
                }
                // Only the about row shows its icon in its own colours; every other item icon gets
                // the menu_item tint for the current night mode.
                if (position==MenuSettingFragmentViewModel.ABOUT_POSITION)
                    holder.menuItemBinding.img.colorFilter = null
                else
                    holder.menuItemBinding.img.setColorFilter(quranControl.getColorAndInNightMode("menu_item", isNightMode))
                // The arrow appears only for positions strictly between RATE_POSITION and
                // RETURN_POLICY_POSITION; both ends are excluded.
                if (position > MenuSettingFragmentViewModel.RATE_POSITION && position < MenuSettingFragmentViewModel.RETURN_POLICY_POSITION) {
                    holder.menuItemBinding.navigate.visibility = View.VISIBLE
                } else {
                    holder.menuItemBinding.navigate.visibility = View.GONE
                }
                holder.menuItemBinding.img.setImageResource(imgs.getResourceId(position, 0))

            }
            CELL_TYPE_TITLE -> {
                holder.titleItemBinding.featureTitle.text = data[position]

            }
            CELL_TYPE_LIBS -> {
                // The tlawat row is hidden and set to height 0 while the audio feature is off, so
                // it takes no space; every other library row, and tlawat with the feature on, is
                // restored to 75 dp after layout.
                if(position==MenuSettingFragmentViewModel.TLAWAT_POSITION && !PellemexVoiceControl.isPellemexAudiosFeatureEnable()) {
                    holder.libsBinding.newPellemexTfaseerLayout.visibility =
                        View.GONE
                    holder.libsBinding.newPellemexTfaseerLayout.post {

                            val params = holder.libsBinding.newPellemexTfaseerLayout.layoutParams
                            params.height = 0
                            holder.libsBinding.newPellemexTfaseerLayout.layoutParams = params

                    }
                }
                else {
                    holder.libsBinding.newPellemexTfaseerLayout.visibility =
                        View.VISIBLE
                    holder.libsBinding.newPellemexTfaseerLayout.post {

                            val heightInDP = 75f
                            val heightPx = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                heightInDP,
                                holder.libsBinding.newPellemexTfaseerLayout.resources.displayMetrics
                            ).toInt()
                            val params =holder.libsBinding.newPellemexTfaseerLayout.layoutParams
                            params.height = heightPx
                            holder.libsBinding.newPellemexTfaseerLayout.layoutParams = params
                    }
                    // The "new" label on the tlawat row stays until the is_audio_click preference
                    // becomes true.
                    holder.libsBinding.newItemTV.visibility=if(position==MenuSettingFragmentViewModel.TLAWAT_POSITION && !isVoiceClicked) View.VISIBLE else View.GONE

                    holder.libsBinding.newPellemexTfasserText.text = data[position]
                    holder.libsBinding.position=position

                    // Only the translation and tafseer rows get new layout params, replacing the
                    // existing ones with full width, wrap-content height and these margins
                    // converted to pixels.
                    if (position == MenuSettingFragmentViewModel.TRAJEM_POSITION|| position==MenuSettingFragmentViewModel.TAFSEER_POSITION) {
                        var params: ViewGroup.MarginLayoutParams
                        // The margins below are start 0, top 16, end 45 and bottom 8 dp.
                        params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        params.setMargins(ScreenUtils.dpToPx(holder.libsBinding.parent.context, 0), ScreenUtils.dpToPx(holder.libsBinding.parent.context, 16), ScreenUtils.dpToPx(holder.libsBinding.parent.context, 45), ScreenUtils.dpToPx(holder.libsBinding.parent.context, 8))

                        holder.libsBinding.parent.layoutParams = params
                    }
                    holder.libsBinding.newPellemexTfasserImage.setImageResource(imgs.getResourceId(position, 0))
                    // Both downloaded lists are loaded for every library row, but only their sizes
                    // are shown, e.g. three downloaded tafseers show "3 " followed by the
                    // downloaded_tafseer string.
                    val downloadedTfaseer =PellemexTfaseerControl.getDownloadedTfaseer()
                    val downloadedTrajem =PellemexTranslationsControl.getDownloadedLanguages()
                    if (position == MenuSettingFragmentViewModel.TAFSEER_POSITION) {
                        holder.libsBinding.newPellemexTfasserText2.text = downloadedTfaseer.size.toString() + " " + activity.getString(R.string.downloaded_tfaseer)
                        holder.libsBinding.newPellemexTfasserText2.visibility = View.VISIBLE
                    } else if (position == MenuSettingFragmentViewModel.TRAJEM_POSITION) {
                        holder.libsBinding.newPellemexTfasserText2.text = downloadedTrajem.size.toString() + " " + activity.getString(R.string.downloaded_trajem)
                        holder.libsBinding.newPellemexTfasserText2.visibility = View.VISIBLE
                    } else {
                        holder.libsBinding.newPellemexTfasserText2.visibility = View.GONE
                    }
                }
            }
            // Nothing is set here; the social row relies on the view model attached when it was
            // inflated.
            CELL_TYPE_SOCIAL -> {

            }
            CELL_TYPE_PAGES -> {
                holder.titleNoBgBinding.featureTitle.text = data[position]

            }
            CELL_TYPE_THEME_ITEM -> {
                // Night mode comes from the shared view model's observable value, and false is
                // used when any step in that chain is null.
                with(holder.menuThemeeBinding) {
                    val context = root.context
                    val isNightMode =viewModel?.isNight()?.get()?:false
                    val isGold = ThemesControl.isGold(context)

                    this.isGold = isGold
                    this.isNightMode = isNightMode
                    // The dark red, fayrouz and maka themes show a lock for non-gold users; blue,
                    // green and black never do.
                    darkRedImgLock.visibility = if (isGold) {
                        View.GONE
                    } else View.VISIBLE
                    fayrouzImgLock.visibility = if (isGold) {
                        View.GONE
                    } else View.VISIBLE
                    makaImgLock.visibility = if (isGold) {
                        View.GONE
                    } else View.VISIBLE
                    // tickImages, tickColors and the backgrounds keys share one order, so index i
                    // in each list means the same theme.
                    val tickImages = listOf(blueImg, greenImg, blackImg, darkRedImg, fayrouzImg,makaImg)
                    val tickColors = listOf(
                        R.color.theme_txt_color_blue,
                        R.color.theme_txt_color_green,
                        R.color.theme_txt_color_black,
                        R.color.theme_txt_color_dark_red,
                        R.color.theme_txt_color_fayrouz,
                        R.color.theme_txt_color_maka
                    )
                    val backgrounds = mapOf(
                        0 to R.drawable.circle_blue,
                        1 to R.drawable.circle_green,
                        2 to R.drawable.circle_black,
                        3 to R.drawable.circle_dark_red,
                        4 to R.drawable.circle_fayrouz,
                        5 to R.drawable.circle_maka
                    )

                    // Each theme swatch is tinted with its own text colour whatever theme is
                    // selected.
                    tickImages.forEachIndexed { index, imageView ->
                        imageView.setColorFilter(ContextCompat.getColor(context, tickColors[index]))
                    }
                    // All swatch backgrounds are cleared first so a recycled holder has no old
                    // marker; in day mode only the selected theme gets its circle, e.g. themeNum 3
                    // puts circle_dark_red on darkRedImg.
                    var themeNum = ThemesControl.getThemeNumber(activity)
                    tickImages.forEach { it.setBackgroundResource(0) }

                    if (!isNightMode)
                        // A themeNum with no key in backgrounds gives null, so let does not run
                        // and tickImages is never indexed with it, e.g. 7 leaves every swatch
                        // bare.
                        backgrounds[themeNum]?.let { tickImages[themeNum].setBackgroundResource(it) }

                }
            }
            CELL_TYPE_SWITCH_ITEM -> {

                viewMode = SharedPrefrencesMethods.loadSavedPreferences(
                    activity,
                    "viewModePref"
                )
                holder.menuSwitchBinding.newItemTV.visibility =if(position==MenuSettingFragmentViewModel.HIDING_AYAT_POSITION && !showNewHidingAyat) View.VISIBLE else View.GONE

                holder.menuSwitchBinding.newPellemexNightModeText.text = data[position]
                holder.menuSwitchBinding.position = position
                // The binding gets the direction position so its layout can treat that row, which
                // uses swOnOff2, differently from the others.
                holder.menuSwitchBinding.directionPosition=MenuSettingFragmentViewModel.DIRECTION_POSITION
                holder.menuSwitchBinding.newPellemexNightModeImage.setImageResource(imgs.getResourceId(position, 0))
                // swOnOff1's tag is true while the checked states below are assigned and both tags
                // are false once binding ends, so code reading the tag can tell these assignments
                // apart from a user tap.
                holder.menuSwitchBinding.swOnOff1.setTag(true);
                // Each switch position reads its own source: meaning and keep-awake from App
                // flags, night mode and hiding ayat from preferences, and direction from viewMode,
                // checked when it is 0.
                if (position == MenuSettingFragmentViewModel.MEANIMG_POSITION) {
                    holder.menuSwitchBinding.swOnOff1.isChecked =App.isMeaningEnabled
                } else if (position == MenuSettingFragmentViewModel.NIGHTMODE_POSITION) {
                    holder.menuSwitchBinding.swOnOff1.isChecked = isNightMode
                } else if (position == MenuSettingFragmentViewModel.HIDING_AYAT_POSITION) {
                    holder.menuSwitchBinding.swOnOff1.isChecked = showAutoSchedule
                } else if (position == MenuSettingFragmentViewModel.DIRECTION_POSITION) {
                    holder.menuSwitchBinding.swOnOff2.isChecked = viewMode == 0
                }
                else if (position == MenuSettingFragmentViewModel.KEEPSCREEN_POSITION)
                    holder.menuSwitchBinding.swOnOff1.isChecked = App.isStateAwakeEnabled
                // Thumb and track are picked for the view model's night state and
                // refreshDrawableState redraws the switch with them.
                holder.menuSwitchBinding.swOnOff1.thumbDrawable = Utilities.getMDrawable(activity, quranControl.getDrawableImageAndInNightModeWithThemes("custom_thumb",viewModel.isNight().get()))
                holder.menuSwitchBinding.swOnOff1.trackDrawable = Utilities.getMDrawable(activity, quranControl.getDrawableImageAndInNightModeWithThemes("custom_track",viewModel.isNight().get()))
                holder.menuSwitchBinding.swOnOff1.refreshDrawableState()
                holder.menuSwitchBinding.swOnOff2.setTag(false);
                holder.menuSwitchBinding.swOnOff1.setTag(false);
            }

        }
    }

    // Slides the banner text open, keeps it shown for a while, collapses it and then repeats with the next banner
    fun revealThenCollapse(view: View, binding: MenuItemBinding) {
        // Times are in milliseconds: 1000 before the reveal, 800 for each slide and 4000 shown, so
        // one banner takes 1000 + 800 + 4000 + 800 = 6600 ms before the next cycle adds its own
        // delay.
        val delay = 1000
        val duration = 800
        val showDuration = 4000
        if (animationRunning)
            return
        animationRunning = true

        revealRunnable = Runnable {
            // Measuring with an unspecified width and the current height as exact gives the text's
            // full width at this height, which becomes the end of expand and the start of
            // collapse.
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.makeMeasureSpec(view.height, View.MeasureSpec.EXACTLY))

            expand = ValueAnimator.ofInt(0, view.measuredWidth)
            collapse = ValueAnimator.ofInt(view.measuredWidth, 0)



            // params is the view's own layout params object, so setting width 0 before showing the
            // view avoids a frame at full width, and the update listeners change that same object
            // before each requestLayout.
            val params = view.layoutParams
            view.layoutParams.width = 0
            view.visibility = View.VISIBLE
            expand?.duration = duration.toLong()
            expand?.interpolator = DecelerateInterpolator()
            expand?.addUpdateListener { animation ->
                params.width = animation.animatedValue as Int
                view.requestLayout()
            }
            expand?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                // When expand ends, any earlier collapse runnable is removed and a new one is
                // posted, so only one collapse is waiting at a time.
                override fun onAnimationEnd(animation: Animator) {
                    if (collapseRunnable != null)
                        view.removeCallbacks(collapseRunnable)

                    collapseRunnable = Runnable {

                        // Collapse starts only when neither animator is running; cancelAnimations,
                        // by removing this runnable, keeps it from firing at all.
                        if (collapse != null && !collapse!!.isRunning && expand?.isRunning!! == false)
                            collapse?.start()
                    }
                    view.postDelayed(collapseRunnable, showDuration.toLong())

                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            collapse?.duration = duration.toLong()
            collapse?.interpolator = AccelerateInterpolator()
            collapse?.addUpdateListener { animation ->
                isCalledBefore=true
                params.width = animation.animatedValue as Int

                view.visibility = View.VISIBLE
                view.requestLayout()
            }
            collapse?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                // Ends one cycle: the view is hidden, pos moves on or wraps, the next logo and
                // banner are bound, the guard is cleared and the next cycle is scheduled, e.g.
                // with two banners pos goes 0, 1, 0.
                override fun onAnimationEnd(animation: Animator) {

                    view.visibility = View.GONE

                    if (campaignBanners != null && pos < campaignBanners!!.size-1 &&collapse!= null && !collapse!!.isRunning && expand != null && !expand!!.isRunning)
                        pos++
                    else if (collapse != null && !collapse!!.isRunning && expand != null && !expand!!.isRunning)
                        pos = 0

                    Glide.with(activity).load(campaignBanners!![pos].animationLogo)
                        .into(binding.animationImg)

                        binding.campaignBanner=campaignBanners?.get(pos)


                        isCalledBefore = false
                        animationRunning = false
                        revealThenCollapse(view, binding);

                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            // Expand starts only if neither animator is already running, which keeps two slides
            // from driving the same width at once.
            if (expand != null && expand?.isRunning == false && collapse?.isRunning == false)
                expand?.start()
        }
        // Posting on the banner view runs the reveal on the main thread after the delay and lets
        // cancelAnimations take it back with removeCallbacks on that view.
        view.postDelayed(revealRunnable, delay.toLong())
    }
    /**
     * Every holder creation reloads viewMode, reinitialises the view model's night mode and sets
     * its item-selected callback before inflating.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemViewHolder {
        viewMode = SharedPrefrencesMethods.loadSavedPreferences(activity, "viewModePref")
        viewModel.initNightMode(activity)
        viewModel.mInterface=onItemSelected
        return when(viewType){
            CELL_TYPE_TITLE-> {
                // Bindings are inflated without a parent, so the root's layout attributes from XML
                // are not applied; the bind code sets the heights and params it needs itself.
                val mainTitleBinding =TitleItemBinding.inflate(LayoutInflater.from(activity))
                mainTitleBinding.viewModel=viewModel
                MenuItemViewHolder(mainTitleBinding)
            }
            CELL_TYPE_ITEM -> {
                val menuItemBinding =MenuItemBinding.inflate(LayoutInflater.from(activity))
                menuItemBinding.viewModel=viewModel
                MenuItemViewHolder(menuItemBinding)
            }
            CELL_TYPE_SWITCH_ITEM -> {
                val menuItemBinding =MenuItemSwitchBinding.inflate(LayoutInflater.from(activity))
                menuItemBinding.viewModel=viewModel

                MenuItemViewHolder(menuItemBinding)
            }

            CELL_TYPE_SOCIAL -> {
                val menuItemBinding =SocialItemMmenuBinding.inflate(LayoutInflater.from(activity))
                menuItemBinding.viewModel=viewModel
                MenuItemViewHolder(menuItemBinding)

            }
            CELL_TYPE_THEME_ITEM -> {
                val menuItemBinding =ThemeItemMenuBinding.inflate(LayoutInflater.from(activity))
                menuItemBinding.viewModel=viewModel
                MenuItemViewHolder(menuItemBinding)
            }
            CELL_TYPE_LIBS -> {
                val menuItemBinding =LibsItemMenuBinding.inflate(LayoutInflater.from(activity))
                menuItemBinding.viewModel=viewModel
                MenuItemViewHolder(menuItemBinding)
            }
            CELL_TYPE_PAGES -> {
                val menuItemBinding =TitleNoBgBinding.inflate(LayoutInflater.from(activity))
                menuItemBinding.viewModel=viewModel
                MenuItemViewHolder(menuItemBinding)
            }
            else -> {
                val menuItemBinding =TitleItemBinding.inflate(LayoutInflater.from(activity))
                menuItemBinding.viewModel=viewModel
                MenuItemViewHolder(menuItemBinding)
            }
        }
    }
}
