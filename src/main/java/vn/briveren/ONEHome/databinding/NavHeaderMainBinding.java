package vn.briveren.ONEHome.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;

/**
 * rootView is mutable and unset here, so getRoot returns null until it is assigned.
 */
public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  public NavigationView rootView;

  @Override
  @NonNull
  public NavigationView getRoot() {
    return rootView;
  }
}
