/*
 * Provides the base for data-bound fragments. onCreate fetches the subclass's view model, and
 * onCreateView inflates the layout from getLayoutId through data binding, keeping both the binding
 * and the root view for later access. The inherited activity reference is cleared on detach, and a
 * helper collects tagged views from nested LinearLayouts. Activities receive attach and detach
 * notices through the nested Callback interface.
 */
package com.pellemex.mvvm.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellemex.activities.ActivityWithFragmentsActivity;
import com.pellemex.fragments.EvlavioFragment;

import java.util.ArrayList;

public abstract class BaseFragment<V extends BaseViewModel> extends EvlavioFragment {
    ViewDataBinding binding;
    private View mRootView;
    private V mViewModel;


    public ActivityWithFragmentsActivity getBaseActivity() {
        return activityWithFragments;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched once per fragment instance, before any view exists, so getViewModel must not
        // rely on the binding.
        mViewModel = getViewModel();
        setHasOptionsMenu(false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must be a data binding layout, or initDataBinding fails when it calls getRoot
        // on a null binding.
        mRootView = initDataBinding(inflater, getLayoutId(), container);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // A clickable root consumes taps on its empty areas, so those taps do not reach views
        // lying beneath this fragment.
        view.setClickable(true);
        super.onViewCreated(view, savedInstanceState);
    }


    @LayoutRes
    public abstract int getLayoutId();


    public abstract V getViewModel();

    @Override
    public void onDetach() {
        // Cleared before the superclass detach, so getBaseActivity returns null from then on.
        activityWithFragments = null;
        super.onDetach();
    }

    @Override
    public void onVisible() {
        super.onVisible();
    }

    public ViewDataBinding getBinding() {
        return binding;
    }



    public View initDataBinding(LayoutInflater inflater, int layout, ViewGroup container) {
        // Not attached to the container, because the fragment manager adds the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, layout, container, false);
        return binding.getRoot();
    }

    public interface Callback {

        void onFragmentAttached();

        void onFragmentDetached(String tag);
    }

    @Override
    public String getScreenName() {
        return super.getScreenName();
    }

    public void openActivityOnTokenExpire() {
    }

    public View getmRootView() {
        return mRootView;
    }

    /**
     * Recurses only into LinearLayout children, so other view groups are not searched. For
     * example, if the root holds A, a tagged LinearLayout with a tagged child B, the result is [B,
     * A], with descendants added before their parent.
     */
    public ArrayList<View> getViewsByTag(LinearLayout root, String tag) {
        ArrayList<View> allViews = new ArrayList<>();
        final int childCount = root.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View childView = root.getChildAt(i);

            if (childView instanceof LinearLayout) {
                allViews.addAll(getViewsByTag((LinearLayout) childView, tag));
            }

            final Object rawTag = childView.getTag();
            if (rawTag != null && rawTag.equals(tag))
                allViews.add(childView);

        }
        return allViews;
    }

}
