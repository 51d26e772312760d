/*
 * Binds a main-screen layout to a view model and three boxed variables. It colors views for night
 * or day mode and shows or hides the rate badges, a pause icon and a reading-spot area. Each
 * setter stores a value, ORs a bit into mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits and recomputes only the groups whose mask
 * matches: 0x8 marks the rate, 0x10 the view model, 0x20 the running flag, 0x2 the observed
 * reading-spot visibility, 0x1 the included toast layout and 0x40 a full refresh. Clicks on the
 * reading-spot text go through one callback to the view model's gotoReadingSpot.
 */
package com.pellemex.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pellemex.R;
import com.pellemex.mvvm.listeners.ThemesHandler;
import com.pellemex.mvvm.viewmodels.customview.mainscreen.featurecardsviews.MainActivityViewModel;

/**
 * Implements the click listener interface so that the single callback created in the constructor
 * routes back into _internalCallbackOnClick.
 */
public class MainScreenBindingImpl extends MainScreenBinding implements com.pellemex.generated.callback.OnClickListener.Listener {

    /**
     * Describes 28 binding slots. The root (slot 0) includes custom_toast_layout, whose binding
     * lands in slot 21 and is handed to the base class as zoomPercentView.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id rather than by a binding tag go into slots 22 to 27 of the
     * mapped array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0
                , new String[]{"custom_toast_layout"}
                , new int[]{21}
                , new int[]{com.pellemex.R.layout.custom_toast_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pellemex.R.id.rl_main, 22);
        sViewsWithIds.put(com.pellemex.R.id.minimize, 23);
        sViewsWithIds.put(com.pellemex.R.id.parent, 24);
        sViewsWithIds.put(com.pellemex.R.id.khatmaView, 25);
        sViewsWithIds.put(com.pellemex.R.id.khatmaProgressBar, 26);
        sViewsWithIds.put(com.pellemex.R.id.khatmaRateView, 27);
    }
    // views
    @NonNull
    private final android.widget.ImageView boundView3;
    /**
     * This view and the image view above are held by this class itself rather than the base class;
     * they receive the stop-sign drawable and the shade4 background.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView9;
    /**
     * Created once in the constructor with source id 1, and attached to readingSpotTxt only on a
     * full-refresh pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root once and fills a 28-slot array using sIncludes and
     * sViewsWithIds; the private constructor then casts each slot to its view type.
     */
    public MainScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private MainScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots handled in onFieldChange: 0 for the
        // included layout and 1 for the reading-spot visibility.
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.ImageView) bindings[8]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[20]
                , (com.pellemex.view.NewFontTextView) bindings[13]
                , (com.pellemex.view.NewFontTextView) bindings[17]
                , (com.pellemex.view.NewFontTextView) bindings[18]
                , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[26]
                , (android.widget.TextView) bindings[10]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
                , (androidx.constraintlayout.widget.Barrier) bindings[27]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[19]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
                , (com.pellemex.view.NewFontTextView) bindings[12]
                , (androidx.cardview.widget.CardView) bindings[25]
                , (android.widget.FrameLayout) bindings[23]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[24]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (com.pellemex.view.NewFontTextView) bindings[7]
                , (android.widget.FrameLayout) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.pellemex.databinding.CustomToastLayoutBinding) bindings[21]
        );
        // Tags that were used only to locate views during mapping are cleared here.
        this.backToSpot.setTag(null);
        this.close.setTag(null);
        this.khatmaArrowImg.setTag(null);
        this.khatmaDescText.setTag(null);
        this.khatmaDescText2.setTag(null);
        this.khatmaDescTextRate.setTag(null);
        this.khatmaProgressText.setTag(null);
        this.khatmaRateVieLow.setTag(null);
        this.khatmaRateViewHigh.setTag(null);
        this.khatmaRateViewNormal.setTag(null);
        this.khatmaRateViewNormal2.setTag(null);
        this.khatmaTitleText.setTag(null);
        this.boundView3 = (android.widget.ImageView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.boundView9.setTag(null);
        this.minimizeArrow.setTag(null);
        this.pageText.setTag(null);
        this.pauseImageView.setTag(null);
        this.readingSpot.setTag(null);
        this.readingSpotBg.setTag(null);
        this.readingSpotTxt.setTag(null);
        this.rlParent.setTag(null);
        // Registers the included toast binding as a child, so its rebinds are driven from this
        // binding.
        setContainedBinding(this.zoomPercentView);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback21 = new com.pellemex.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit and schedules the first executeBindings pass, so every view
        // gets an initial value before any variable is set.
        invalidateAll();
    }

    /**
     * Reports pending work if any own dirty bit is set or if the included layout still has pending
     * work; the lock guards only the flag read.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (zoomPercentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the flags with 0x40, a bit contained in every variable mask tested in
     * executeBindings (0x68, 0x52, 0x50, 0x70, 0x60, 0x40), and invalidates the included layout
     * too.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        zoomPercentView.invalidateAll();
        requestRebind();
    }

    /**
     * Dispatches a numeric variable id to its typed setter and returns false for any other id. A
     * value of the wrong type throws ClassCastException at the cast, while null passes through to
     * the setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (55 == variableId) {
            setPageNo((java.lang.Integer) variable);
        } else if (48 == variableId) {
            setKhatmaRate((java.lang.Integer) variable);
        } else if (52 == variableId) {
            setMainViewModel((com.pellemex.mvvm.viewmodels.customview.mainscreen.featurecardsviews.MainActivityViewModel) variable);
        } else if (34 == variableId) {
            setIsKhatmaRunning((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Unlike the other setters, this one sets no dirty bit and requests no rebind.
     */
    @Override
    public void setPageNo(@Nullable java.lang.Integer PageNo) {
        this.mPageNo = PageNo;
    }

    /**
     * Each setter stores the field before ORing its bit under the lock, so the new value is
     * already in place when executeBindings sees the bit. It then notifies observers of the
     * property id and requests a rebind.
     */
    @Override
    public void setKhatmaRate(@Nullable java.lang.Integer KhatmaRate) {
        this.mKhatmaRate = KhatmaRate;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * Bit 0x10 makes executeBindings re-read the reading-spot observable and recompute every
     * night-mode color and drawable.
     */
    @Override
    public void setMainViewModel(@Nullable com.pellemex.mvvm.viewmodels.customview.mainscreen.featurecardsviews.MainActivityViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    /**
     * Bit 0x20 drives the pause icon, the progress text and the second normal badge, and together
     * with the rate it drives the three rate badges.
     */
    @Override
    public void setIsKhatmaRunning(@Nullable java.lang.Boolean IsKhatmaRunning) {
        this.mIsKhatmaRunning = IsKhatmaRunning;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included layout so that it observes with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.zoomPercentView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the base class when a registered observable changes; returning true makes the base
     * class schedule a rebind. Unknown slot ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeZoomPercentView((com.pellemex.databinding.CustomToastLayoutBinding) object, fieldId);
            case 1:
                return onChangeMainViewModelReadingSpotVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 counts. Bit 0x1 appears in no mask tested in executeBindings, so its effect
     * is the rebind itself, which ends by executing the included layout's bindings.
     */
    private boolean onChangeZoomPercentView(com.pellemex.databinding.CustomToastLayoutBinding ZoomPercentView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x2, which only the 0x52 mask tests, so a visibility change updates readingSpot and
     * readingSpotBg without recomputing any colors.
     */
    private boolean onChangeMainViewModelReadingSpotVisibility(androidx.databinding.ObservableInt MainViewModelReadingSpotVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block below is guarded by a mask of dirty bits. Locals keep their defaults (0, false,
     * null) when a block is skipped, which is why the apply steps at the end use the same masks.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter called during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied once so every block works from a single snapshot, even if a setter
        // runs meanwhile.
        java.lang.Integer khatmaRate = mKhatmaRate;
        MainActivityViewModel mainViewModel = mMainViewModel;
        java.lang.Boolean isKhatmaRunningBoxed = mIsKhatmaRunning;
        boolean khatmaRateIsLow = false;
        boolean khatmaRateIsHigh = false;
        boolean khatmaRateIsNormal = false;
        int readingSpotVisibility = 0;
        boolean mainViewModelIsNight = false;
        int pageTextColor = 0;
        Drawable closeDrawable = null;
        int shade4Color = 0;
        int khatmaDescTextRateColor = 0;
        int khatmaDescText2Color = 0;
        int readingSpotTxtColor = 0;
        int minimizeArrowTint = 0;
        Drawable stopSignDrawable = null;
        int khatmaTitleTextColor = 0;
        int khatmaDescTextColor = 0;
        Drawable backToSpotBackground = null;
        Drawable readingSpotBackground = null;
        int pauseImageViewTint = 0;
        int khatmaArrowImgBackgroundColor = 0;
        int khatmaProgressTextColor = 0;
        int khatmaArrowImgTint = 0;
        boolean isKhatmaRunning = false;
        boolean isKhatmaNotRunning = false;
        int pauseImageViewVisibility = 0;
        int khatmaProgressTextVisibility = 0;
        int khatmaRateViewNormal2Visibility = 0;
        int khatmaRateViewNormalBackgroundColor = 0;
        int khatmaRateVieLowVisibility = 0;
        int khatmaRateViewNormalVisibility = 0;
        int khatmaRateViewHighVisibility = 0;

        // 0x68 covers full refresh, running flag and rate. safeUnbox turns a null rate into 0, so
        // null counts as low, and a value outside 0 to 2 makes all three flags false. The bits
        // ORed below record which branch was taken, and some of them are tested again further
        // down.
        if ((dirtyFlags & 0x68L) != 0) {
            int khatmaRateValue = safeUnbox(khatmaRate);
            khatmaRateIsHigh = khatmaRateValue == 2;
            khatmaRateIsNormal = khatmaRateValue == 1;
            khatmaRateIsLow = khatmaRateValue == 0;
            if ((dirtyFlags & 0x68L) != 0) {
                if (khatmaRateIsHigh) {
                    dirtyFlags |= 70368744177664L;
                } else {
                    dirtyFlags |= 35184372088832L;
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (khatmaRateIsNormal) {
                    dirtyFlags |= 65536L;
                } else {
                    dirtyFlags |= 32768L;
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (khatmaRateIsLow) {
                    dirtyFlags |= 274877906944L;
                } else {
                    dirtyFlags |= 137438953472L;
                }
            }
        }
        // 0x52 adds the observable's own bit. updateRegistration(1, ...) moves the listener onto
        // the view model's current ObservableInt, or drops it when the view model is null; with no
        // observable, the visibility stays 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x52L) != 0) {
            ObservableInt mainViewModelReadingSpotVisibility = null;
            if (mainViewModel != null) {
                mainViewModelReadingSpotVisibility = mainViewModel.getReadingSpotVisibility();
            }
            updateRegistration(1, mainViewModelReadingSpotVisibility);
            if (mainViewModelReadingSpotVisibility != null) {
                readingSpotVisibility = mainViewModelReadingSpotVisibility.get();
            }
            // Colors and drawables are recomputed only on a full refresh or a new view model, not
            // when only the visibility changes. Without a view model, both night flags stay false
            // and the day values are chosen.
            if ((dirtyFlags & 0x50L) != 0) {
                boolean isNightForColors = false;
                if (mainViewModel != null) {
                    isNightForColors = mainViewModel.isNight();
                    mainViewModelIsNight = mainViewModel.isNight();
                }
                if ((dirtyFlags & 0x50L) != 0) {
                    if (isNightForColors) {
                        dirtyFlags |= 22007697641472L;
                    } else {
                        dirtyFlags |= 11003848820736L;
                    }
                }
                if ((dirtyFlags & 0x50L) != 0) {
                    if (mainViewModelIsNight) {
                        dirtyFlags |= 0x140500000L;
                    } else {
                        dirtyFlags |= 0xa0280000L;
                    }
                }
                pageTextColor = isNightForColors ? getColorFromResource(this.pageText, R.color.white)
                        : getColorFromResource(this.pageText, R.color.black);
                // ThemesHandler resolves these named theme resources against the parent view and
                // picks the night or day variant from the flag.
                closeDrawable = ThemesHandler.getImageDrawableInNightModeWithThemes(parent, "audio_player_close_icon", isNightForColors);
                shade4Color = ThemesHandler.getColorWithThemes(parent, "shade4", isNightForColors);
                khatmaDescTextRateColor = getColorFromResource(this.khatmaDescTextRate,
                        !isNightForColors ? R.color.black : R.color.white);
                khatmaDescText2Color = isNightForColors ? getColorFromResource(this.khatmaDescText2, R.color.white)
                        : getColorFromResource(this.khatmaDescText2, R.color.color_CBCBCB);
                readingSpotTxtColor = ThemesHandler.getColorWithThemes(parent, "theme_txt_color", isNightForColors);
                minimizeArrowTint = getColorFromResource(this.minimizeArrow,
                        isNightForColors ? R.color.black : R.color.white);
                stopSignDrawable = ThemesHandler.getImageDrawableInNightModeWithThemesNew(parent, "stop_sign_maximized", isNightForColors);
                khatmaTitleTextColor = isNightForColors ? getColorFromResource(this.khatmaTitleText, R.color.white)
                        : getColorFromResource(this.khatmaTitleText, R.color.black);
                khatmaDescTextColor = getColorFromResource(this.khatmaDescText,
                        isNightForColors ? R.color.white : R.color.black);
                backToSpotBackground = ThemesHandler.getImageDrawableInNightModeWithThemes(parent, "quran_memorization_audio_player_background", isNightForColors);
                readingSpotBackground = ThemesHandler.getImageDrawableInNightModeWithThemes(parent, "reading_spot_bg", mainViewModelIsNight);
                pauseImageViewTint = getColorFromResource(this.pauseImageView,
                        mainViewModelIsNight ? R.color.white : R.color.black);
                // Example: in night mode the arrow gets the night header-card background with a
                // white_icon tint; by day it gets a white background with a liver2 tint.
                khatmaArrowImgBackgroundColor = mainViewModelIsNight
                        ? getColorFromResource(this.khatmaArrowImg, R.color.pellemex_type_header_card_bg_night_mode)
                        : getColorFromResource(this.khatmaArrowImg, R.color.white);
                khatmaProgressTextColor = getColorFromResource(this.khatmaProgressText,
                        !mainViewModelIsNight ? R.color.black : R.color.white);
                khatmaArrowImgTint = mainViewModelIsNight ? getColorFromResource(this.khatmaArrowImg, R.color.white_icon)
                        : getColorFromResource(this.khatmaArrowImg, R.color.liver2);
            }
        }
        // 0x70 covers full refresh, running flag and view model, and a null running flag unboxes
        // to false. Example: true hides the pause icon, shows the progress text and hides the
        // second normal badge; false does the reverse.
        if ((dirtyFlags & 0x70L) != 0) {
            isKhatmaRunning = safeUnbox(isKhatmaRunningBoxed);
            if ((dirtyFlags & 0x60L) != 0) {
                if (isKhatmaRunning) {
                    dirtyFlags |= 0x11000000000L;
                } else {
                    dirtyFlags |= 0x8800000000L;
                }
            }
            if ((dirtyFlags & 0x60L) != 0) {
                pauseImageViewVisibility = isKhatmaRunning ? View.GONE : View.VISIBLE;
                khatmaProgressTextVisibility = !isKhatmaRunning ? View.GONE : View.VISIBLE;
            }
            isKhatmaNotRunning = !isKhatmaRunning;
            if ((dirtyFlags & 0x60L) != 0) {
                if (isKhatmaNotRunning) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }
            // Bit 0x2000000 is set only when the run flag is true, and it gates the themed
            // background block below.
            if ((dirtyFlags & 0x70L) != 0) {
                if (isKhatmaNotRunning) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x60L) != 0) {
                khatmaRateViewNormal2Visibility = isKhatmaNotRunning ? View.VISIBLE : View.GONE;
            }
        }
        // themed background used while the khatma is running
        if ((dirtyFlags & 0x2000000L) != 0) {
            // With no view model, the earlier night flag is used; it is false in that case, so the
            // day color is picked.
            boolean isNightForRateView = mainViewModel != null ? mainViewModel.isNight() : mainViewModelIsNight;
            if ((dirtyFlags & 0x50L) != 0) {
                if (isNightForRateView) {
                    dirtyFlags |= 0x140500000L;
                } else {
                    dirtyFlags |= 0xa0280000L;
                }
            }
            khatmaRateViewNormalBackgroundColor = ThemesHandler.getColorWithThemes(khatmaRateView, "theme_txt_color2", isNightForRateView);
        }
        // The mask joins the bits set when the rate is exactly 1, 0 or 2. The running flag is
        // re-read here because a pass with only the rate bit 0x8 skips the 0x70 block, which would
        // leave isKhatmaRunning at its default of false.
        if ((dirtyFlags & 0x404000010000L) != 0) {
            isKhatmaRunning = safeUnbox(isKhatmaRunningBoxed);
            if ((dirtyFlags & 0x60L) != 0) {
                if (isKhatmaRunning) {
                    dirtyFlags |= 0x11000000000L;
                } else {
                    dirtyFlags |= 0x8800000000L;
                }
            }
        }
        // Each badge shows only when its rate matches and the run flag is true. Example: rate 1
        // while running shows the normal badge and hides the low and high ones; rate 1 while not
        // running hides all three.
        if ((dirtyFlags & 0x68L) != 0) {
            boolean showNormal = khatmaRateIsNormal ? isKhatmaRunning : false;
            boolean showLow = khatmaRateIsLow ? isKhatmaRunning : false;
            boolean showHigh = khatmaRateIsHigh ? isKhatmaRunning : false;
            if ((dirtyFlags & 0x68L) != 0) {
                if (showNormal) {
                    dirtyFlags |= 262144L;
                } else {
                    dirtyFlags |= 131072L;
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (showLow) {
                    dirtyFlags |= 16384L;
                } else {
                    dirtyFlags |= 8192L;
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (showHigh) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }
            khatmaRateViewNormalVisibility = showNormal ? View.VISIBLE : View.GONE;
            khatmaRateVieLowVisibility = showLow ? View.VISIBLE : View.GONE;
            khatmaRateViewHighVisibility = showHigh ? View.VISIBLE : View.GONE;
        }
        // While not running, the gray color replaces the themed one chosen above; while running,
        // the themed value stands. When 0x70 is clear the value is reset to 0, and the apply step
        // below is skipped anyway.
        if ((dirtyFlags & 0x70L) != 0) {
            if (isKhatmaNotRunning) {
                khatmaRateViewNormalBackgroundColor = getColorFromResource(this.khatmaRateViewNormal, R.color.color_CBCBCB);
            }
        } else {
            khatmaRateViewNormalBackgroundColor = 0;
        }
        // Applies, as one group, the night-mode values computed under 0x50.
        if ((dirtyFlags & 0x50L) != 0) {
            ViewBindingAdapter.setBackground(this.backToSpot, backToSpotBackground);
            ImageViewBindingAdapter.setImageDrawable(this.close, closeDrawable);
            ViewBindingAdapter.setBackground(this.khatmaArrowImg, Converters.convertColorToDrawable(khatmaArrowImgBackgroundColor));
            this.khatmaDescText.setTextColor(khatmaDescTextColor);
            this.khatmaDescText2.setTextColor(khatmaDescText2Color);
            this.khatmaDescTextRate.setTextColor(khatmaDescTextRateColor);
            this.khatmaProgressText.setTextColor(khatmaProgressTextColor);
            this.khatmaTitleText.setTextColor(khatmaTitleTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.boundView3, stopSignDrawable);
            ViewBindingAdapter.setBackground(this.boundView9, Converters.convertColorToDrawable(shade4Color));
            this.pageText.setTextColor(pageTextColor);
            ViewBindingAdapter.setBackground(this.readingSpotBg, readingSpotBackground);
            this.readingSpotTxt.setTextColor(readingSpotTxtColor);
            // setImageTintList exists only from API 21, so older devices keep the default tint on
            // these three images.
            if (getBuildSdkInt() >= 21) {
                this.khatmaArrowImg.setImageTintList(Converters.convertColorToColorStateList(khatmaArrowImgTint));
                this.minimizeArrow.setImageTintList(Converters.convertColorToColorStateList(minimizeArrowTint));
                this.pauseImageView.setImageTintList(Converters.convertColorToColorStateList(pauseImageViewTint));
            }
        }
        // Visibilities that depend only on the running flag are applied together here.
        if ((dirtyFlags & 0x60L) != 0) {
            this.khatmaProgressText.setVisibility(khatmaProgressTextVisibility);
            this.khatmaRateViewNormal2.setVisibility(khatmaRateViewNormal2Visibility);
            this.pauseImageView.setVisibility(pauseImageViewVisibility);
        }
        // Uses the 0x68 mask, so a change to either the rate or the running flag refreshes all
        // three badges.
        if ((dirtyFlags & 0x68L) != 0) {
            this.khatmaRateVieLow.setVisibility(khatmaRateVieLowVisibility);
            this.khatmaRateViewHigh.setVisibility(khatmaRateViewHighVisibility);
            this.khatmaRateViewNormal.setVisibility(khatmaRateViewNormalVisibility);
        }
        // Uses the 0x70 mask because the color depends on both the running flag and the view
        // model's night mode.
        if ((dirtyFlags & 0x70L) != 0) {
            ViewBindingAdapter.setBackground(this.khatmaRateViewNormal, Converters.convertColorToDrawable(khatmaRateViewNormalBackgroundColor));
        }
        // These values depend on no variable, so they are set only on a full refresh: the fixed
        // gray background and the click listener.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewBindingAdapter.setBackground(this.khatmaRateViewNormal2,
                    Converters.convertColorToDrawable(getColorFromResource(this.khatmaRateViewNormal2, R.color.color_CBCBCB)));
            this.readingSpotTxt.setOnClickListener(mCallback21);
        }
        // Shows or hides both reading-spot views with the same value taken from the observable.
        if ((dirtyFlags & 0x52L) != 0) {
            this.readingSpot.setVisibility(readingSpotVisibility);
            this.readingSpotBg.setVisibility(readingSpotVisibility);
        }
        // The included layout's pending bindings run last, within this same pass.
        executeBindingsOn(zoomPercentView);
    }

    // listener source for callback
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // mainViewModel != null
        boolean mainViewModelJavaLangObjectNull = false;
        // mainViewModel
        MainActivityViewModel mainViewModel = mMainViewModel;


        // sourceId is not checked because only one callback is created. The field is read into a
        // local once, and a click with no view model set does nothing.
        mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
        if (mainViewModelJavaLangObjectNull) {


            mainViewModel.gotoReadingSpot();
        }
    }

}
