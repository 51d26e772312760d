/*
 * Builds a Retrofit from a Gson through ApplicationModule.INSTANCE.provideRetrofit. A second
 * Retrofit binding with Named qualifier metadata comes from
 * ApplicationModule_ProvideRetrofit2Factory, so consumers must ask by name to pick one.
 */
package com.pellemex.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApplicationModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Gson> gsonProvider;

  public ApplicationModule_ProvideRetrofitFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Nothing is stored between calls, so each call gets the Gson and runs the module method
    // again.
    return provideRetrofit(gsonProvider.get());
  }

  public static ApplicationModule_ProvideRetrofitFactory create(Provider<Gson> gsonProvider) {
    return new ApplicationModule_ProvideRetrofitFactory(gsonProvider);
  }

  public static Retrofit provideRetrofit(Gson gson) {
    // A null Retrofit from the module is turned into an exception.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideRetrofit(gson));
  }
}
