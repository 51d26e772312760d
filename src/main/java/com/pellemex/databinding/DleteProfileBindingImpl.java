/*
 * Recolors the back icon, the background of parentView and the text of textView2 for night or day
 * mode. Setters record changes as bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object's lock and applies only what they call for. Bit 0x1
 * marks a night-mode change and bit 0x4 a full invalidation. setThemeNumber sets no bit, so it
 * never causes a pass.
 */
package com.pellemex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pellemex.R;
import com.pellemex.mvvm.listeners.ThemesHandler;
import com.pellemex.view.NewFontTextView;

public class DleteProfileBindingImpl extends DleteProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // compose_view is bound to nothing in executeBindings, so it is found by its id and placed in
    // slot 3 of the four-slot array that mapBindings fills.
    sViewsWithIds.put(R.id.compose_view, 3);
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll immediately replaces it with
   * 0x4.
   */
  private long mDirtyFlags = -1L;

  public DleteProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DleteProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ComposeView) bindings[3]
        , (LinearLayout) bindings[0]
        , (NewFontTextView) bindings[2]
        );
    // Clears the tags on the mapped views, then setRootTag ties this binding to the root view.
    this.back.setTag(null);
    this.parentView.setTag(null);
    this.textView2.setTag(null);
    setRootTag(root);
    // Forces a first pass so the views get colors even if isNightMode is never set; with a null
    // flag that pass uses day-mode values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies inside the 0x5 mask used in executeBindings, so every expression is recomputed.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any remaining bit means a pass is still waiting.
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
      // Unknown ids return false so the caller can tell that the variable does not belong to this
      // layout.
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setIsNightMode(@Nullable Boolean IsNightMode) {
    this.mIsNightMode = IsNightMode;
    synchronized(this) {
      // OR-ing keeps bits from earlier calls that have not been applied yet.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }
  @Override
  public void setThemeNumber(@Nullable Integer ThemeNumber) {
    // Only stores the value. No dirty bit is set and no rebind is requested, so this call alone
    // leaves the views unchanged.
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
      // Copying and zeroing under the lock means a setter that runs during the pass sets its bit
      // again and triggers a later pass, so the change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean isNightMode = mIsNightMode;
    int textView2TextColor = 0;
    boolean nightMode = false;
    Drawable backDrawable = null;
    int themedParentBackground = 0;
    int parentViewBackground = 0;

    if ((dirtyFlags & 0x5L) != 0) {
        // safeUnbox turns a null flag into false, so null is treated as day mode.
        nightMode = ViewDataBinding.safeUnbox(isNightMode);
        // record which branch of the night-mode choices below is needed
        if((dirtyFlags & 0x5L) != 0) {
          if(nightMode) {
                // Night mode adds 0x10 and 0x40, and day mode adds 0x8 and 0x20. For example, in
                // day mode 0x28 & 0x20 = 0x20, so the themed lookup below runs; in night mode 0x50
                // & 0x20 = 0.
                dirtyFlags |= 0x50L;
          }
          else {
                dirtyFlags |= 0x28L;
          }
        }

        textView2TextColor = ((nightMode) ? (getColorFromResource(textView2, R.color.white)) : (getColorFromResource(textView2, R.color.black)));
        backDrawable = ThemesHandler.getImageDrawableInNightModeWithThemesNew(back, "back_icon", nightMode);
    }
    if ((dirtyFlags & 0x20L) != 0) {
        themedParentBackground = ThemesHandler.getColorWithThemes(parentView, "pellemex_background", nightMode);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // At night the fixed night_mode_bg color wins and themedParentBackground stays 0 and
        // unused. By day the themed color is used.
        parentViewBackground = ((nightMode) ? (getColorFromResource(parentView, R.color.night_mode_bg)) : (themedParentBackground));
    }
    if ((dirtyFlags & 0x5L) != 0) {
        ImageViewBindingAdapter.setImageDrawable(back, backDrawable);
        // The color int is wrapped as a drawable because the background adapter takes a Drawable.
        ViewBindingAdapter.setBackground(parentView, Converters.convertColorToDrawable(parentViewBackground));
        textView2.setTextColor(textView2TextColor);
    }
  }
}
