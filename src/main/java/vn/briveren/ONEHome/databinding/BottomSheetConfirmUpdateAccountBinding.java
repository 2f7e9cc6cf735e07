/*
 * Gives typed access to the bottom_sheet_confirm_update_account layout: a ConstraintLayout root
 * plus seven children, including a RecyclerView and two plain View fields. Callers go through
 * inflate, which defers to bind, and bind reaches the constructor only after each child lookup
 * returns non-null.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class BottomSheetConfirmUpdateAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as a plain TextView, unlike the AppCompatTextView text fields.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final View crossLine;

  @NonNull
  public final View lineUnder;

  @NonNull
  public final RecyclerView rvListHome;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Performs no lookups or checks of its own; bind is the path that ensures every argument is
   * non-null.
   */
  public BottomSheetConfirmUpdateAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull ConstraintLayout clHeader, @NonNull View crossLine,
      @NonNull View lineUnder, @NonNull RecyclerView rvListHome, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clHeader = clHeader;
    this.crossLine = crossLine;
    this.lineUnder = lineUnder;
    this.rvListHome = rvListHome;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetConfirmUpdateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the layout root's own layout
    // params are not applied until the caller adds the root to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetConfirmUpdateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout root; passing parent anyway
    // lets the root's layout params be generated from it.
    View root = inflater.inflate(R.layout.bottom_sheet_confirm_update_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetConfirmUpdateAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById is generic, so a view with this ID whose type is not a TextView makes
      // this assignment throw ClassCastException instead of breaking out.
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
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

      id = R.id.line_under;
      View lineUnder = ViewBindings.findChildViewById(rootView, id);
      if (lineUnder == null) {
        break missingId;
      }

      id = R.id.rv_list_home;
      RecyclerView rvListHome = ViewBindings.findChildViewById(rootView, id);
      if (rvListHome == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires a ConstraintLayout root.
      return new BottomSheetConfirmUpdateAccountBinding((ConstraintLayout) rootView, btnConfirm,
          clHeader, crossLine, lineUnder, rvListHome, tvContent, tvTitle);
    }
    // id holds whichever lookup failed first, so the message names one ID even if several are
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
