/*
 * Gives typed access to the views of the fragment_found_mesh_connected layout. Either inflate
 * method builds the view tree from that layout and passes its root to bind. bind looks up every
 * required child by id and either returns one object holding them all or throws, naming the first
 * id it could not find. Once built, the object only holds final references. getRoot hands back the
 * same root that bind received, and rootLayout points at that same root too.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class FragmentFoundMeshConnectedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConnect;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final CardView cardviewDeviceSelected;

  /**
   * Same object as rootView, because bind fills both from the one root it is given, so any change
   * made through either field affects the same layout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout containerHeader;

  @NonNull
  public final ConstraintLayout containerList;

  @NonNull
  public final CardView cvDeviceConnected;

  @NonNull
  public final AppCompatImageView ivDeviceConnected;

  @NonNull
  public final LinearLayoutCompat llConnectSuccess;

  /**
   * A ConstraintLayout found under the id parent inside the layout; it has nothing to do with the
   * ViewGroup parameter of the inflate methods.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RecyclerView rvListController;

  @NonNull
  public final RecyclerView rvListDeviceSelected;

  @NonNull
  public final AppCompatTextView tvChooseOne;

  @NonNull
  public final AppCompatTextView tvConnectedText;

  @NonNull
  public final TextView tvDeviceList;

  @NonNull
  public final AppCompatTextView tvNumberMesh;

  @NonNull
  public final AppCompatTextView tvOtherWifi;

  public FragmentFoundMeshConnectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConnect, @NonNull AppCompatButton btnNext,
      @NonNull CardView cardviewDeviceSelected, @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout containerHeader,
      @NonNull ConstraintLayout containerList, @NonNull CardView cvDeviceConnected,
      @NonNull AppCompatImageView ivDeviceConnected, @NonNull LinearLayoutCompat llConnectSuccess,
      @NonNull ConstraintLayout parent, @NonNull RecyclerView rvListController,
      @NonNull RecyclerView rvListDeviceSelected, @NonNull AppCompatTextView tvChooseOne,
      @NonNull AppCompatTextView tvConnectedText, @NonNull TextView tvDeviceList,
      @NonNull AppCompatTextView tvNumberMesh, @NonNull AppCompatTextView tvOtherWifi) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.btnNext = btnNext;
    this.cardviewDeviceSelected = cardviewDeviceSelected;
    this.rootLayout = rootLayout;
    this.containerHeader = containerHeader;
    this.containerList = containerList;
    this.cvDeviceConnected = cvDeviceConnected;
    this.ivDeviceConnected = ivDeviceConnected;
    this.llConnectSuccess = llConnectSuccess;
    this.parent = parent;
    this.rvListController = rvListController;
    this.rvListDeviceSelected = rvListDeviceSelected;
    this.tvChooseOne = tvChooseOne;
    this.tvConnectedText = tvConnectedText;
    this.tvDeviceList = tvDeviceList;
    this.tvNumberMesh = tvNumberMesh;
    this.tvOtherWifi = tvOtherWifi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind was called with, so for an inflated binding this is the layout's
    // own root even when it was added to a parent.
    return rootView;
  }

  @NonNull
  public static FragmentFoundMeshConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFoundMeshConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded here: the parent only supplies layout params, and
    // attaching is done below. LayoutInflater would otherwise return the parent instead of the
    // layout's root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_found_mesh_connected, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException,
      // since nothing guards it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFoundMeshConnectedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup first stores its id in id, so a break leaves id holding the id that failed.
    // Reaching the return inside the block means all sixteen lookups succeeded.
    missingId: {
      id = R.id.btn_connect;
      AppCompatButton btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cardview_device_selected;
      CardView cardviewDeviceSelected = ViewBindings.findChildViewById(rootView, id);
      if (cardviewDeviceSelected == null) {
        break missingId;
      }

      // The root itself serves as rootLayout; the cast throws ClassCastException if the view given
      // to bind is not a ConstraintLayout, after the first three lookups have passed.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.container_header;
      ConstraintLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.container_list;
      ConstraintLayout containerList = ViewBindings.findChildViewById(rootView, id);
      if (containerList == null) {
        break missingId;
      }

      id = R.id.cv_device_connected;
      CardView cvDeviceConnected = ViewBindings.findChildViewById(rootView, id);
      if (cvDeviceConnected == null) {
        break missingId;
      }

      id = R.id.iv_device_connected;
      AppCompatImageView ivDeviceConnected = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceConnected == null) {
        break missingId;
      }

      id = R.id.ll_connect_success;
      LinearLayoutCompat llConnectSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llConnectSuccess == null) {
        break missingId;
      }

      id = R.id.parent;
      ConstraintLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.rv_list_controller;
      RecyclerView rvListController = ViewBindings.findChildViewById(rootView, id);
      if (rvListController == null) {
        break missingId;
      }

      id = R.id.rv_list_device_selected;
      RecyclerView rvListDeviceSelected = ViewBindings.findChildViewById(rootView, id);
      if (rvListDeviceSelected == null) {
        break missingId;
      }

      id = R.id.tv_choose_one;
      AppCompatTextView tvChooseOne = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseOne == null) {
        break missingId;
      }

      id = R.id.tv_connected_text;
      AppCompatTextView tvConnectedText = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectedText == null) {
        break missingId;
      }

      id = R.id.tv_device_list;
      TextView tvDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceList == null) {
        break missingId;
      }

      id = R.id.tv_number_mesh;
      AppCompatTextView tvNumberMesh = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberMesh == null) {
        break missingId;
      }

      id = R.id.tv_other_wifi;
      AppCompatTextView tvOtherWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherWifi == null) {
        break missingId;
      }

      // The root is cast again here, so the rootView and rootLayout arguments are the very same
      // object.
      return new FragmentFoundMeshConnectedBinding((ConstraintLayout) rootView, btnConnect, btnNext,
          cardviewDeviceSelected, rootLayout, containerHeader, containerList, cvDeviceConnected,
          ivDeviceConnected, llConnectSuccess, parent, rvListController, rvListDeviceSelected,
          tvChooseOne, tvConnectedText, tvDeviceList, tvNumberMesh, tvOtherWifi);
    }
    // Turns the numeric id into its resource name for the message. For example, if btn_connect and
    // btn_next are both absent, the first check already breaks, so only btn_connect is named, in
    // the form package:id/btn_connect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
