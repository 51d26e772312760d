/*
 * Creates the binding object for features_layout: it finds each listed view by id, passes them all
 * through the base constructor and then has nothing to bind. The layout has no variables or
 * expressions, so setVariable stores nothing and executeBindings only clears the dirty flags. The
 * pass queued by the constructor just brings hasPendingBindings back to false.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellemex.R;

public class FeaturesLayoutBindingImpl extends FeaturesLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 29 of the 30-slot array; slot 0 is the root LinearLayout, which
        // mapBindings finds through its binding tag rather than an id.
        sViewsWithIds.put(R.id.ad_container_first, 1);
        sViewsWithIds.put(R.id.PrayersTimesView, 2);
        sViewsWithIds.put(R.id.campaignBannerView, 3);
        sViewsWithIds.put(R.id.DashBoardCardView, 4);
        sViewsWithIds.put(R.id.ad_container_after_PrayersTimesView, 5);
        sViewsWithIds.put(R.id.RamadanCompCardView, 6);
        sViewsWithIds.put(R.id.whatsnew_view, 7);
        sViewsWithIds.put(R.id.RamadanCardView, 8);
        sViewsWithIds.put(R.id.ramadan_separator, 9);
        sViewsWithIds.put(R.id.AzkarView, 10);
        sViewsWithIds.put(R.id.ad_container_after_AzkarView, 11);
        sViewsWithIds.put(R.id.campaignListPagerView, 12);
        sViewsWithIds.put(R.id.ad_container_after_campaignListPagerView, 13);
        sViewsWithIds.put(R.id.rewardsByShareView, 14);
        sViewsWithIds.put(R.id.ad_container_after_rewardsByShareView, 15);
        sViewsWithIds.put(R.id.lataefView, 16);
        sViewsWithIds.put(R.id.ad_container_after_lataefView, 17);
        sViewsWithIds.put(R.id.QuranWerdView, 18);
        sViewsWithIds.put(R.id.ad_container_after_QuranWerdView, 19);
        sViewsWithIds.put(R.id.MohasbaWerdView, 20);
        sViewsWithIds.put(R.id.ad_container_after_MohasbaWerdView, 21);
        sViewsWithIds.put(R.id.SurveyCardView, 22);
        sViewsWithIds.put(R.id.ad_container_after_SurveyCardView, 23);
        sViewsWithIds.put(R.id.ArticleCardView, 24);
        sViewsWithIds.put(R.id.article_separator, 25);
        sViewsWithIds.put(R.id.ad_container_after_ArticleCardView, 26);
        sViewsWithIds.put(R.id.article_divider, 27);
        sViewsWithIds.put(R.id.BenefitsView, 28);
        sViewsWithIds.put(R.id.ad_container_after_BenefitsView, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FeaturesLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is one more than the highest slot, 29; adding a view to the table without raising it
        // would put its index out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FeaturesLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, so slot numbers jump around:
        // ArticleCardView comes first but sits in slot 24, because R.id.ArticleCardView is mapped
        // to 24 above. Any change to either the table or this list must keep the two in step.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[25]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[16]
            , (android.view.View) bindings[9]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[7]
            );
        // Only the root needs a local field and a tag reset; every other view was found by id and
        // is held by the base class.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding sets.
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
        // Nothing is kept, and the method returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a pass does; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
