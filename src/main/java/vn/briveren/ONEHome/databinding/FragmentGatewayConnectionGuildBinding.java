/*
 * Holds typed references to the views of the fragment_gateway_connection_guild layout: a button, a
 * card, a CustomToolbar, four step texts and a table. The inflate methods build the tree from the
 * layout and hand the root to bind. bind looks up eight required children in a fixed order and
 * returns a binding only when all are present; otherwise it throws for the first one missing. The
 * root is kept only as rootView, with no second field for it.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class FragmentGatewayConnectionGuildBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAgree;

  @NonNull
  public final CardView cardViewContainer;

  @NonNull
  public final CustomToolbar toolBarNoteConnection;

  @NonNull
  public final AppCompatTextView tvGuildStep1;

  @NonNull
  public final AppCompatTextView tvGuildStep2;

  /**
   * Typed as TableLayout rather than a text view; if the view found under this id is of another
   * type, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TableLayout tvGuildStep2Detail;

  @NonNull
  public final AppCompatTextView tvGuildStep3;

  @NonNull
  public final AppCompatTextView tvGuildStep4;

  public FragmentGatewayConnectionGuildBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAgree, @NonNull CardView cardViewContainer,
      @NonNull CustomToolbar toolBarNoteConnection, @NonNull AppCompatTextView tvGuildStep1,
      @NonNull AppCompatTextView tvGuildStep2, @NonNull TableLayout tvGuildStep2Detail,
      @NonNull AppCompatTextView tvGuildStep3, @NonNull AppCompatTextView tvGuildStep4) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.cardViewContainer = cardViewContainer;
    this.toolBarNoteConnection = toolBarNoteConnection;
    this.tvGuildStep1 = tvGuildStep1;
    this.tvGuildStep2 = tvGuildStep2;
    this.tvGuildStep2Detail = tvGuildStep2Detail;
    this.tvGuildStep3 = tvGuildStep3;
    this.tvGuildStep4 = tvGuildStep4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGatewayConnectionGuildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGatewayConnectionGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed whatever attachToParent says, so the inflater always returns the
    // layout's root, which bind needs to search under.
    View root = inflater.inflate(R.layout.fragment_gateway_connection_guild, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGatewayConnectionGuildBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The id variable is updated before each lookup, so at any break it holds the id that just
    // failed.
    missingId: {
      id = R.id.btn_agree;
      AppCompatButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.card_view_container;
      CardView cardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContainer == null) {
        break missingId;
      }

      id = R.id.tool_bar_note_connection;
      CustomToolbar toolBarNoteConnection = ViewBindings.findChildViewById(rootView, id);
      if (toolBarNoteConnection == null) {
        break missingId;
      }

      // The four step views are checked in numeric order, with step 2's table checked right after
      // step 2. If both tv_guild_step_1 and tv_guild_step_3 are missing, the message names only
      // tv_guild_step_1.
      id = R.id.tv_guild_step_1;
      AppCompatTextView tvGuildStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuildStep1 == null) {
        break missingId;
      }

      id = R.id.tv_guild_step_2;
      AppCompatTextView tvGuildStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuildStep2 == null) {
        break missingId;
      }

      id = R.id.tv_guild_step_2_detail;
      TableLayout tvGuildStep2Detail = ViewBindings.findChildViewById(rootView, id);
      if (tvGuildStep2Detail == null) {
        break missingId;
      }

      id = R.id.tv_guild_step_3;
      AppCompatTextView tvGuildStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuildStep3 == null) {
        break missingId;
      }

      id = R.id.tv_guild_step_4;
      AppCompatTextView tvGuildStep4 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuildStep4 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, so a root of another type fails
      // after all eight lookups have passed.
      return new FragmentGatewayConnectionGuildBinding((ConstraintLayout) rootView, btnAgree,
          cardViewContainer, toolBarNoteConnection, tvGuildStep1, tvGuildStep2, tvGuildStep2Detail,
          tvGuildStep3, tvGuildStep4);
    }
    // Converts the failing id to its resource name for the exception text, for example one ending
    // in id/btn_agree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
