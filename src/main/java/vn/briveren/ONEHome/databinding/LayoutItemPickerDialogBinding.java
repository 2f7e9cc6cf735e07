/*
 * Binds a picker dialog made of a title, a NumberPickerView and accept and cancel buttons around a
 * centre guideline. inflate builds the tree, with or without a parent, and passes it to bind. bind
 * takes the root as the picker container, then looks up five children in order and returns a
 * binding only when all are present. Otherwise it throws, naming the first missing id.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import vn.briveren.ONEHome.R;

public final class LayoutItemPickerDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final RelativeLayout pickerRoot;

  @NonNull
  public final NumberPickerView stringChooser;

  @NonNull
  public final AppCompatButton tvAccept;

  @NonNull
  public final AppCompatButton tvCancel;

  @NonNull
  public final AppCompatTextView tvTitle;

  public LayoutItemPickerDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout pickerRoot, @NonNull Guideline guidelineCenter,
      @NonNull NumberPickerView stringChooser, @NonNull AppCompatButton tvAccept,
      @NonNull AppCompatButton tvCancel, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.guidelineCenter = guidelineCenter;
    this.pickerRoot = pickerRoot;
    this.stringChooser = stringChooser;
    this.tvAccept = tvAccept;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, as a standalone tree, for example for a dialog's
    // content. Without a parent the layout's root layout attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPickerDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // pickerRoot is the root view itself, so pickerRoot and rootView always refer to the same
      // RelativeLayout. The cast runs before any lookup, so a root of another type throws
      // ClassCastException before any id is checked.
      RelativeLayout pickerRoot = (RelativeLayout) rootView;

      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.stringChooser;
      NumberPickerView stringChooser = ViewBindings.findChildViewById(rootView, id);
      if (stringChooser == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      AppCompatButton tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatButton tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five children were found; the same root object fills both the
      // rootView and pickerRoot parameters.
      return new LayoutItemPickerDialogBinding((RelativeLayout) rootView, pickerRoot,
          guidelineCenter, stringChooser, tvAccept, tvCancel, tvTitle);
    }
    // Reports the id held at the break, e.g. R.id.tv_accept when the guideline and picker were
    // found but the accept button was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
