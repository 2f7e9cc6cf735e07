/*
 * Binds fragment_add_cap_instruction, whose root is a RelativeLayout, to typed fields for a
 * button, a card, an image, a LinearLayoutCompat and a text view. The inflate overloads produce
 * the root and hand it to bind, the single place where children are resolved by ID and checked.
 * The constructor just stores what bind found, and getRoot returns the RelativeLayout so callers
 * can place it in a window or container.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class FragmentAddCapInstructionBinding implements ViewBinding {
  /**
   * Root of the hierarchy; its declared type must match the layout's top element, because bind
   * casts the root to it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnConnect;

  @NonNull
  public final CardView cvAddMeshCapGuide;

  @NonNull
  public final AppCompatImageView ivAddMeshCap;

  @NonNull
  public final LinearLayoutCompat llConnectSuccess;

  @NonNull
  public final AppCompatTextView tvAddMeshCap;

  public FragmentAddCapInstructionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnConnect, @NonNull CardView cvAddMeshCapGuide,
      @NonNull AppCompatImageView ivAddMeshCap, @NonNull LinearLayoutCompat llConnectSuccess,
      @NonNull AppCompatTextView tvAddMeshCap) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.cvAddMeshCapGuide = cvAddMeshCapGuide;
    this.ivAddMeshCap = ivAddMeshCap;
    this.llConnectSuccess = llConnectSuccess;
    this.tvAddMeshCap = tvAddMeshCap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCapInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the result is not attached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCapInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the explicit addView attaches instead, and
    // it requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_cap_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCapInstructionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before searching so the error path knows which view failed. A layout
    // missing both iv_add_mesh_cap and tv_add_mesh_cap reports iv_add_mesh_cap, since it is
    // checked first.
    missingId: {
      id = R.id.btn_connect;
      AppCompatButton btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.cv_add_mesh_cap_guide;
      CardView cvAddMeshCapGuide = ViewBindings.findChildViewById(rootView, id);
      if (cvAddMeshCapGuide == null) {
        break missingId;
      }

      id = R.id.iv_add_mesh_cap;
      AppCompatImageView ivAddMeshCap = ViewBindings.findChildViewById(rootView, id);
      if (ivAddMeshCap == null) {
        break missingId;
      }

      id = R.id.ll_connect_success;
      LinearLayoutCompat llConnectSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llConnectSuccess == null) {
        break missingId;
      }

      id = R.id.tv_add_mesh_cap;
      AppCompatTextView tvAddMeshCap = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMeshCap == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all lookups, so a root of the wrong type shows up as a
      // ClassCastException only when every child exists.
      return new FragmentAddCapInstructionBinding((RelativeLayout) rootView, btnConnect,
          cvAddMeshCapGuide, ivAddMeshCap, llConnectSuccess, tvAddMeshCap);
    }
    // Turns the last assigned ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
