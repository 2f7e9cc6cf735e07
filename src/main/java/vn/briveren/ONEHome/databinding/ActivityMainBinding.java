package vn.briveren.ONEHome.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import vn.briveren.ONEHome.utils.view.CustomDrawerLayout;

/**
 * rootView is mutable and never set here, so getRoot may return null.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public CustomDrawerLayout rootView;

  @Override
  @NonNull
  public CustomDrawerLayout getRoot() {
    return rootView;
  }
}
