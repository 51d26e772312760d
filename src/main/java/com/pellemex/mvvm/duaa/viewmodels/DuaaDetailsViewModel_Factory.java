/*
 * Builds DuaaDetailsViewModel objects for Dagger: the factory keeps a Context provider, and each
 * get asks it for a Context and hands that to newInstance.
 */
package com.pellemex.mvvm.duaa.viewmodels;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DuaaDetailsViewModel_Factory implements Factory<DuaaDetailsViewModel> {
  private final Provider<Context> contextProvider;

  public DuaaDetailsViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DuaaDetailsViewModel get() {
    // Nothing is cached, so every call reads the provider again and constructs a new view model.
    return newInstance(contextProvider.get());
  }

  public static DuaaDetailsViewModel_Factory create(Provider<Context> contextProvider) {
    return new DuaaDetailsViewModel_Factory(contextProvider);
  }

  public static DuaaDetailsViewModel newInstance(Context context) {
    return new DuaaDetailsViewModel(context);
  }
}
