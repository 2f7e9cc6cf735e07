/*
 * Supplies AppDatabase by pulling a Context from contextProvider and handing it to
 * DataBaseModule.INSTANCE.provideAppDatabase. Nothing is cached here: each get() resolves the
 * context and calls the module again, so any single-instance behaviour must come from elsewhere.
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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DataBaseModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<Context> contextProvider;

  public DataBaseModule_ProvideAppDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // The context is resolved at call time, not at construction, so building the factory does not
    // need a Context yet.
    return provideAppDatabase(contextProvider.get());
  }

  public static DataBaseModule_ProvideAppDatabaseFactory create(Provider<Context> contextProvider) {
    return new DataBaseModule_ProvideAppDatabaseFactory(contextProvider);
  }

  public static AppDatabase provideAppDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(DataBaseModule.INSTANCE.provideAppDatabase(context));
  }
}
