/*
 * Binds the home-details layout to typed view references, so callers reach each widget through a
 * field instead of repeated id lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up every child by id, fails fast with the resource name of the
 * first required view it cannot find, and otherwise hands all lookups to the constructor. Fields
 * marked Nullable hold null whenever bind found no view with that id, so code using them has to
 * check first. The NonNull ones are set to real views once bind returns.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class ActivityHomeDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDeleteHome;

  @NonNull
  public final AppCompatButton btnLeaveHome;

  @NonNull
  public final CardView cardViewDevices;

  /**
   * Null when the view given to bind has no cardView_home_image under it; the same holds for every
   * Nullable field in this class.
   */
  @Nullable
  public final CardView cardViewHomeImage;

  @NonNull
  public final CardView cardViewRoom;

  @NonNull
  public final ConstraintLayout clDevice;

  @NonNull
  public final ConstraintLayout clHomeName;

  @Nullable
  public final ConstraintLayout clImageHome;

  @Nullable
  public final ConstraintLayout clRoomAndDevice;

  @Nullable
  public final CardView cvHomeImage;

  @NonNull
  public final CardView cvHomeName;

  @NonNull
  public final RoundedImageView ivImageHome;

  @NonNull
  public final RecyclerView rcvRoom;

  @NonNull
  public final CustomToolbar tbHomeDetail;

  @Nullable
  public final AppCompatTextView tvAvatar;

  @Nullable
  public final TextView tvDeviceInCard;

  /**
   * Typed as plain View, so bind accepts any widget class under tv_device_title and only View
   * methods are reachable without a cast.
   */
  @NonNull
  public final View tvDeviceTitle;

  @NonNull
  public final TextView tvDevicesCount;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvHomeNameTitle;

  @Nullable
  public final AppCompatTextView tvRoom;

  @Nullable
  public final AppCompatTextView tvRoomNameTitle;

  @Nullable
  public final AppCompatTextView tvRoomTitle;

  /**
   * Stores the references as given with no checks; only bind, through its null tests, backs up the
   * NonNull annotations.
   */
  public ActivityHomeDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDeleteHome, @NonNull AppCompatButton btnLeaveHome,
      @NonNull CardView cardViewDevices, @Nullable CardView cardViewHomeImage,
      @NonNull CardView cardViewRoom, @NonNull ConstraintLayout clDevice,
      @NonNull ConstraintLayout clHomeName, @Nullable ConstraintLayout clImageHome,
      @Nullable ConstraintLayout clRoomAndDevice, @Nullable CardView cvHomeImage,
      @NonNull CardView cvHomeName, @NonNull RoundedImageView ivImageHome,
      @NonNull RecyclerView rcvRoom, @NonNull CustomToolbar tbHomeDetail,
      @Nullable AppCompatTextView tvAvatar, @Nullable TextView tvDeviceInCard,
      @NonNull View tvDeviceTitle, @NonNull TextView tvDevicesCount, @NonNull TextView tvHomeName,
      @NonNull TextView tvHomeNameTitle, @Nullable AppCompatTextView tvRoom,
      @Nullable AppCompatTextView tvRoomNameTitle, @Nullable AppCompatTextView tvRoomTitle) {
    this.rootView = rootView;
    this.btnDeleteHome = btnDeleteHome;
    this.btnLeaveHome = btnLeaveHome;
    this.cardViewDevices = cardViewDevices;
    this.cardViewHomeImage = cardViewHomeImage;
    this.cardViewRoom = cardViewRoom;
    this.clDevice = clDevice;
    this.clHomeName = clHomeName;
    this.clImageHome = clImageHome;
    this.clRoomAndDevice = clRoomAndDevice;
    this.cvHomeImage = cvHomeImage;
    this.cvHomeName = cvHomeName;
    this.ivImageHome = ivImageHome;
    this.rcvRoom = rcvRoom;
    this.tbHomeDetail = tbHomeDetail;
    this.tvAvatar = tvAvatar;
    this.tvDeviceInCard = tvDeviceInCard;
    this.tvDeviceTitle = tvDeviceTitle;
    this.tvDevicesCount = tvDevicesCount;
    this.tvHomeName = tvHomeName;
    this.tvHomeNameTitle = tvHomeNameTitle;
    this.tvRoom = tvRoom;
    this.tvRoomNameTitle = tvRoomNameTitle;
    this.tvRoomTitle = tvRoomTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind cast from its argument, the outermost view of the
    // bound layout.
    return rootView;
  }

  @NonNull
  public static ActivityHomeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the returned View is always the layout root
    // itself, while parent still supplies layout params; attaching is then done by hand, and a
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_home_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeDetailsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // Lookups run in declaration order, so when several required views are absent the exception
    // names the first one checked; e.g. with only cl_device and tv_home_name missing, id still
    // holds R.id.cl_device at the break.
    missingId: {
      // Each required lookup writes id before searching so that, on break, id identifies exactly
      // the view that was not found.
      id = R.id.btn_delete_home;
      AppCompatButton btnDeleteHome = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteHome == null) {
        break missingId;
      }

      id = R.id.btn_Leave_home;
      AppCompatButton btnLeaveHome = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaveHome == null) {
        break missingId;
      }

      id = R.id.cardView_devices;
      CardView cardViewDevices = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDevices == null) {
        break missingId;
      }

      // Optional views are looked up without touching id or breaking; a miss leaves null, and a
      // found view is cast, throwing ClassCastException if it is not a CardView.
      View viewcardView_home_image = ViewBindings.findChildViewById(rootView, R.id.cardView_home_image);
      CardView cardViewHomeImage;
      if (viewcardView_home_image == null) {
        cardViewHomeImage = null;
      } else {
        cardViewHomeImage = (CardView) viewcardView_home_image;
      }

      id = R.id.cardView_room;
      CardView cardViewRoom = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRoom == null) {
        break missingId;
      }

      id = R.id.cl_device;
      ConstraintLayout clDevice = ViewBindings.findChildViewById(rootView, id);
      if (clDevice == null) {
        break missingId;
      }

      id = R.id.cl_home_name;
      ConstraintLayout clHomeName = ViewBindings.findChildViewById(rootView, id);
      if (clHomeName == null) {
        break missingId;
      }

      View viewcl_image_home = ViewBindings.findChildViewById(rootView, R.id.cl_image_home);
      ConstraintLayout clImageHome;
      if (viewcl_image_home == null) {
        clImageHome = null;
      } else {
        clImageHome = (ConstraintLayout) viewcl_image_home;
      }

      View viewcl_room_and_device = ViewBindings.findChildViewById(rootView, R.id.cl_room_and_device);
      ConstraintLayout clRoomAndDevice;
      if (viewcl_room_and_device == null) {
        clRoomAndDevice = null;
      } else {
        clRoomAndDevice = (ConstraintLayout) viewcl_room_and_device;
      }

      View viewcv_home_image = ViewBindings.findChildViewById(rootView, R.id.cv_home_image);
      CardView cvHomeImage;
      if (viewcv_home_image == null) {
        cvHomeImage = null;
      } else {
        cvHomeImage = (CardView) viewcv_home_image;
      }

      id = R.id.cv_home_name;
      CardView cvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (cvHomeName == null) {
        break missingId;
      }

      id = R.id.iv_image_home;
      RoundedImageView ivImageHome = ViewBindings.findChildViewById(rootView, id);
      if (ivImageHome == null) {
        break missingId;
      }

      id = R.id.rcv_room;
      RecyclerView rcvRoom = ViewBindings.findChildViewById(rootView, id);
      if (rcvRoom == null) {
        break missingId;
      }

      id = R.id.tb_home_detail;
      CustomToolbar tbHomeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tbHomeDetail == null) {
        break missingId;
      }

      // tvAvatar assigns id but never breaks, so a null here is kept in the result and the next
      // required lookup overwrites id before any break can report it.
      id = R.id.tv_avatar;
      AppCompatTextView tvAvatar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_device_in_card;
      TextView tvDeviceInCard = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_device_title;
      View tvDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTitle == null) {
        break missingId;
      }

      id = R.id.tv_devices_count;
      TextView tvDevicesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDevicesCount == null) {
        break missingId;
      }

      id = R.id.tv_home_name;
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tv_home_name_title;
      TextView tvHomeNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_room;
      AppCompatTextView tvRoom = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_room_name_title;
      AppCompatTextView tvRoomNameTitle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_room_title;
      AppCompatTextView tvRoomTitle = ViewBindings.findChildViewById(rootView, id);

      // The root itself must be a ConstraintLayout; any other root class fails this cast with
      // ClassCastException even after every lookup succeeded.
      return new ActivityHomeDetailsBinding((ConstraintLayout) rootView, btnDeleteHome,
          btnLeaveHome, cardViewDevices, cardViewHomeImage, cardViewRoom, clDevice, clHomeName,
          clImageHome, clRoomAndDevice, cvHomeImage, cvHomeName, ivImageHome, rcvRoom, tbHomeDetail,
          tvAvatar, tvDeviceInCard, tvDeviceTitle, tvDevicesCount, tvHomeName, tvHomeNameTitle,
          tvRoom, tvRoomNameTitle, tvRoomTitle);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, and
    // throws Resources.NotFoundException if the id is unknown to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers handling this failure must catch NullPointerException; the message is the fixed
    // prefix followed by the name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
