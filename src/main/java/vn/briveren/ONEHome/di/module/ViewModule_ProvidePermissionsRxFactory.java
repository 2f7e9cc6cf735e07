/*
 * Supplies RxPermissions objects built from a FragmentActivity. get() first resolves the activity
 * from its Provider, then the static providePermissionsRx hands it to
 * ViewModule.providePermissionsRx and rejects a null result. The binding is unscoped, so every
 * get() resolves the activity and calls the module again.
 */
package vn.briveren.ONEHome.di.module;

import androidx.fragment.app.FragmentActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProvidePermissionsRxFactory implements Factory<RxPermissions> {
  private final ViewModule module;

  private final Provider<FragmentActivity> activityProvider;

  public ViewModule_ProvidePermissionsRxFactory(ViewModule module, Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    // The activity is resolved before the module is called, so a failure in the activity provider
    // stops get() before the module is reached.
    return providePermissionsRx(module, activityProvider.get());
  }

  public static ViewModule_ProvidePermissionsRxFactory create(ViewModule module, Provider<FragmentActivity> activityProvider) {
    return new ViewModule_ProvidePermissionsRxFactory(module, activityProvider);
  }

  public static RxPermissions providePermissionsRx(ViewModule instance, FragmentActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.providePermissionsRx(activity));
  }
}
