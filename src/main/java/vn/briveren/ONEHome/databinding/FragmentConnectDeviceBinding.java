/*
 * Binds the connect-device progress layout, a LinearLayout root holding a toolbar, a progress text
 * and a Lottie animation view, to typed fields. inflate builds R.layout.fragment_connect_device
 * and passes the root to bind. bind finds the three children in order and either constructs the
 * binding when all are present or throws with the name of the first missing id.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class FragmentConnectDeviceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final LottieAnimationView waitingAnimation;

  public FragmentConnectDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull CustomToolbar toolbar, @NonNull TextView tvProgress,
      @NonNull LottieAnimationView waitingAnimation) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvProgress = tvProgress;
    this.waitingAnimation = waitingAnimation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and gets default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. It is attached by addView below when asked, and
    // that call throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_connect_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectDeviceBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds the id of that view for the error message.
    int id;
    // Lookups go toolbar, tv_progress, then waiting_animation. The first one that returns null
    // leaves its id in id for the message after the block.
    missingId: {
      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.waiting_animation;
      LottieAnimationView waitingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (waitingAnimation == null) {
        break missingId;
      }

      // The cast requires the root of the given tree to be a LinearLayout.
      return new FragmentConnectDeviceBinding((LinearLayout) rootView, toolbar, tvProgress,
          waitingAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
