/*
 * Fills UpdateFwSupportActivity's linearLayoutManager and updateFwSupportAdapter fields from two
 * providers supplied at construction. injectMembers asks each provider for a value on every call,
 * layout manager first, then adapter. The static setters write the fields directly, so they can
 * also be called on their own without an instance of this class.
 */
package vn.briveren.ONEHome.feature.main.menu.setting.ui.helpfeedback.updatefwsupport;

import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.main.menu.setting.ui.helpfeedback.updatefwsupport.adapter.UpdateFwSupportAdapter;

@QualifierMetadata
@DaggerGenerated
public final class UpdateFwSupportActivity_MembersInjector implements MembersInjector<UpdateFwSupportActivity> {
  /**
   * Queried again on each injectMembers call. Whether that yields a new or shared instance depends
   * on the binding behind the provider.
   */
  private final Provider<LinearLayoutManager> layoutManagerProvider;

  private final Provider<UpdateFwSupportAdapter> adapterProvider;

  public UpdateFwSupportActivity_MembersInjector(Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<UpdateFwSupportAdapter> adapterProvider) {
    this.layoutManagerProvider = layoutManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(UpdateFwSupportActivity instance) {
    // The fields are set by direct assignment, which works because they are visible from this
    // class's package, the same package as UpdateFwSupportActivity.
    injectLinearLayoutManager(instance, layoutManagerProvider.get());
    injectUpdateFwSupportAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.menu.setting.ui.helpfeedback.updatefwsupport.UpdateFwSupportActivity.linearLayoutManager")
  public static void injectLinearLayoutManager(UpdateFwSupportActivity instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.menu.setting.ui.helpfeedback.updatefwsupport.UpdateFwSupportActivity.updateFwSupportAdapter")
  public static void injectUpdateFwSupportAdapter(UpdateFwSupportActivity instance,
      UpdateFwSupportAdapter updateFwSupportAdapter) {
    instance.updateFwSupportAdapter = updateFwSupportAdapter;
  }
}
