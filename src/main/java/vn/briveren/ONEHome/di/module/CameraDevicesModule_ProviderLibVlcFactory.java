/*
 * Creates a LibVLC instance from a FragmentActivity and a list of option strings, leaving
 * construction to the module's providerLibVlc. get() resolves the activity first and the options
 * second, so if the activity provider throws, the options are never requested.
 */
package vn.briveren.ONEHome.di.module;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.ArrayList;

import org.videolan.libvlc.LibVLC;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CameraDevicesModule_ProviderLibVlcFactory implements Factory<LibVLC> {
  private final CameraDevicesModule module;

  private final Provider<FragmentActivity> activityProvider;

  /**
   * Source of the option strings handed to providerLibVlc. The factory passes the list through
   * without reading it.
   */
  private final Provider<ArrayList<String>> optionsProvider;

  public CameraDevicesModule_ProviderLibVlcFactory(CameraDevicesModule module, Provider<FragmentActivity> activityProvider, Provider<ArrayList<String>> optionsProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.optionsProvider = optionsProvider;
  }

  @Override
  public LibVLC get() {
    return providerLibVlc(module, activityProvider.get(), optionsProvider.get());
  }

  public static CameraDevicesModule_ProviderLibVlcFactory create(CameraDevicesModule module, Provider<FragmentActivity> activityProvider, Provider<ArrayList<String>> optionsProvider) {
    return new CameraDevicesModule_ProviderLibVlcFactory(module, activityProvider, optionsProvider);
  }

  public static LibVLC providerLibVlc(CameraDevicesModule instance, FragmentActivity activity,
      ArrayList<String> options) {
    // Throws a NullPointerException when providerLibVlc returns null, so a LibVLC from this path
    // is never null.
    return Preconditions.checkNotNullFromProvides(instance.providerLibVlc(activity, options));
  }
}
