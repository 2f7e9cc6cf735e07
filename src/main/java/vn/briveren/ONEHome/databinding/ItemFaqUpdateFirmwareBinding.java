/*
 * Holds the views of one question-and-answer row. inflate builds the tree from
 * R.layout.item_faq_update_firmware, and bind resolves four children by id in a fixed order before
 * building the holder. All four children are required: the icon, the answer text, the question
 * text and the separator view. The root serves as both rootView and layout, so callers reach every
 * row view through the returned fields without doing their own lookups.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemFaqUpdateFirmwareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatImageView showOrHideIcon;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final View separator;

  public ItemFaqUpdateFirmwareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull AppCompatImageView showOrHideIcon,
      @NonNull TextView answerText, @NonNull TextView questionText, @NonNull View separator) {
    this.rootView = rootView;
    this.layout = layout;
    this.showOrHideIcon = showOrHideIcon;
    this.answerText = answerText;
    this.questionText = questionText;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqUpdateFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_faq_update_firmware, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqUpdateFirmwareBinding bind(@NonNull View rootView) {
    ConstraintLayout layout = (ConstraintLayout) rootView;

    // id is assigned before each lookup so that, when the block is left by break, it names the
    // view that was not found.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if both tv_answer and
      // view_separate were absent, only tv_answer would be reported.
      id = R.id.iv_show_or_hide_answer;
      AppCompatImageView showOrHideIcon = ViewBindings.findChildViewById(rootView, id);
      if (showOrHideIcon == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.view_separate;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new ItemFaqUpdateFirmwareBinding((ConstraintLayout) rootView, layout, showOrHideIcon,
          answerText, questionText, separator);
    }
    // getResourceName yields the full package:type/entry name of the missing id, and that name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
