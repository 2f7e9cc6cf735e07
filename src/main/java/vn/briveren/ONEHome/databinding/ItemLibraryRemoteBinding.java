/*
 * Wraps a LinearLayout as a ViewBinding. It has no constructor or bind method, so getRoot returns
 * null until a caller assigns rootView.
 */
package vn.briveren.ONEHome.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemLibraryRemoteBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
