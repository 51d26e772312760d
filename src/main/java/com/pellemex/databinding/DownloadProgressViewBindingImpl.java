/*
 * Maps the views of download_progress_view but binds no data to them. The dirty-flag bookkeeping
 * only lets the library's rebind cycle run once and finish. invalidateAll sets the single bit 0x1,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.pellemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.pellemex.R;

public class DownloadProgressViewBindingImpl extends DownloadProgressViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pauseImageView, 1);
    // These two views are found by id and placed in slots 1 and 2 of the three-slot array. Slot 0
    // holds the ConstraintLayout root.
    sViewsWithIds.put(R.id.circularProgressBar, 2);
  }

  private long mDirtyFlags = -1L;

  public DownloadProgressViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DownloadProgressViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CircularProgressBar) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[1]
        );
    // Only the root's tag is cleared before the binding is attached to it.
    this.parent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every id is reported as accepted, and the value is discarded because nothing here stores it.
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // this layout has no bound expressions, so there is nothing to apply
  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is what makes hasPendingBindings return false afterwards.
      mDirtyFlags = 0;
    }
  }
}
