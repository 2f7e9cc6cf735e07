/*
 * Binds the views of the bottomsheet_custom_date_picker layout, including an included sub-layout
 * that gets its own nested binding. inflate creates the tree and passes its root to bind. bind
 * finds each required child by id, wraps the included view in a
 * LayoutCustomDatePickerSelectedMonthBinding, and constructs this object only after every step
 * succeeds. The first missing id ends the search with a NullPointerException naming that id.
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
import androidx.viewpager2.widget.ViewPager2;

import vn.briveren.ONEHome.R;

public final class BottomsheetCustomDatePickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Holds a binding object rather than a view, created in bind from the view found at
   * layout_selected_month.
   */
  @NonNull
  public final LayoutCustomDatePickerSelectedMonthBinding layoutSelectedMonth;

  @NonNull
  public final AppCompatTextView tvDone;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewTop;

  @NonNull
  public final ViewPager2 vpMonth;

  public BottomsheetCustomDatePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose,
      @NonNull LayoutCustomDatePickerSelectedMonthBinding layoutSelectedMonth,
      @NonNull AppCompatTextView tvDone, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewTop, @NonNull ViewPager2 vpMonth) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutSelectedMonth = layoutSelectedMonth;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
    this.vpMonth = vpMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout parameters and is never
   * attached.
   */
  @NonNull
  public static BottomsheetCustomDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetCustomDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new layout root, which is the view bind needs. When
    // attachToParent is true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.bottomsheet_custom_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetCustomDatePickerBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_selected_month;
      // The included layout is found first as a plain View. Only when it is present is it handed
      // to the nested type's bind, and any exception from that call leaves this method directly.
      View layoutSelectedMonth = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectedMonth == null) {
        break missingId;
      }
      LayoutCustomDatePickerSelectedMonthBinding binding_layoutSelectedMonth = LayoutCustomDatePickerSelectedMonthBinding.bind(layoutSelectedMonth);

      id = R.id.tv_done;
      AppCompatTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.vp_month;
      ViewPager2 vpMonth = ViewBindings.findChildViewById(rootView, id);
      if (vpMonth == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup has passed; a layout with a
      // different root element fails here with a ClassCastException.
      return new BottomsheetCustomDatePickerBinding((ConstraintLayout) rootView, ivClose,
          binding_layoutSelectedMonth, tvDone, tvTitle, viewTop, vpMonth);
    }
    // Reached only through a break, so id is the lookup that returned null. If tv_done were
    // absent, the message would name R.id.tv_done.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
