/*
 * Gives typed access to the step containers and the skip text of the fragment_connect_wifi_guide_2
 * layout. inflate builds the view tree and hands its root to bind, which resolves the six children
 * by id and wraps them with the root. Every child is required: the first id that cannot be found
 * is reported by name through a NullPointerException, and no binding is returned.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class FragmentConnectWifiGuide2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clStep1;

  @NonNull
  public final ConstraintLayout clStep2;

  @NonNull
  public final RelativeLayout rltStep1;

  @NonNull
  public final RelativeLayout rltStep2;

  @NonNull
  public final RelativeLayout rltStep3;

  @NonNull
  public final AppCompatTextView tvSkipInstruction;

  public FragmentConnectWifiGuide2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStep1, @NonNull ConstraintLayout clStep2,
      @NonNull RelativeLayout rltStep1, @NonNull RelativeLayout rltStep2,
      @NonNull RelativeLayout rltStep3, @NonNull AppCompatTextView tvSkipInstruction) {
    this.rootView = rootView;
    this.clStep1 = clStep1;
    this.clStep2 = clStep2;
    this.rltStep1 = rltStep1;
    this.rltStep2 = rltStep2;
    this.rltStep3 = rltStep3;
    this.tvSkipInstruction = tvSkipInstruction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectWifiGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectWifiGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root proper layout params and
    // still returns the root itself. If attachToParent is true, parent must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.fragment_connect_wifi_guide_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectWifiGuide2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and each one sets id before searching. If both rlt_step_2 and
    // rlt_step_3 are missing, the error names rlt_step_2, since the block exits at the first null.
    missingId: {
      id = R.id.cl_step_1;
      ConstraintLayout clStep1 = ViewBindings.findChildViewById(rootView, id);
      if (clStep1 == null) {
        break missingId;
      }

      id = R.id.cl_step_2;
      ConstraintLayout clStep2 = ViewBindings.findChildViewById(rootView, id);
      if (clStep2 == null) {
        break missingId;
      }

      id = R.id.rlt_step_1;
      RelativeLayout rltStep1 = ViewBindings.findChildViewById(rootView, id);
      if (rltStep1 == null) {
        break missingId;
      }

      id = R.id.rlt_step_2;
      RelativeLayout rltStep2 = ViewBindings.findChildViewById(rootView, id);
      if (rltStep2 == null) {
        break missingId;
      }

      id = R.id.rlt_step_3;
      RelativeLayout rltStep3 = ViewBindings.findChildViewById(rootView, id);
      if (rltStep3 == null) {
        break missingId;
      }

      id = R.id.tv_skip_instruction;
      AppCompatTextView tvSkipInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipInstruction == null) {
        break missingId;
      }

      // Every child is non-null at this point; the root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentConnectWifiGuide2Binding((ConstraintLayout) rootView, clStep1, clStep2,
          rltStep1, rltStep2, rltStep3, tvSkipInstruction);
    }
    // getResourceName maps the int id back to a readable name, so the message reads like "Missing
    // required view with ID: vn.briveren.ONEHome:id/cl_step_1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
