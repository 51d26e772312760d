/*
 * Provides the base view model. It owns an RxJava CompositeDisposable for subscriptions, disposes
 * it when the view model is cleared, and can hold an activity and a database adapter for
 * subclasses.
 */
package com.pellemex.mvvm.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.pellemex.activities.ActivityWithFragmentsActivity;
import com.pellemex.database.DatabaseAdapter;

import io.reactivex.disposables.CompositeDisposable;

public class BaseViewModel extends ViewModel {

    private final CompositeDisposable mCompositeDisposable;

    private final MutableLiveData<Boolean> mIsLoading = new MutableLiveData<>();
    public ActivityWithFragmentsActivity activity;
    private DatabaseAdapter mDatabaseAdapter;

    public BaseViewModel(DatabaseAdapter mDatabaseAdapter, ActivityWithFragmentsActivity activity) {
        // LiveData.setValue must run on the main thread, so every view model built on this class
        // has to be constructed there.
        this.mIsLoading.setValue(false);
        this.mDatabaseAdapter = mDatabaseAdapter;
        mCompositeDisposable = new CompositeDisposable();
        this.activity = activity;
    }

    public BaseViewModel(ActivityWithFragmentsActivity activity) {
        this.mIsLoading.setValue(false);
        mCompositeDisposable = new CompositeDisposable();
        this.activity = activity;
        this.mDatabaseAdapter = DatabaseAdapter.getInstance(activity);

    }

    /**
     * Leaves both activity and the database adapter null.
     */
    public BaseViewModel() {
        this.mIsLoading.setValue(false);
        mCompositeDisposable = new CompositeDisposable();
    }
    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    @Override
    public void onCleared() {
        // Once disposed, the composite disposes anything added afterwards right away, so
        // subscriptions added after clearing do not keep running.
        mCompositeDisposable.dispose();
        super.onCleared();
    }

}
