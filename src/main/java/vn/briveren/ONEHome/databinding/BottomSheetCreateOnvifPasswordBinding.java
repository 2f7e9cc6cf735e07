/*
 * Binds the views of the ONVIF password bottom-sheet layout to typed fields so callers can reach
 * them without calling findViewById themselves. Callers either call inflate, which builds the
 * layout and passes its root to bind, or call bind directly on a view inflated elsewhere. Bind
 * looks up eleven child views by ID in a fixed order and stops at the first one it cannot find.
 * Only when all are found does it build the binding, whose fields then stay fixed for the life of
 * the object.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomEditText;

/**
 * Holds final references to the inflated root and its named children, so one lookup pass in bind
 * serves every later access.
 */
public final class BottomSheetCreateOnvifPasswordBinding implements ViewBinding {
  /**
   * The layout's top-level ConstraintLayout, which getRoot returns; callers add it to a window or
   * container to show the sheet.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolBar;

  @NonNull
  public final AppCompatImageView closeSelectRoom;

  /**
   * Typed as the app's CustomEditText rather than a framework EditText, so callers can use that
   * class's own methods without casting.
   */
  @NonNull
  public final CustomEditText edtOnvifPassword;

  @NonNull
  public final LinearLayoutCompat llBack;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final AppCompatTextView tvCondition1;

  @NonNull
  public final AppCompatTextView tvCondition2;

  @NonNull
  public final AppCompatTextView tvCondition3;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvSelectRoom;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Stores each reference as given without checking it; bind is the path that has already
   * confirmed each one is non-null.
   */
  public BottomSheetCreateOnvifPasswordBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull ConstraintLayout clToolBar,
                                               @NonNull AppCompatImageView closeSelectRoom,
                                               @NonNull CustomEditText edtOnvifPassword,
                                               @NonNull LinearLayoutCompat llBack,
                                               @NonNull RelativeLayout rlToolbar,
                                               @NonNull AppCompatTextView tvCondition1,
                                               @NonNull AppCompatTextView tvCondition2,
                                               @NonNull AppCompatTextView tvCondition3,
                                               @NonNull AppCompatTextView tvSave,
                                               @NonNull AppCompatTextView tvSelectRoom,
                                               @NonNull View view) {
    this.rootView = rootView;
    this.clToolBar = clToolBar;
    this.closeSelectRoom = closeSelectRoom;
    this.edtOnvifPassword = edtOnvifPassword;
    this.llBack = llBack;
    this.rlToolbar = rlToolbar;
    this.tvCondition1 = tvCondition1;
    this.tvCondition2 = tvCondition2;
    this.tvCondition3 = tvCondition3;
    this.tvSave = tvSave;
    this.tvSelectRoom = tvSelectRoom;
    this.view = view;
  }

  /**
   * Returns the same ConstraintLayout passed to the constructor, which meets the ViewBinding
   * contract.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCreateOnvifPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root and not the
    // parent; bind needs that root to cast it to ConstraintLayout. A non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_create_onvif_password, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCreateOnvifPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Lookups run in this fixed order. If, for example, tv_condition_2 is absent, the block
      // exits there, and tv_condition_3 and the views after it are never searched.
      id = R.id.cl_tool_bar;
      ConstraintLayout clToolBar = ViewBindings.findChildViewById(rootView, id);
      if (clToolBar == null) {
        break missingId;
      }

      id = R.id.close_select_room;
      AppCompatImageView closeSelectRoom = ViewBindings.findChildViewById(rootView, id);
      if (closeSelectRoom == null) {
        break missingId;
      }

      id = R.id.edt_onvif_password;
      CustomEditText edtOnvifPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtOnvifPassword == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayoutCompat llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tv_condition_1;
      AppCompatTextView tvCondition1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition1 == null) {
        break missingId;
      }

      id = R.id.tv_condition_2;
      AppCompatTextView tvCondition2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition2 == null) {
        break missingId;
      }

      id = R.id.tv_condition_3;
      AppCompatTextView tvCondition3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition3 == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_select_room;
      AppCompatTextView tvSelectRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectRoom == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new BottomSheetCreateOnvifPasswordBinding((ConstraintLayout) rootView, clToolBar,
          closeSelectRoom, edtOnvifPassword, llBack, rlToolbar, tvCondition1, tvCondition2,
          tvCondition3, tvSave, tvSelectRoom, view);
    }
    // Turns the integer ID left in id into its resource name, so the exception text names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
