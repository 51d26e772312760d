/*
 * Registers the app's network layer with Hilt's singleton component, so each repository is built
 * once per application. Each feature has a chain of providers: a named Retrofit becomes a service
 * interface, which is wrapped in a remote data source, which is wrapped in a repository. Hilt
 * resolves that chain backwards from whichever repository is injected. The user, campaign and
 * articles chains share the Retrofit qualified "Normal", while the comments chain uses the one
 * qualified "comments". Both Retrofit instances use the same timeouts, Gson conversion and RxJava2
 * adapter, and differ only in base URL.
 */
package com.pellemex.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.pellemex.mvi.good_basket.remote.CampaignRemoteDataSource
import com.pellemex.mvi.good_basket.remote.CampaignRetrofitService
import com.pellemex.mvi.good_basket.repository.CampaignRepo
import com.pellemex.mvvm.repository.ArticlesRepo
import com.pellemex.mvvm.repository.CommentsRepo
import com.pellemex.mvvm.repository.UserRepo
import com.pellemex.remote.ArticlesRemoteDataSource
import com.pellemex.remote.ArticlesRetrofitService
import com.pellemex.remote.CommentsRemoteDataSource
import com.pellemex.remote.CommentsRetrofitService
import com.pellemex.remote.UserRemoteDataSource
import com.pellemex.remote.UserRetrofitService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object ApplicationModule {


    private val loggingInterceptor: HttpLoggingInterceptor =
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)

    @Provides
    @Singleton
    fun provideUserRetrofitService(@Named("Normal") retrofit: Retrofit): UserRetrofitService {
        return retrofit.create(UserRetrofitService::class.java)
    }

    @Provides
    @Singleton
    fun provideUserRemoteDataSource(repo: UserRetrofitService): UserRemoteDataSource {
        return UserRemoteDataSource(repo)
    }

    @Provides
    @Singleton
    fun provideUserRepo(remoteDataSource: UserRemoteDataSource): UserRepo {
        return UserRepo(remoteDataSource)
    }

    @Provides
    @Singleton
    fun provideCampaignRetrofitService(@Named("Normal") retrofit: Retrofit): CampaignRetrofitService {
        return retrofit.create(CampaignRetrofitService::class.java)
    }

    @Provides
    @Singleton
    fun provideCampaignRemoteDataSource(repo: CampaignRetrofitService): CampaignRemoteDataSource {
        return CampaignRemoteDataSource(repo)
    }

    @Provides
    @Singleton
    fun provideCampaignRepo(remoteDataSource: CampaignRemoteDataSource): CampaignRepo {
        return CampaignRepo(remoteDataSource)
    }


    @Provides
    @Singleton
    fun provideCategoryRetrofitService(@Named("Normal") retrofit: Retrofit): ArticlesRetrofitService {
        return retrofit.create(ArticlesRetrofitService::class.java)
    }

    @Provides
    @Singleton
    fun provideArticlesRemoteDataSource(repo: ArticlesRetrofitService): ArticlesRemoteDataSource {
        return ArticlesRemoteDataSource(repo)
    }

    @Provides
    @Singleton
    fun provideArticlesRepo(remoteDataSource: ArticlesRemoteDataSource): ArticlesRepo {
        return ArticlesRepo(remoteDataSource)
    }

    @Provides
    @Singleton
    fun provideCommentsRetrofitService(@Named("comments") retrofit: Retrofit): CommentsRetrofitService {
        return retrofit.create(CommentsRetrofitService::class.java)
    }

    @Provides
    @Singleton
    fun provideCommentsRemoteDataSource(repo: CommentsRetrofitService): CommentsRemoteDataSource {
        return CommentsRemoteDataSource(repo)
    }

    @Provides
    @Singleton
    fun provideCommentsRepo(remoteDataSource: CommentsRemoteDataSource): CommentsRepo {
        return CommentsRepo(remoteDataSource)
    }

    @Provides
    fun provideGson(): Gson {
        return GsonBuilder().create()
    }


    @Provides
    @Named("Normal")
    @Singleton
    fun provideRetrofit(gson: Gson): Retrofit {

        val retrofitBuilder: Retrofit.Builder
        val clientBuilder: OkHttpClient.Builder


        retrofitBuilder = Retrofit.Builder()
        clientBuilder = OkHttpClient.Builder()
        // The read, connect and write timeouts are each 30 seconds. A call that stalls longer
        // fails, and the error reaches subscribers through the RxJava stream.
        clientBuilder.readTimeout(30, TimeUnit.SECONDS)
        clientBuilder.connectTimeout(30, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(30, TimeUnit.SECONDS)

        return retrofitBuilder
            .client(clientBuilder.build())
            .baseUrl(com.pellemex.constants.Constants.serverUrl("https://api.content.example/"))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    @Provides
    @Named("comments")
    @Singleton
    fun provideRetrofit2(gson: Gson): Retrofit {

        val retrofitBuilder: Retrofit.Builder
        val clientBuilder: OkHttpClient.Builder


        retrofitBuilder = Retrofit.Builder()
        clientBuilder = OkHttpClient.Builder()


        return retrofitBuilder
            .client(
                clientBuilder
                    .readTimeout(30, TimeUnit.SECONDS)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build()
            )
            .baseUrl(com.pellemex.constants.Constants.serverUrl("https://comments.service.example/api/"))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }


}
