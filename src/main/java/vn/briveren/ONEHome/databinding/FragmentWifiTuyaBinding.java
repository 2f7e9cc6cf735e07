/*
 * Binds the six child views of the fragment_wifi_tuya layout, among them a NestedScrollView and a
 * WebView, to non-null fields. inflate builds the view tree from the layout and hands its root to
 * bind, and bind can also be called on a root inflated elsewhere. All six ids are required: bind
 * checks them in declaration order and throws on the first one it cannot find, so a successful
 * instance never holds a null view.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class FragmentWifiTuyaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clWifiInstruction;

  @NonNull
  public final AppCompatImageView ivApMode;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvGoToSetting;

  @NonNull
  public final View viewWhite;

  @NonNull
  public final WebView webViewWifi;

  public FragmentWifiTuyaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWifiInstruction, @NonNull AppCompatImageView ivApMode,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView tvGoToSetting,
      @NonNull View viewWhite, @NonNull WebView webViewWifi) {
    this.rootView = rootView;
    this.clWifiInstruction = clWifiInstruction;
    this.ivApMode = ivApMode;
    this.nestedScrollView = nestedScrollView;
    this.tvGoToSetting = tvGoToSetting;
    this.viewWhite = viewWhite;
    this.webViewWifi = webViewWifi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWifiTuyaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWifiTuyaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets it provide layout params, while the
    // manual addView keeps attachment optional.
    View root = inflater.inflate(R.layout.fragment_wifi_tuya, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWifiTuyaBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup, control leaves this block and skips the constructor; id then holds the
    // id assigned just before that lookup.
    missingId: {
      id = R.id.cl_wifi_instruction;
      ConstraintLayout clWifiInstruction = ViewBindings.findChildViewById(rootView, id);
      if (clWifiInstruction == null) {
        break missingId;
      }

      id = R.id.iv_ap_mode;
      AppCompatImageView ivApMode = ViewBindings.findChildViewById(rootView, id);
      if (ivApMode == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Checks stop at the first failure, so if both tv_go_to_setting and view_white were missing,
      // only tv_go_to_setting would be reported.
      id = R.id.tv_go_to_setting;
      TextView tvGoToSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToSetting == null) {
        break missingId;
      }

      id = R.id.view_white;
      View viewWhite = ViewBindings.findChildViewById(rootView, id);
      if (viewWhite == null) {
        break missingId;
      }

      id = R.id.webViewWifi;
      WebView webViewWifi = ViewBindings.findChildViewById(rootView, id);
      if (webViewWifi == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout whose top element is another type fails
      // here even after every child lookup succeeded.
      return new FragmentWifiTuyaBinding((ConstraintLayout) rootView, clWifiInstruction, ivApMode,
          nestedScrollView, tvGoToSetting, viewWhite, webViewWifi);
    }
    // Converts the id of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
