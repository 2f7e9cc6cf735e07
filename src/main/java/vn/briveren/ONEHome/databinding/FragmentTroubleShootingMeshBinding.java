/*
 * Binds the fragment_trouble_shooting_mesh layout to a ConstraintLayout root, a Lottie animation
 * view, two text views and an included view, which is wrapped in its own
 * LoadingTroubleShootingProgressBinding. inflate creates the view tree and passes it to bind. bind
 * looks up the four ids in order and builds the binding only if all of them are found; otherwise
 * it throws with the name of the first missing id.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import vn.briveren.ONEHome.R;

public final class FragmentTroubleShootingMeshBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not a view but a nested binding, built by LoadingTroubleShootingProgressBinding.bind from the
   * view with id loading_trouble_shooting; the field name differs from that id.
   */
  @NonNull
  public final LoadingTroubleShootingProgressBinding loadingProgress;

  @NonNull
  public final LottieAnimationView lottieTroubleShooting;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvTroubleShooting;

  public FragmentTroubleShootingMeshBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingTroubleShootingProgressBinding loadingProgress,
      @NonNull LottieAnimationView lottieTroubleShooting, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvTroubleShooting) {
    this.rootView = rootView;
    this.loadingProgress = loadingProgress;
    this.lottieTroubleShooting = lottieTroubleShooting;
    this.tvCancel = tvCancel;
    this.tvTroubleShooting = tvTroubleShooting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTroubleShootingMeshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTroubleShootingMeshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trouble_shooting_mesh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTroubleShootingMeshBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading_trouble_shooting;
      View loadingTroubleShooting = ViewBindings.findChildViewById(rootView, id);
      if (loadingTroubleShooting == null) {
        break missingId;
      }
      // The included view is passed to the nested binding's bind, which resolves that view's own
      // children; this call runs before lottie_trouble_shooting is checked, so anything it throws
      // comes before any later lookup.
      LoadingTroubleShootingProgressBinding binding_loadingTroubleShooting = LoadingTroubleShootingProgressBinding.bind(loadingTroubleShooting);

      id = R.id.lottie_trouble_shooting;
      LottieAnimationView lottieTroubleShooting = ViewBindings.findChildViewById(rootView, id);
      if (lottieTroubleShooting == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_trouble_shooting;
      AppCompatTextView tvTroubleShooting = ViewBindings.findChildViewById(rootView, id);
      if (tvTroubleShooting == null) {
        break missingId;
      }

      // The constructor takes its arguments by position, and the nested binding goes in the second
      // slot.
      return new FragmentTroubleShootingMeshBinding((ConstraintLayout) rootView,
          binding_loadingTroubleShooting, lottieTroubleShooting, tvCancel, tvTroubleShooting);
    }
    // By this point id holds the first id that was not found, and its resource name becomes part
    // of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
