/*
 * Binds the fragment_tv_list_function_bottom_sheet layout to a ConstraintLayout root, an image
 * view, a plain View and a RecyclerView. Callers either inflate through inflate, which ends in
 * bind, or call bind on a view that is already inflated. bind resolves btn_close, cross_line and
 * rcv_list_function in that order and throws, naming the first id it cannot find, instead of
 * returning a partial binding.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class FragmentTvListFunctionBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final View crossLine;

  @NonNull
  public final RecyclerView rcvListFunction;

  public FragmentTvListFunctionBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull View crossLine,
      @NonNull RecyclerView rcvListFunction) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.crossLine = crossLine;
    this.rcvListFunction = rcvListFunction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvListFunctionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvListFunctionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here; when attachToParent is true, the view is added to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_tv_list_function_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvListFunctionBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cross_line;
      // Kept as a plain View, so any view class under cross_line is accepted.
      View crossLine = ViewBindings.findChildViewById(rootView, id);
      if (crossLine == null) {
        break missingId;
      }

      id = R.id.rcv_list_function;
      RecyclerView rcvListFunction = ViewBindings.findChildViewById(rootView, id);
      if (rcvListFunction == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view's root is not a ConstraintLayout.
      return new FragmentTvListFunctionBottomSheetBinding((ConstraintLayout) rootView, btnClose,
          crossLine, rcvListFunction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
