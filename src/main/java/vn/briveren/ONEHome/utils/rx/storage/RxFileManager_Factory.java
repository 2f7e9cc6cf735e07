/*
 * Dagger factory for RxFileManager. It keeps the Context provider it is given, and on each get
 * reads a Context from it and passes it to newInstance, which calls the constructor. No
 * RxFileManager is cached here, so each get builds a new one.
 */
package vn.briveren.ONEHome.utils.rx.storage;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RxFileManager_Factory implements Factory<RxFileManager> {
  private final Provider<Context> contextProvider;

  public RxFileManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RxFileManager get() {
    return newInstance(contextProvider.get());
  }

  public static RxFileManager_Factory create(Provider<Context> contextProvider) {
    return new RxFileManager_Factory(contextProvider);
  }

  public static RxFileManager newInstance(Context context) {
    return new RxFileManager(context);
  }
}
