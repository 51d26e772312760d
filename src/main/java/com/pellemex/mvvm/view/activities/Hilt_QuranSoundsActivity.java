/*
 * Connects QuranSoundsActivity to Hilt. The constructor registers a listener, so injection runs
 * once, as soon as the activity's context becomes available. The activity component manager is
 * created lazily under a lock, and generatedComponent() is cast to the activity's injector
 * interface for that one injection. onCreate then takes the component's saved-state holder and, if
 * it is invalid, gives it the default creation extras; onDestroy clears it. The ViewModel factory
 * becomes Hilt's activity factory, with the default factory as fallback.
 */
package com.pellemex.mvvm.view.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.pellemex.mvvm.base.BaseActivity;
import com.pellemex.mvvm.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for QuranSoundsActivity that owns its Hilt activity component and injects
 * QuranSoundsActivity's fields once a context exists.
 */
public abstract class Hilt_QuranSoundsActivity<V extends BaseViewModel> extends BaseActivity<V> implements GeneratedComponentManagerHolder {
  /**
   * volatile so that the unlocked null check in componentManager() sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_QuranSoundsActivity() {
    super();
    // Registered in the constructor so the listener exists before any context is dispatched to the
    // activity.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // Only when the Application holds a Hilt component; otherwise the holder stays null and
    // onDestroy skips clearing it.
    if(getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = ((ActivityComponentManager)componentManager()).getSavedStateHandleHolder();
      // An invalid holder has no creation extras yet, so it gets the activity's default ones.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injection entry point, called once the context becomes available. Injects only once.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((QuranSoundsActivity_GeneratedInjector) generatedComponent()).injectQuranSoundsActivity(UnsafeCasts.<QuranSoundsActivity>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
