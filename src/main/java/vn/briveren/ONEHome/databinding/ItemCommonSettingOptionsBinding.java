/*
 * Binds the item_common_setting_options layout: a ConstraintLayout root with a state icon, two
 * AppCompat text views and an underline view. The short inflate builds the layout with no parent,
 * and the long one takes a parent and an attach flag. Both go through bind, which returns an
 * instance only when all four children are found. Otherwise it throws, naming the first id it
 * could not resolve.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemCommonSettingOptionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivState;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDescription;

  /**
   * Plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View underLine;

  public ItemCommonSettingOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivState, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvDescription, @NonNull View underLine) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.tvContent = tvContent;
    this.tvDescription = tvDescription;
    this.underLine = underLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonSettingOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes cannot be resolved against a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonSettingOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; the attach step below is separate, and attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_common_setting_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonSettingOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so when a break exits this block id names the view that was
    // missing.
    missingId: {
      id = R.id.iv_state;
      AppCompatImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.under_line;
      View underLine = ViewBindings.findChildViewById(rootView, id);
      if (underLine == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemCommonSettingOptionsBinding((ConstraintLayout) rootView, ivState, tvContent,
          tvDescription, underLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
