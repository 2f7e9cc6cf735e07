/*
 * Builds IoTService objects for injection from four dependencies: an IPConnector, an Android
 * Context, the AppDatabase and a DeviceNetworkMapper. The factory stores one provider for each and
 * resolves all four on every get call. It forwards them to newInstance, which calls the
 * constructor. create wraps the providers without resolving them.
 */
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
  private final Provider<IPConnector> connectorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<DeviceNetworkMapper> mapperProvider;

  public IoTService_Factory(Provider<IPConnector> connectorProvider, Provider<Context> contextProvider, Provider<AppDatabase> databaseProvider, Provider<DeviceNetworkMapper> mapperProvider) {
    this.connectorProvider = connectorProvider;
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public IoTService get() {
    // Arguments follow the constructor order: connector, context, database, mapper. Nothing is
    // cached, so two calls give two distinct IoTService objects, which share dependencies only if
    // their providers return the same instances.
    return newInstance(connectorProvider.get(), contextProvider.get(), databaseProvider.get(), mapperProvider.get());
  }

  public static IoTService_Factory create(Provider<IPConnector> connectorProvider, Provider<Context> contextProvider, Provider<AppDatabase> databaseProvider, Provider<DeviceNetworkMapper> mapperProvider) {
    return new IoTService_Factory(connectorProvider, contextProvider, databaseProvider, mapperProvider);
  }

  public static IoTService newInstance(IPConnector connector, Context context,
      AppDatabase database, DeviceNetworkMapper mapper) {
    return new IoTService(connector, context, database, mapper);
  }
}
