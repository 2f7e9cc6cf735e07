/*
 * Builds a ResourcesServiceImpl from an Android Context taken from an injected provider. create
 * wraps the provider, get fetches the context and passes it to newInstance, which calls the
 * constructor directly.
 */
package vn.briveren.ONEHome.di.component.resource;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResourcesServiceImpl_Factory implements Factory<ResourcesServiceImpl> {
  private final Provider<Context> contextProvider;

  public ResourcesServiceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourcesServiceImpl get() {
    // The context provider is queried on each call and a fresh service is returned each time;
    // nothing is cached here.
    return newInstance(contextProvider.get());
  }

  public static ResourcesServiceImpl_Factory create(Provider<Context> contextProvider) {
    return new ResourcesServiceImpl_Factory(contextProvider);
  }

  /**
   * Static entry point for building the service from a Context the caller already has, without
   * going through a provider.
   */
  public static ResourcesServiceImpl newInstance(Context context) {
    return new ResourcesServiceImpl(context);
  }
}
