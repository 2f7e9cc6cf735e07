/*
 * Gives Dagger ScanBluetoothRepositoryImpl objects built from an Android Context provider. get
 * reads the Context from the provider on each call and passes it to newInstance, so each call
 * makes a new repository.
 */
package vn.briveren.ONEHome.feature.devices.ir.repository;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScanBluetoothRepositoryImpl_Factory implements Factory<ScanBluetoothRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public ScanBluetoothRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ScanBluetoothRepositoryImpl get() {
    // Which Context arrives, application or activity, is decided by the provider, not here.
    return newInstance(contextProvider.get());
  }

  public static ScanBluetoothRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new ScanBluetoothRepositoryImpl_Factory(contextProvider);
  }

  public static ScanBluetoothRepositoryImpl newInstance(Context context) {
    return new ScanBluetoothRepositoryImpl(context);
  }
}
