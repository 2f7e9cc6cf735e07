package vn.briveren.ONEHome.utils.rx.iot;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.data.local.db.AppDatabase;
import vn.briveren.ONEHome.data.network.mapper.DeviceNetworkMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IoTService_Factory implements Factory<IoTService> {
  /**
   * Providers are read in constructor order: connector, context, database, then mapper.
   */
  public Provider<IPConnector> connectorProvider;

  public Provider<Context> contextProvider;

  public Provider<AppDatabase> databaseProvider;

  public Provider<DeviceNetworkMapper> mapperProvider;

  @Override
  public IoTService get() {
    // No instance is kept here, so each call builds a new IoTService.
    return newInstance(connectorProvider.get(), contextProvider.get(), databaseProvider.get(), mapperProvider.get());
  }

  public static IoTService newInstance(IPConnector connector, Context context,
      AppDatabase database, DeviceNetworkMapper mapper) {
    return new IoTService(connector, context, database, mapper);
  }
}
