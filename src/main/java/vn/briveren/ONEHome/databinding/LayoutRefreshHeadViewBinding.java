/*
 * Binds layout_refresh_head_view, a RelativeLayout root holding an arrow image, a refreshing image
 * and two text views. inflate inflates without attaching, adds the view to the parent on request,
 * and passes the root to bind. bind casts the root, looks up the four children by id in a fixed
 * order, and either builds the binding or throws naming the first child not found.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

@SuppressWarnings("all")
public final class LayoutRefreshHeadViewBinding implements ViewBinding {
   @NonNull
   public final RelativeLayout rootView;

   /**
    * This refers to the root RelativeLayout itself, not a separate child; bind assigns the same
    * cast view to both rootView and containerView.
    */
   @NonNull
   public final RelativeLayout containerView;

   @NonNull
   public final AppCompatImageView imageArrow;

   @NonNull
   public final AppCompatImageView imageRefreshing;

   @NonNull
   public final TextView textLastRefreshTime;

   @NonNull
   public final TextView textTip;

   public LayoutRefreshHeadViewBinding(@NonNull RelativeLayout rootView,
       @NonNull RelativeLayout containerView, @NonNull AppCompatImageView imageArrow,
       @NonNull AppCompatImageView imageRefreshing, @NonNull TextView textLastRefreshTime,
       @NonNull TextView textTip) {
     this.rootView = rootView;
     this.containerView = containerView;
     this.imageArrow = imageArrow;
     this.imageRefreshing = imageRefreshing;
     this.textLastRefreshTime = textLastRefreshTime;
     this.textTip = textTip;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static LayoutRefreshHeadViewBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.layout_refresh_head_view, parent, false);
     // addView is called on parent directly, so a true attachToParent needs a non-null parent.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static LayoutRefreshHeadViewBinding bind(@NonNull View rootView) {
     // Each required child is looked up in turn; the first missing id is reported below.
     int id;
     // A failed lookup breaks out of this block with id still set to that lookup's id; e.g. if
     // imageArrow and imageRefreshing resolve but textLastRefreshTime does not, the thrown message
     // names textLastRefreshTime.
     missingId: {
       // The cast runs before any lookup, so a root that is not a RelativeLayout throws
       // ClassCastException rather than the missing-view error.
       RelativeLayout containerView = (RelativeLayout) rootView;

       id = R.id.imageArrow;
       AppCompatImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
       if (imageArrow == null) {
         break missingId;
       }

       id = R.id.imageRefreshing;
       AppCompatImageView imageRefreshing = ViewBindings.findChildViewById(rootView, id);
       if (imageRefreshing == null) {
         break missingId;
       }

       id = R.id.textLastRefreshTime;
       TextView textLastRefreshTime = ViewBindings.findChildViewById(rootView, id);
       if (textLastRefreshTime == null) {
         break missingId;
       }

       id = R.id.textTip;
       TextView textTip = ViewBindings.findChildViewById(rootView, id);
       if (textTip == null) {
         break missingId;
       }

       return new LayoutRefreshHeadViewBinding((RelativeLayout) rootView, containerView, imageArrow,
           imageRefreshing, textLastRefreshTime, textTip);
     }
     // Converts the id of the failed lookup into its resource name for the exception message.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
