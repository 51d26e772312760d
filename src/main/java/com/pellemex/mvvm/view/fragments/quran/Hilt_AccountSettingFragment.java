/*
 * Lets Hilt inject AccountSettingFragment: on attach it wraps the host context once, then has the
 * fragment's generated component inject AccountSettingFragment's fields, at most once per
 * instance. The component manager is built lazily under a lock. getContext and onGetLayoutInflater
 * hand out Hilt-wrapped contexts, and the default ViewModel factory goes through Hilt.
 */
package com.pellemex.mvvm.view.fragments.quran;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.pellemex.fragments.EvlavioFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for AccountSettingFragment that owns its Hilt fragment component and injects
 * AccountSettingFragment's fields when the fragment is attached.
 */
public abstract class Hilt_AccountSettingFragment extends EvlavioFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Read only when the wrapper is first built; until then it is false, so a detached getContext
   * returns null.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so callers that skip the lock in componentManager still see a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes re-attaching, or both onAttach overloads running for one attach, inject fields only
   * once.
   */
  private boolean injected = false;

  public Hilt_AccountSettingFragment() {
    super();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // The base class attaches first so super.getContext() is non-null when the wrapper is built.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The wrapper is never rebuilt, so re-attaching to another activity fails here rather than
    // keeping a stale context.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Only the first attach creates the wrapper; its inflater comes from the base context.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: before onAttach, super.getContext() is null and the flag is still false, so null is
    // returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The second check under the lock stops two racing threads from both creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so a failed injection is not retried on a later attach.
      injected = true;
      ((AccountSettingFragment_GeneratedInjector) this.generatedComponent()).injectAccountSettingFragment(UnsafeCasts.<AccountSettingFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The fragment's usual factory is the fallback that Hilt's factory wraps.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
