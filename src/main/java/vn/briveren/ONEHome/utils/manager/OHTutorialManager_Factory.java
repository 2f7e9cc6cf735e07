/*
 * Provides OHTutorialManager objects backed by an AppDatabase. get takes the database from its
 * provider and calls newInstance. create wraps a provider, and newInstance calls the constructor
 * directly for callers that already hold a database.
 */
package vn.briveren.ONEHome.utils.manager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.data.local.db.AppDatabase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OHTutorialManager_Factory implements Factory<OHTutorialManager> {
  private final Provider<AppDatabase> databaseProvider;

  public OHTutorialManager_Factory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OHTutorialManager get() {
    // Nothing is cached: each call constructs a new manager.
    return newInstance(databaseProvider.get());
  }

  public static OHTutorialManager_Factory create(Provider<AppDatabase> databaseProvider) {
    return new OHTutorialManager_Factory(databaseProvider);
  }

  public static OHTutorialManager newInstance(AppDatabase database) {
    return new OHTutorialManager(database);
  }
}
