/*
 * Binds the two TextViews of the layout_bottom_sheet_condition layout, under a LinearLayout root,
 * to final fields. inflate builds the tree and passes its root to bind. bind finds each TextView
 * by id and throws a NullPointerException naming the first id it cannot find.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class LayoutBottomSheetConditionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvMeetAllCondition;

  @NonNull
  public final TextView tvMeetCondition;

  public LayoutBottomSheetConditionBinding(@NonNull LinearLayout root,
      @NonNull TextView tvMeetAllCondition, @NonNull TextView tvMeetCondition) {
    this.root = root;
    this.tvMeetAllCondition = tvMeetAllCondition;
    this.tvMeetCondition = tvMeetCondition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Convenience overload with no parent and no attachment, so the root gets no layout parameters
   * from a parent.
   */
  @NonNull
  public static LayoutBottomSheetConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here and is done by hand below. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetConditionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_meet_all_condition;
      TextView tvMeetAllCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetAllCondition == null) {
        break missingId;
      }

      id = R.id.tv_meet_condition;
      TextView tvMeetCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetCondition == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutBottomSheetConditionBinding((LinearLayout) rootView, tvMeetAllCondition,
          tvMeetCondition);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
