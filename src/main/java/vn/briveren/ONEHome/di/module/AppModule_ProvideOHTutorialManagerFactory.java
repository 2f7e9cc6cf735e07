/*
 * Supplies Dagger with the OHTutorialManager that AppModule creates from the app database. get()
 * resolves the database provider and passes it to the static provideOHTutorialManager.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.data.local.db.AppDatabase;
import vn.briveren.ONEHome.utils.manager.OHTutorialManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideOHTutorialManagerFactory implements Factory<OHTutorialManager> {
  /**
   * Not resolved at construction, so the database is only requested when a tutorial manager is.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public AppModule_ProvideOHTutorialManagerFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public OHTutorialManager get() {
    return provideOHTutorialManager(appDatabaseProvider.get());
  }

  public static AppModule_ProvideOHTutorialManagerFactory create(Provider<AppDatabase> appDatabaseProvider) {
    return new AppModule_ProvideOHTutorialManagerFactory(appDatabaseProvider);
  }

  public static OHTutorialManager provideOHTutorialManager(AppDatabase appDatabase) {
    // Delegates to AppModule.INSTANCE, and checkNotNullFromProvides throws if the module returns
    // null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideOHTutorialManager(appDatabase));
  }
}
