/*
 * Provides a Gson with no inputs, the input type of both Retrofit factories. Because the factory
 * has no state, create() always returns one shared object.
 */
package com.pellemex.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static ApplicationModule_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideGson());
  }

  /**
   * The JVM initializes this holder only when create() first reads INSTANCE, which makes the
   * creation lazy and thread-safe.
   */
  public static final class InstanceHolder {
    private static final ApplicationModule_ProvideGsonFactory INSTANCE = new ApplicationModule_ProvideGsonFactory();

    private InstanceHolder() {
    }
  }
}
