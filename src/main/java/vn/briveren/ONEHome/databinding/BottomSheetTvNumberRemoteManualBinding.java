/*
 * Binds the views of the bottom_sheet_tv_number_remote_manual layout to typed final fields, so
 * callers reach them without doing their own lookups. inflate builds the view tree from the layout
 * and hands its root to bind. bind finds each required child by id and either wraps them all in a
 * new instance or throws, naming the first id it could not find. An instance never changes after
 * construction, and getRoot hands back the same ConstraintLayout that bind was given.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.feature.devices.ir.base.OHIRRemoteButton;

/**
 * Each public field refers to a view inside rootView's tree, and the binding holds only those
 * references, so a field is meaningful only while that tree is the one on screen.
 */
public final class BottomSheetTvNumberRemoteManualBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final OHIRRemoteButton channel0Button;

  @NonNull
  public final OHIRRemoteButton channel1Button;

  @NonNull
  public final OHIRRemoteButton channel2Button;

  @NonNull
  public final OHIRRemoteButton channel3Button;

  @NonNull
  public final OHIRRemoteButton channel4Button;

  @NonNull
  public final OHIRRemoteButton channel5Button;

  @NonNull
  public final OHIRRemoteButton channel6Button;

  @NonNull
  public final OHIRRemoteButton channel7Button;

  @NonNull
  public final OHIRRemoteButton channel8Button;

  @NonNull
  public final OHIRRemoteButton channel9Button;

  @NonNull
  public final OHIRRemoteButton channelDotButton;

  @NonNull
  public final OHIRRemoteButton channelSubtractButton;

  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * crossLine is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View crossLine;

  public BottomSheetTvNumberRemoteManualBinding(@NonNull ConstraintLayout rootView,
      @NonNull OHIRRemoteButton channel0Button, @NonNull OHIRRemoteButton channel1Button,
      @NonNull OHIRRemoteButton channel2Button, @NonNull OHIRRemoteButton channel3Button,
      @NonNull OHIRRemoteButton channel4Button, @NonNull OHIRRemoteButton channel5Button,
      @NonNull OHIRRemoteButton channel6Button, @NonNull OHIRRemoteButton channel7Button,
      @NonNull OHIRRemoteButton channel8Button, @NonNull OHIRRemoteButton channel9Button,
      @NonNull OHIRRemoteButton channelDotButton,
      @NonNull OHIRRemoteButton channelSubtractButton, @NonNull AppCompatImageView closeButton,
      @NonNull View crossLine) {
    this.rootView = rootView;
    this.channel0Button = channel0Button;
    this.channel1Button = channel1Button;
    this.channel2Button = channel2Button;
    this.channel3Button = channel3Button;
    this.channel4Button = channel4Button;
    this.channel5Button = channel5Button;
    this.channel6Button = channel6Button;
    this.channel7Button = channel7Button;
    this.channel8Button = channel8Button;
    this.channel9Button = channel9Button;
    this.channelDotButton = channelDotButton;
    this.channelSubtractButton = channelSubtractButton;
    this.closeButton = closeButton;
    this.crossLine = crossLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, because with true the method calls
   * parent.addView and would throw NullPointerException on a null parent.
   */
  @NonNull
  public static BottomSheetTvNumberRemoteManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params that fit
    // the parent's type, but it leaves the actual adding to the step below.
    View root = inflater.inflate(R.layout.bottom_sheet_tv_number_remote_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout inflated from this layout. Its children are looked up in
   * alphabetical order of id name, from btn_channel_0 through cross_line.
   */
  @NonNull
  public static BottomSheetTvNumberRemoteManualBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, so reaching the
    // code after the block always means a lookup failed. For example, if btn_channel_3 is absent,
    // id is R.id.btn_channel_3 at the break, and btn_channel_4 onward are never checked even if
    // they are also missing.
    missingId: {
      id = R.id.btn_channel_0;
      OHIRRemoteButton channel0Button = ViewBindings.findChildViewById(rootView, id);
      if (channel0Button == null) {
        break missingId;
      }

      id = R.id.btn_channel_1;
      OHIRRemoteButton channel1Button = ViewBindings.findChildViewById(rootView, id);
      if (channel1Button == null) {
        break missingId;
      }

      id = R.id.btn_channel_2;
      OHIRRemoteButton channel2Button = ViewBindings.findChildViewById(rootView, id);
      if (channel2Button == null) {
        break missingId;
      }

      id = R.id.btn_channel_3;
      OHIRRemoteButton channel3Button = ViewBindings.findChildViewById(rootView, id);
      if (channel3Button == null) {
        break missingId;
      }

      id = R.id.btn_channel_4;
      OHIRRemoteButton channel4Button = ViewBindings.findChildViewById(rootView, id);
      if (channel4Button == null) {
        break missingId;
      }

      id = R.id.btn_channel_5;
      OHIRRemoteButton channel5Button = ViewBindings.findChildViewById(rootView, id);
      if (channel5Button == null) {
        break missingId;
      }

      id = R.id.btn_channel_6;
      OHIRRemoteButton channel6Button = ViewBindings.findChildViewById(rootView, id);
      if (channel6Button == null) {
        break missingId;
      }

      id = R.id.btn_channel_7;
      OHIRRemoteButton channel7Button = ViewBindings.findChildViewById(rootView, id);
      if (channel7Button == null) {
        break missingId;
      }

      id = R.id.btn_channel_8;
      OHIRRemoteButton channel8Button = ViewBindings.findChildViewById(rootView, id);
      if (channel8Button == null) {
        break missingId;
      }

      id = R.id.btn_channel_9;
      OHIRRemoteButton channel9Button = ViewBindings.findChildViewById(rootView, id);
      if (channel9Button == null) {
        break missingId;
      }

      id = R.id.btn_channel_dot;
      OHIRRemoteButton channelDotButton = ViewBindings.findChildViewById(rootView, id);
      if (channelDotButton == null) {
        break missingId;
      }

      id = R.id.btn_channel_subtract;
      OHIRRemoteButton channelSubtractButton = ViewBindings.findChildViewById(rootView, id);
      if (channelSubtractButton == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.cross_line;
      View crossLine = ViewBindings.findChildViewById(rootView, id);
      if (crossLine == null) {
        break missingId;
      }

      // The cast runs only after all fourteen children were found, and it throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new BottomSheetTvNumberRemoteManualBinding((ConstraintLayout) rootView, channel0Button,
          channel1Button, channel2Button, channel3Button, channel4Button, channel5Button,
          channel6Button, channel7Button, channel8Button, channel9Button, channelDotButton,
          channelSubtractButton, closeButton, crossLine);
    }
    // The local String can share the label's name because Java keeps labels and variables in
    // separate namespaces. getResourceName gives the full package:type/entry name of the failed
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller either gets a binding with every field set
    // or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
