/*
 * Binds the views of the fragment_button_pressed layout to typed final fields, so callers reach
 * them without repeated lookups. Callers either inflate, which builds the view tree and then hands
 * it to bind, or call bind directly on a tree they already have. bind resolves five children by id
 * in a fixed order and throws a NullPointerException naming the first one it cannot find.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class FragmentButtonPressedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvChannel2;

  @NonNull
  public final RelativeLayout layoutImg;

  @NonNull
  public final AppCompatTextView tvChannel;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvPower;

  /**
   * Stores the given views as they are; bind is the path that checks each one for null before
   * calling this.
   */
  public FragmentButtonPressedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvChannel2, @NonNull RelativeLayout layoutImg,
      @NonNull AppCompatTextView tvChannel, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvPower) {
    this.rootView = rootView;
    this.cvChannel2 = cvChannel2;
    this.layoutImg = layoutImg;
    this.tvChannel = tvChannel;
    this.tvContent = tvContent;
    this.tvPower = tvPower;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentButtonPressedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentButtonPressedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, so bind
    // receives the right view; the parent only supplies layout parameters, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.fragment_button_pressed, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentButtonPressedBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found; for example, a missing tv_content leaves id at R.id.tv_content.
    int id;
    // Labeled block: any null lookup breaks straight to the error path after it and skips the
    // constructor call.
    missingId: {
      id = R.id.cv_channel_2;
      CardView cvChannel2 = ViewBindings.findChildViewById(rootView, id);
      if (cvChannel2 == null) {
        break missingId;
      }

      id = R.id.layout_img;
      RelativeLayout layoutImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutImg == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      AppCompatTextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_power;
      AppCompatTextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a tree whose root is another type throws
      // ClassCastException here.
      return new FragmentButtonPressedBinding((ConstraintLayout) rootView, cvChannel2, layoutImg,
          tvChannel, tvContent, tvPower);
    }
    // Turns the numeric id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
