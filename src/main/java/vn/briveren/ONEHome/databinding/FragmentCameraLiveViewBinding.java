/*
 * Binds the fragment_camera_live_view layout, which has three included sub-layouts wrapped in
 * their own binding classes, plus a tooltip text view. inflate builds the tree and hands it to
 * bind. bind finds each included root by id, passes it at once to the matching nested bind, and
 * throws a NullPointerException naming the first id it cannot find. The root ConstraintLayout is
 * exposed twice, as rootView and as root.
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

import vn.briveren.ONEHome.R;

public final class FragmentCameraLiveViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutCameraLiveViewFullscreenBinding layoutCameraLiveViewFullscreen;

  @NonNull
  public final LayoutCameraLiveViewNormalBinding layoutCameraLiveViewNormal;

  @NonNull
  public final LayoutCameraLivestreamBinding layoutLiveView;

  /**
   * Same object as rootView; bind assigns both from the one cast root view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvTooltipNormal;

  public FragmentCameraLiveViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCameraLiveViewFullscreenBinding layoutCameraLiveViewFullscreen,
      @NonNull LayoutCameraLiveViewNormalBinding layoutCameraLiveViewNormal,
      @NonNull LayoutCameraLivestreamBinding layoutLiveView, @NonNull ConstraintLayout root,
      @NonNull AppCompatTextView tvTooltipNormal) {
    this.rootView = rootView;
    this.layoutCameraLiveViewFullscreen = layoutCameraLiveViewFullscreen;
    this.layoutCameraLiveViewNormal = layoutCameraLiveViewNormal;
    this.layoutLiveView = layoutLiveView;
    this.root = root;
    this.tvTooltipNormal = tvTooltipNormal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraLiveViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraLiveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_camera_live_view, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraLiveViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_camera_live_view_fullscreen;
      // Looked up as a plain View; turning it into typed fields is left to the nested binding.
      View layoutCameraLiveViewFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (layoutCameraLiveViewFullscreen == null) {
        break missingId;
      }
      // The nested binding is built right after its root is found and before any later id is
      // checked, so any exception from it escapes bind directly instead of going through the
      // missing-view path below.
      LayoutCameraLiveViewFullscreenBinding binding_layoutCameraLiveViewFullscreen = LayoutCameraLiveViewFullscreenBinding.bind(layoutCameraLiveViewFullscreen);

      id = R.id.layout_camera_live_view_normal;
      View layoutCameraLiveViewNormal = ViewBindings.findChildViewById(rootView, id);
      if (layoutCameraLiveViewNormal == null) {
        break missingId;
      }
      LayoutCameraLiveViewNormalBinding binding_layoutCameraLiveViewNormal = LayoutCameraLiveViewNormalBinding.bind(layoutCameraLiveViewNormal);

      id = R.id.layout_live_view;
      View layoutLiveView = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiveView == null) {
        break missingId;
      }
      LayoutCameraLivestreamBinding binding_layoutLiveView = LayoutCameraLivestreamBinding.bind(layoutLiveView);

      // root needs no lookup because it is the bound view itself, cast to ConstraintLayout; a root
      // of another type throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_tooltip_normal;
      AppCompatTextView tvTooltipNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvTooltipNormal == null) {
        break missingId;
      }

      return new FragmentCameraLiveViewBinding((ConstraintLayout) rootView,
          binding_layoutCameraLiveViewFullscreen, binding_layoutCameraLiveViewNormal,
          binding_layoutLiveView, root, tvTooltipNormal);
    }
    // id still holds the lookup that returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
