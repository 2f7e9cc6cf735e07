package vn.briveren.ONEHome.di.module

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineGroup
import io.flutter.embedding.engine.dart.DartExecutor

import javax.inject.Singleton

/**
 * The headless Flutter engine that runs the ONT mesh (OneLink) SDK wrapper; ONTMeshProvider
 * talks to it over its "vnpt.sdk_wrapper" channel.
 */
@Module
@InstallIn(SingletonComponent::class)
class FlutterModule {

    @Provides
    @Singleton
    fun providerOneLinkEngine(@ApplicationContext context: Context): FlutterEngine =
        FlutterEngineGroup(context).createAndRunEngine(context, DartExecutor.DartEntrypoint.createDefault())
}
