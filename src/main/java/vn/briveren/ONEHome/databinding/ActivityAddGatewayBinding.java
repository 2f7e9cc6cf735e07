/*
 * Binds the activity_add_gateway layout to typed view fields. inflate creates the view tree and
 * gives its root to bind. bind looks up a CustomToolbar and a ViewPager2 by id and returns one
 * binding holding them with the root. Both views are required: a missing one ends bind with a
 * NullPointerException naming its id, and a root that is not a ConstraintLayout fails the cast.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class ActivityAddGatewayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final ViewPager2 vpAddGateway;

  public ActivityAddGatewayBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbar toolbar, @NonNull ViewPager2 vpAddGateway) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.vpAddGateway = vpAddGateway;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root rather than parent;
    // parent, when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_add_gateway, parent, false);
    // Attachment is done by hand after inflating, so this branch needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddGatewayBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id left in id.
    int id;
    // toolbar is checked before vp_add_gateway, so if both are missing the error names toolbar.
    missingId: {
      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp_add_gateway;
      ViewPager2 vpAddGateway = ViewBindings.findChildViewById(rootView, id);
      if (vpAddGateway == null) {
        break missingId;
      }

      return new ActivityAddGatewayBinding((ConstraintLayout) rootView, toolbar, vpAddGateway);
    }
    // getResourceName converts the failing numeric id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
