/*
 * Supplies the IoTService that AppModule assembles from an IPConnector, a Context, the app
 * database and a device-network mapper. The four providers come in through the constructor or
 * create(). Every get() resolves them in that order and passes them to the static
 * provideIoTService, which delegates to AppModule.INSTANCE and null-checks the service. The
 * IPConnector itself comes from its own provider, for example the one built by the IPConnector
 * factory.
 */
package vn.briveren.ONEHome.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.data.local.db.AppDatabase;
import vn.briveren.ONEHome.data.network.mapper.DeviceNetworkMapper;
import vn.briveren.ONEHome.utils.rx.iot.IPConnector;
import vn.briveren.ONEHome.utils.rx.iot.IoTService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideIoTServiceFactory implements Factory<IoTService> {
  private final Provider<IPConnector> ipConnectorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<DeviceNetworkMapper> deviceNetworkMapperProvider;

  /**
   * The providers are held, not called, so a database or mapper is only built when an IoTService
   * is requested.
   */
  public AppModule_ProvideIoTServiceFactory(Provider<IPConnector> ipConnectorProvider, Provider<Context> contextProvider, Provider<AppDatabase> appDatabaseProvider, Provider<DeviceNetworkMapper> deviceNetworkMapperProvider) {
    this.ipConnectorProvider = ipConnectorProvider;
    this.contextProvider = contextProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.deviceNetworkMapperProvider = deviceNetworkMapperProvider;
  }

  @Override
  public IoTService get() {
    // All four providers are queried on every get(). A failure in an earlier one, say the database
    // provider, stops the later ones from being asked.
    return provideIoTService(ipConnectorProvider.get(), contextProvider.get(), appDatabaseProvider.get(), deviceNetworkMapperProvider.get());
  }

  public static AppModule_ProvideIoTServiceFactory create(Provider<IPConnector> ipConnectorProvider, Provider<Context> contextProvider, Provider<AppDatabase> appDatabaseProvider, Provider<DeviceNetworkMapper> deviceNetworkMapperProvider) {
    return new AppModule_ProvideIoTServiceFactory(ipConnectorProvider, contextProvider, appDatabaseProvider, deviceNetworkMapperProvider);
  }

  public static IoTService provideIoTService(IPConnector ipConnector, Context context,
      AppDatabase appDatabase, DeviceNetworkMapper deviceNetworkMapper) {
    // Static form for callers that already hold all four inputs. A null from the module throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideIoTService(ipConnector, context, appDatabase, deviceNetworkMapper));
  }
}
