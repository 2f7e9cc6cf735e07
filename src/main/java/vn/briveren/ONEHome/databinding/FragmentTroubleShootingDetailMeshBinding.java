/*
 * Holds typed, non-null references to the root of the fragment_trouble_shooting_detail_mesh layout
 * and to each of the forty-one child views that bind looks up by id. Callers either inflate the
 * layout through inflate, which then runs bind, or call bind directly on a view that is already
 * inflated. Both paths end in the single constructor. bind resolves the ids in a fixed order and
 * stops at the first view it cannot find, throwing an exception that names that id, so an instance
 * exists only when every view was present. The object keeps no other state, and all of its fields
 * are final.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the class is final,
 * so the lookup and construction rules in bind cannot be changed by a subclass.
 */
public final class FragmentTroubleShootingDetailMeshBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the view it receives to ConstraintLayout and stores
   * that same object here.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each of the remaining fields is the child found for one id in bind and is assigned once in the
   * constructor; the NonNull marks hold for instances built through bind, because bind refuses to
   * construct when any lookup returns null.
   */
  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final CardView cardViewContainer1;

  @NonNull
  public final CardView cardViewContainer2;

  @NonNull
  public final ConstraintLayout clContainer1;

  @NonNull
  public final ConstraintLayout clContainer2;

  @NonNull
  public final ConstraintLayout clContainer3;

  @NonNull
  public final ConstraintLayout clContainer4;

  @NonNull
  public final ConstraintLayout clContainer5;

  @NonNull
  public final ConstraintLayout clContainerLocal;

  @NonNull
  public final ConstraintLayout clContainerPing;

  @NonNull
  public final ConstraintLayout clContainerRemote;

  @NonNull
  public final ConstraintLayout clContainerServer;

  /**
   * Declared as plain View, so the lookup accepts whatever view class the layout uses under
   * guide_line_1 and guide_line_2.
   */
  @NonNull
  public final View guideLine1;

  @NonNull
  public final View guideLine2;

  @NonNull
  public final AppCompatImageView imgConnectedDeviceMesh;

  @NonNull
  public final AppCompatImageView imgConnectedMesh;

  @NonNull
  public final AppCompatImageView imgDeviceInternet;

  @NonNull
  public final AppCompatImageView imgDeviceInternetIcon;

  @NonNull
  public final AppCompatImageView imgInternet;

  @NonNull
  public final AppCompatImageView imgInternetIcon;

  @NonNull
  public final AppCompatImageView imgServer;

  @NonNull
  public final AppCompatImageView imgStateWifi;

  @NonNull
  public final RelativeLayout rltDeviceInternet;

  @NonNull
  public final RelativeLayout rltDownload;

  @NonNull
  public final RelativeLayout rltInternet;

  @NonNull
  public final RelativeLayout rltPing;

  @NonNull
  public final RelativeLayout rltPingRemote;

  @NonNull
  public final RelativeLayout rltUpload;

  /**
   * Typed as the app's CustomToolbar; if the layout puts another class under
   * toolbar_trouble_shooting, the assignment in bind fails with a ClassCastException rather than
   * the missing-view exception.
   */
  @NonNull
  public final CustomToolbar toolbarTroubleShooting;

  @NonNull
  public final AppCompatTextView tvConnectInternet;

  @NonNull
  public final AppCompatTextView tvMeshDownload;

  @NonNull
  public final AppCompatTextView tvMeshDownloadUnit;

  @NonNull
  public final AppCompatTextView tvMeshPing;

  @NonNull
  public final AppCompatTextView tvMeshPingRemote;

  @NonNull
  public final AppCompatTextView tvMeshPingUnit;

  @NonNull
  public final AppCompatTextView tvMeshPingUnitRemote;

  @NonNull
  public final AppCompatTextView tvMeshUpload;

  @NonNull
  public final AppCompatTextView tvMeshUploadUnit;

  @NonNull
  public final AppCompatTextView tvNotConnectInternet;

  @NonNull
  public final AppCompatTextView tvServer;

  @NonNull
  public final AppCompatTextView tvSupport;

  /**
   * Stores the views as given, without checking them; bind passes its arguments by position, and
   * many neighbouring parameters share a type, so a reordering here that is not matched there
   * would still compile but wire the wrong views.
   */
  public FragmentTroubleShootingDetailMeshBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRetry, @NonNull CardView cardViewContainer1,
      @NonNull CardView cardViewContainer2, @NonNull ConstraintLayout clContainer1,
      @NonNull ConstraintLayout clContainer2, @NonNull ConstraintLayout clContainer3,
      @NonNull ConstraintLayout clContainer4, @NonNull ConstraintLayout clContainer5,
      @NonNull ConstraintLayout clContainerLocal, @NonNull ConstraintLayout clContainerPing,
      @NonNull ConstraintLayout clContainerRemote, @NonNull ConstraintLayout clContainerServer,
      @NonNull View guideLine1, @NonNull View guideLine2,
      @NonNull AppCompatImageView imgConnectedDeviceMesh,
      @NonNull AppCompatImageView imgConnectedMesh, @NonNull AppCompatImageView imgDeviceInternet,
      @NonNull AppCompatImageView imgDeviceInternetIcon, @NonNull AppCompatImageView imgInternet,
      @NonNull AppCompatImageView imgInternetIcon, @NonNull AppCompatImageView imgServer,
      @NonNull AppCompatImageView imgStateWifi, @NonNull RelativeLayout rltDeviceInternet,
      @NonNull RelativeLayout rltDownload, @NonNull RelativeLayout rltInternet,
      @NonNull RelativeLayout rltPing, @NonNull RelativeLayout rltPingRemote,
      @NonNull RelativeLayout rltUpload, @NonNull CustomToolbar toolbarTroubleShooting,
      @NonNull AppCompatTextView tvConnectInternet, @NonNull AppCompatTextView tvMeshDownload,
      @NonNull AppCompatTextView tvMeshDownloadUnit, @NonNull AppCompatTextView tvMeshPing,
      @NonNull AppCompatTextView tvMeshPingRemote, @NonNull AppCompatTextView tvMeshPingUnit,
      @NonNull AppCompatTextView tvMeshPingUnitRemote, @NonNull AppCompatTextView tvMeshUpload,
      @NonNull AppCompatTextView tvMeshUploadUnit, @NonNull AppCompatTextView tvNotConnectInternet,
      @NonNull AppCompatTextView tvServer, @NonNull AppCompatTextView tvSupport) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.cardViewContainer1 = cardViewContainer1;
    this.cardViewContainer2 = cardViewContainer2;
    this.clContainer1 = clContainer1;
    this.clContainer2 = clContainer2;
    this.clContainer3 = clContainer3;
    this.clContainer4 = clContainer4;
    this.clContainer5 = clContainer5;
    this.clContainerLocal = clContainerLocal;
    this.clContainerPing = clContainerPing;
    this.clContainerRemote = clContainerRemote;
    this.clContainerServer = clContainerServer;
    this.guideLine1 = guideLine1;
    this.guideLine2 = guideLine2;
    this.imgConnectedDeviceMesh = imgConnectedDeviceMesh;
    this.imgConnectedMesh = imgConnectedMesh;
    this.imgDeviceInternet = imgDeviceInternet;
    this.imgDeviceInternetIcon = imgDeviceInternetIcon;
    this.imgInternet = imgInternet;
    this.imgInternetIcon = imgInternetIcon;
    this.imgServer = imgServer;
    this.imgStateWifi = imgStateWifi;
    this.rltDeviceInternet = rltDeviceInternet;
    this.rltDownload = rltDownload;
    this.rltInternet = rltInternet;
    this.rltPing = rltPing;
    this.rltPingRemote = rltPingRemote;
    this.rltUpload = rltUpload;
    this.toolbarTroubleShooting = toolbarTroubleShooting;
    this.tvConnectInternet = tvConnectInternet;
    this.tvMeshDownload = tvMeshDownload;
    this.tvMeshDownloadUnit = tvMeshDownloadUnit;
    this.tvMeshPing = tvMeshPing;
    this.tvMeshPingRemote = tvMeshPingRemote;
    this.tvMeshPingUnit = tvMeshPingUnit;
    this.tvMeshPingUnitRemote = tvMeshPingUnitRemote;
    this.tvMeshUpload = tvMeshUpload;
    this.tvMeshUploadUnit = tvMeshUploadUnit;
    this.tvNotConnectInternet = tvNotConnectInternet;
    this.tvServer = tvServer;
    this.tvSupport = tvSupport;
  }

  /**
   * Satisfies ViewBinding by returning rootView, the object that bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentTroubleShootingDetailMeshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced for addView.
   */
  @NonNull
  public static FragmentTroubleShootingDetailMeshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params for the root, but attachment is
    // always false, so the call returns the layout's own root rather than parent, which bind needs
    // as its ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_trouble_shooting_detail_mesh, parent, false);
    // Attaching by hand after inflation keeps the returned view as the layout root; addView
    // appends it after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child of rootView in alphabetical order of the ids and builds the
   * binding only when all of them are found; rootView itself must be a ConstraintLayout, or the
   * cast at construction throws ClassCastException.
   */
  @NonNull
  public static FragmentTroubleShootingDetailMeshBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // The labeled block gives all failures a single exit: any break jumps past the return to the
    // error path at the bottom, while passing every check reaches the return inside the block.
    missingId: {
      // Each step records its id before searching; if the order were reversed, a failure would
      // report the previous id.
      id = R.id.btn_retry;
      // findChildViewById searches the views inside rootView for this id and returns null when
      // none matches; the result is cast to the declared type at this assignment.
      AppCompatButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      // A null here means the layout lacks the id, and the break skips all later lookups, so only
      // the first missing view is reported; for example, if btn_retry is found but
      // card_view_container1 is not, id is left as R.id.card_view_container1 and the message names
      // that entry.
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.card_view_container1;
      CardView cardViewContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContainer1 == null) {
        break missingId;
      }

      id = R.id.card_view_container2;
      CardView cardViewContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContainer2 == null) {
        break missingId;
      }

      id = R.id.cl_container1;
      ConstraintLayout clContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (clContainer1 == null) {
        break missingId;
      }

      id = R.id.cl_container2;
      ConstraintLayout clContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (clContainer2 == null) {
        break missingId;
      }

      id = R.id.cl_container3;
      ConstraintLayout clContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (clContainer3 == null) {
        break missingId;
      }

      id = R.id.cl_container4;
      ConstraintLayout clContainer4 = ViewBindings.findChildViewById(rootView, id);
      if (clContainer4 == null) {
        break missingId;
      }

      id = R.id.cl_container5;
      ConstraintLayout clContainer5 = ViewBindings.findChildViewById(rootView, id);
      if (clContainer5 == null) {
        break missingId;
      }

      id = R.id.cl_container_local;
      ConstraintLayout clContainerLocal = ViewBindings.findChildViewById(rootView, id);
      if (clContainerLocal == null) {
        break missingId;
      }

      id = R.id.cl_container_ping;
      ConstraintLayout clContainerPing = ViewBindings.findChildViewById(rootView, id);
      if (clContainerPing == null) {
        break missingId;
      }

      id = R.id.cl_container_remote;
      ConstraintLayout clContainerRemote = ViewBindings.findChildViewById(rootView, id);
      if (clContainerRemote == null) {
        break missingId;
      }

      id = R.id.cl_container_server;
      ConstraintLayout clContainerServer = ViewBindings.findChildViewById(rootView, id);
      if (clContainerServer == null) {
        break missingId;
      }

      id = R.id.guide_line_1;
      View guideLine1 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine1 == null) {
        break missingId;
      }

      id = R.id.guide_line_2;
      View guideLine2 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine2 == null) {
        break missingId;
      }

      id = R.id.img_connected_device_mesh;
      AppCompatImageView imgConnectedDeviceMesh = ViewBindings.findChildViewById(rootView, id);
      if (imgConnectedDeviceMesh == null) {
        break missingId;
      }

      id = R.id.img_connected_mesh;
      AppCompatImageView imgConnectedMesh = ViewBindings.findChildViewById(rootView, id);
      if (imgConnectedMesh == null) {
        break missingId;
      }

      id = R.id.img_device_internet;
      AppCompatImageView imgDeviceInternet = ViewBindings.findChildViewById(rootView, id);
      if (imgDeviceInternet == null) {
        break missingId;
      }

      id = R.id.img_device_internet_icon;
      AppCompatImageView imgDeviceInternetIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgDeviceInternetIcon == null) {
        break missingId;
      }

      id = R.id.img_internet;
      AppCompatImageView imgInternet = ViewBindings.findChildViewById(rootView, id);
      if (imgInternet == null) {
        break missingId;
      }

      id = R.id.img_internet_icon;
      AppCompatImageView imgInternetIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgInternetIcon == null) {
        break missingId;
      }

      id = R.id.img_server;
      AppCompatImageView imgServer = ViewBindings.findChildViewById(rootView, id);
      if (imgServer == null) {
        break missingId;
      }

      id = R.id.img_state_wifi;
      AppCompatImageView imgStateWifi = ViewBindings.findChildViewById(rootView, id);
      if (imgStateWifi == null) {
        break missingId;
      }

      id = R.id.rlt_device_internet;
      RelativeLayout rltDeviceInternet = ViewBindings.findChildViewById(rootView, id);
      if (rltDeviceInternet == null) {
        break missingId;
      }

      id = R.id.rlt_download;
      RelativeLayout rltDownload = ViewBindings.findChildViewById(rootView, id);
      if (rltDownload == null) {
        break missingId;
      }

      id = R.id.rlt_internet;
      RelativeLayout rltInternet = ViewBindings.findChildViewById(rootView, id);
      if (rltInternet == null) {
        break missingId;
      }

      id = R.id.rlt_ping;
      RelativeLayout rltPing = ViewBindings.findChildViewById(rootView, id);
      if (rltPing == null) {
        break missingId;
      }

      id = R.id.rlt_ping_remote;
      RelativeLayout rltPingRemote = ViewBindings.findChildViewById(rootView, id);
      if (rltPingRemote == null) {
        break missingId;
      }

      id = R.id.rlt_upload;
      RelativeLayout rltUpload = ViewBindings.findChildViewById(rootView, id);
      if (rltUpload == null) {
        break missingId;
      }

      id = R.id.toolbar_trouble_shooting;
      CustomToolbar toolbarTroubleShooting = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTroubleShooting == null) {
        break missingId;
      }

      id = R.id.tv_connect_internet;
      AppCompatTextView tvConnectInternet = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectInternet == null) {
        break missingId;
      }

      id = R.id.tv_mesh_download;
      AppCompatTextView tvMeshDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvMeshDownload == null) {
        break missingId;
      }

      id = R.id.tv_mesh_download_unit;
      AppCompatTextView tvMeshDownloadUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMeshDownloadUnit == null) {
        break missingId;
      }

      id = R.id.tv_mesh_ping;
      AppCompatTextView tvMeshPing = ViewBindings.findChildViewById(rootView, id);
      if (tvMeshPing == null) {
        break missingId;
      }

      id = R.id.tv_mesh_ping_remote;
      AppCompatTextView tvMeshPingRemote = ViewBindings.findChildViewById(rootView, id);
      if (tvMeshPingRemote == null) {
        break missingId;
      }

      id = R.id.tv_mesh_ping_unit;
      AppCompatTextView tvMeshPingUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMeshPingUnit == null) {
        break missingId;
      }

      id = R.id.tv_mesh_ping_unit_remote;
      AppCompatTextView tvMeshPingUnitRemote = ViewBindings.findChildViewById(rootView, id);
      if (tvMeshPingUnitRemote == null) {
        break missingId;
      }

      id = R.id.tv_mesh_upload;
      AppCompatTextView tvMeshUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvMeshUpload == null) {
        break missingId;
      }

      id = R.id.tv_mesh_upload_unit;
      AppCompatTextView tvMeshUploadUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMeshUploadUnit == null) {
        break missingId;
      }

      id = R.id.tv_not_connect_internet;
      AppCompatTextView tvNotConnectInternet = ViewBindings.findChildViewById(rootView, id);
      if (tvNotConnectInternet == null) {
        break missingId;
      }

      id = R.id.tv_server;
      AppCompatTextView tvServer = ViewBindings.findChildViewById(rootView, id);
      if (tvServer == null) {
        break missingId;
      }

      // This is the last check, so getting past it means all forty-one lookups succeeded.
      id = R.id.tv_support;
      AppCompatTextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      // rootView is cast only here, after all the lookups, so a root of the wrong class is
      // reported as a ClassCastException only once every child id has been found.
      return new FragmentTroubleShootingDetailMeshBinding((ConstraintLayout) rootView, btnRetry,
          cardViewContainer1, cardViewContainer2, clContainer1, clContainer2, clContainer3,
          clContainer4, clContainer5, clContainerLocal, clContainerPing, clContainerRemote,
          clContainerServer, guideLine1, guideLine2, imgConnectedDeviceMesh, imgConnectedMesh,
          imgDeviceInternet, imgDeviceInternetIcon, imgInternet, imgInternetIcon, imgServer,
          imgStateWifi, rltDeviceInternet, rltDownload, rltInternet, rltPing, rltPingRemote,
          rltUpload, toolbarTroubleShooting, tvConnectInternet, tvMeshDownload, tvMeshDownloadUnit,
          tvMeshPing, tvMeshPingRemote, tvMeshPingUnit, tvMeshPingUnitRemote, tvMeshUpload,
          tvMeshUploadUnit, tvNotConnectInternet, tvServer, tvSupport);
    }
    // getResourceName turns the integer id into its full name, of the form package:id/entry, so
    // the message ends with something like id/card_view_container1.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
