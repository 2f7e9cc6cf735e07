/*
 * Binds the views of one bottom-sheet layout resource to typed final fields, so callers can reach
 * them without looking each one up again. Callers either use inflate, which creates the layout and
 * passes its root to bind, or call bind on a root that was inflated elsewhere. bind looks up each
 * required child by id in a fixed order. It either returns a binding holding every view or throws,
 * naming the first id it could not find. No field changes after construction.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import vn.briveren.ONEHome.R;

public final class BottomSheetSelectTuyaPairModeBinding implements ViewBinding {
  /**
   * This is the layout's root, as opposed to the children below it; getRoot returns it, and bind
   * gets it by casting the view it was given.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animQuickIndicator;

  @NonNull
  public final LottieAnimationView animSlowIndicator;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayoutCompat llQuickIndicator;

  @NonNull
  public final LinearLayoutCompat llSlowIndicator;

  @NonNull
  public final TextView textViewModeLight;

  @NonNull
  public final AppCompatTextView tvLightQuick;

  @NonNull
  public final AppCompatTextView tvLightSlow;

  @NonNull
  public final AppCompatTextView tvNoticeLed;

  @NonNull
  public final View view;

  @NonNull
  public final View viewBottom;

  /**
   * Stores each reference as given, without checking any of them; only the bind path guarantees
   * that every argument was found in the layout.
   */
  public BottomSheetSelectTuyaPairModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animQuickIndicator,
      @NonNull LottieAnimationView animSlowIndicator, @NonNull AppCompatTextView btnCancel,
      @NonNull ConstraintLayout clContainer, @NonNull Guideline guideline,
      @NonNull LinearLayoutCompat llQuickIndicator, @NonNull LinearLayoutCompat llSlowIndicator,
      @NonNull TextView textViewModeLight, @NonNull AppCompatTextView tvLightQuick,
      @NonNull AppCompatTextView tvLightSlow, @NonNull AppCompatTextView tvNoticeLed,
      @NonNull View view, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.animQuickIndicator = animQuickIndicator;
    this.animSlowIndicator = animSlowIndicator;
    this.btnCancel = btnCancel;
    this.clContainer = clContainer;
    this.guideline = guideline;
    this.llQuickIndicator = llQuickIndicator;
    this.llSlowIndicator = llSlowIndicator;
    this.textViewModeLight = textViewModeLight;
    this.tvLightQuick = tvLightQuick;
    this.tvLightSlow = tvLightSlow;
    this.tvNoticeLed = tvNoticeLed;
    this.view = view;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSelectTuyaPairModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false as the attach argument makes the inflater return the layout's own root rather
    // than the parent, and bind needs that root to cast; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.bottom_sheet_select_tuya_pair_mode, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the root stays attached to parent
    // even though this call throws.
    return bind(root);
  }

  @NonNull
  public static BottomSheetSelectTuyaPairModeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Worked example: if anim_quick_indicator is found but anim_slow_indicator is not, id equals
    // R.id.anim_slow_indicator at the break, and no later id is checked.
    missingId: {
      id = R.id.anim_quick_indicator;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches; the null check below turns that into a break, and every lookup that follows
      // works the same way.
      LottieAnimationView animQuickIndicator = ViewBindings.findChildViewById(rootView, id);
      if (animQuickIndicator == null) {
        break missingId;
      }

      id = R.id.anim_slow_indicator;
      LottieAnimationView animSlowIndicator = ViewBindings.findChildViewById(rootView, id);
      if (animSlowIndicator == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ll_quick_indicator;
      LinearLayoutCompat llQuickIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llQuickIndicator == null) {
        break missingId;
      }

      id = R.id.ll_slow_indicator;
      LinearLayoutCompat llSlowIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llSlowIndicator == null) {
        break missingId;
      }

      id = R.id.text_view_mode_light;
      TextView textViewModeLight = ViewBindings.findChildViewById(rootView, id);
      if (textViewModeLight == null) {
        break missingId;
      }

      id = R.id.tv_light_quick;
      AppCompatTextView tvLightQuick = ViewBindings.findChildViewById(rootView, id);
      if (tvLightQuick == null) {
        break missingId;
      }

      id = R.id.tv_light_slow;
      AppCompatTextView tvLightSlow = ViewBindings.findChildViewById(rootView, id);
      if (tvLightSlow == null) {
        break missingId;
      }

      id = R.id.tv_notice_led;
      AppCompatTextView tvNoticeLed = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeLed == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the supplied root is not a ConstraintLayout.
      return new BottomSheetSelectTuyaPairModeBinding((ConstraintLayout) rootView, animQuickIndicator,
          animSlowIndicator, btnCancel, clContainer, guideline, llQuickIndicator, llSlowIndicator,
          textViewModeLight, tvLightQuick, tvLightSlow, tvNoticeLed, view, viewBottom);
    }
    // Turns the numeric id kept from the break into its resource name, so the message is readable,
    // and reports the absence as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
