/*
 * Binds the views of the layout_bottom_selected_deviced layout to typed, final fields, so callers
 * can reach each view without looking it up by id. An instance comes either from inflate, which
 * builds the view tree from the layout resource and passes its root to bind, or from calling bind
 * directly on a tree that already exists. bind looks up each required child id in a fixed order
 * and hands the found views to the constructor. If any one is absent it throws instead of
 * returning a partly filled binding. After construction the instance only holds references and
 * does no further work.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

/**
 * Holds one reference per child id in the layout, plus the FrameLayout root. Every field is final
 * and marked non-null, and bind keeps that promise by refusing to construct the object when any
 * lookup fails. Field names are the resource ids in camel case; for example, R.id.img_cancel
 * becomes imgCancel.
 */
public final class LayoutBottomSelectedDevicedBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout. bind casts its argument to FrameLayout to fill this
   * field, so the layout's root element must be a FrameLayout or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RelativeLayout cancelModeSceneView;

  @NonNull
  public final RelativeLayout containSortView;

  @NonNull
  public final RelativeLayout containSortViewDevices;

  @NonNull
  public final RelativeLayout ctlDeleteDevices;

  /**
   * Fields ending in Detail sit beside a same-named field without the suffix, but each one is a
   * separate view with its own resource id and its own lookup in bind.
   */
  @NonNull
  public final RelativeLayout ctlDeleteDevicesDetail;

  @NonNull
  public final RelativeLayout deleteNotificationView;

  @NonNull
  public final RelativeLayout deleteSceneView;

  @NonNull
  public final AppCompatImageView imgAddAllDevices;

  @NonNull
  public final AppCompatImageView imgAddAllDevicesDetail;

  @NonNull
  public final AppCompatImageView imgAddAllNotification;

  @NonNull
  public final AppCompatImageView imgCancel;

  @NonNull
  public final AppCompatImageView imgDeleteDevices;

  @NonNull
  public final AppCompatImageView imgDeleteDevicesDetail;

  @NonNull
  public final AppCompatImageView imgDeleteNotification;

  @NonNull
  public final AppCompatImageView imgDeleteScene;

  @NonNull
  public final AppCompatImageView imgMoveDevices;

  @NonNull
  public final AppCompatImageView imgMoveDevicesDetail;

  @NonNull
  public final AppCompatImageView imgSortView;

  @NonNull
  public final AppCompatImageView imgSortViewDevices;

  @NonNull
  public final RelativeLayout layoutDevices;

  /**
   * The only ConstraintLayout among the fields. Its type appears in the field, the constructor
   * parameter and the bind local, so changing that element's class in the layout means changing
   * all three together.
   */
  @NonNull
  public final ConstraintLayout layoutDevicesDetail;

  @NonNull
  public final RelativeLayout layoutNotification;

  @NonNull
  public final RelativeLayout layoutScene;

  @NonNull
  public final RelativeLayout moveDevicesView;

  @NonNull
  public final RelativeLayout moveDevicesViewDetail;

  @NonNull
  public final RelativeLayout selectedAllDevicesView;

  @NonNull
  public final RelativeLayout selectedAllDevicesViewDetail;

  @NonNull
  public final RelativeLayout selectedAllNotificationView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDeleteDevices;

  @NonNull
  public final TextView tvDeleteDevicesDetail;

  @NonNull
  public final TextView tvDeleteNotification;

  @NonNull
  public final TextView tvDeleteScene;

  @NonNull
  public final TextView tvMoveDevice2;

  @NonNull
  public final TextView tvMoveDevice2Detail;

  @NonNull
  public final TextView tvSelectAllDevices;

  @NonNull
  public final TextView tvSelectAllDevicesDetail;

  @NonNull
  public final TextView tvSelectAllNotification;

  @NonNull
  public final TextView tvSortView;

  @NonNull
  public final TextView tvSortViewDevices;

  /**
   * Stores the given views as they are, with no null checks or lookups; the non-null annotations
   * are a contract that bind fulfils. Many parameters share a type, so the argument order must
   * match exactly: swapping two RelativeLayout arguments would still compile and silently bind the
   * wrong views.
   */
  public LayoutBottomSelectedDevicedBinding(@NonNull FrameLayout root,
      @NonNull RelativeLayout cancelModeSceneView, @NonNull RelativeLayout containSortView,
      @NonNull RelativeLayout containSortViewDevices, @NonNull RelativeLayout ctlDeleteDevices,
      @NonNull RelativeLayout ctlDeleteDevicesDetail,
      @NonNull RelativeLayout deleteNotificationView, @NonNull RelativeLayout deleteSceneView,
      @NonNull AppCompatImageView imgAddAllDevices,
      @NonNull AppCompatImageView imgAddAllDevicesDetail,
      @NonNull AppCompatImageView imgAddAllNotification, @NonNull AppCompatImageView imgCancel,
      @NonNull AppCompatImageView imgDeleteDevices,
      @NonNull AppCompatImageView imgDeleteDevicesDetail,
      @NonNull AppCompatImageView imgDeleteNotification,
      @NonNull AppCompatImageView imgDeleteScene, @NonNull AppCompatImageView imgMoveDevices,
      @NonNull AppCompatImageView imgMoveDevicesDetail, @NonNull AppCompatImageView imgSortView,
      @NonNull AppCompatImageView imgSortViewDevices, @NonNull RelativeLayout layoutDevices,
      @NonNull ConstraintLayout layoutDevicesDetail,
      @NonNull RelativeLayout layoutNotification, @NonNull RelativeLayout layoutScene,
      @NonNull RelativeLayout moveDevicesView, @NonNull RelativeLayout moveDevicesViewDetail,
      @NonNull RelativeLayout selectedAllDevicesView,
      @NonNull RelativeLayout selectedAllDevicesViewDetail,
      @NonNull RelativeLayout selectedAllNotificationView, @NonNull TextView tvCancel,
      @NonNull TextView tvDeleteDevices, @NonNull TextView tvDeleteDevicesDetail,
      @NonNull TextView tvDeleteNotification, @NonNull TextView tvDeleteScene,
      @NonNull TextView tvMoveDevice2, @NonNull TextView tvMoveDevice2Detail,
      @NonNull TextView tvSelectAllDevices, @NonNull TextView tvSelectAllDevicesDetail,
      @NonNull TextView tvSelectAllNotification, @NonNull TextView tvSortView,
      @NonNull TextView tvSortViewDevices) {
    this.root = root;
    this.cancelModeSceneView = cancelModeSceneView;
    this.containSortView = containSortView;
    this.containSortViewDevices = containSortViewDevices;
    this.ctlDeleteDevices = ctlDeleteDevices;
    this.ctlDeleteDevicesDetail = ctlDeleteDevicesDetail;
    this.deleteNotificationView = deleteNotificationView;
    this.deleteSceneView = deleteSceneView;
    this.imgAddAllDevices = imgAddAllDevices;
    this.imgAddAllDevicesDetail = imgAddAllDevicesDetail;
    this.imgAddAllNotification = imgAddAllNotification;
    this.imgCancel = imgCancel;
    this.imgDeleteDevices = imgDeleteDevices;
    this.imgDeleteDevicesDetail = imgDeleteDevicesDetail;
    this.imgDeleteNotification = imgDeleteNotification;
    this.imgDeleteScene = imgDeleteScene;
    this.imgMoveDevices = imgMoveDevices;
    this.imgMoveDevicesDetail = imgMoveDevicesDetail;
    this.imgSortView = imgSortView;
    this.imgSortViewDevices = imgSortViewDevices;
    this.layoutDevices = layoutDevices;
    this.layoutDevicesDetail = layoutDevicesDetail;
    this.layoutNotification = layoutNotification;
    this.layoutScene = layoutScene;
    this.moveDevicesView = moveDevicesView;
    this.moveDevicesViewDetail = moveDevicesViewDetail;
    this.selectedAllDevicesView = selectedAllDevicesView;
    this.selectedAllDevicesViewDetail = selectedAllDevicesViewDetail;
    this.selectedAllNotificationView = selectedAllNotificationView;
    this.tvCancel = tvCancel;
    this.tvDeleteDevices = tvDeleteDevices;
    this.tvDeleteDevicesDetail = tvDeleteDevicesDetail;
    this.tvDeleteNotification = tvDeleteNotification;
    this.tvDeleteScene = tvDeleteScene;
    this.tvMoveDevice2 = tvMoveDevice2;
    this.tvMoveDevice2Detail = tvMoveDevice2Detail;
    this.tvSelectAllDevices = tvSelectAllDevices;
    this.tvSelectAllDevicesDetail = tvSelectAllDevicesDetail;
    this.tvSelectAllNotification = tvSelectAllNotification;
    this.tvSortView = tvSortView;
    this.tvSortViewDevices = tvSortViewDevices;
  }

  /**
   * Returns the root typed as FrameLayout rather than View, which the ViewBinding interface
   * permits as a covariant override. Callers can use it wherever the inflated view itself is
   * needed.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Inflates the layout and binds it in one call. When parent is given, the inflater uses it to
   * build the root's layout parameters, even though attaching the view is left to this method.
   */
  @NonNull
  public static LayoutBottomSelectedDevicedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always passed as false, so the returned view is the layout's own root. With
    // true, LayoutInflater would return parent instead, and bind would search the wrong tree and
    // cast the wrong view.
    View root = inflater.inflate(R.layout.layout_bottom_selected_deviced, parent, false);
    // Attachment is done by hand after inflation. parent must be non-null whenever attachToParent
    // is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view surfaces here as the NullPointerException from bind, and by then the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Builds a binding from an existing view tree. Each child is found by id and cast to the type of
   * its local variable. A view whose id matches but whose class differs therefore fails with
   * ClassCastException, not with the missing-view error below.
   */
  @NonNull
  public static LayoutBottomSelectedDevicedBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is assigned before each lookup so that, when a
    // break leaves the block, it names the view that was not found.
    int id;
    // Labeled block that serves as a single exit for all failed lookups. Any null result breaks
    // out to the error path below; only the path where every view is found reaches the return
    // inside the block.
    missingId: {
      id = R.id.cancel_mode_scene_view;
      // findChildViewById searches the children below rootView, not rootView itself, and returns
      // null when no view carries the id.
      RelativeLayout cancelModeSceneView = ViewBindings.findChildViewById(rootView, id);
      if (cancelModeSceneView == null) {
        break missingId;
      }

      // Lookups run in a fixed order and the first failure wins. For example, if
      // cancel_mode_scene_view is found but contain_sort_view is not, the break leaves id set to
      // R.id.contain_sort_view and the remaining lookups never run.
      id = R.id.contain_sort_view;
      RelativeLayout containSortView = ViewBindings.findChildViewById(rootView, id);
      if (containSortView == null) {
        break missingId;
      }

      id = R.id.contain_sort_view_devices;
      RelativeLayout containSortViewDevices = ViewBindings.findChildViewById(rootView, id);
      if (containSortViewDevices == null) {
        break missingId;
      }

      id = R.id.ctl_delete_devices;
      RelativeLayout ctlDeleteDevices = ViewBindings.findChildViewById(rootView, id);
      if (ctlDeleteDevices == null) {
        break missingId;
      }

      id = R.id.ctl_delete_devices_detail;
      RelativeLayout ctlDeleteDevicesDetail = ViewBindings.findChildViewById(rootView, id);
      if (ctlDeleteDevicesDetail == null) {
        break missingId;
      }

      id = R.id.delete_notification_view;
      RelativeLayout deleteNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (deleteNotificationView == null) {
        break missingId;
      }

      id = R.id.delete_scene_view;
      RelativeLayout deleteSceneView = ViewBindings.findChildViewById(rootView, id);
      if (deleteSceneView == null) {
        break missingId;
      }

      id = R.id.img_add_all_devices;
      AppCompatImageView imgAddAllDevices = ViewBindings.findChildViewById(rootView, id);
      if (imgAddAllDevices == null) {
        break missingId;
      }

      id = R.id.img_add_all_devices_detail;
      AppCompatImageView imgAddAllDevicesDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgAddAllDevicesDetail == null) {
        break missingId;
      }

      id = R.id.img_add_all_notification;
      AppCompatImageView imgAddAllNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgAddAllNotification == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      AppCompatImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_delete_devices;
      AppCompatImageView imgDeleteDevices = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteDevices == null) {
        break missingId;
      }

      id = R.id.img_delete_devices_detail;
      AppCompatImageView imgDeleteDevicesDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteDevicesDetail == null) {
        break missingId;
      }

      id = R.id.img_delete_notification;
      AppCompatImageView imgDeleteNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteNotification == null) {
        break missingId;
      }

      id = R.id.img_delete_scene;
      AppCompatImageView imgDeleteScene = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteScene == null) {
        break missingId;
      }

      id = R.id.img_move_devices;
      AppCompatImageView imgMoveDevices = ViewBindings.findChildViewById(rootView, id);
      if (imgMoveDevices == null) {
        break missingId;
      }

      id = R.id.img_move_devices_detail;
      AppCompatImageView imgMoveDevicesDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgMoveDevicesDetail == null) {
        break missingId;
      }

      id = R.id.img_sort_view;
      AppCompatImageView imgSortView = ViewBindings.findChildViewById(rootView, id);
      if (imgSortView == null) {
        break missingId;
      }

      id = R.id.img_sort_view_devices;
      AppCompatImageView imgSortViewDevices = ViewBindings.findChildViewById(rootView, id);
      if (imgSortViewDevices == null) {
        break missingId;
      }

      id = R.id.layout_devices;
      RelativeLayout layoutDevices = ViewBindings.findChildViewById(rootView, id);
      if (layoutDevices == null) {
        break missingId;
      }

      // This lookup assigns to a ConstraintLayout variable, unlike the RelativeLayout lookups on
      // either side of it.
      id = R.id.layout_devices_detail;
      ConstraintLayout layoutDevicesDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDevicesDetail == null) {
        break missingId;
      }

      id = R.id.layout_notification;
      RelativeLayout layoutNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotification == null) {
        break missingId;
      }

      id = R.id.layout_scene;
      RelativeLayout layoutScene = ViewBindings.findChildViewById(rootView, id);
      if (layoutScene == null) {
        break missingId;
      }

      id = R.id.move_devices_view;
      RelativeLayout moveDevicesView = ViewBindings.findChildViewById(rootView, id);
      if (moveDevicesView == null) {
        break missingId;
      }

      id = R.id.move_devices_view_detail;
      RelativeLayout moveDevicesViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (moveDevicesViewDetail == null) {
        break missingId;
      }

      id = R.id.selected_all_devices_view;
      RelativeLayout selectedAllDevicesView = ViewBindings.findChildViewById(rootView, id);
      if (selectedAllDevicesView == null) {
        break missingId;
      }

      id = R.id.selected_all_devices_view_detail;
      RelativeLayout selectedAllDevicesViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (selectedAllDevicesViewDetail == null) {
        break missingId;
      }

      id = R.id.selected_all_notification_view;
      RelativeLayout selectedAllNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (selectedAllNotificationView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete_devices;
      TextView tvDeleteDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteDevices == null) {
        break missingId;
      }

      id = R.id.tv_delete_devices_detail;
      TextView tvDeleteDevicesDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteDevicesDetail == null) {
        break missingId;
      }

      id = R.id.tv_delete_notification;
      TextView tvDeleteNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteNotification == null) {
        break missingId;
      }

      id = R.id.tv_delete_scene;
      TextView tvDeleteScene = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteScene == null) {
        break missingId;
      }

      id = R.id.tv_move_device2;
      TextView tvMoveDevice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveDevice2 == null) {
        break missingId;
      }

      id = R.id.tv_move_device2_detail;
      TextView tvMoveDevice2Detail = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveDevice2Detail == null) {
        break missingId;
      }

      id = R.id.tv_select_all_devices;
      TextView tvSelectAllDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAllDevices == null) {
        break missingId;
      }

      id = R.id.tv_select_all_devices_detail;
      TextView tvSelectAllDevicesDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAllDevicesDetail == null) {
        break missingId;
      }

      id = R.id.tv_select_all_notification;
      TextView tvSelectAllNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAllNotification == null) {
        break missingId;
      }

      id = R.id.tv_sort_view;
      TextView tvSortView = ViewBindings.findChildViewById(rootView, id);
      if (tvSortView == null) {
        break missingId;
      }

      // Last lookup. Passing it means every required child exists, so the constructor below
      // receives no nulls.
      id = R.id.tv_sort_view_devices;
      TextView tvSortViewDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvSortViewDevices == null) {
        break missingId;
      }

      // The cast of rootView to FrameLayout runs only after all lookups succeed, so a missing
      // child is reported before a wrong root type would be.
      return new LayoutBottomSelectedDevicedBinding((FrameLayout) rootView, cancelModeSceneView,
          containSortView, containSortViewDevices, ctlDeleteDevices, ctlDeleteDevicesDetail,
          deleteNotificationView, deleteSceneView, imgAddAllDevices, imgAddAllDevicesDetail,
          imgAddAllNotification, imgCancel, imgDeleteDevices, imgDeleteDevicesDetail,
          imgDeleteNotification, imgDeleteScene, imgMoveDevices, imgMoveDevicesDetail, imgSortView,
          imgSortViewDevices, layoutDevices, layoutDevicesDetail, layoutNotification, layoutScene,
          moveDevicesView, moveDevicesViewDetail, selectedAllDevicesView,
          selectedAllDevicesViewDetail, selectedAllNotificationView, tvCancel, tvDeleteDevices,
          tvDeleteDevicesDetail, tvDeleteNotification, tvDeleteScene, tvMoveDevice2,
          tvMoveDevice2Detail, tvSelectAllDevices, tvSelectAllDevicesDetail,
          tvSelectAllNotification, tvSortView, tvSortViewDevices);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name of the
    // form package:id/entry, so in the earlier example the message ends with id/contain_sort_view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly bound object; nothing in this class catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
