/*
 * Returns the NestedScrollView held in a public, non-final field, so getRoot yields whatever was
 * last assigned there.
 */
package vn.briveren.ONEHome.databinding;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class FragmentSelectModeCameraBinding implements ViewBinding {
  @NonNull
  public NestedScrollView rootView;

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
