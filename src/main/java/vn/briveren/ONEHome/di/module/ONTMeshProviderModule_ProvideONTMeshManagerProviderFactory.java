/*
 * Produces an ONTMeshManagerProvider from a FlutterEngine and a Gson instance by delegating to an
 * ONTMeshProviderModule object held in a field, rather than to a module singleton. get() resolves
 * both providers and passes them, together with the module, to the static
 * provideONTMeshManagerProvider. That method rejects a null result with NullPointerException.
 */
package vn.briveren.ONEHome.di.module;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.flutter.embedding.engine.FlutterEngine;

import vn.briveren.ONEHome.feature.ontmesh.provider.ONTMeshManagerProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ONTMeshProviderModule_ProvideONTMeshManagerProviderFactory implements Factory<ONTMeshManagerProvider> {
  /**
   * A module object supplied at construction. If it is null, the call in
   * provideONTMeshManagerProvider throws NullPointerException on the first get().
   */
  private final ONTMeshProviderModule module;

  private final Provider<FlutterEngine> engineProvider;

  private final Provider<Gson> gsonProvider;

  public ONTMeshProviderModule_ProvideONTMeshManagerProviderFactory(ONTMeshProviderModule module, Provider<FlutterEngine> engineProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.engineProvider = engineProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ONTMeshManagerProvider get() {
    // The engine is resolved before Gson, following Java's left-to-right argument order, and both
    // are fetched again on every call.
    return provideONTMeshManagerProvider(module, engineProvider.get(), gsonProvider.get());
  }

  /**
   * Returns a new factory each call. The module and both providers are stored as given.
   */
  public static ONTMeshProviderModule_ProvideONTMeshManagerProviderFactory create(ONTMeshProviderModule module, Provider<FlutterEngine> engineProvider, Provider<Gson> gsonProvider) {
    return new ONTMeshProviderModule_ProvideONTMeshManagerProviderFactory(module, engineProvider, gsonProvider);
  }

  /**
   * Static, so a caller holding a module, an engine and a Gson can obtain the provider without a
   * factory. No result is kept.
   */
  public static ONTMeshManagerProvider provideONTMeshManagerProvider(ONTMeshProviderModule instance,
      FlutterEngine engine, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideONTMeshManagerProvider(engine, gson));
  }
}
