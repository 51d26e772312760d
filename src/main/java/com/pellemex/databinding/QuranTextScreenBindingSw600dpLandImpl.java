/*
 * Connects the tablet-landscape Quran text screen layout to a QuranTextViewModel. The model's
 * night-mode flag picks the colors, drawables and tints, and its handler methods become click
 * listeners on the auto-scroll and meanings controls. The constructor maps the inflated tree into
 * a 66-slot array using the include and id tables, hands most slots to the superclass, keeps eight
 * unnamed views locally, and then invalidates everything. Setting the model, or a change reported
 * by an include, sets a bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings then takes those bits, reapplies model-driven values when bit 0x10 or 0x20 is
 * set, and runs the three included bindings; nine small listener classes each forward a click to
 * one model method.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellemex.R;

/**
 * Binds layout-sw600dp-land/quran_text_screen, which holds the same views as the sw600dp variant, so the
 * slots, ids and bindings below match QuranTextScreenBindingSw600dpImpl.
 */
public class QuranTextScreenBindingSw600dpLandImpl extends QuranTextScreenBinding  {

    /**
     * Describes which slots hold an included layout: for each container slot, the include's layout
     * name, the slot its binding is stored in, and its layout resource; mapBindings reads it on
     * every inflation.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the slot that view fills in the bindings array; slots 25 to 65 are
     * filled this way, so the array must reach index 65.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 66 is the bindings array size and must equal the count passed to mapBindings in the
        // public constructor, so adding a slot means raising both numbers.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(66);
        // The include inside container slot 8 is stored at slot 22, and that slot becomes
        // pellemexTypeView. The container at slot 8 and the include at slot 22 are both cast in the
        // private constructor, so the two indices must stay in step with it.
        sIncludes.setIncludes(8, 
            new String[] {"pellemex_type_view"},
            new int[] {22},
            new int[] {com.pellemex.R.layout.pellemex_type_view});
        // The include in container slot 9 is stored at slot 23, the second of the two
        // PellemexTypeViewBinding casts in the private constructor and the one registered as
        // pellemexTypeView2.
        sIncludes.setIncludes(9, 
            new String[] {"pellemex_type_view"},
            new int[] {23},
            new int[] {com.pellemex.R.layout.pellemex_type_view});
        // Container slot 10 holds a text_number_layout include stored at slot 24; that is the only
        // TextNumberLayoutBinding cast, and it is registered with setContainedBinding as
        // autoscrollMinutsLayout.
        sIncludes.setIncludes(10, 
            new String[] {"text_number_layout"},
            new int[] {24},
            new int[] {com.pellemex.R.layout.text_number_layout});
        // A put on an existing key replaces its slot, so each id may appear only once here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.quran_text_for_share_container, 25);
        sViewsWithIds.put(R.id.soura_name_share_container, 26);
        sViewsWithIds.put(R.id.share_veiw_margen, 27);
        sViewsWithIds.put(R.id.share_veiw_margen2, 28);
        sViewsWithIds.put(R.id.logoImage, 29);
        sViewsWithIds.put(R.id.page_parent, 30);
        sViewsWithIds.put(R.id.parent3, 31);
        sViewsWithIds.put(R.id.page_header, 32);
        sViewsWithIds.put(R.id.parent2, 33);
        sViewsWithIds.put(R.id.frame_top_left_fatiha, 34);
        sViewsWithIds.put(R.id.frame_top_left, 35);
        sViewsWithIds.put(R.id.img_search, 36);
        sViewsWithIds.put(R.id.soura_name_Image, 37);
        sViewsWithIds.put(R.id.soura_name_text, 38);
        sViewsWithIds.put(R.id.header_part_of_frame, 39);
        sViewsWithIds.put(R.id.header_part_of_frame_fatiha, 40);
        sViewsWithIds.put(R.id.goza_name_Image, 41);
        sViewsWithIds.put(R.id.goza_name_text, 42);
        sViewsWithIds.put(R.id.soura_name_text0, 43);
        sViewsWithIds.put(R.id.goza_name_text0, 44);
        sViewsWithIds.put(R.id.imgview_select_font_size, 45);
        sViewsWithIds.put(R.id.layout_menu, 46);
        sViewsWithIds.put(R.id.img_menu, 47);
        sViewsWithIds.put(R.id.there_new_update, 48);
        sViewsWithIds.put(R.id.frame_top_right, 49);
        sViewsWithIds.put(R.id.frame_top_right_fatiha, 50);
        sViewsWithIds.put(R.id.container, 51);
        sViewsWithIds.put(R.id.pellemexTypeContainer, 52);
        sViewsWithIds.put(R.id.dim_layout, 53);
        sViewsWithIds.put(R.id.revision_container, 54);
        sViewsWithIds.put(R.id.autoscroll_large_view, 55);
        sViewsWithIds.put(R.id.autoscroll_small_view_pause, 56);
        sViewsWithIds.put(R.id.autoscroll_small_view_paused, 57);
        sViewsWithIds.put(R.id.audio_player_container, 58);
        sViewsWithIds.put(R.id.show_more_meanings_container, 59);
        sViewsWithIds.put(R.id.more_meanings_lottie, 60);
        sViewsWithIds.put(R.id.all_meaning_tx, 61);
        sViewsWithIds.put(R.id.meanings_bottom_view, 62);
        sViewsWithIds.put(R.id.pellemexMenuContainer, 63);
        sViewsWithIds.put(R.id.tahfiz_test_transition, 64);
        // loading takes the last slot, 65, one below the array size of 66.
        sViewsWithIds.put(R.id.loading, 65);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView11 to mboundView15 are the unnamed auto-scroll buttons; executeBindings wires
     * them, in order, to previous, decrease, increase, next and play.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    /**
     * Unnamed container whose background is the themed share-bottom drawable.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    /**
     * Its text color runs opposite to the other share texts: black in night mode, white otherwise.
     */
    @NonNull
    private final com.pellemex.view.NewFontTextView mboundView7;
    // variables
    private com.pellemex.databinding.QuranTextScreenBindingSw600dpLandImpl.OnClickListenerImpl mQuranTextViewModelQuranAutoScrollIncreaseClickedAndroidViewViewOnClickListener;
    /**
     * These nine fields cache one listener object per handler; executeBindings creates each on
     * first need and afterwards only swaps its model with setValue, so a rebind allocates no new
     * listeners.
     */
    private com.pellemex.databinding.QuranTextScreenBindingSw600dpLandImpl.OnClickListenerImpl1 mQuranTextViewModelQuranAutoScrollNextClickedAndroidViewViewOnClickListener;
    private com.pellemex.databinding.QuranTextScreenBindingSw600dpLandImpl.OnClickListenerImpl2 mQuranTextViewModelPlayAutoScrollMiniAndroidViewViewOnClickListener;
    private com.pellemex.databinding.QuranTextScreenBindingSw600dpLandImpl.OnClickListenerImpl3 mQuranTextViewModelQuranShowMoreMeaningsClickedAndroidViewViewOnClickListener;
    private com.pellemex.databinding.QuranTextScreenBindingSw600dpLandImpl.OnClickListenerImpl4 mQuranTextViewModelPlayAutoScrollAndroidViewViewOnClickListener;
    private com.pellemex.databinding.QuranTextScreenBindingSw600dpLandImpl.OnClickListenerImpl5 mQuranTextViewModelOpenSettingAutoScrollAndroidViewViewOnClickListener;
    private com.pellemex.databinding.QuranTextScreenBindingSw600dpLandImpl.OnClickListenerImpl6 mQuranTextViewModelPauseAutoScrollAndroidViewViewOnClickListener;
    private com.pellemex.databinding.QuranTextScreenBindingSw600dpLandImpl.OnClickListenerImpl7 mQuranTextViewModelQuranAutoScrollDecreaseClickedAndroidViewViewOnClickListener;
    private com.pellemex.databinding.QuranTextScreenBindingSw600dpLandImpl.OnClickListenerImpl8 mQuranTextViewModelQuranAutoScrollPrevClickedAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set so the binding counts as pending before the constructor runs
     * invalidateAll. Bits used below: 0x1 pellemexTypeView, 0x2 autoscrollMinutsLayout, 0x4
     * pellemexTypeView2, 0x8 local field 3, 0x10 view model, 0x20 full invalidate.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 66-slot array from sIncludes and sViewsWithIds, and the
     * private constructor then takes the filled array.
     */
    public QuranTextScreenBindingSw600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast assumes its slot holds the named view type, so a layout change that moves a view
     * to another slot needs the matching cast changed here.
     */
    private QuranTextScreenBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves local observable fields 0 to 3, matching the cases in onFieldChange; null
        // fills each superclass view that this landscape layout gives no slot.
        super(bindingComponent, root, 4
            , (com.pellemex.view.NewFontTextView) bindings[61]
            , (android.widget.FrameLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.ImageView) bindings[16]
            , (com.pellemex.databinding.TextNumberLayoutBinding) bindings[24]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.view.View) bindings[53]
            , (android.widget.ImageView) bindings[35]
            , null
            , (android.widget.ImageView) bindings[34]
            , null
            , (android.widget.ImageView) bindings[49]
            , null
            , (android.widget.ImageView) bindings[50]
            , null
            , (android.widget.ImageView) bindings[41]
            , null
            , (com.pellemex.view.NewFontTextView) bindings[42]
            , (com.pellemex.view.NewFontTextView) bindings[44]
            , null
            , (com.pellemex.view.NewFontTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[39]
            , null
            , (android.widget.LinearLayout) bindings[40]
            , null
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (android.widget.RelativeLayout) bindings[46]
            , (com.pellemex.control_pellemex.LoadingControl) bindings[65]
            , (android.widget.ImageView) bindings[29]
            , (android.view.View) bindings[62]
            , (com.airbnb.lottie.LottieAnimationView) bindings[60]
            , (android.widget.FrameLayout) bindings[63]
            , (android.widget.FrameLayout) bindings[52]
            , (com.pellemex.databinding.PellemexTypeViewBinding) bindings[22]
            , (com.pellemex.databinding.PellemexTypeViewBinding) bindings[23]
            , null
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.pellemex.view.QuranTextView) bindings[4]
            , (android.widget.ScrollView) bindings[25]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[37]
            , null
            , (android.widget.LinearLayout) bindings[26]
            , (com.pellemex.view.NewFontTextView) bindings[38]
            , (com.pellemex.view.NewFontTextView) bindings[43]
            , null
            , (com.pellemex.view.NewFontTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.ImageView) bindings[48]
            );
        // Clears the tag of each bound view once the bindings array already holds a reference to
        // it.
        this.autoscrollControlLayout.setTag(null);
        this.autoscrollLargeViewClose.setTag(null);
        // Registers the include as a child binding of this one.
        setContainedBinding(this.autoscrollMinutsLayout);
        this.autoscrollPauseImage.setTag(null);
        this.autoscrollPausedImage.setTag(null);
        this.bottomShareView.setTag(null);
        this.gozaNameTextForShare.setTag(null);
        this.headerInCaseFrame.setTag(null);
        this.headerInCaseNotFrame.setTag(null);
        // These views are not in sViewsWithIds, so they are reached only through their slots 1, 6,
        // 7 and 11 to 15 and held in private fields.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.pellemex.view.NewFontTextView) bindings[7];
        this.mboundView7.setTag(null);
        setContainedBinding(this.pellemexTypeView);
        setContainedBinding(this.pellemexTypeView2);
        this.parentView.setTag(null);
        this.quranTextForShare.setTag(null);
        this.settingsIcon.setTag(null);
        this.settingsIconPause.setTag(null);
        this.showMoreMeaningsView.setTag(null);
        this.souraNameTextForShare.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Runs last, after every field above is assigned, so the first binding pass never sees an
        // unset view.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x20 alone, which executeBindings handles like a model
     * change. For example, the initial -1 becomes 0x20, and since 0x20 & 0x30 is non-zero, every
     * themed value is reapplied.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The includes are invalidated too, so a full invalidate redraws them as well.
        pellemexTypeView.invalidateAll();
        pellemexTypeView2.invalidateAll();
        autoscrollMinutsLayout.invalidateAll();
        // One rebind request is enough because executeBindings runs the three includes at its end.
        requestRebind();
    }

    /**
     * Reports pending work if this binding or any of the three includes has dirty bits; the own
     * flags are read under the same lock that executeBindings uses.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only when the own flags are zero; the first include with pending work ends the
        // search.
        if (pellemexTypeView.hasPendingBindings()) {
            return true;
        }
        if (pellemexTypeView2.hasPendingBindings()) {
            return true;
        }
        if (autoscrollMinutsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 60 is accepted; any other id returns false and leaves the binding
     * unchanged. If id 60 arrives with a value of another type, the cast throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (60 == variableId) {
            setQuranTextViewModel((com.pellemex.mvvm.viewmodels.quran.QuranTextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x10, so the next pass reads the new one. A null model
     * is allowed: nightModeEnabled then stays false and every listener local stays null, giving
     * day-mode colors and clearing all click listeners.
     */
    @Override
    public void setQuranTextViewModel(@Nullable com.pellemex.mvvm.viewmodels.quran.QuranTextViewModel QuranTextViewModel) {
        this.mQuranTextViewModel = QuranTextViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that property 60 changed, then schedules the rebind
        // through the superclass.
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    /**
     * Forwarded so that the three includes observe against the same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        pellemexTypeView.setLifecycleOwner(lifecycleOwner);
        pellemexTypeView2.setLifecycleOwner(lifecycleOwner);
        autoscrollMinutsLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called with a local field index when an observed object reports a change. Indexes 0 to 3 go
     * to the handlers below; any other index returns false, and a false result triggers no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePellemexTypeView((com.pellemex.databinding.PellemexTypeViewBinding) object, fieldId);
            case 1 :
                return onChangeAutoscrollMinutsLayout((com.pellemex.databinding.TextNumberLayoutBinding) object, fieldId);
            case 2 :
                return onChangePellemexTypeView2((com.pellemex.databinding.PellemexTypeViewBinding) object, fieldId);
            case 3 :
                return onChangePellemexTypeView3((com.pellemex.databinding.PellemexTypeViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 (BR._all, a change to the whole object) sets bit 0x1 and returns true; any
     * other field id is ignored.
     */
    private boolean onChangePellemexTypeView(com.pellemex.databinding.PellemexTypeViewBinding PellemexTypeView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the minutes include, using bit 0x2.
     */
    private boolean onChangeAutoscrollMinutsLayout(com.pellemex.databinding.TextNumberLayoutBinding AutoscrollMinutsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the second type view, using bit 0x4.
     */
    private boolean onChangePellemexTypeView2(com.pellemex.databinding.PellemexTypeViewBinding PellemexTypeView2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for local field 3, using bit 0x8.
     */
    private boolean onChangePellemexTypeView3(com.pellemex.databinding.PellemexTypeViewBinding PellemexTypeView3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. For example, if only an include changed, dirtyFlags is 0x4, and 0x4 &
     * 0x30 is 0, so no view in this class is touched and only the three includes execute at the
     * end.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock means a change that arrives during this
        // pass sets fresh bits and is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one model even if setQuranTextViewModel
        // runs in the meantime.
        com.pellemex.mvvm.viewmodels.quran.QuranTextViewModel quranTextViewModel = mQuranTextViewModel;
        // These defaults stand when the model is null: night mode off, every listener null, and
        // every color and drawable unset until the block below replaces them.
        boolean nightModeEnabled = false;
        com.pellemex.databinding.QuranTextScreenBindingSw600dpLandImpl.OnClickListenerImpl quranAutoScrollIncreaseClickedAndroidViewViewOnClick = null;
        com.pellemex.databinding.QuranTextScreenBindingSw600dpLandImpl.OnClickListenerImpl1 quranAutoScrollNextClickedAndroidViewViewOnClickListene = null;
        com.pellemex.databinding.QuranTextScreenBindingSw600dpLandImpl.OnClickListenerImpl2 playAutoScrollMiniAndroidViewViewOnClickListener = null;
        com.pellemex.databinding.QuranTextScreenBindingSw600dpLandImpl.OnClickListenerImpl3 quranShowMoreMeaningsClickedAndroidViewViewOnClickListen = null;
        com.pellemex.databinding.QuranTextScreenBindingSw600dpLandImpl.OnClickListenerImpl4 playAutoScrollAndroidViewViewOnClickListener = null;
        com.pellemex.databinding.QuranTextScreenBindingSw600dpLandImpl.OnClickListenerImpl5 openSettingAutoScrollAndroidViewViewOnClickListen = null;
        com.pellemex.databinding.QuranTextScreenBindingSw600dpLandImpl.OnClickListenerImpl6 pauseAutoScrollAndroidViewViewOnClickListener = null;
        com.pellemex.databinding.QuranTextScreenBindingSw600dpLandImpl.OnClickListenerImpl7 quranAutoScrollDecreaseClickedAndroidViewViewOnClickListen = null;
        com.pellemex.databinding.QuranTextScreenBindingSw600dpLandImpl.OnClickListenerImpl8 quranAutoScrollPrevClickedAndroidViewViewOnClickListe = null;
        android.graphics.drawable.Drawable drawableClose = null;
        android.graphics.drawable.Drawable shareBottomBackground = null;
        android.graphics.drawable.Drawable increaseTimeIcon = null;
        android.graphics.drawable.Drawable pauseButtonIcon = null;
        android.graphics.drawable.Drawable pausedIcon = null;
        android.graphics.drawable.Drawable audioPlayerSettingsIcon = null;
        android.graphics.drawable.Drawable decreaseTimeIcon = null;
        int colorTextShare = 0;
        int souraNameColor = 0;
        int gozaNameColor = 0;
        int mboundView7Color = 0;
        int prevIconTint = 0;
        int nextIconTint = 0;
        int pellemexBackgroundColor = 0;
        int themeTextColor = 0;

        // Mask 0x30 covers 0x10 (model set) and 0x20 (full invalidate); field-change bits 0x1 to
        // 0x8 alone never enter this block.
        if ((dirtyFlags & 0x30L) != 0) {
            // Each listener is created on first use and then reused; setValue returns the listener
            // itself here because quranTextViewModel is non-null.
            if(quranTextViewModel != null) {
                // read quranTextViewModel.quranAutoScrollIncreaseClicked(View)
                quranAutoScrollIncreaseClickedAndroidViewViewOnClick = (((mQuranTextViewModelQuranAutoScrollIncreaseClickedAndroidViewViewOnClickListener == null) ? (mQuranTextViewModelQuranAutoScrollIncreaseClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mQuranTextViewModelQuranAutoScrollIncreaseClickedAndroidViewViewOnClickListener).setValue(quranTextViewModel));
                // read quranTextViewModel.quranAutoScrollNextClicked(View)
                quranAutoScrollNextClickedAndroidViewViewOnClickListene = (((mQuranTextViewModelQuranAutoScrollNextClickedAndroidViewViewOnClickListener == null) ? (mQuranTextViewModelQuranAutoScrollNextClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mQuranTextViewModelQuranAutoScrollNextClickedAndroidViewViewOnClickListener).setValue(quranTextViewModel));
                // read quranTextViewModel.playAutoScrollMini(View)
                playAutoScrollMiniAndroidViewViewOnClickListener = (((mQuranTextViewModelPlayAutoScrollMiniAndroidViewViewOnClickListener == null) ? (mQuranTextViewModelPlayAutoScrollMiniAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mQuranTextViewModelPlayAutoScrollMiniAndroidViewViewOnClickListener).setValue(quranTextViewModel));
                // read quranTextViewModel.quranShowMoreMeaningsClicked(View)
                quranShowMoreMeaningsClickedAndroidViewViewOnClickListen = (((mQuranTextViewModelQuranShowMoreMeaningsClickedAndroidViewViewOnClickListener == null) ? (mQuranTextViewModelQuranShowMoreMeaningsClickedAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mQuranTextViewModelQuranShowMoreMeaningsClickedAndroidViewViewOnClickListener).setValue(quranTextViewModel));
                // read quranTextViewModel.playAutoScroll(View)
                playAutoScrollAndroidViewViewOnClickListener = (((mQuranTextViewModelPlayAutoScrollAndroidViewViewOnClickListener == null) ? (mQuranTextViewModelPlayAutoScrollAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mQuranTextViewModelPlayAutoScrollAndroidViewViewOnClickListener).setValue(quranTextViewModel));
                // read quranTextViewModel.openSettingAutoScroll(View)
                openSettingAutoScrollAndroidViewViewOnClickListen = (((mQuranTextViewModelOpenSettingAutoScrollAndroidViewViewOnClickListener == null) ? (mQuranTextViewModelOpenSettingAutoScrollAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mQuranTextViewModelOpenSettingAutoScrollAndroidViewViewOnClickListener).setValue(quranTextViewModel));
                // read quranTextViewModel.pauseAutoScroll(View)
                pauseAutoScrollAndroidViewViewOnClickListener = (((mQuranTextViewModelPauseAutoScrollAndroidViewViewOnClickListener == null) ? (mQuranTextViewModelPauseAutoScrollAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mQuranTextViewModelPauseAutoScrollAndroidViewViewOnClickListener).setValue(quranTextViewModel));
                // read quranTextViewModel.quranAutoScrollDecreaseClicked(View)
                quranAutoScrollDecreaseClickedAndroidViewViewOnClickListen = (((mQuranTextViewModelQuranAutoScrollDecreaseClickedAndroidViewViewOnClickListener == null) ? (mQuranTextViewModelQuranAutoScrollDecreaseClickedAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mQuranTextViewModelQuranAutoScrollDecreaseClickedAndroidViewViewOnClickListener).setValue(quranTextViewModel));
                // read quranTextViewModel.isNightModeEnabled()
                nightModeEnabled = quranTextViewModel.isNightModeEnabled();
                // read quranTextViewModel.quranAutoScrollPrevClicked(View)
                quranAutoScrollPrevClickedAndroidViewViewOnClickListe = (((mQuranTextViewModelQuranAutoScrollPrevClickedAndroidViewViewOnClickListener == null) ? (mQuranTextViewModelQuranAutoScrollPrevClickedAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mQuranTextViewModelQuranAutoScrollPrevClickedAndroidViewViewOnClickListener).setValue(quranTextViewModel));
            }
        if((dirtyFlags & 0x30L) != 0) {
            if(nightModeEnabled) {
                    dirtyFlags |= 0xaaa80L;
            }
            else {
                    dirtyFlags |= 0x55540L;
            }
        }

            // themed resources depend on the night mode flag
            shareBottomBackground = com.pellemex.mvvm.listeners.ThemesHandler.getImageDrawableInNightModeWithThemes(logoImage, "bg_share_pellemex_bottom", nightModeEnabled);
            // The share texts are white in night mode and black otherwise; for example,
            // nightModeEnabled true gives R.color.white for quranTextForShare,
            // souraNameTextForShare and gozaNameTextForShare.
            colorTextShare = nightModeEnabled ? getColorFromResource(quranTextForShare, R.color.white) : getColorFromResource(quranTextForShare, R.color.black);
            if(nightModeEnabled) {
                souraNameColor = getColorFromResource(souraNameTextForShare, R.color.white);
            } else {
                souraNameColor = getColorFromResource(souraNameTextForShare, R.color.black);
            }
            increaseTimeIcon = com.pellemex.mvvm.listeners.ThemesHandler.getImageDrawableInNightModeWithThemes(logoImage, "quran_autoscroll_increase_time", nightModeEnabled);
            // The previous and next icons use the same pair, liver2 by day and color_CBCBCB by
            // night; the negated test here and the plain test for next give the same result.
            prevIconTint = getColorFromResource(mboundView11, !nightModeEnabled ? R.color.liver2 : R.color.color_CBCBCB);
            pauseButtonIcon = com.pellemex.mvvm.listeners.ThemesHandler.getImageDrawableInNightModeWithThemes(logoImage, "autoscroll_pause_button", nightModeEnabled);
            if(nightModeEnabled) {
                gozaNameColor = getColorFromResource(gozaNameTextForShare, R.color.white);
            } else {
                gozaNameColor = getColorFromResource(gozaNameTextForShare, R.color.black);
            }
            if(nightModeEnabled) {
                // The close icon is picked from two fixed drawables through the view's context,
                // not from a theme lookup by name.
                drawableClose = androidx.appcompat.content.res.AppCompatResources.getDrawable(autoscrollLargeViewClose.getContext(), R.drawable.close_auto_night);
            } else {
                drawableClose = androidx.appcompat.content.res.AppCompatResources.getDrawable(autoscrollLargeViewClose.getContext(), R.drawable.close_auto);
            }
            if(nightModeEnabled) {
                mboundView7Color = getColorFromResource(mboundView7, R.color.black);
            } else {
                mboundView7Color = getColorFromResource(mboundView7, R.color.white);
            }
            // Each theme lookup passes logoImage, a resource name and the night flag; this one
            // background color fills both bottomShareView and mboundView1 below.
            pellemexBackgroundColor = com.pellemex.mvvm.listeners.ThemesHandler.getColorWithThemes(logoImage, "pellemex_background", nightModeEnabled);
            themeTextColor = com.pellemex.mvvm.listeners.ThemesHandler.getColorWithThemes(logoImage, "theme_txt_color", nightModeEnabled);
            audioPlayerSettingsIcon = com.pellemex.mvvm.listeners.ThemesHandler.getImageDrawableInNightModeWithThemes(logoImage, "audio_player_settings_icon", nightModeEnabled);
            pausedIcon = com.pellemex.mvvm.listeners.ThemesHandler.getImageDrawableInNightModeWithThemes(logoImage, "autoscroll_paused", nightModeEnabled);
            if(nightModeEnabled) {
                nextIconTint = getColorFromResource(mboundView14, R.color.color_CBCBCB);
            } else {
                nextIconTint = getColorFromResource(mboundView14, R.color.liver2);
            }
            decreaseTimeIcon = com.pellemex.mvvm.listeners.ThemesHandler.getImageDrawableInNightModeWithThemes(logoImage, "quran_autoscroll_decrease_time", nightModeEnabled);
        }

        // Applies everything computed above under the same mask. With a null model the listener
        // locals are null, so each setOnClickListener call removes the listener set on an earlier
        // pass.
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.autoscrollLargeViewClose, drawableClose);
            this.autoscrollPauseImage.setOnClickListener(pauseAutoScrollAndroidViewViewOnClickListener);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.autoscrollPauseImage, pauseButtonIcon);
            this.autoscrollPausedImage.setOnClickListener(playAutoScrollMiniAndroidViewViewOnClickListener);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.autoscrollPausedImage, pausedIcon);
            // setBackground takes a drawable, so the color int is converted first.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bottomShareView, androidx.databinding.adapters.Converters.convertColorToDrawable(pellemexBackgroundColor));
            this.gozaNameTextForShare.setTextColor(gozaNameColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(pellemexBackgroundColor));
            this.mboundView11.setOnClickListener(quranAutoScrollPrevClickedAndroidViewViewOnClickListe);
            this.mboundView12.setOnClickListener(quranAutoScrollDecreaseClickedAndroidViewViewOnClickListen);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView12, decreaseTimeIcon);
            this.mboundView13.setOnClickListener(quranAutoScrollIncreaseClickedAndroidViewViewOnClick);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView13, increaseTimeIcon);
            this.mboundView14.setOnClickListener(quranAutoScrollNextClickedAndroidViewViewOnClickListene);
            this.mboundView15.setOnClickListener(playAutoScrollAndroidViewViewOnClickListener);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, shareBottomBackground);
            this.mboundView7.setTextColor(mboundView7Color);
            this.quranTextForShare.setTextColor(colorTextShare);
            // Both settings icons get one drawable and one listener, so either icon opens the same
            // auto-scroll settings handler.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.settingsIcon, audioPlayerSettingsIcon);
            this.settingsIcon.setOnClickListener(openSettingAutoScrollAndroidViewViewOnClickListen);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.settingsIconPause, audioPlayerSettingsIcon);
            this.settingsIconPause.setOnClickListener(openSettingAutoScrollAndroidViewViewOnClickListen);
            // The meanings view gets the only listener in this pass that is not tied to
            // auto-scroll.
            this.showMoreMeaningsView.setOnClickListener(quranShowMoreMeaningsClickedAndroidViewViewOnClickListen);
            this.souraNameTextForShare.setTextColor(souraNameColor);
            // setImageTintList is available from API 21 on; on older devices the previous, next
            // and play buttons keep their untinted images.
            if (getBuildSdkInt() >= 21) {
                this.mboundView11.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(prevIconTint));
                this.mboundView14.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(nextIconTint));
                // The play button is tinted with the themed text color rather than the
                // previous/next pair.
                this.mboundView15.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(themeTextColor));
            }
        }
        // batch finished
        executeBindingsOn(pellemexTypeView);
        // Each include is asked to run its own pending bindings after this binding's views are
        // updated, whatever this pass's dirty bits were.
        executeBindingsOn(pellemexTypeView2);
        executeBindingsOn(autoscrollMinutsLayout);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model this listener forwards to; each binding pass replaces it with the current
         * non-null model.
         */
        private com.pellemex.mvvm.viewmodels.quran.QuranTextViewModel value;
        /**
         * Returns null for a null model, so the view is given no listener at all instead of one
         * holding a null model.
         */
        public OnClickListenerImpl setValue(com.pellemex.mvvm.viewmodels.quran.QuranTextViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the model's increase handler; this listener is set on
            // mboundView13.
            this.value.quranAutoScrollIncreaseClicked(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.pellemex.mvvm.viewmodels.quran.QuranTextViewModel value;
        public OnClickListenerImpl1 setValue(com.pellemex.mvvm.viewmodels.quran.QuranTextViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the next handler; set on mboundView14.
            this.value.quranAutoScrollNextClicked(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.pellemex.mvvm.viewmodels.quran.QuranTextViewModel value;
        public OnClickListenerImpl2 setValue(com.pellemex.mvvm.viewmodels.quran.QuranTextViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to playAutoScrollMini; set on autoscrollPausedImage.
            this.value.playAutoScrollMini(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.pellemex.mvvm.viewmodels.quran.QuranTextViewModel value;
        public OnClickListenerImpl3 setValue(com.pellemex.mvvm.viewmodels.quran.QuranTextViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the show-more-meanings handler; set on showMoreMeaningsView.
            this.value.quranShowMoreMeaningsClicked(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.pellemex.mvvm.viewmodels.quran.QuranTextViewModel value;
        public OnClickListenerImpl4 setValue(com.pellemex.mvvm.viewmodels.quran.QuranTextViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to playAutoScroll; set on mboundView15.
            this.value.playAutoScroll(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.pellemex.mvvm.viewmodels.quran.QuranTextViewModel value;
        public OnClickListenerImpl5 setValue(com.pellemex.mvvm.viewmodels.quran.QuranTextViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to openSettingAutoScroll; one instance is set on both settings icons.
            this.value.openSettingAutoScroll(arg0);
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.pellemex.mvvm.viewmodels.quran.QuranTextViewModel value;
        public OnClickListenerImpl6 setValue(com.pellemex.mvvm.viewmodels.quran.QuranTextViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to pauseAutoScroll; set on autoscrollPauseImage.
            this.value.pauseAutoScroll(arg0);
        }
    }
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.pellemex.mvvm.viewmodels.quran.QuranTextViewModel value;
        public OnClickListenerImpl7 setValue(com.pellemex.mvvm.viewmodels.quran.QuranTextViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the decrease handler; set on mboundView12.
            this.value.quranAutoScrollDecreaseClicked(arg0);
        }
    }
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.pellemex.mvvm.viewmodels.quran.QuranTextViewModel value;
        public OnClickListenerImpl8 setValue(com.pellemex.mvvm.viewmodels.quran.QuranTextViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the previous handler; set on mboundView11.
            this.value.quranAutoScrollPrevClicked(arg0);
        }
    }
}
