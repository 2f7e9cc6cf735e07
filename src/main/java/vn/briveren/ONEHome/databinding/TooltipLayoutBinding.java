/*
 * Binds the tooltip_layout card: a CardView root plus a divider and four text views for the title,
 * step, body text and next button. inflate builds the layout unattached, optionally adds it to the
 * parent, then hands it to bind. bind looks up each child by ID in a fixed order and builds the
 * binding only when all five are found.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class TooltipLayoutBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView rootCard;

  @NonNull
  public final View tooltipDivider;

  @NonNull
  public final TextView tooltipNextButton;

  @NonNull
  public final TextView tooltipStep;

  @NonNull
  public final TextView tooltipText;

  @NonNull
  public final TextView tooltipTitle;

  public TooltipLayoutBinding(@NonNull CardView rootView, @NonNull CardView rootCard,
      @NonNull View tooltipDivider, @NonNull TextView tooltipNextButton,
      @NonNull TextView tooltipStep, @NonNull TextView tooltipText, @NonNull TextView tooltipTitle) {
    this.rootView = rootView;
    this.rootCard = rootCard;
    this.tooltipDivider = tooltipDivider;
    this.tooltipNextButton = tooltipNextButton;
    this.tooltipStep = tooltipStep;
    this.tooltipText = tooltipText;
    this.tooltipTitle = tooltipTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and only added afterwards, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.tooltip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipLayoutBinding bind(@NonNull View rootView) {
    // The root must itself be a CardView, or this cast throws before any child lookup.
    CardView rootCard = (CardView) rootView;
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that was not found. For
    // example, if the divider and next button exist but tooltip_step does not, the block exits
    // with id equal to R.id.tooltip_step and later lookups never run.
    missingId: {
      id = R.id.tooltip_divider;
      View tooltipDivider = ViewBindings.findChildViewById(rootView, id);
      if (tooltipDivider == null) {
        break missingId;
      }

      id = R.id.tooltip_next_button;
      TextView tooltipNextButton = ViewBindings.findChildViewById(rootView, id);
      if (tooltipNextButton == null) {
        break missingId;
      }

      id = R.id.tooltip_step;
      TextView tooltipStep = ViewBindings.findChildViewById(rootView, id);
      if (tooltipStep == null) {
        break missingId;
      }

      id = R.id.tooltip_text;
      TextView tooltipText = ViewBindings.findChildViewById(rootView, id);
      if (tooltipText == null) {
        break missingId;
      }

      id = R.id.tooltip_title;
      TextView tooltipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tooltipTitle == null) {
        break missingId;
      }

      // rootCard fills both the rootView and rootCard slots, since the card is the layout root.
      return new TooltipLayoutBinding(rootCard, rootCard, tooltipDivider,
          tooltipNextButton, tooltipStep, tooltipText, tooltipTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the exception names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
