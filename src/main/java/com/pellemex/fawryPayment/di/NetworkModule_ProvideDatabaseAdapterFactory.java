/*
 * Lets Dagger build the DatabaseAdapter through NetworkModule's provider method. The constructor
 * and create only keep the Context provider. get takes a Context from that provider and passes it
 * to the static provideDatabaseAdapter, which calls the module object and rejects a null result.
 */
package com.pellemex.fawryPayment.di;

import android.content.Context;

import com.pellemex.database.DatabaseAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Context is the one bound under the ApplicationContext qualifier.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NetworkModule_ProvideDatabaseAdapterFactory implements Factory<DatabaseAdapter> {
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideDatabaseAdapterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseAdapter get() {
    // get does no caching of its own: each call asks the module again, which returns whatever
    // DatabaseAdapter.getInstance gives.
    return provideDatabaseAdapter(contextProvider.get());
  }

  public static NetworkModule_ProvideDatabaseAdapterFactory create(
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideDatabaseAdapterFactory(contextProvider);
  }

  /**
   * Callable without a factory instance, taking the Context directly.
   */
  public static DatabaseAdapter provideDatabaseAdapter(Context context) {
    // A null adapter throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDatabaseAdapter(context));
  }
}
