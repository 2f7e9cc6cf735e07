/*
 * Binds the IR connection failure layout to fields, where four views are required and the rest are
 * optional. inflate builds R.layout.fragment_connect_ir_fail and hands its root to bind. bind
 * looks up all fourteen children in order. It throws if btn_try_again, iv_device, tv_error_msg or
 * tv_frequency_asked is missing, and it stores null for any of the other ten that is absent. Code
 * that uses the @Nullable fields must check them for null first.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import vn.briveren.ONEHome.R;

public final class FragmentConnectIrFailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnTryAgain;

  /**
   * Optional: holds null when the inflated layout has no cl_device_image.
   */
  @Nullable
  public final ConstraintLayout clDeviceImage;

  @Nullable
  public final ConstraintLayout clFailInstruction;

  @Nullable
  public final LinearLayout confirm1st;

  @Nullable
  public final LinearLayout confirm2nd;

  @Nullable
  public final LinearLayout confirm3rd;

  @Nullable
  public final ConstraintLayout ctlBottom;

  /**
   * Required: bind throws before construction if iv_device is absent.
   */
  @NonNull
  public final RoundedImageView ivDevice;

  @Nullable
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvFrequencyAsked;

  @Nullable
  public final TextView tvWifi;

  @Nullable
  public final View viewWhite;

  /**
   * Optional: holds null if the layout has no webViewFail, so callers must check it before loading
   * content.
   */
  @Nullable
  public final WebView webViewFail;

  /**
   * Does no checks of its own. The split between required and optional parameters matches the null
   * checks that bind makes.
   */
  public FragmentConnectIrFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnTryAgain, @Nullable ConstraintLayout clDeviceImage,
      @Nullable ConstraintLayout clFailInstruction, @Nullable LinearLayout confirm1st,
      @Nullable LinearLayout confirm2nd, @Nullable LinearLayout confirm3rd,
      @Nullable ConstraintLayout ctlBottom, @NonNull RoundedImageView ivDevice,
      @Nullable NestedScrollView nestedScrollView, @NonNull TextView tvErrorMsg,
      @NonNull TextView tvFrequencyAsked, @Nullable TextView tvWifi, @Nullable View viewWhite,
      @Nullable WebView webViewFail) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.clDeviceImage = clDeviceImage;
    this.clFailInstruction = clFailInstruction;
    this.confirm1st = confirm1st;
    this.confirm2nd = confirm2nd;
    this.confirm3rd = confirm3rd;
    this.ctlBottom = ctlBottom;
    this.ivDevice = ivDevice;
    this.nestedScrollView = nestedScrollView;
    this.tvErrorMsg = tvErrorMsg;
    this.tvFrequencyAsked = tvFrequencyAsked;
    this.tvWifi = tvWifi;
    this.viewWhite = viewWhite;
    this.webViewFail = webViewFail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectIrFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectIrFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_connect_ir_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectIrFailBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds the id of that view for the error message.
    // Views that are absent in some layout variants may be null.
    int id;
    // Optional lookups also overwrite id, but each break directly follows the required lookup that
    // set id, so the reported name is always that required view. For example, if tv_error_msg is
    // missing, id is R.id.tv_error_msg at the break, even though ids of optional views were stored
    // before it.
    missingId: {
      id = R.id.btn_try_again;
      AppCompatButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      // No null check here, so a missing cl_device_image is passed on as null.
      id = R.id.cl_device_image;
      ConstraintLayout clDeviceImage = ViewBindings.findChildViewById(rootView, id);

      id = R.id.cl_fail_instruction;
      ConstraintLayout clFailInstruction = ViewBindings.findChildViewById(rootView, id);

      id = R.id.confirm_1st;
      LinearLayout confirm1st = ViewBindings.findChildViewById(rootView, id);

      id = R.id.confirm_2nd;
      LinearLayout confirm2nd = ViewBindings.findChildViewById(rootView, id);

      id = R.id.confirm_3rd;
      LinearLayout confirm3rd = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ctl_bottom;
      ConstraintLayout ctlBottom = ViewBindings.findChildViewById(rootView, id);

      // The second required view; by this point btn_try_again has already been found.
      id = R.id.iv_device;
      RoundedImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_frequency_asked;
      TextView tvFrequencyAsked = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequencyAsked == null) {
        break missingId;
      }

      id = R.id.tv_wifi;
      TextView tvWifi = ViewBindings.findChildViewById(rootView, id);

      id = R.id.view_white;
      View viewWhite = ViewBindings.findChildViewById(rootView, id);

      id = R.id.webViewFail;
      WebView webViewFail = ViewBindings.findChildViewById(rootView, id);

      // Reached only when all four required views exist; the optional ones may be null. The cast
      // needs a ConstraintLayout root.
      return new FragmentConnectIrFailBinding((ConstraintLayout) rootView, btnTryAgain,
          clDeviceImage, clFailInstruction, confirm1st, confirm2nd, confirm3rd, ctlBottom, ivDevice,
          nestedScrollView, tvErrorMsg, tvFrequencyAsked, tvWifi, viewWhite, webViewFail);
    }
    // getResourceName gives the id in package:type/entry form, which names the missing required
    // view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
