/*
 * Binds a bottom-sheet layout made of three included sub-layouts, each exposed as its own binding
 * type rather than as a plain view. inflate creates the layout and hands its root to bind. bind
 * finds each sub-layout's root by id and passes it to that type's bind, stopping at the first id
 * that is absent. No field changes after construction.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class BottomSheetSmartCurtainNoticeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each of these three fields holds the binding built from the sub-layout root found under the
   * matching id, not the root view itself.
   */
  @NonNull
  public final LayoutDialogSmartCurtainNoticeBinding layoutNotice;

  @NonNull
  public final LayoutDialogSmartCurtainResetGuideBinding layoutResetGuide;

  @NonNull
  public final LayoutDialogSmartCurtainResetNoticeBinding layoutResetNotice;

  public BottomSheetSmartCurtainNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutDialogSmartCurtainNoticeBinding layoutNotice,
      @NonNull LayoutDialogSmartCurtainResetGuideBinding layoutResetGuide,
      @NonNull LayoutDialogSmartCurtainResetNoticeBinding layoutResetNotice) {
    this.rootView = rootView;
    this.layoutNotice = layoutNotice;
    this.layoutResetGuide = layoutResetGuide;
    this.layoutResetNotice = layoutResetNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSmartCurtainNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false as the attach argument returns the layout root, which bind casts, instead of
    // the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_smart_curtain_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs after addView, a failure here leaves the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static BottomSheetSmartCurtainNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout_notice;
      View layoutNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotice == null) {
        break missingId;
      }
      // Each sub-layout is bound as soon as it is found, so anything this nested bind throws
      // surfaces before layout_reset_guide or layout_reset_notice is looked up.
      LayoutDialogSmartCurtainNoticeBinding binding_layoutNotice = LayoutDialogSmartCurtainNoticeBinding.bind(layoutNotice);

      id = R.id.layout_reset_guide;
      View layoutResetGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutResetGuide == null) {
        break missingId;
      }
      LayoutDialogSmartCurtainResetGuideBinding binding_layoutResetGuide = LayoutDialogSmartCurtainResetGuideBinding.bind(layoutResetGuide);

      id = R.id.layout_reset_notice;
      View layoutResetNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutResetNotice == null) {
        break missingId;
      }
      LayoutDialogSmartCurtainResetNoticeBinding binding_layoutResetNotice = LayoutDialogSmartCurtainResetNoticeBinding.bind(layoutResetNotice);

      // Reached only when all three sub-layouts were found and bound; the cast requires the root
      // to be a ConstraintLayout.
      return new BottomSheetSmartCurtainNoticeBinding((ConstraintLayout) rootView, binding_layoutNotice,
          binding_layoutResetGuide, binding_layoutResetNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
