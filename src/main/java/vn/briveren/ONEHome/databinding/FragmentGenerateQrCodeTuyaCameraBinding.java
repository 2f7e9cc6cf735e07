/*
 * Binds R.layout.fragment_generate_qr_code_tuya_camera to nine required child views under a
 * ConstraintLayout root. Among them are a button, a CardView, three image views, a
 * NestedScrollView, a plain View and a WebView. inflate creates the tree, attaching it to parent
 * only on request, and then calls bind. bind looks up each id in a fixed order and passes the
 * found views to the constructor. The first missing id stops bind with a NullPointerException
 * carrying that id's resource name. Building this binding also instantiates the layout's WebView
 * during inflation.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class FragmentGenerateQrCodeTuyaCameraBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final CardView cardViewQr;

  @NonNull
  public final ConstraintLayout clScanQrInstruction;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppCompatImageView imgQrcode;

  @NonNull
  public final AppCompatImageView ivInstructionScanQr;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final View viewWhite;

  /**
   * Typed as android.webkit.WebView. bind requires the view at webViewQrScan to be a WebView or a
   * subclass of it, or the lookup's cast fails.
   */
  @NonNull
  public final WebView webViewQrScan;

  public FragmentGenerateQrCodeTuyaCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull CardView cardViewQr,
      @NonNull ConstraintLayout clScanQrInstruction, @NonNull AppCompatImageView imgLogo,
      @NonNull AppCompatImageView imgQrcode, @NonNull AppCompatImageView ivInstructionScanQr,
      @NonNull NestedScrollView nestedScrollView, @NonNull View viewWhite,
      @NonNull WebView webViewQrScan) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cardViewQr = cardViewQr;
    this.clScanQrInstruction = clScanQrInstruction;
    this.imgLogo = imgLogo;
    this.imgQrcode = imgQrcode;
    this.ivInstructionScanQr = ivInstructionScanQr;
    this.nestedScrollView = nestedScrollView;
    this.viewWhite = viewWhite;
    this.webViewQrScan = webViewQrScan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenerateQrCodeTuyaCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenerateQrCodeTuyaCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent fixed at false, inflate returns the layout's own root, which bind then
    // casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_generate_qr_code_tuya_camera, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null whenever attachToParent is true. The view is added before
      // bind runs, so a failing bind leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenerateQrCodeTuyaCameraBinding bind(@NonNull View rootView) {
    // Leaving the block early means id holds the view that could not be found.
    int id;
    // Lookups run from btn_confirm through webViewQrScan. id is reassigned before each search, so
    // it always matches the lookup that just failed.
    missingId: {
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.card_view_qr;
      CardView cardViewQr = ViewBindings.findChildViewById(rootView, id);
      if (cardViewQr == null) {
        break missingId;
      }

      id = R.id.cl_scan_qr_instruction;
      ConstraintLayout clScanQrInstruction = ViewBindings.findChildViewById(rootView, id);
      if (clScanQrInstruction == null) {
        break missingId;
      }

      id = R.id.img_logo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_qrcode;
      AppCompatImageView imgQrcode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrcode == null) {
        break missingId;
      }

      id = R.id.iv_instruction_scan_qr;
      AppCompatImageView ivInstructionScanQr = ViewBindings.findChildViewById(rootView, id);
      if (ivInstructionScanQr == null) {
        break missingId;
      }

      // This id and webViewQrScan are spelled in camelCase, unlike the other ids. The R.id name
      // must match the layout's id exactly.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.view_white;
      View viewWhite = ViewBindings.findChildViewById(rootView, id);
      if (viewWhite == null) {
        break missingId;
      }

      id = R.id.webViewQrScan;
      WebView webViewQrScan = ViewBindings.findChildViewById(rootView, id);
      if (webViewQrScan == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentGenerateQrCodeTuyaCameraBinding((ConstraintLayout) rootView, btnConfirm,
          cardViewQr, clScanQrInstruction, imgLogo, imgQrcode, ivInstructionScanQr,
          nestedScrollView, viewWhite, webViewQrScan);
    }
    // getResourceName gives the full package:type/name form of the failing id for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
