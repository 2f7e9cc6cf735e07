/*
 * Supplies a FlutterEngine by handing a Context from its provider to the module's
 * providerOneLinkEngine and rejecting a null result.
 */
package vn.briveren.ONEHome.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.flutter.embedding.engine.FlutterEngine;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FlutterModule_ProviderOneLinkEngineFactory implements Factory<FlutterEngine> {
  private final FlutterModule module;

  private final Provider<Context> contextProvider;

  public FlutterModule_ProviderOneLinkEngineFactory(FlutterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FlutterEngine get() {
    // No caching happens in this factory. Each call obtains a Context and asks the module for an
    // engine again, so reuse of one engine rests on the module method or on how this factory is
    // wired.
    return providerOneLinkEngine(module, contextProvider.get());
  }

  public static FlutterModule_ProviderOneLinkEngineFactory create(FlutterModule module, Provider<Context> contextProvider) {
    return new FlutterModule_ProviderOneLinkEngineFactory(module, contextProvider);
  }

  public static FlutterEngine providerOneLinkEngine(FlutterModule instance, Context context) {
    // Static form used when the Context is already at hand. A null engine ends in a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providerOneLinkEngine(context));
  }
}
