/*
 * Supplies QuranMemorizationReadersAdapter objects to Dagger through the no-argument constructor.
 * There are no providers or fields, and one shared factory instance is handed out by create().
 */
package com.pellemex.quran_memorization.presentation.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuranMemorizationReadersAdapter_Factory implements Factory<QuranMemorizationReadersAdapter> {
  @Override
  public QuranMemorizationReadersAdapter get() {
    // Nothing is cached here, so a new adapter is built on every request unless the component
    // scopes it.
    return newInstance();
  }

  public static QuranMemorizationReadersAdapter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static QuranMemorizationReadersAdapter newInstance() {
    return new QuranMemorizationReadersAdapter();
  }

  /**
   * INSTANCE is created on first access to this holder class, which the JVM guarantees happens
   * once and safely across threads.
   */
  public static final class InstanceHolder {
    private static final QuranMemorizationReadersAdapter_Factory INSTANCE = new QuranMemorizationReadersAdapter_Factory();

    private InstanceHolder() {
    }

    public static QuranMemorizationReadersAdapter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
