/*
 * Binds the item layout layout_private_lib_item to typed references for its root ConstraintLayout
 * and six named children, so callers need not repeat view lookups. inflate builds the view tree,
 * attaches it to a parent if asked, then passes the root to bind. bind resolves each child by id
 * and either returns a populated binding or throws naming the first id it could not find. All
 * references are final and set once in the constructor.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

@SuppressWarnings("all")
public final class LayoutPrivateLibItemBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final TextView deviceName;

   @NonNull
   public final TextView name;

   @NonNull
   public final AppCompatTextView roomName;

   @NonNull
   public final ConstraintLayout secondLayout;

   @NonNull
   public final View bottomLine;

   @NonNull
   public final View cross;

   public LayoutPrivateLibItemBinding(@NonNull ConstraintLayout rootView,
       @NonNull TextView deviceName, @NonNull TextView name, @NonNull AppCompatTextView roomName,
       @NonNull ConstraintLayout secondLayout, @NonNull View bottomLine, @NonNull View cross) {
     this.rootView = rootView;
     this.deviceName = deviceName;
     this.name = name;
     this.roomName = roomName;
     this.secondLayout = secondLayout;
     this.bottomLine = bottomLine;
     this.cross = cross;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static LayoutPrivateLibItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Passing false for attachToRoot makes inflate return the layout's own root, which is what
     // bind needs; the parent still supplies layout params, and attaching is done separately
     // below.
     View root = inflater.inflate(R.layout.layout_private_lib_item, parent, false);
     // When attachToParent is true, parent must be non-null, since addView is called on it
     // directly.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static LayoutPrivateLibItemBinding bind(@NonNull View rootView) {
     // Each required child is looked up in turn; the first missing id is reported below.
     int id;
     // A null lookup breaks out of this block with id still holding that lookup's id; e.g. if
     // item_device_name resolves but item_name does not, the message names item_name and the later
     // ids are never checked.
     missingId: {
       id = R.id.item_device_name;
       TextView deviceName = ViewBindings.findChildViewById(rootView, id);
       if (deviceName == null) {
         break missingId;
       }

       id = R.id.item_name;
       TextView name = ViewBindings.findChildViewById(rootView, id);
       if (name == null) {
         break missingId;
       }

       id = R.id.item_room_name;
       AppCompatTextView roomName = ViewBindings.findChildViewById(rootView, id);
       if (roomName == null) {
         break missingId;
       }

       id = R.id.second_layout;
       ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
       if (secondLayout == null) {
         break missingId;
       }

       id = R.id.view_break_line;
       View bottomLine = ViewBindings.findChildViewById(rootView, id);
       if (bottomLine == null) {
         break missingId;
       }

       id = R.id.view_cross;
       View cross = ViewBindings.findChildViewById(rootView, id);
       if (cross == null) {
         break missingId;
       }

       // Reached only when all six lookups succeed; the root must be a ConstraintLayout or this
       // cast throws ClassCastException.
       return new LayoutPrivateLibItemBinding((ConstraintLayout) rootView, deviceName, name,
           roomName, secondLayout, bottomLine, cross);
     }
     // getResourceName turns the numeric id from the failed step into a readable resource name for
     // the message.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
