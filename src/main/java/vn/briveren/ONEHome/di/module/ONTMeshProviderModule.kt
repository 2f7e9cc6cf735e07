/*
 * Binds ONTMeshManagerProvider for the whole application to one ONTMeshProvider, which is built
 * from a FlutterEngine and Gson taken from the graph.
 */
package vn.briveren.ONEHome.di.module

import com.google.gson.Gson

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import io.flutter.embedding.engine.FlutterEngine

import javax.inject.Named
import javax.inject.Singleton

import vn.briveren.ONEHome.feature.ontmesh.provider.ONTMeshManagerProvider
import vn.briveren.ONEHome.feature.ontmesh.provider.ONTMeshProvider

@Module
@InstallIn(SingletonComponent::class)
class ONTMeshProviderModule {

    @Provides
    @Singleton
    fun provideONTMeshManagerProvider(
        @Named flutterEngine: FlutterEngine,
        gson: Gson,
    ): ONTMeshManagerProvider {
        return ONTMeshProvider(flutterEngine, gson)
    }
}
