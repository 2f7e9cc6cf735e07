/*
 * Each get() draws a Context from contextProvider and passes it to the module's
 * providerActivityPopupWindow. Nothing is cached, so every injection site triggers its own module
 * call and receives whatever window that call returns.
 */
package vn.briveren.ONEHome.di.module;

import android.content.Context;
import android.widget.PopupWindow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies a PopupWindow from the module's providerActivityPopupWindow. The factory's "event popup"
 * name does not appear on the module side.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ViewModule_ProviderActivityPopupWindowFactory implements Factory<PopupWindow> {
  private final ViewModule module;

  private final Provider<Context> contextProvider;

  public static PopupWindow providerActivityPopupWindow(ViewModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providerActivityPopupWindow(context));
  }

  public ViewModule_ProviderActivityPopupWindowFactory(ViewModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PopupWindow get() {
    // The context is read at call time, so the window is tied to whichever Context the provider
    // yields when injection happens, not when the factory was made.
    return providerActivityPopupWindow(module, contextProvider.get());
  }

  public static ViewModule_ProviderActivityPopupWindowFactory create(ViewModule module, Provider<Context> contextProvider) {
    return new ViewModule_ProviderActivityPopupWindowFactory(module, contextProvider);
  }
}
