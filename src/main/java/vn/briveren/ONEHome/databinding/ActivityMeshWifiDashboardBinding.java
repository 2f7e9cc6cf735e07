/*
 * Gives typed, direct references to the views of the activity_mesh_wifi_dashboard layout, so
 * callers do not need repeated findViewById lookups. Data moves one way: inflate turns the layout
 * resource into a view tree, bind looks up each required child id under that tree's root, and the
 * constructor stores the views it found in public final fields. bind either returns a binding with
 * every field set or throws a NullPointerException naming the first id it could not find. getRoot
 * hands back the root ConstraintLayout so the caller can attach or display the whole tree.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;
import vn.briveren.ONEHome.utils.view.SpeedTestView;
import vn.briveren.ONEHome.utils.view.TopoLoadingView;

/**
 * Implements ViewBinding, whose contract is getRoot. The class is final and all its fields are
 * final, so each reference stays fixed for the object's lifetime. The fields point at the live
 * views in the tree, so changes made through a field act on what is on screen.
 */
public final class ActivityMeshWifiDashboardBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree and is kept apart from the child fields because getRoot
   * returns it. bind casts the layout's root to ConstraintLayout, so the layout's outermost
   * element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final ConstraintLayout buttonSpeedTest;

  @NonNull
  public final ConstraintLayout clContainerSpeedButton;

  /**
   * Declared with the app's own view class, so the element with id client_status must be that
   * class or a subclass. Otherwise the generic lookup in bind fails with ClassCastException
   * instead of the missing-id error.
   */
  @NonNull
  public final TopoLoadingView clientStatus;

  @NonNull
  public final LinearLayoutCompat containerDownload;

  @NonNull
  public final CardView containerHeaderMeshWifiDashboard;

  @NonNull
  public final CardView containerMiddleSpeedTest;

  @NonNull
  public final ConstraintLayout containerNetworkDiagnostics;

  @NonNull
  public final ConstraintLayout containerSpeedTestDownload;

  @NonNull
  public final ConstraintLayout containerSpeedTestUpload;

  @NonNull
  public final ConstraintLayout containerStateDiagnostics;

  @NonNull
  public final LinearLayoutCompat containerStatisticSpeedTest;

  @NonNull
  public final LinearLayoutCompat containerUpload;

  @NonNull
  public final ConstraintLayout containerWifi;

  @NonNull
  public final CardView cvIgateWifiManager;

  @NonNull
  public final CardView cvSpeedTestWarning;

  @NonNull
  public final AppCompatImageView dashClientStatus;

  @NonNull
  public final AppCompatImageView dashNetworkStatus;

  /**
   * Guideline is a ConstraintLayout positioning helper. bind still looks it up and requires it
   * like any other view, so removing it from the layout makes bind throw even if no caller reads
   * this field.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView iv3Arrow;

  @NonNull
  public final AppCompatImageView ivClientConnect;

  @NonNull
  public final AppCompatImageView ivDashLostConnect;

  @NonNull
  public final AppCompatImageView ivDeviceWifi;

  @NonNull
  public final AppCompatImageView ivDiagnostics;

  @NonNull
  public final AppCompatImageView ivDownload;

  /**
   * LottieAnimationView comes from the Lottie library. The same rule applies as for the custom
   * views: the layout element must be of this class or a subclass.
   */
  @NonNull
  public final LottieAnimationView ivDownloadLottie;

  @NonNull
  public final AppCompatImageView ivInternet;

  @NonNull
  public final AppCompatImageView ivOval1;

  @NonNull
  public final AppCompatImageView ivOval2;

  @NonNull
  public final AppCompatImageView ivStateConnection;

  @NonNull
  public final AppCompatImageView ivUpload;

  @NonNull
  public final LottieAnimationView ivUploadLottie;

  @NonNull
  public final AppCompatImageView ivWarning;

  @NonNull
  public final LinearLayoutCompat llLatencyAndSponsor;

  @NonNull
  public final TopoLoadingView networkStatus;

  /**
   * Another field with a custom app view type. Its layout element and this declared type must
   * agree, or bind throws ClassCastException at the lookup.
   */
  @NonNull
  public final SpeedTestView speedTestAni;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvClientConnect;

  @NonNull
  public final AppCompatTextView tvDeviceWifi;

  @NonNull
  public final AppCompatTextView tvDiagnostics;

  @NonNull
  public final AppCompatTextView tvDownloadUnit;

  @NonNull
  public final AppCompatTextView tvHistoryTest;

  @NonNull
  public final AppCompatTextView tvInternet;

  @NonNull
  public final AppCompatTextView tvLatency;

  @NonNull
  public final AppCompatTextView tvNetworkSpeedTest;

  @NonNull
  public final AppCompatTextView tvSpeedTestDownload;

  @NonNull
  public final AppCompatTextView tvSpeedTestUpload;

  @NonNull
  public final AppCompatTextView tvSponsor;

  @NonNull
  public final AppCompatTextView tvStateConnection;

  @NonNull
  public final AppCompatTextView tvTest;

  @NonNull
  public final AppCompatTextView tvUploadUnit;

  @NonNull
  public final AppCompatTextView tvValueDownload;

  @NonNull
  public final AppCompatTextView tvValueUpload;

  /**
   * Typed as plain TextView, while the other text fields are AppCompatTextView. The broader type
   * accepts either class in the layout, but callers get only the TextView API through this field.
   */
  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final AppCompatTextView tvWifiManager;

  /**
   * Typed as View, the widest type, so any element carrying view_line is accepted. Only a missing
   * id can make its lookup fail.
   */
  @NonNull
  public final View viewLine;

  public ActivityMeshWifiDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView2, @NonNull ConstraintLayout buttonSpeedTest,
      @NonNull ConstraintLayout clContainerSpeedButton, @NonNull TopoLoadingView clientStatus,
      @NonNull LinearLayoutCompat containerDownload,
      @NonNull CardView containerHeaderMeshWifiDashboard,
      @NonNull CardView containerMiddleSpeedTest,
      @NonNull ConstraintLayout containerNetworkDiagnostics,
      @NonNull ConstraintLayout containerSpeedTestDownload,
      @NonNull ConstraintLayout containerSpeedTestUpload,
      @NonNull ConstraintLayout containerStateDiagnostics,
      @NonNull LinearLayoutCompat containerStatisticSpeedTest,
      @NonNull LinearLayoutCompat containerUpload, @NonNull ConstraintLayout containerWifi,
      @NonNull CardView cvIgateWifiManager, @NonNull CardView cvSpeedTestWarning,
      @NonNull AppCompatImageView dashClientStatus, @NonNull AppCompatImageView dashNetworkStatus,
      @NonNull Guideline guideLine, @NonNull Guideline guideline2,
      @NonNull AppCompatImageView iv3Arrow, @NonNull AppCompatImageView ivClientConnect,
      @NonNull AppCompatImageView ivDashLostConnect, @NonNull AppCompatImageView ivDeviceWifi,
      @NonNull AppCompatImageView ivDiagnostics, @NonNull AppCompatImageView ivDownload,
      @NonNull LottieAnimationView ivDownloadLottie, @NonNull AppCompatImageView ivInternet,
      @NonNull AppCompatImageView ivOval1, @NonNull AppCompatImageView ivOval2,
      @NonNull AppCompatImageView ivStateConnection, @NonNull AppCompatImageView ivUpload,
      @NonNull LottieAnimationView ivUploadLottie, @NonNull AppCompatImageView ivWarning,
      @NonNull LinearLayoutCompat llLatencyAndSponsor, @NonNull TopoLoadingView networkStatus,
      @NonNull SpeedTestView speedTestAni, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull CustomToolbar toolbar, @NonNull AppCompatTextView tvClientConnect,
      @NonNull AppCompatTextView tvDeviceWifi, @NonNull AppCompatTextView tvDiagnostics,
      @NonNull AppCompatTextView tvDownloadUnit, @NonNull AppCompatTextView tvHistoryTest,
      @NonNull AppCompatTextView tvInternet, @NonNull AppCompatTextView tvLatency,
      @NonNull AppCompatTextView tvNetworkSpeedTest,
      @NonNull AppCompatTextView tvSpeedTestDownload, @NonNull AppCompatTextView tvSpeedTestUpload,
      @NonNull AppCompatTextView tvSponsor, @NonNull AppCompatTextView tvStateConnection,
      @NonNull AppCompatTextView tvTest, @NonNull AppCompatTextView tvUploadUnit,
      @NonNull AppCompatTextView tvValueDownload, @NonNull AppCompatTextView tvValueUpload,
      @NonNull TextView tvWarning, @NonNull AppCompatTextView tvWifiManager,
      @NonNull View viewLine) {
    // Plain assignments, one per view. No view is created or changed here, so constructing the
    // object has no effect on the tree itself.
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.buttonSpeedTest = buttonSpeedTest;
    this.clContainerSpeedButton = clContainerSpeedButton;
    this.clientStatus = clientStatus;
    this.containerDownload = containerDownload;
    this.containerHeaderMeshWifiDashboard = containerHeaderMeshWifiDashboard;
    this.containerMiddleSpeedTest = containerMiddleSpeedTest;
    this.containerNetworkDiagnostics = containerNetworkDiagnostics;
    this.containerSpeedTestDownload = containerSpeedTestDownload;
    this.containerSpeedTestUpload = containerSpeedTestUpload;
    this.containerStateDiagnostics = containerStateDiagnostics;
    this.containerStatisticSpeedTest = containerStatisticSpeedTest;
    this.containerUpload = containerUpload;
    this.containerWifi = containerWifi;
    this.cvIgateWifiManager = cvIgateWifiManager;
    this.cvSpeedTestWarning = cvSpeedTestWarning;
    this.dashClientStatus = dashClientStatus;
    this.dashNetworkStatus = dashNetworkStatus;
    this.guideLine = guideLine;
    this.guideline2 = guideline2;
    this.iv3Arrow = iv3Arrow;
    this.ivClientConnect = ivClientConnect;
    this.ivDashLostConnect = ivDashLostConnect;
    this.ivDeviceWifi = ivDeviceWifi;
    this.ivDiagnostics = ivDiagnostics;
    this.ivDownload = ivDownload;
    this.ivDownloadLottie = ivDownloadLottie;
    this.ivInternet = ivInternet;
    this.ivOval1 = ivOval1;
    this.ivOval2 = ivOval2;
    this.ivStateConnection = ivStateConnection;
    this.ivUpload = ivUpload;
    this.ivUploadLottie = ivUploadLottie;
    this.ivWarning = ivWarning;
    this.llLatencyAndSponsor = llLatencyAndSponsor;
    this.networkStatus = networkStatus;
    this.speedTestAni = speedTestAni;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
    this.tvClientConnect = tvClientConnect;
    this.tvDeviceWifi = tvDeviceWifi;
    this.tvDiagnostics = tvDiagnostics;
    this.tvDownloadUnit = tvDownloadUnit;
    this.tvHistoryTest = tvHistoryTest;
    this.tvInternet = tvInternet;
    this.tvLatency = tvLatency;
    this.tvNetworkSpeedTest = tvNetworkSpeedTest;
    this.tvSpeedTestDownload = tvSpeedTestDownload;
    this.tvSpeedTestUpload = tvSpeedTestUpload;
    this.tvSponsor = tvSponsor;
    this.tvStateConnection = tvStateConnection;
    this.tvTest = tvTest;
    this.tvUploadUnit = tvUploadUnit;
    this.tvValueDownload = tvValueDownload;
    this.tvValueUpload = tvValueUpload;
    this.tvWarning = tvWarning;
    this.tvWifiManager = tvWifiManager;
    this.viewLine = viewLine;
  }

  /**
   * Returns the ConstraintLayout that bind received, so callers get the narrowed type without a
   * cast. It is the same object that inflate produced or that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater has no container to resolve the root's layout
   * attributes against. Use the three-argument form when the eventual parent is known.
   */
  @NonNull
  public static ActivityMeshWifiDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only supplies LayoutParams for the root and optionally receives it.
   * attachToParent true with a null parent is not allowed.
   */
  @NonNull
  public static ActivityMeshWifiDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so LayoutInflater returns the layout's own root rather than
    // parent. bind needs that root, not the container, and parent is still passed so the root's
    // layout_ attributes produce matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_mesh_wifi_dashboard, parent, false);
    // Attaching is done by hand after inflating. If attachToParent is true and parent is null,
    // addView throws NullPointerException, so parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a required view is missing, the root has already been added
    // to parent by the time the exception is thrown.
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere, provided its root is a ConstraintLayout holding
   * every required id. There is no partial result: the call either returns a complete binding or
   * throws.
   */
  @NonNull
  public static ActivityMeshWifiDashboardBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that after a break it still holds the id whose
    // lookup failed, which the error message after the block needs.
    int id;
    // Labelled block: each null lookup does break missingId, which jumps to the error code after
    // the block, and only a complete run reaches the return inside it. Lookups run in the order
    // shown, so when several ids are missing, the one reported is the first in this sequence. For
    // example, with both toolbar and tv_latency absent, the message names toolbar.
    missingId: {
      // Assigning id before each lookup keeps the error accurate. A new lookup added without its
      // own id assignment would report the previous id when it fails.
      id = R.id.appCompatImageView2;
      // findChildViewById searches the views under rootView and returns null on no match. Its
      // generic return type means the declared local type drives an unchecked cast, so a view of
      // another class under this id throws ClassCastException here rather than taking the break
      // path.
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.button_speed_test;
      ConstraintLayout buttonSpeedTest = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpeedTest == null) {
        break missingId;
      }

      id = R.id.cl_container_speed_button;
      ConstraintLayout clContainerSpeedButton = ViewBindings.findChildViewById(rootView, id);
      if (clContainerSpeedButton == null) {
        break missingId;
      }

      // Lookups that use the app's own view classes follow the same rule: a missing id breaks out,
      // and a wrong class throws at assignment.
      id = R.id.client_status;
      TopoLoadingView clientStatus = ViewBindings.findChildViewById(rootView, id);
      if (clientStatus == null) {
        break missingId;
      }

      id = R.id.container_download;
      LinearLayoutCompat containerDownload = ViewBindings.findChildViewById(rootView, id);
      if (containerDownload == null) {
        break missingId;
      }

      id = R.id.container_header_mesh_wifi_dashboard;
      CardView containerHeaderMeshWifiDashboard = ViewBindings.findChildViewById(rootView, id);
      if (containerHeaderMeshWifiDashboard == null) {
        break missingId;
      }

      id = R.id.container_middle_speed_test;
      CardView containerMiddleSpeedTest = ViewBindings.findChildViewById(rootView, id);
      if (containerMiddleSpeedTest == null) {
        break missingId;
      }

      id = R.id.container_network_diagnostics;
      ConstraintLayout containerNetworkDiagnostics = ViewBindings.findChildViewById(rootView, id);
      if (containerNetworkDiagnostics == null) {
        break missingId;
      }

      id = R.id.container_speed_test_download;
      ConstraintLayout containerSpeedTestDownload = ViewBindings.findChildViewById(rootView, id);
      if (containerSpeedTestDownload == null) {
        break missingId;
      }

      id = R.id.container_speed_test_upload;
      ConstraintLayout containerSpeedTestUpload = ViewBindings.findChildViewById(rootView, id);
      if (containerSpeedTestUpload == null) {
        break missingId;
      }

      id = R.id.container_state_diagnostics;
      ConstraintLayout containerStateDiagnostics = ViewBindings.findChildViewById(rootView, id);
      if (containerStateDiagnostics == null) {
        break missingId;
      }

      id = R.id.container_statistic_speed_test;
      LinearLayoutCompat containerStatisticSpeedTest = ViewBindings.findChildViewById(rootView, id);
      if (containerStatisticSpeedTest == null) {
        break missingId;
      }

      id = R.id.container_upload;
      LinearLayoutCompat containerUpload = ViewBindings.findChildViewById(rootView, id);
      if (containerUpload == null) {
        break missingId;
      }

      id = R.id.container_wifi;
      ConstraintLayout containerWifi = ViewBindings.findChildViewById(rootView, id);
      if (containerWifi == null) {
        break missingId;
      }

      id = R.id.cv_igate_wifi_manager;
      CardView cvIgateWifiManager = ViewBindings.findChildViewById(rootView, id);
      if (cvIgateWifiManager == null) {
        break missingId;
      }

      id = R.id.cv_speed_test_warning;
      CardView cvSpeedTestWarning = ViewBindings.findChildViewById(rootView, id);
      if (cvSpeedTestWarning == null) {
        break missingId;
      }

      id = R.id.dash_client_status;
      AppCompatImageView dashClientStatus = ViewBindings.findChildViewById(rootView, id);
      if (dashClientStatus == null) {
        break missingId;
      }

      id = R.id.dash_network_status;
      AppCompatImageView dashNetworkStatus = ViewBindings.findChildViewById(rootView, id);
      if (dashNetworkStatus == null) {
        break missingId;
      }

      // Guidelines are views in the tree, so they are found the same way and can fail the same way
      // as visible widgets.
      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv_3_arrow;
      AppCompatImageView iv3Arrow = ViewBindings.findChildViewById(rootView, id);
      if (iv3Arrow == null) {
        break missingId;
      }

      id = R.id.iv_client_connect;
      AppCompatImageView ivClientConnect = ViewBindings.findChildViewById(rootView, id);
      if (ivClientConnect == null) {
        break missingId;
      }

      id = R.id.iv_dash_lost_connect;
      AppCompatImageView ivDashLostConnect = ViewBindings.findChildViewById(rootView, id);
      if (ivDashLostConnect == null) {
        break missingId;
      }

      id = R.id.iv_device_wifi;
      AppCompatImageView ivDeviceWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceWifi == null) {
        break missingId;
      }

      id = R.id.iv_diagnostics;
      AppCompatImageView ivDiagnostics = ViewBindings.findChildViewById(rootView, id);
      if (ivDiagnostics == null) {
        break missingId;
      }

      id = R.id.iv_download;
      AppCompatImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_download_lottie;
      LottieAnimationView ivDownloadLottie = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadLottie == null) {
        break missingId;
      }

      id = R.id.iv_internet;
      AppCompatImageView ivInternet = ViewBindings.findChildViewById(rootView, id);
      if (ivInternet == null) {
        break missingId;
      }

      id = R.id.iv_oval_1;
      AppCompatImageView ivOval1 = ViewBindings.findChildViewById(rootView, id);
      if (ivOval1 == null) {
        break missingId;
      }

      id = R.id.iv_oval_2;
      AppCompatImageView ivOval2 = ViewBindings.findChildViewById(rootView, id);
      if (ivOval2 == null) {
        break missingId;
      }

      id = R.id.iv_state_connection;
      AppCompatImageView ivStateConnection = ViewBindings.findChildViewById(rootView, id);
      if (ivStateConnection == null) {
        break missingId;
      }

      id = R.id.iv_upload;
      AppCompatImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.iv_upload_lottie;
      LottieAnimationView ivUploadLottie = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadLottie == null) {
        break missingId;
      }

      id = R.id.iv_warning;
      AppCompatImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.ll_latency_and_sponsor;
      LinearLayoutCompat llLatencyAndSponsor = ViewBindings.findChildViewById(rootView, id);
      if (llLatencyAndSponsor == null) {
        break missingId;
      }

      id = R.id.network_status;
      TopoLoadingView networkStatus = ViewBindings.findChildViewById(rootView, id);
      if (networkStatus == null) {
        break missingId;
      }

      id = R.id.speed_test_ani;
      SpeedTestView speedTestAni = ViewBindings.findChildViewById(rootView, id);
      if (speedTestAni == null) {
        break missingId;
      }

      // Only presence and class are checked here. Any nesting of the other views inside this
      // layout does not matter to the lookup, which searches the whole tree under rootView.
      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // CustomToolbar is another app class, so the layout element and the field type must agree
      // here too.
      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_client_connect;
      AppCompatTextView tvClientConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvClientConnect == null) {
        break missingId;
      }

      id = R.id.tv_device_wifi;
      AppCompatTextView tvDeviceWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceWifi == null) {
        break missingId;
      }

      id = R.id.tv_diagnostics;
      AppCompatTextView tvDiagnostics = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnostics == null) {
        break missingId;
      }

      id = R.id.tv_download_unit;
      AppCompatTextView tvDownloadUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadUnit == null) {
        break missingId;
      }

      id = R.id.tv_history_test;
      AppCompatTextView tvHistoryTest = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTest == null) {
        break missingId;
      }

      id = R.id.tv_internet;
      AppCompatTextView tvInternet = ViewBindings.findChildViewById(rootView, id);
      if (tvInternet == null) {
        break missingId;
      }

      id = R.id.tv_latency;
      AppCompatTextView tvLatency = ViewBindings.findChildViewById(rootView, id);
      if (tvLatency == null) {
        break missingId;
      }

      id = R.id.tv_network_speed_test;
      AppCompatTextView tvNetworkSpeedTest = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkSpeedTest == null) {
        break missingId;
      }

      id = R.id.tv_speed_test_download;
      AppCompatTextView tvSpeedTestDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedTestDownload == null) {
        break missingId;
      }

      id = R.id.tv_speed_test_upload;
      AppCompatTextView tvSpeedTestUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedTestUpload == null) {
        break missingId;
      }

      id = R.id.tv_sponsor;
      AppCompatTextView tvSponsor = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsor == null) {
        break missingId;
      }

      id = R.id.tv_state_connection;
      AppCompatTextView tvStateConnection = ViewBindings.findChildViewById(rootView, id);
      if (tvStateConnection == null) {
        break missingId;
      }

      id = R.id.tv_test;
      AppCompatTextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.tv_upload_unit;
      AppCompatTextView tvUploadUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadUnit == null) {
        break missingId;
      }

      id = R.id.tv_value_download;
      AppCompatTextView tvValueDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvValueDownload == null) {
        break missingId;
      }

      id = R.id.tv_value_upload;
      AppCompatTextView tvValueUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvValueUpload == null) {
        break missingId;
      }

      // The declared TextView type accepts a TextView or any subclass, including
      // AppCompatTextView, so this lookup tolerates either element in the layout.
      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.tv_wifi_manager;
      AppCompatTextView tvWifiManager = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiManager == null) {
        break missingId;
      }

      // This is the last lookup, so a missing view_line is reported only if every id before it was
      // found.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast of rootView throws ClassCastException,
      // not the missing-id error, if the root is not a ConstraintLayout. The argument list must
      // line up with the constructor's parameter order.
      return new ActivityMeshWifiDashboardBinding((ConstraintLayout) rootView, appCompatImageView2,
          buttonSpeedTest, clContainerSpeedButton, clientStatus, containerDownload,
          containerHeaderMeshWifiDashboard, containerMiddleSpeedTest, containerNetworkDiagnostics,
          containerSpeedTestDownload, containerSpeedTestUpload, containerStateDiagnostics,
          containerStatisticSpeedTest, containerUpload, containerWifi, cvIgateWifiManager,
          cvSpeedTestWarning, dashClientStatus, dashNetworkStatus, guideLine, guideline2, iv3Arrow,
          ivClientConnect, ivDashLostConnect, ivDeviceWifi, ivDiagnostics, ivDownload,
          ivDownloadLottie, ivInternet, ivOval1, ivOval2, ivStateConnection, ivUpload,
          ivUploadLottie, ivWarning, llLatencyAndSponsor, networkStatus, speedTestAni, swipeLayout,
          toolbar, tvClientConnect, tvDeviceWifi, tvDiagnostics, tvDownloadUnit, tvHistoryTest,
          tvInternet, tvLatency, tvNetworkSpeedTest, tvSpeedTestDownload, tvSpeedTestUpload,
          tvSponsor, tvStateConnection, tvTest, tvUploadUnit, tvValueDownload, tvValueUpload,
          tvWarning, tvWifiManager, viewLine);
    }
    // Reached only through a break, with id holding the failed lookup's id. getResourceName
    // returns the package:type/entry form, for example a name ending in :id/toolbar when toolbar
    // is missing, so the message names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown although nothing was dereferenced. No binding is built on
    // this path, so a caller that catches it has no object to use for this layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
