/*
 * Binds a card that holds a rule-name text and an editable name field. bind looks up the edit
 * field and the label by ID and uses the root CardView for both rootView and root. It throws with
 * the ID's name when either child is missing.
 */
package vn.briveren.ONEHome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomEditText;

public final class LayoutCurtainTimerDetailNameBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CustomEditText edtRuleName;

  /**
   * Refers to the same CardView as rootView; bind assigns both from the one root.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final AppCompatTextView tvRuleName;

  public LayoutCurtainTimerDetailNameBinding(@NonNull CardView rootView,
      @NonNull CustomEditText edtRuleName, @NonNull CardView root,
      @NonNull AppCompatTextView tvRuleName) {
    this.rootView = rootView;
    this.edtRuleName = edtRuleName;
    this.root = root;
    this.tvRuleName = tvRuleName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCurtainTimerDetailNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edt_rule_name;
      CustomEditText edtRuleName = ViewBindings.findChildViewById(rootView, id);
      if (edtRuleName == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root that is not a CardView throws
      // ClassCastException only after edt_rule_name was found.
      CardView root = (CardView) rootView;

      id = R.id.tv_rule_name;
      AppCompatTextView tvRuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleName == null) {
        break missingId;
      }

      return new LayoutCurtainTimerDetailNameBinding((CardView) rootView, edtRuleName, root,
          tvRuleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
