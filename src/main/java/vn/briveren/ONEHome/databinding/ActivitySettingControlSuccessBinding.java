/*
 * Holds typed references to the views of the screen inflated from
 * activity_setting_control_success: three card containers with name, brand and model edit fields,
 * images, a header, a toolbar, a timer text and an accept button. inflate builds the view tree,
 * attaches it to a parent if asked, and hands the layout root to bind. bind looks up every child
 * by id in a fixed order and builds the binding only when all of them are present; otherwise it
 * throws, naming the first id not found. Fields are final and set once, so the binding holds the
 * same views for as long as it is kept.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import vn.briveren.ONEHome.utils.view.CustomEditText2;
import vn.briveren.ONEHome.utils.view.CustomToolbarIconWithSmallTitle;

public final class ActivitySettingControlSuccessBinding implements ViewBinding {
  /**
   * The top-level layout passed to bind, which must be a ConstraintLayout for the cast in bind to
   * succeed.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatButton acceptButton;

  @NonNull
  public final CardView brandLibContainer;

  @NonNull
  public final CardView learnManualContainer;

  @NonNull
  public final CardView privateLibContainer;

  @NonNull
  public final CustomEditText2 brandLearnManualEdit;

  @NonNull
  public final CustomEditText2 brandPrivateLibEdit;

  @NonNull
  public final CustomEditText2 modelLearnManualEdit;

  @NonNull
  public final CustomEditText2 nameBrandLibEdit;

  @NonNull
  public final CustomEditText2 nameLearnManualEdit;

  @NonNull
  public final CustomEditText2 namePrivateLibEdit;

  /**
   * Although named as an icon, this field is a LinearLayout, so only container methods are
   * available on it without a cast.
   */
  @NonNull
  public final LinearLayout remoteTypePrivateLibIcon;

  @NonNull
  public final LinearLayout iconContainer;

  /**
   * deviceImage and notiImage are typed AppCompatImageView while the other two images are plain
   * ImageView; the type declared here is what the layout's view must be castable to.
   */
  @NonNull
  public final AppCompatImageView deviceImage;

  @NonNull
  public final ImageView deviceLearnManualImage;

  @NonNull
  public final ImageView devicePrivateImage;

  @NonNull
  public final AppCompatImageView notiImage;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final CustomToolbarIconWithSmallTitle toolbar;

  @NonNull
  public final AppCompatTextView timerText;

  /**
   * Typed only as View, so whatever widget the layout uses here is reachable through View methods
   * alone unless the caller casts it.
   */
  @NonNull
  public final View brandLearnManualView;

  @NonNull
  public final View brandPrivateLibView;

  /**
   * Keeps the 22 given references as they are; nothing here checks for null, so building a binding
   * directly rather than through bind relies on the caller passing real views.
   */
  public ActivitySettingControlSuccessBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatButton acceptButton, @NonNull CardView brandLibContainer,
      @NonNull CardView learnManualContainer, @NonNull CardView privateLibContainer,
      @NonNull CustomEditText2 brandLearnManualEdit, @NonNull CustomEditText2 brandPrivateLibEdit,
      @NonNull CustomEditText2 modelLearnManualEdit, @NonNull CustomEditText2 nameBrandLibEdit,
      @NonNull CustomEditText2 nameLearnManualEdit, @NonNull CustomEditText2 namePrivateLibEdit,
      @NonNull LinearLayout remoteTypePrivateLibIcon, @NonNull LinearLayout iconContainer,
      @NonNull AppCompatImageView deviceImage, @NonNull ImageView deviceLearnManualImage,
      @NonNull ImageView devicePrivateImage, @NonNull AppCompatImageView notiImage,
      @NonNull RelativeLayout headerLayout, @NonNull CustomToolbarIconWithSmallTitle toolbar,
      @NonNull AppCompatTextView timerText, @NonNull View brandLearnManualView,
      @NonNull View brandPrivateLibView) {
    this.root = root;
    this.acceptButton = acceptButton;
    this.brandLibContainer = brandLibContainer;
    this.learnManualContainer = learnManualContainer;
    this.privateLibContainer = privateLibContainer;
    this.brandLearnManualEdit = brandLearnManualEdit;
    this.brandPrivateLibEdit = brandPrivateLibEdit;
    this.modelLearnManualEdit = modelLearnManualEdit;
    this.nameBrandLibEdit = nameBrandLibEdit;
    this.nameLearnManualEdit = nameLearnManualEdit;
    this.namePrivateLibEdit = namePrivateLibEdit;
    this.remoteTypePrivateLibIcon = remoteTypePrivateLibIcon;
    this.iconContainer = iconContainer;
    this.deviceImage = deviceImage;
    this.deviceLearnManualImage = deviceLearnManualImage;
    this.devicePrivateImage = devicePrivateImage;
    this.notiImage = notiImage;
    this.headerLayout = headerLayout;
    this.toolbar = toolbar;
    this.timerText = timerText;
    this.brandLearnManualView = brandLearnManualView;
    this.brandPrivateLibView = brandPrivateLibView;
  }

  /**
   * Returns the layout root held in the field, the same view that bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ size attributes get no
   * LayoutParams until the view is added to a container.
   */
  @NonNull
  public static ActivitySettingControlSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingControlSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a given parent supply LayoutParams while the returned view stays the
    // layout root; if the parent were attached here, inflate would return the parent instead and
    // bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_setting_control_success, parent, false);
    // A true attachToParent with a null parent throws NullPointerException on this addView call,
    // so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingControlSuccessBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // Example: if btn_accept and config_container_brand_lib are found but
    // config_container_learn_manual is not, id equals R.id.config_container_learn_manual when the
    // block is left, and the message names it.
    missingId: {
      id = R.id.btn_accept;
      // findChildViewById looks among the descendants of rootView only; a null result means no
      // view with this id exists under it.
      AppCompatButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        // break leaves the labelled block at once, so the constructor is not reached and id still
        // names the view that was missing.
        break missingId;
      }

      id = R.id.config_container_brand_lib;
      CardView brandLibContainer = ViewBindings.findChildViewById(rootView, id);
      if (brandLibContainer == null) {
        break missingId;
      }

      id = R.id.config_container_learn_manual;
      CardView learnManualContainer = ViewBindings.findChildViewById(rootView, id);
      if (learnManualContainer == null) {
        break missingId;
      }

      // Resource ids are case-sensitive, so the capital L in this name must match the layout's id
      // exactly or the lookup returns null.
      id = R.id.config_container_private_Lib;
      CardView privateLibContainer = ViewBindings.findChildViewById(rootView, id);
      if (privateLibContainer == null) {
        break missingId;
      }

      id = R.id.edt_brand_learn_manual;
      CustomEditText2 brandLearnManualEdit = ViewBindings.findChildViewById(rootView, id);
      if (brandLearnManualEdit == null) {
        break missingId;
      }

      id = R.id.edt_brand_private_lib;
      CustomEditText2 brandPrivateLibEdit = ViewBindings.findChildViewById(rootView, id);
      if (brandPrivateLibEdit == null) {
        break missingId;
      }

      id = R.id.edt_model_learn_manual;
      CustomEditText2 modelLearnManualEdit = ViewBindings.findChildViewById(rootView, id);
      if (modelLearnManualEdit == null) {
        break missingId;
      }

      id = R.id.edt_name_brand_lib;
      CustomEditText2 nameBrandLibEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameBrandLibEdit == null) {
        break missingId;
      }

      id = R.id.edt_name_learn_manual;
      CustomEditText2 nameLearnManualEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameLearnManualEdit == null) {
        break missingId;
      }

      id = R.id.edt_name_private_lib;
      CustomEditText2 namePrivateLibEdit = ViewBindings.findChildViewById(rootView, id);
      if (namePrivateLibEdit == null) {
        break missingId;
      }

      id = R.id.ic_remote_type_private_lib;
      LinearLayout remoteTypePrivateLibIcon = ViewBindings.findChildViewById(rootView, id);
      if (remoteTypePrivateLibIcon == null) {
        break missingId;
      }

      id = R.id.img_ic_container;
      LinearLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.iv_device;
      AppCompatImageView deviceImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceImage == null) {
        break missingId;
      }

      id = R.id.iv_device_learn_manual;
      ImageView deviceLearnManualImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceLearnManualImage == null) {
        break missingId;
      }

      id = R.id.iv_device_private;
      ImageView devicePrivateImage = ViewBindings.findChildViewById(rootView, id);
      if (devicePrivateImage == null) {
        break missingId;
      }

      id = R.id.iv_noti;
      AppCompatImageView notiImage = ViewBindings.findChildViewById(rootView, id);
      if (notiImage == null) {
        break missingId;
      }

      id = R.id.layout_header;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The generic lookup result is cast to CustomToolbarIconWithSmallTitle on assignment, so a
      // view of a different class under this id throws ClassCastException instead of reaching the
      // null check.
      CustomToolbarIconWithSmallTitle toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      AppCompatTextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.view_brand_learn_manual;
      View brandLearnManualView = ViewBindings.findChildViewById(rootView, id);
      if (brandLearnManualView == null) {
        break missingId;
      }

      id = R.id.view_brand_private_lib;
      View brandPrivateLibView = ViewBindings.findChildViewById(rootView, id);
      if (brandPrivateLibView == null) {
        break missingId;
      }

      // Runs only after all 21 lookups succeeded, so every argument is non-null; rootView is cast
      // to ConstraintLayout, which fails if the layout's top element has another type.
      return new ActivitySettingControlSuccessBinding((ConstraintLayout) rootView, acceptButton,
          brandLibContainer, learnManualContainer, privateLibContainer, brandLearnManualEdit,
          brandPrivateLibEdit, modelLearnManualEdit, nameBrandLibEdit, nameLearnManualEdit,
          namePrivateLibEdit, remoteTypePrivateLibIcon, iconContainer, deviceImage,
          deviceLearnManualImage, devicePrivateImage, notiImage, headerLayout, toolbar, timerText,
          brandLearnManualView, brandPrivateLibView);
    }
    // getResourceName turns the integer id into its package:type/entry name, which keeps the error
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here ensures no caller ever holds a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
