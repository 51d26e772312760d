/*
 * Builds a Retrofit from a Gson through ApplicationModule.INSTANCE.provideRetrofit2. It differs
 * from ApplicationModule_ProvideRetrofitFactory only in the module method it calls. Both carry
 * Named qualifier metadata, which is how two bindings of one type are told apart.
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
public final class ApplicationModule_ProvideRetrofit2Factory implements Factory<Retrofit> {
  private final Provider<Gson> gsonProvider;

  public ApplicationModule_ProvideRetrofit2Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The Gson is resolved on every call, and a new module call follows each time.
    return provideRetrofit2(gsonProvider.get());
  }

  public static ApplicationModule_ProvideRetrofit2Factory create(Provider<Gson> gsonProvider) {
    return new ApplicationModule_ProvideRetrofit2Factory(gsonProvider);
  }

  public static Retrofit provideRetrofit2(Gson gson) {
    // Throws if provideRetrofit2 returns null.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideRetrofit2(gson));
  }
}
