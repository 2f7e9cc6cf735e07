/*
 * Binds the fragment_add_mre_instruction layout's nine required children, an AppCompatButton, a
 * CardView, two AppCompatImageViews, a LinearLayoutCompat, a NestedScrollView and three
 * AppCompatTextViews, to typed final fields. The inflate overloads create the view tree and
 * delegate to bind. bind, the only place where the children are looked up, searches the given root
 * for each child in field order. It builds the binding only when all nine exist. The first absent
 * child stops the search, and its resource name goes into the thrown NullPointerException.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class FragmentAddMreInstructionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConnect;

  @NonNull
  public final CardView cvAddMeshNodeGuide;

  @NonNull
  public final AppCompatImageView ivPlugDevices;

  @NonNull
  public final AppCompatImageView ivResetDevices;

  @NonNull
  public final LinearLayoutCompat llConnectSuccess;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatTextView tvLedState;

  @NonNull
  public final AppCompatTextView tvPlugDevices;

  @NonNull
  public final AppCompatTextView tvResetDevices;

  /**
   * Copies all ten references into final fields without validation, so a direct caller can build a
   * binding that holds nulls, unlike one returned by bind.
   */
  public FragmentAddMreInstructionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConnect, @NonNull CardView cvAddMeshNodeGuide,
      @NonNull AppCompatImageView ivPlugDevices, @NonNull AppCompatImageView ivResetDevices,
      @NonNull LinearLayoutCompat llConnectSuccess, @NonNull NestedScrollView nestedScrollView,
      @NonNull AppCompatTextView tvLedState, @NonNull AppCompatTextView tvPlugDevices,
      @NonNull AppCompatTextView tvResetDevices) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.cvAddMeshNodeGuide = cvAddMeshNodeGuide;
    this.ivPlugDevices = ivPlugDevices;
    this.ivResetDevices = ivResetDevices;
    this.llConnectSuccess = llConnectSuccess;
    this.nestedScrollView = nestedScrollView;
    this.tvLedState = tvLedState;
    this.tvPlugDevices = tvPlugDevices;
    this.tvResetDevices = tvResetDevices;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddMreInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so layout params declared on the XML root are not
    // applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddMreInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's own root, the view bind must receive; parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_add_mre_instruction, parent, false);
    // addView is called on parent, so a true attachToParent with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddMreInstructionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each break leaves this block with id still holding the id whose lookup returned null; the
    // success return at the end of the block is then never reached.
    missingId: {
      id = R.id.btn_connect;
      AppCompatButton btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.cv_add_mesh_node_guide;
      CardView cvAddMeshNodeGuide = ViewBindings.findChildViewById(rootView, id);
      if (cvAddMeshNodeGuide == null) {
        break missingId;
      }

      id = R.id.iv_plug_devices;
      AppCompatImageView ivPlugDevices = ViewBindings.findChildViewById(rootView, id);
      if (ivPlugDevices == null) {
        break missingId;
      }

      id = R.id.iv_reset_devices;
      AppCompatImageView ivResetDevices = ViewBindings.findChildViewById(rootView, id);
      if (ivResetDevices == null) {
        break missingId;
      }

      // A view under this id whose type is not LinearLayoutCompat fails when assigned, even though
      // the lookup itself finds it.
      id = R.id.ll_connect_success;
      LinearLayoutCompat llConnectSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llConnectSuccess == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tv_led_state;
      AppCompatTextView tvLedState = ViewBindings.findChildViewById(rootView, id);
      if (tvLedState == null) {
        break missingId;
      }

      id = R.id.tv_plug_devices;
      AppCompatTextView tvPlugDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvPlugDevices == null) {
        break missingId;
      }

      // Ninth and final lookup; passing it means every required child exists under the root.
      id = R.id.tv_reset_devices;
      AppCompatTextView tvResetDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvResetDevices == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; a layout with a different
      // root type throws ClassCastException here.
      return new FragmentAddMreInstructionBinding((ConstraintLayout) rootView, btnConnect,
          cvAddMeshNodeGuide, ivPlugDevices, ivResetDevices, llConnectSuccess, nestedScrollView,
          tvLedState, tvPlugDevices, tvResetDevices);
    }
    // With cv_add_mesh_node_guide and tv_led_state both absent, the message names
    // cv_add_mesh_node_guide, because its lookup runs earlier and stops the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
