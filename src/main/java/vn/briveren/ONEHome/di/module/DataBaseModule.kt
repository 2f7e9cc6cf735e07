/*
 * Opens the app's Room database from the application context under a fixed file name, once per
 * application.
 */
package vn.briveren.ONEHome.di.module

import android.content.Context

import androidx.room.Room

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import vn.briveren.ONEHome.data.local.db.AppDatabase

/**
 * The app's one Room database, on the app's private storage.
 */
@Module
@InstallIn(SingletonComponent::class)
object DataBaseModule {

    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "ONEHome_database").build()
}
