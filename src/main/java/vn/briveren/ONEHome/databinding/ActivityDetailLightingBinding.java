/*
 * Connects the activity_detail_lighting layout to typed, final references for twenty of its child
 * views, one nested timer-bar binding and the root. Either inflate overload builds the view tree
 * and hands its root to bind. bind looks up each child by id in a fixed order and passes them all
 * to the constructor. The first id not found stops the lookup and is reported in a
 * NullPointerException. Once built, the object holds only these references and keeps no other
 * state.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;
import vn.briveren.ONEHome.utils.view.PalletColorView;

public final class ActivityDetailLightingBinding implements ViewBinding {
  /**
   * The layout's root, typed as ConstraintLayout because bind casts the given root to that class;
   * getRoot returns this same instance.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SeekBar brightnessSeekbar;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  /**
   * Bound from R.id.card_view_auto; the field name and the id differ, so renaming one does not
   * rename the other.
   */
  @NonNull
  public final CardView cardAutoMode;

  /**
   * Bound from R.id.fast_setting_ib.
   */
  @NonNull
  public final AppCompatImageView fastSettingButton;

  @NonNull
  public final FrameLayout frameCountDown;

  @NonNull
  public final FrameLayout frameSelectBright;

  @NonNull
  public final PalletColorView gradientView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final AppCompatImageView icTurnOnOff;

  /**
   * A child binding built over the view with id layout_timer_tool; the found View itself is not
   * kept, only the binding that wraps it.
   */
  @NonNull
  public final LayoutTimerBarBinding layoutTimerBar;

  @NonNull
  public final RecyclerView rcvBrightAvailable;

  /**
   * Bound from R.id.tool_bar_detail_lighting.
   */
  @NonNull
  public final CustomToolbar toolbarDetailLighting;

  @NonNull
  public final AppCompatTextView tvBrightness;

  @NonNull
  public final AppCompatTextView tvModeBrightMode;

  @NonNull
  public final AppCompatTextView tvNameLighting;

  @NonNull
  public final AppCompatTextView tvNameRoom;

  @NonNull
  public final AppCompatTextView tvTimer;

  @NonNull
  public final AppCompatTextView tvWarm;

  /**
   * A plain View, so bind only checks that something with id view3 exists, whatever its class.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final SeekBar warmSeekbar;

  public ActivityDetailLightingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBar brightnessSeekbar, @NonNull CardView cardView2, @NonNull CardView cardView3,
      @NonNull CardView cardAutoMode, @NonNull AppCompatImageView fastSettingButton,
      @NonNull FrameLayout frameCountDown, @NonNull FrameLayout frameSelectBright,
      @NonNull PalletColorView gradientView, @NonNull LinearLayout headerLayout,
      @NonNull AppCompatImageView icTurnOnOff, @NonNull LayoutTimerBarBinding layoutTimerBar,
      @NonNull RecyclerView rcvBrightAvailable, @NonNull CustomToolbar toolbarDetailLighting,
      @NonNull AppCompatTextView tvBrightness, @NonNull AppCompatTextView tvModeBrightMode,
      @NonNull AppCompatTextView tvNameLighting, @NonNull AppCompatTextView tvNameRoom,
      @NonNull AppCompatTextView tvTimer, @NonNull AppCompatTextView tvWarm, @NonNull View view3,
      @NonNull SeekBar warmSeekbar) {
    this.rootView = rootView;
    this.brightnessSeekbar = brightnessSeekbar;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardAutoMode = cardAutoMode;
    this.fastSettingButton = fastSettingButton;
    this.frameCountDown = frameCountDown;
    this.frameSelectBright = frameSelectBright;
    this.gradientView = gradientView;
    this.headerLayout = headerLayout;
    this.icTurnOnOff = icTurnOnOff;
    this.layoutTimerBar = layoutTimerBar;
    this.rcvBrightAvailable = rcvBrightAvailable;
    this.toolbarDetailLighting = toolbarDetailLighting;
    this.tvBrightness = tvBrightness;
    this.tvModeBrightMode = tvModeBrightMode;
    this.tvNameLighting = tvNameLighting;
    this.tvNameRoom = tvNameRoom;
    this.tvTimer = tvTimer;
    this.tvWarm = tvWarm;
    this.view3 = view3;
    this.warmSeekbar = warmSeekbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailLightingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is left unattached and gets no layout params generated
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailLightingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, passing parent only so the layout params fit it;
    // this makes inflate return the new view rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_detail_lighting, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; the view is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailLightingBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is then named in the exception.
    int id;
    missingId: {
      id = R.id.brightness_seekbar;
      // findChildViewById searches the views under rootView and returns null when nothing has this
      // id; its generic result is cast to SeekBar at this assignment, so a view of another class
      // under the id throws ClassCastException instead of taking the break.
      SeekBar brightnessSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (brightnessSeekbar == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.card_view_auto;
      CardView cardAutoMode = ViewBindings.findChildViewById(rootView, id);
      if (cardAutoMode == null) {
        break missingId;
      }

      id = R.id.fast_setting_ib;
      AppCompatImageView fastSettingButton = ViewBindings.findChildViewById(rootView, id);
      if (fastSettingButton == null) {
        break missingId;
      }

      id = R.id.frame_count_down;
      FrameLayout frameCountDown = ViewBindings.findChildViewById(rootView, id);
      if (frameCountDown == null) {
        break missingId;
      }

      id = R.id.frame_select_bright;
      FrameLayout frameSelectBright = ViewBindings.findChildViewById(rootView, id);
      if (frameSelectBright == null) {
        break missingId;
      }

      id = R.id.gradientView;
      PalletColorView gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.ic_turn_on_off;
      AppCompatImageView icTurnOnOff = ViewBindings.findChildViewById(rootView, id);
      if (icTurnOnOff == null) {
        break missingId;
      }

      id = R.id.layout_timer_tool;
      // Looked up as a plain View, since only its presence is checked here before it is wrapped.
      View layoutTimerTool = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimerTool == null) {
        break missingId;
      }
      // Built partway through the sequence: if a later id is missing, this child binding is
      // dropped along with the other found views and the exception is thrown.
      LayoutTimerBarBinding layoutTimerBar = LayoutTimerBarBinding.bind(layoutTimerTool);

      id = R.id.rcv_bright_available;
      RecyclerView rcvBrightAvailable = ViewBindings.findChildViewById(rootView, id);
      if (rcvBrightAvailable == null) {
        break missingId;
      }

      id = R.id.tool_bar_detail_lighting;
      CustomToolbar toolbarDetailLighting = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDetailLighting == null) {
        break missingId;
      }

      id = R.id.tv_brightness;
      AppCompatTextView tvBrightness = ViewBindings.findChildViewById(rootView, id);
      if (tvBrightness == null) {
        break missingId;
      }

      id = R.id.tv_mode_bright_mode;
      AppCompatTextView tvModeBrightMode = ViewBindings.findChildViewById(rootView, id);
      if (tvModeBrightMode == null) {
        break missingId;
      }

      id = R.id.tv_name_lighting;
      AppCompatTextView tvNameLighting = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLighting == null) {
        break missingId;
      }

      id = R.id.tv_name_room;
      AppCompatTextView tvNameRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRoom == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      AppCompatTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_warm;
      AppCompatTextView tvWarm = ViewBindings.findChildViewById(rootView, id);
      if (tvWarm == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.warm_seekbar;
      SeekBar warmSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (warmSeekbar == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed; the cast needs the inflated root to be a
      // ConstraintLayout, otherwise ClassCastException is thrown here after every child was found.
      return new ActivityDetailLightingBinding((ConstraintLayout) rootView, brightnessSeekbar,
          cardView2, cardView3, cardAutoMode, fastSettingButton, frameCountDown, frameSelectBright,
          gradientView, headerLayout, icTurnOnOff, layoutTimerBar, rcvBrightAvailable,
          toolbarDetailLighting, tvBrightness, tvModeBrightMode, tvNameLighting, tvNameRoom, tvTimer,
          tvWarm, view3, warmSeekbar);
    }
    // Example: if R.id.tv_timer is absent, id still holds that value after the break, so
    // getResourceName turns it into the resource's full package:type/entry name and the message
    // ends with it; the lookups after tv_timer never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
