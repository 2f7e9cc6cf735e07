/*
 * Builds an ONTMeshProvider for Dagger from a FlutterEngine and a Gson instance. create() wraps
 * the two providers without resolving them. Each get() call resolves both providers and passes the
 * values to newInstance, which constructs a new ONTMeshProvider.
 */
package vn.briveren.ONEHome.feature.ontmesh.provider;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.flutter.embedding.engine.FlutterEngine;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ONTMeshProvider_Factory implements Factory<ONTMeshProvider> {
  private final Provider<FlutterEngine> flutterEngineProvider;

  private final Provider<Gson> gsonProvider;

  public ONTMeshProvider_Factory(Provider<FlutterEngine> flutterEngineProvider, Provider<Gson> gsonProvider) {
    this.flutterEngineProvider = flutterEngineProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ONTMeshProvider get() {
    // Every call constructs a new ONTMeshProvider, and whether the engine and Gson are shared
    // across calls depends on how their providers are scoped.
    return newInstance(flutterEngineProvider.get(), gsonProvider.get());
  }

  public static ONTMeshProvider_Factory create(Provider<FlutterEngine> flutterEngineProvider, Provider<Gson> gsonProvider) {
    return new ONTMeshProvider_Factory(flutterEngineProvider, gsonProvider);
  }

  public static ONTMeshProvider newInstance(FlutterEngine flutterEngine, Gson gson) {
    return new ONTMeshProvider(flutterEngine, gson);
  }
}
