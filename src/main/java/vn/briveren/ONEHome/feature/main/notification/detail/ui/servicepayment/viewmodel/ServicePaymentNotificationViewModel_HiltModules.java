/*
 * Registers ServicePaymentNotificationViewModel with Hilt's view model support through two
 * modules. KeyModule puts the class key into the activity-retained key set, which Hilt checks to
 * decide whether it builds a requested view model. BindsModule maps the same class key to the view
 * model in the ViewModelComponent, from which the instance is produced.
 */
package vn.briveren.ONEHome.feature.main.notification.detail.ui.servicepayment.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ServicePaymentNotificationViewModel.class
)
public final class ServicePaymentNotificationViewModel_HiltModules {
  private ServicePaymentNotificationViewModel_HiltModules() {}


  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(ServicePaymentNotificationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; the key carries the information.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(ServicePaymentNotificationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ServicePaymentNotificationViewModel vm);
  }
}
