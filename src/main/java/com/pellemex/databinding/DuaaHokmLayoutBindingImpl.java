/*
 * Recolors duaa_hokm_layout for night or day mode. It sets text colors on three titles, on an
 * unnamed text view kept as mboundView7 and on the button; it also sets the card and plain-view
 * backgrounds, the close and header images, and two background tints. Setting isNightMode ORs bit
 * 0x1 into mDirtyFlags and requests a rebind, while invalidateAll sets 0x4. executeBindings takes
 * and clears the bits under the lock and derives every value from the unboxed flag. It adds
 * per-branch bits so that the two themed colors are fetched only in day mode. setThemeNumber sets
 * no bit, so it never triggers a pass.
 */
package com.pellemex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.pellemex.R;
import com.pellemex.mvvm.listeners.ThemesHandler;
import com.pellemex.view.NewFontTextView;

public class DuaaHokmLayoutBindingImpl extends DuaaHokmLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // parent is found by its id and placed in slot 10, the last of the eleven slots that
    // mapBindings fills.
    sViewsWithIds.put(R.id.parent, 10);
  }

  /**
   * Slot 7 has no public field in the base class, so this class keeps the view privately in order
   * to recolor it.
   */
  @NonNull
  private final NewFontTextView mboundView7;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
   */
  private long mDirtyFlags = -1L;

  public DuaaHokmLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private DuaaHokmLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 holds the NestedScrollView root, slot 7 the unnamed text view and slot 10 parent.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (NewFontTextView) bindings[2]
        , (NewFontTextView) bindings[5]
        , (CardView) bindings[6]
        , (NewFontTextView) bindings[8]
        , (ImageView) bindings[4]
        , (NestedScrollView) bindings[0]
        , (ConstraintLayout) bindings[10]
        , (MaterialButton) bindings[9]
        , (View) bindings[3]
        );
    // Tags are cleared on each mapped view except parent, which was matched by id.
    this.closeIcon.setTag(null);
    this.duaaTitle.setTag(null);
    this.duaaTitle1.setTag(null);
    this.duaaTitle2.setTag(null);
    this.duaaTitle3.setTag(null);
    this.header.setTag(null);
    this.mboundView7 = (NewFontTextView) bindings[7];
    this.mboundView7.setTag(null);
    this.nestedScrollView.setTag(null);
    this.undestoodButton.setTag(null);
    this.view.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls inside the 0x5 mask, so a full invalidation recomputes every color.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Nonzero bits mean executeBindings still has work to do.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  // variable ids: 38 is isNightMode, 70 is themeNumber
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (38 == variableId) {
      setIsNightMode((Boolean) variable);
    }
    else if (70 == variableId) {
      setThemeNumber((Integer) variable);
    }
    else {
      // Returning false tells the caller that this layout has no variable with that id.
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setIsNightMode(@Nullable Boolean IsNightMode) {
    this.mIsNightMode = IsNightMode;
    synchronized(this) {
      // OR-ing keeps unapplied bits from earlier calls.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }
  @Override
  public void setThemeNumber(@Nullable Integer ThemeNumber) {
    // Only stores the value. No bit is set and no rebind is requested, so this call does not
    // recolor the views.
    this.mThemeNumber = ThemeNumber;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear happen together under the lock, so a bit set by a concurrent setter
      // survives for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean isNightMode = mIsNightMode;
    boolean nightMode = false;
    int duaaTitleTextColor = 0;
    int duaaTitle1TextColor = 0;
    Drawable closeIconDrawable = null;
    Drawable headerDrawable = null;
    int undestoodButtonTextColor = 0;
    int duaaTitle3TextColor = 0;
    int undestoodButtonTint = 0;
    int viewBackground = 0;
    int mboundView7TextColor = 0;
    int themedScrollBackground = 0;
    int themedCardBackground = 0;
    int duaaTitle2CardBackground = 0;
    int nestedScrollViewTint = 0;

    if ((dirtyFlags & 0x5L) != 0) {
        // safeUnbox maps a null flag to false, which gives the day-mode colors.
        nightMode = ViewDataBinding.safeUnbox(isNightMode);
        // record which branch of the night-mode choices below is needed
        if((dirtyFlags & 0x5L) != 0) {
          if(nightMode) {
                // Night mode ORs in 0x55550, whose bits exclude 0x800 and 0x2000. Day mode's
                // 0x2AAA8 includes both, so only day mode runs the two themed lookups below. For
                // example, 0x2AAA8 & 0x2000 = 0x2000, while 0x55550 & 0x2000 = 0.
                dirtyFlags |= 0x55550L;
          }
          else {
                dirtyFlags |= 0x2AAA8L;
          }
        }

        duaaTitleTextColor = ((nightMode) ? (getColorFromResource(duaaTitle, R.color.white)) : (getColorFromResource(duaaTitle, R.color.black)));
        duaaTitle1TextColor = ((nightMode) ? (getColorFromResource(duaaTitle1, R.color.white)) : (getColorFromResource(duaaTitle1, R.color.black)));
        // Both image drawables are resolved against parent rather than against their own image
        // views.
        closeIconDrawable = ThemesHandler.getImageDrawableInNightModeWithThemes(parent, "meaning_close", nightMode);
        headerDrawable = ThemesHandler.getImageDrawableInNightModeWithThemesOld(parent, "hokm_khatma_large_img", nightMode);
        // The button inverts the text scheme: black text at night and white by day.
        undestoodButtonTextColor = ((nightMode) ? (getColorFromResource(undestoodButton, R.color.black)) : (getColorFromResource(undestoodButton, R.color.white)));
        duaaTitle3TextColor = ((nightMode) ? (getColorFromResource(duaaTitle3, R.color.white)) : (getColorFromResource(duaaTitle3, R.color.liver2)));
        // The themed helper runs in both modes here. The scroll and card colors, by contrast, fall
        // back to fixed resources at night.
        undestoodButtonTint = ThemesHandler.getColorWithThemes(parent, "theme_txt_color", nightMode);
        viewBackground = ((nightMode) ? (getColorFromResource(view, R.color.liver2)) : (getColorFromResource(view, R.color.color_E8EBF0)));
        mboundView7TextColor = ((nightMode) ? (getColorFromResource(mboundView7, R.color.white)) : (getColorFromResource(mboundView7, R.color.black)));
    }
    if ((dirtyFlags & 0x2000L) != 0) {
        // Themed base color for the scroll view tint, fetched only in day mode.
        themedScrollBackground = ThemesHandler.getColorWithThemes(parent, "pellemex_background", nightMode);
    }
    if ((dirtyFlags & 0x800L) != 0) {
        // Themed color for the card background, fetched only in day mode.
        themedCardBackground = ThemesHandler.getColorWithThemes(parent, "shade_", nightMode);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // At night both values fall back to fixed colors and the themed values stay 0 and unused.
        // By day the themed values from above are used.
        duaaTitle2CardBackground = ((nightMode) ? (getColorFromResource(duaaTitle2, R.color.liver2)) : (themedCardBackground));
        nestedScrollViewTint = ((nightMode) ? (getColorFromResource(nestedScrollView, R.color.color_676360)) : (themedScrollBackground));
    }
    if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.closeIcon, closeIconDrawable);
            this.duaaTitle.setTextColor(duaaTitleTextColor);
            this.duaaTitle1.setTextColor(duaaTitle1TextColor);
            this.duaaTitle2.setCardBackgroundColor(duaaTitle2CardBackground);
            this.duaaTitle3.setTextColor(duaaTitle3TextColor);
            ImageViewBindingAdapter.setImageDrawable(this.header, headerDrawable);
            this.mboundView7.setTextColor(mboundView7TextColor);
            this.undestoodButton.setTextColor(undestoodButtonTextColor);
            // The plain view's background setter takes a Drawable, so the color int is wrapped
            // first.
            ViewBindingAdapter.setBackground(this.view, Converters.convertColorToDrawable(viewBackground));
        // background tints need API 21
        if(getBuildSdkInt() >= 21) {
                // Each tint is applied as a single-color state list. Below that API level these
                // two tints are not set at all.
                this.nestedScrollView.setBackgroundTintList(Converters.convertColorToColorStateList(nestedScrollViewTint));
                this.undestoodButton.setBackgroundTintList(Converters.convertColorToColorStateList(undestoodButtonTint));
        }
    }
  }
}
