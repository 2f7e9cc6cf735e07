/*
 * Supplies ListDevicesIRBluetoothAdapter instances to Dagger through the Factory interface. The
 * adapter takes no constructor arguments, so each get() call builds a fresh adapter through
 * newInstance(). create() always returns one shared factory object.
 */
package vn.briveren.ONEHome.feature.devices.add.dynamicload.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ListDevicesIRBluetoothAdapter_Factory implements Factory<ListDevicesIRBluetoothAdapter> {
  public static ListDevicesIRBluetoothAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ListDevicesIRBluetoothAdapter newInstance() {
    return new ListDevicesIRBluetoothAdapter();
  }

  @Override
  public ListDevicesIRBluetoothAdapter get() {
    return newInstance();
  }

  // Holder class delays building the shared factory until create() first reads INSTANCE, and
  // relies on JVM class initialization to run that construction once.
  public static final class InstanceHolder {
    public static final ListDevicesIRBluetoothAdapter_Factory INSTANCE = new ListDevicesIRBluetoothAdapter_Factory();
  }
}
