/*
 * Binds the fragment_record_mode_camera layout to a holder with two RadioButtons, a RadioGroup and
 * a CustomToolbar under a ConstraintLayout root. Either inflate overload produces the tree and
 * calls bind, which looks up the four ids in order and throws a NullPointerException naming the
 * first absent one, so returned instances never hold null views.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class FragmentRecordModeCameraBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbRecordContinue;

  @NonNull
  public final RadioButton rbRecordOff;

  @NonNull
  public final RadioGroup rdRecordGroup;

  @NonNull
  public final CustomToolbar toolBarRecord;

  /**
   * Stores the given views as they are, with no checks; bind is the path that guarantees they were
   * found in one tree.
   */
  public FragmentRecordModeCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbRecordContinue, @NonNull RadioButton rbRecordOff,
      @NonNull RadioGroup rdRecordGroup, @NonNull CustomToolbar toolBarRecord) {
    this.rootView = rootView;
    this.rbRecordContinue = rbRecordContinue;
    this.rbRecordOff = rbRecordOff;
    this.rdRecordGroup = rdRecordGroup;
    this.toolBarRecord = toolBarRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordModeCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordModeCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view the layout's root; a non-null parent only
    // supplies layout params, and addView attaches it on request.
    View root = inflater.inflate(R.layout.fragment_record_mode_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordModeCameraBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Buttons are checked before the group, so a layout missing both rb_record_off and
    // rd_record_group reports rb_record_off.
    missingId: {
      id = R.id.rb_record_continue;
      RadioButton rbRecordContinue = ViewBindings.findChildViewById(rootView, id);
      if (rbRecordContinue == null) {
        break missingId;
      }

      id = R.id.rb_record_off;
      RadioButton rbRecordOff = ViewBindings.findChildViewById(rootView, id);
      if (rbRecordOff == null) {
        break missingId;
      }

      id = R.id.rd_record_group;
      RadioGroup rdRecordGroup = ViewBindings.findChildViewById(rootView, id);
      if (rdRecordGroup == null) {
        break missingId;
      }

      id = R.id.tool_bar_record;
      CustomToolbar toolBarRecord = ViewBindings.findChildViewById(rootView, id);
      if (toolBarRecord == null) {
        break missingId;
      }

      return new FragmentRecordModeCameraBinding((ConstraintLayout) rootView, rbRecordContinue,
          rbRecordOff, rdRecordGroup, toolBarRecord);
    }
    // Maps the failing integer id to a name like "<package>:id/tool_bar_record" for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
