/*
 * Gives typed access to the fragment_connecting_mesh layout: a LinearLayout root holding a Lottie
 * animation view and a wait text. inflate creates the layout and bind resolves both children,
 * throwing if either is missing.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import vn.briveren.ONEHome.R;

public final class FragmentConnectingMeshBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lottiScan;

  @NonNull
  public final AppCompatTextView tvWait;

  public FragmentConnectingMeshBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottiScan, @NonNull AppCompatTextView tvWait) {
    this.rootView = rootView;
    this.lottiScan = lottiScan;
    this.tvWait = tvWait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectingMeshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectingMeshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; an attaching call needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_connecting_mesh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectingMeshBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lotti_scan;
      LottieAnimationView lottiScan = ViewBindings.findChildViewById(rootView, id);
      if (lottiScan == null) {
        break missingId;
      }

      id = R.id.tv_wait;
      AppCompatTextView tvWait = ViewBindings.findChildViewById(rootView, id);
      if (tvWait == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentConnectingMeshBinding((LinearLayout) rootView, lottiScan, tvWait);
    }
    // id still holds whichever lookup failed: lotti_scan if the first search returned null,
    // otherwise tv_wait.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
