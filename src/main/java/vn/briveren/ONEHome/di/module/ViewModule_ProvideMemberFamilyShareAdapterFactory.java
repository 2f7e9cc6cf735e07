/*
 * Exposes ViewModule.provideMemberFamilyShareAdapter as a Dagger Factory. The module given to the
 * constructor or create() is passed by get() to the static provide method, which returns the
 * module's adapter after checking it is not null.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.adapter.MemberFamilyShareAdapter;

/**
 * module must be set before get(); nothing is cached, so repeated get() calls each reach
 * provideMemberFamilyShareAdapter.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProvideMemberFamilyShareAdapterFactory implements Factory<MemberFamilyShareAdapter> {
  private final ViewModule module;

  public ViewModule_ProvideMemberFamilyShareAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public MemberFamilyShareAdapter get() {
    return provideMemberFamilyShareAdapter(module);
  }

  public static ViewModule_ProvideMemberFamilyShareAdapterFactory create(ViewModule module) {
    return new ViewModule_ProvideMemberFamilyShareAdapterFactory(module);
  }

  /**
   * Public and static so an adapter can be obtained from any ViewModule without building a
   * factory; a null result throws NullPointerException.
   */
  public static MemberFamilyShareAdapter provideMemberFamilyShareAdapter(final ViewModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideMemberFamilyShareAdapter());
}
}
