/*
 * Binds the four required children of the item_bottom_sheet_dialog_quick_matching_not_found
 * layout, three AppCompatButtons and one AppCompatTextView under a LinearLayout root, to public
 * final fields. Both inflate overloads build the tree and pass its root to bind. bind finds each
 * child by id and throws if one is absent; otherwise the constructor stores the results for later
 * use.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemBottomSheetDialogQuickMatchingNotFoundBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnFeedback;

  @NonNull
  public final AppCompatButton btnHomePage;

  @NonNull
  public final AppCompatButton btnLearnManual;

  @NonNull
  public final AppCompatTextView tvDescription;

  public ItemBottomSheetDialogQuickMatchingNotFoundBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnFeedback, @NonNull AppCompatButton btnHomePage,
      @NonNull AppCompatButton btnLearnManual, @NonNull AppCompatTextView tvDescription) {
    this.rootView = rootView;
    this.btnFeedback = btnFeedback;
    this.btnHomePage = btnHomePage;
    this.btnLearnManual = btnLearnManual;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With no parent, LayoutInflater creates no
   * LayoutParams for the root, so they come from whichever container it is later added to.
   */
  @NonNull
  public static ItemBottomSheetDialogQuickMatchingNotFoundBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomSheetDialogQuickMatchingNotFoundBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and attaching is done by hand below, so the returned binding
    // wraps the layout's own root. Passing attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_bottom_sheet_dialog_quick_matching_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order btn_feedback, btn_home_page, btn_learn_manual, tv_description, and
   * the first one not found is the one reported. The root must be a LinearLayout, or the final
   * cast throws ClassCastException.
   */
  @NonNull
  public static ItemBottomSheetDialogQuickMatchingNotFoundBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_feedback;
      AppCompatButton btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btn_home_page;
      AppCompatButton btnHomePage = ViewBindings.findChildViewById(rootView, id);
      if (btnHomePage == null) {
        break missingId;
      }

      id = R.id.btn_learn_manual;
      AppCompatButton btnLearnManual = ViewBindings.findChildViewById(rootView, id);
      if (btnLearnManual == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new ItemBottomSheetDialogQuickMatchingNotFoundBinding((LinearLayout) rootView,
          btnFeedback, btnHomePage, btnLearnManual, tvDescription);
    }
    // getResourceName gives the readable package:type/name for the failed id, and the exception
    // message then carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
