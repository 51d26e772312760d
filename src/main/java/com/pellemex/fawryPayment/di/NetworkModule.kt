package com.pellemex.fawryPayment.di

import android.content.Context
import com.pellemex.database.DatabaseAdapter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * The one DatabaseAdapter of the app, shared by the view models and fragments that inject it.
     */
    @Provides
    @Singleton
    fun provideDatabaseAdapter(@ApplicationContext context: Context): DatabaseAdapter {
        return DatabaseAdapter.getInstance(context)
    }
}
