/*
 * Provides an Android PopupWindow, built from a Context by the ViewModule held in this factory.
 * get() resolves the context provider and passes module and context to the static
 * provideApplicationPopupWindow. That method calls the module and turns a null window into
 * NullPointerException.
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
 * Despite the ChangeLanguage name, this calls provideApplicationPopupWindow. module and context
 * must be set before get(); context is resolved on every call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProvideApplicationPopupWindowFactory implements Factory<PopupWindow> {
  private final ViewModule module;

  /**
   * Fetched lazily, so each window is built against whatever context the provider returns at that
   * moment.
   */
  private final Provider<Context> context;

  public ViewModule_ProvideApplicationPopupWindowFactory(ViewModule module, Provider<Context> context) {
    this.module = module;
    this.context = context;
  }

  @Override
  public PopupWindow get() {
    return provideApplicationPopupWindow(module, context.get());
  }

  public static ViewModule_ProvideApplicationPopupWindowFactory create(ViewModule module, Provider<Context> context) {
    return new ViewModule_ProvideApplicationPopupWindowFactory(module, context);
  }

  /**
   * Callers that already have a module and a Context can use this directly. No window is stored,
   * so each call asks the module again.
   */
  public static PopupWindow provideApplicationPopupWindow(final ViewModule instance,
      final Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideApplicationPopupWindow(context));
}
}
