/*
 * Draws a surah title header: a decorative name image with the surah name set in a Quran font. The
 * init block reads the night-mode preference to choose the text colour and the image variant,
 * loads the shared typeface once, and picks a scale type. setData then sets visibility, scale and
 * padding according to the page kind, device and saved text size, and sets a pixel text size
 * unless in translation mode. setDataForDayMode reapplies the name, size, colour, typeface and
 * image and leaves visibility and padding untouched.
 */
package com.pellemex.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView.ScaleType
import android.widget.LinearLayout

import com.pellemex.R
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.databinding.SurahHeaderViewBinding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.utils.ScreenUtils
import com.pellemex.mvvm.view.activities.mainscreen.MainActivity
import com.pellemex.mvvm.viewmodels.quran.QuranPagesItemAdapterViewModel

class SurahHeaderView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Supplies the saved and default Quran text sizes and the themed drawable lookup.
     */
    private lateinit var quranControl: QuranControl
    private val inflater: LayoutInflater
    lateinit var mBinding: SurahHeaderViewBinding
    private var isFatihaBaqara = false
    lateinit var viewModel: QuranPagesItemAdapterViewModel

    init {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToParent is true, so the header layout becomes the child of this LinearLayout.
        mBinding = SurahHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)
        quranControl = QuranControl(context)
        viewModel = QuranPagesItemAdapterViewModel()

        // The night flag comes from the stored preference and decides both the text colour and the
        // image variant.
        val isNight = SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref")
        if (isNight) {
            mBinding.surahName.setTextColor(
                Utilities.getMColor(
                    context, R.color.white
                )
            )
        } else {
            mBinding.surahName.setTextColor(
                Utilities.getMColor(context, R.color.black)
            )
        }
        // The typeface is cached in a static field on MainActivity and created from the asset only
        // once; every later header reuses it.
        if (!MainActivity.isFaceQuranHafsBSMLInitialized) {
            MainActivity.faceQuranHafsBSML =
                Typeface.createFromAsset(context.assets, "fonts/ttf/QCF4_QBSML.ttf")
        }
        mBinding.surahName.typeface = MainActivity.faceQuranHafsBSML
        val mImg = mBinding.surahNameImage
        // The drawable is resolved from the base name "sorah_name", the current theme and the
        // night flag.
        mImg.setImageResource(
            quranControl.getDrawableImageAndInNightModeWithThemes("sorah_name", isNight),
        )

        // The image is stretched on a tablet in horizontal landscape; elsewhere it keeps its
        // aspect ratio.
        mBinding.surahNameImage.scaleType =
            if (ScreenUtils.isTabAndLandScAndHorizontal(context)) ScaleType.FIT_XY
            else ScaleType.FIT_CENTER

    }

    fun setData(surahName: String, isTranslate: Boolean, isFatihaBaqara: Boolean) {
        this.isFatihaBaqara = isFatihaBaqara
        if (isFatihaBaqara) {
            val textSize = quranControl.savedTextSizeForQuran
            // On these pages the header is INVISIBLE, so it still takes its space, unless the
            // saved size exceeds the default. For example, a saved size equal to the default hides
            // it, and any larger size shows it.
            if (textSize <= quranControl.defaultSize) {
                mBinding.surahNameImage.visibility = INVISIBLE
                mBinding.surahName.visibility = INVISIBLE
            } else {
                mBinding.surahNameImage.visibility = VISIBLE
                mBinding.surahName.visibility = VISIBLE
                // Tablets and landscape get a stretched image, but padding is changed only in
                // portrait, which means a tablet in portrait.
                if (Utilities.isTablet(context) || QuranControl.isLandscape(context)) {
                    mBinding.surahNameImage.scaleType = ScaleType.FIT_XY
                    if (!QuranControl.isLandscape(context)) {
                        // Only a saved size exactly equal to defaultSize2 uses the larger vertical
                        // padding. The horizontal padding is ten_dp in both cases.
                        if ((
                            quranControl.savedTextSizeForQuran ==
                                quranControl.defaultSize2
                            )
                        ) {
                            // getDimension returns pixels as a float, and toInt truncates the
                            // fraction.
                            mBinding.surahNameImage.setPadding(
                                (resources.getDimension(R.dimen.ten_dp)).toInt(),
                                resources.getDimension(R.dimen.surah_header_padding_max).toInt(),
                                resources.getDimension(R.dimen.ten_dp).toInt(),
                                resources.getDimension(R.dimen.surah_header_padding_max).toInt(),
                            )
                        } else {
                            mBinding.surahNameImage.setPadding(
                                resources.getDimension(R.dimen.ten_dp).toInt(),
                                resources.getDimension(R.dimen.surah_header_padding).toInt(),
                                resources.getDimension(R.dimen.ten_dp).toInt(),
                                resources.getDimension(R.dimen.surah_header_padding).toInt(),
                            )
                        }
                    }
                }
            }
        } else {
            // Other pages always show the header and follow the same scale and padding rules as
            // the larger-text branch above. FIT_XY is set here but never reset, so an earlier
            // scale type persists on phones in portrait.
            mBinding.surahNameImage.visibility = VISIBLE
            mBinding.surahName.visibility = VISIBLE
            if (Utilities.isTablet(context) || QuranControl.isLandscape(context)) {
                mBinding.surahNameImage.scaleType = ScaleType.FIT_XY
                if (!QuranControl.isLandscape(context)) {
                    if ((
                        quranControl.savedTextSizeForQuran ==
                            quranControl.defaultSize2
                        )
                    ) {
                        mBinding.surahNameImage.setPadding(
                            (resources.getDimension(R.dimen.ten_dp)).toInt(),
                            resources.getDimension(R.dimen.surah_header_padding_max).toInt(),
                            resources.getDimension(R.dimen.ten_dp).toInt(),
                            resources.getDimension(R.dimen.surah_header_padding_max).toInt(),
                        )
                    } else {
                        mBinding.surahNameImage.setPadding(
                            resources.getDimension(R.dimen.ten_dp).toInt(),
                            resources.getDimension(R.dimen.surah_header_padding).toInt(),
                            resources.getDimension(R.dimen.ten_dp).toInt(),
                            resources.getDimension(R.dimen.surah_header_padding).toInt(),
                        )
                    }
                }
            }
        }

        // The name is set in every mode, including translation.
        mBinding.surahName.text = surahName

        // In translation mode the text size set earlier is kept.
        if (!isTranslate) {
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so every size below is in pixels.
            mBinding.surahName.setTextSize(
                0,
                (
                    if (ScreenUtils.isTabAndLandScAndHorizontal(context)) {
                        // For example, a default of 100px gives 70px.
                        quranControl.defaultSize * 0.7f
                    } else {
                        // Landscape is tested before tablet, so any landscape device not caught
                        // above gets defaultSizeHelp. A tablet in portrait gets a fixed 30px and a
                        // phone in portrait gets the default.
                        if (QuranControl.isLandscape(context)) {
                            quranControl.defaultSizeHelp
                        } else if (Utilities.isTablet(context)) {
                            30f
                        } else {
                            quranControl.defaultSize
                        }
                    }
                    ),
            )
        }
    }

    /**
     * A non-null textSize is used as given; null falls back to sizes chosen by device and
     * orientation.
     */
    fun setDataForDayMode(surahName: String, textSize: Float? = null) {
        mBinding.surahName.text = surahName
        mBinding.surahName.setTextSize(
            0,
            (
                textSize
                    ?: (
                        if (QuranControl.isLandscape(context) &&
                            Utilities.isTablet(context)
                        ) {
                            // Unlike setData, a tablet in landscape gets the full default size
                            // rather than 70% of it.
                            quranControl.defaultSize
                        } else {
                            // The nested let calls act as if/else: a landscape phone gets
                            // defaultSizeHelp, a tablet in portrait gets 30f, and a phone in
                            // portrait gets the default.
                            QuranControl.isLandscape(context).let {
                                if (it) {
                                    quranControl.defaultSizeHelp
                                } else {
                                    Utilities.isTablet(context).let {
                                        if (it) {
                                            30f
                                        } else {
                                            quranControl.defaultSize
                                        }
                                    }
                                }
                            }
                        }
                        )
                ),
        )
        // The preference is read again on every call, so the colour and image follow the current
        // setting.
        val isNight = SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref")
        if (isNight) {
            mBinding.surahName.setTextColor(
                Utilities.getMColor(
                    context, R.color.white
                )
            )
        } else {
            mBinding.surahName.setTextColor(
                Utilities.getMColor(context, R.color.black)
            )
        }
        // This is the same once-only typeface load as in init.
        if (!MainActivity.isFaceQuranHafsBSMLInitialized) {
            MainActivity.faceQuranHafsBSML =
                Typeface.createFromAsset(context.assets, "fonts/ttf/QCF4_QBSML.ttf")
        }
        mBinding.surahName.typeface = MainActivity.faceQuranHafsBSML
        val mImg = mBinding.surahNameImage
        mImg.setImageResource(
            quranControl.getDrawableImageAndInNightModeWithThemes("sorah_name", isNight),
        )
    }
}
