/*
 * Gives typed access to the views of the layout_otp_channel_selection layout: one image view, a
 * ConstraintLayout header, a RecyclerView, three text views and two plain views, all held in a
 * ConstraintLayout root. inflate builds the view tree and hands the root to bind. bind looks up
 * each required child by ID and either returns a binding holding all of them or throws, naming the
 * first ID it could not find.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class LayoutOtpChannelSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final View crossLine;

  @NonNull
  public final RecyclerView rvChannel;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvSelectChannel;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Stores views that are already resolved and checks none of them; bind is the path that verifies
   * each view exists before calling this.
   */
  public LayoutOtpChannelSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull ConstraintLayout clHeader,
      @NonNull View crossLine, @NonNull RecyclerView rvChannel, @NonNull AppCompatTextView tvNext,
      @NonNull AppCompatTextView tvSelectChannel, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.clHeader = clHeader;
    this.crossLine = crossLine;
    this.rvChannel = rvChannel;
    this.tvNext = tvNext;
    this.tvSelectChannel = tvSelectChannel;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOtpChannelSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOtpChannelSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent;
    // any attaching is done by hand below, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_otp_channel_selection, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOtpChannelSelectionBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names exactly the view that was not found.
    int id;
    // A null from any lookup breaks out of this labelled block, which skips the constructor and
    // falls through to the error path. Lookups run in field order, so only the first missing view
    // is reported: if btn_close is found but cl_header is not, the message names cl_header and
    // nothing after it is searched.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cross_line;
      View crossLine = ViewBindings.findChildViewById(rootView, id);
      if (crossLine == null) {
        break missingId;
      }

      id = R.id.rv_channel;
      RecyclerView rvChannel = ViewBindings.findChildViewById(rootView, id);
      if (rvChannel == null) {
        break missingId;
      }

      id = R.id.tv_next;
      AppCompatTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_select_channel;
      AppCompatTextView tvSelectChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectChannel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutOtpChannelSelectionBinding((ConstraintLayout) rootView, btnClose, clHeader,
          crossLine, rvChannel, tvNext, tvSelectChannel, tvTitle, viewLine);
    }
    // Reached only through a break; the numeric ID becomes its resource name so the message can be
    // read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
