/*
 * Gives typed access to the views of the fragment_tv_list_number_bottom_sheet layout: twelve
 * OHIRRemoteButton keys, a close image and a cross-line view under a ConstraintLayout root. A
 * caller either uses inflate or calls bind on a view it already has. inflate builds the tree
 * without attaching it, adds it to a parent only on request, then hands it to bind. bind looks up
 * each required child by resource ID in a fixed order and throws a NullPointerException naming the
 * first one it cannot find.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.feature.devices.ir.base.OHIRRemoteButton;

/**
 * All fields are final and set once in the constructor, so an instance always refers to the one
 * view tree it was built from; a new tree needs a new instance.
 */
public final class FragmentTvListNumberBottomSheetBinding implements ViewBinding {
  /**
   * Root of the layout; bind gets it by casting the view it was given, and getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final OHIRRemoteButton btnChannel0;

  @NonNull
  public final OHIRRemoteButton btnChannel1;

  @NonNull
  public final OHIRRemoteButton btnChannel2;

  @NonNull
  public final OHIRRemoteButton btnChannel3;

  @NonNull
  public final OHIRRemoteButton btnChannel4;

  @NonNull
  public final OHIRRemoteButton btnChannel5;

  @NonNull
  public final OHIRRemoteButton btnChannel6;

  @NonNull
  public final OHIRRemoteButton btnChannel7;

  @NonNull
  public final OHIRRemoteButton btnChannel8;

  @NonNull
  public final OHIRRemoteButton btnChannel9;

  @NonNull
  public final OHIRRemoteButton btnChannelDot;

  @NonNull
  public final OHIRRemoteButton btnChannelSubtract;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final View crossLine;

  /**
   * Stores the references as given, with no lookup or null check, so the ID checks in bind apply
   * only to instances made through bind or inflate.
   */
  public FragmentTvListNumberBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull OHIRRemoteButton btnChannel0, @NonNull OHIRRemoteButton btnChannel1,
      @NonNull OHIRRemoteButton btnChannel2, @NonNull OHIRRemoteButton btnChannel3,
      @NonNull OHIRRemoteButton btnChannel4, @NonNull OHIRRemoteButton btnChannel5,
      @NonNull OHIRRemoteButton btnChannel6, @NonNull OHIRRemoteButton btnChannel7,
      @NonNull OHIRRemoteButton btnChannel8, @NonNull OHIRRemoteButton btnChannel9,
      @NonNull OHIRRemoteButton btnChannelDot, @NonNull OHIRRemoteButton btnChannelSubtract,
      @NonNull AppCompatImageView btnClose, @NonNull View crossLine) {
    this.rootView = rootView;
    this.btnChannel0 = btnChannel0;
    this.btnChannel1 = btnChannel1;
    this.btnChannel2 = btnChannel2;
    this.btnChannel3 = btnChannel3;
    this.btnChannel4 = btnChannel4;
    this.btnChannel5 = btnChannel5;
    this.btnChannel6 = btnChannel6;
    this.btnChannel7 = btnChannel7;
    this.btnChannel8 = btnChannel8;
    this.btnChannel9 = btnChannel9;
    this.btnChannelDot = btnChannelDot;
    this.btnChannelSubtract = btnChannelSubtract;
    this.btnClose = btnClose;
    this.crossLine = crossLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvListNumberBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvListNumberBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; passing parent only lets the inflater build layout params for
    // the root. When attachToParent is true the root is added with addView afterwards, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.fragment_tv_list_number_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvListNumberBottomSheetBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // A failed lookup breaks out of this block, skips the return and falls through to the throw.
    // Lookups run in a fixed order, so only the first missing view is reported: if btn_channel_0
    // is found but btn_channel_1 is not, id ends as R.id.btn_channel_1 and the later IDs are never
    // checked.
    missingId: {
      id = R.id.btn_channel_0;
      // findChildViewById searches the children of rootView and everything below them and returns
      // null when none has the ID. The result type comes from the variable, so a view of another
      // class with this ID fails with a ClassCastException.
      OHIRRemoteButton btnChannel0 = ViewBindings.findChildViewById(rootView, id);
      if (btnChannel0 == null) {
        break missingId;
      }

      id = R.id.btn_channel_1;
      OHIRRemoteButton btnChannel1 = ViewBindings.findChildViewById(rootView, id);
      if (btnChannel1 == null) {
        break missingId;
      }

      id = R.id.btn_channel_2;
      OHIRRemoteButton btnChannel2 = ViewBindings.findChildViewById(rootView, id);
      if (btnChannel2 == null) {
        break missingId;
      }

      id = R.id.btn_channel_3;
      OHIRRemoteButton btnChannel3 = ViewBindings.findChildViewById(rootView, id);
      if (btnChannel3 == null) {
        break missingId;
      }

      id = R.id.btn_channel_4;
      OHIRRemoteButton btnChannel4 = ViewBindings.findChildViewById(rootView, id);
      if (btnChannel4 == null) {
        break missingId;
      }

      id = R.id.btn_channel_5;
      OHIRRemoteButton btnChannel5 = ViewBindings.findChildViewById(rootView, id);
      if (btnChannel5 == null) {
        break missingId;
      }

      id = R.id.btn_channel_6;
      OHIRRemoteButton btnChannel6 = ViewBindings.findChildViewById(rootView, id);
      if (btnChannel6 == null) {
        break missingId;
      }

      id = R.id.btn_channel_7;
      OHIRRemoteButton btnChannel7 = ViewBindings.findChildViewById(rootView, id);
      if (btnChannel7 == null) {
        break missingId;
      }

      id = R.id.btn_channel_8;
      OHIRRemoteButton btnChannel8 = ViewBindings.findChildViewById(rootView, id);
      if (btnChannel8 == null) {
        break missingId;
      }

      id = R.id.btn_channel_9;
      OHIRRemoteButton btnChannel9 = ViewBindings.findChildViewById(rootView, id);
      if (btnChannel9 == null) {
        break missingId;
      }

      id = R.id.btn_channel_dot;
      OHIRRemoteButton btnChannelDot = ViewBindings.findChildViewById(rootView, id);
      if (btnChannelDot == null) {
        break missingId;
      }

      id = R.id.btn_channel_subtract;
      OHIRRemoteButton btnChannelSubtract = ViewBindings.findChildViewById(rootView, id);
      if (btnChannelSubtract == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cross_line;
      View crossLine = ViewBindings.findChildViewById(rootView, id);
      if (crossLine == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast requires the layout's root to be
      // a ConstraintLayout.
      return new FragmentTvListNumberBottomSheetBinding((ConstraintLayout) rootView, btnChannel0,
          btnChannel1, btnChannel2, btnChannel3, btnChannel4, btnChannel5, btnChannel6,
          btnChannel7, btnChannel8, btnChannel9, btnChannelDot, btnChannelSubtract, btnClose,
          crossLine);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
