/*
 * Binds the room edit layout to typed fields. It covers cards for the room name, the room avatar,
 * the device list and adding a device, plus capture and gallery layouts, a remove-avatar image, an
 * add image, a RecyclerView of devices, a NestedScrollView and a toolbar. inflate builds
 * R.layout.activity_room_edit and hands the root to bind. bind looks up all seventeen child views
 * by ID, and each one is required. The first absent view aborts with a NullPointerException that
 * carries its resource name. A binding returned by bind therefore exposes every view through
 * final, non-null fields, and getRoot returns the root ConstraintLayout.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomEditText;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

/**
 * Implements ViewBinding; getRoot is the only interface method and returns root.
 */
public final class ActivityRoomEditBinding implements ViewBinding {
    /**
     * The object bind was given, cast to ConstraintLayout without a type check.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout addDeviceLayout;

    @NonNull
    public final CardView addDeviceCard;

    @NonNull
    public final CardView deviceListCard;

    @NonNull
    public final CardView roomAvatarCard;

    @NonNull
    public final CardView roomNameCard;

    @NonNull
    public final CustomEditText roomNameEdit;

    @NonNull
    public final AppCompatImageView addImage;

    @NonNull
    public final ImageView removeAvatarButton;

    /**
     * A RoundedImageView. Because bind's lookup is assigned to that type, an iv_room_avatar view
     * of another class fails with ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final RoundedImageView roomAvatarImage;

    @NonNull
    public final RelativeLayout captureLayout;

    @NonNull
    public final RelativeLayout galleryLayout;

    /**
     * A plain RecyclerView. Any adapter or layout manager is left for the caller to set.
     */
    @NonNull
    public final RecyclerView devicesInRoomList;

    /**
     * Bound by its ID scroll_view so callers can scroll it directly. bind only checks that it
     * exists.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final CustomToolbar toolbar;

    @NonNull
    public final AppCompatTextView addDeviceText;

    @NonNull
    public final AppCompatTextView avatarText;

    @NonNull
    public final AppCompatTextView deviceText;

    /**
     * Parameter order must match the argument list in bind. Several neighbours share a type: four
     * CardViews, two RelativeLayouts and three AppCompatTextViews. A swap among them would still
     * compile and quietly bind the wrong view to a field.
     */
    public ActivityRoomEditBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout addDeviceLayout,
            @NonNull CardView addDeviceCard,
            @NonNull CardView deviceListCard,
            @NonNull CardView roomAvatarCard,
            @NonNull CardView roomNameCard,
            @NonNull CustomEditText roomNameEdit,
            @NonNull AppCompatImageView addImage,
            @NonNull ImageView removeAvatarButton,
            @NonNull RoundedImageView roomAvatarImage,
            @NonNull RelativeLayout captureLayout,
            @NonNull RelativeLayout galleryLayout,
            @NonNull RecyclerView devicesInRoomList,
            @NonNull NestedScrollView scrollView,
            @NonNull CustomToolbar toolbar,
            @NonNull AppCompatTextView addDeviceText,
            @NonNull AppCompatTextView avatarText,
            @NonNull AppCompatTextView deviceText
    ) {
        this.root = rootView;
        this.addDeviceLayout = addDeviceLayout;
        this.addDeviceCard = addDeviceCard;
        this.deviceListCard = deviceListCard;
        this.roomAvatarCard = roomAvatarCard;
        this.roomNameCard = roomNameCard;
        this.roomNameEdit = roomNameEdit;
        this.addImage = addImage;
        this.removeAvatarButton = removeAvatarButton;
        this.roomAvatarImage = roomAvatarImage;
        this.captureLayout = captureLayout;
        this.galleryLayout = galleryLayout;
        this.devicesInRoomList = devicesInRoomList;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.addDeviceText = addDeviceText;
        this.avatarText = avatarText;
        this.deviceText = deviceText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityRoomEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and then calls addView when requested, so bind
     * receives the layout root itself. A non-null parent is still used for layout params and is
     * required when attachToParent is true.
     */
    @NonNull
    public static ActivityRoomEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_room_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in alphabetical order of ID name, and each is checked before the next starts. A
     * layout missing several views reports only the first of them in that order. New views need
     * both a lookup here and a matching constructor parameter.
     */
    @NonNull
    public static ActivityRoomEditBinding bind(@NonNull View rootView) {
        // ViewBindings.findChildViewById searches below rootView, so views nested inside the cards
        // or the scroll view are found, but rootView itself is not matched.
        int id = R.id.ctl_add_device;
        ConstraintLayout addDeviceLayout = ViewBindings.findChildViewById(rootView, id);
        if (addDeviceLayout == null) {
            throw createMissingViewException(rootView, id);
        }

        id = R.id.cv_add_device;
        CardView addDeviceCard = ViewBindings.findChildViewById(rootView, id);
        if (addDeviceCard == null) {
            throw createMissingViewException(rootView, id);
        }

        id = R.id.cv_list_device;
        CardView deviceListCard = ViewBindings.findChildViewById(rootView, id);
        if (deviceListCard == null) {
            throw createMissingViewException(rootView, id);
        }

        id = R.id.cv_room_avatar;
        CardView roomAvatarCard = ViewBindings.findChildViewById(rootView, id);
        if (roomAvatarCard == null) {
            throw createMissingViewException(rootView, id);
        }

        id = R.id.cv_room_name;
        CardView roomNameCard = ViewBindings.findChildViewById(rootView, id);
        if (roomNameCard == null) {
            throw createMissingViewException(rootView, id);
        }

        // CustomEditText is assigned from the lookup's generic result. An edt_room_name view of
        // another class throws ClassCastException here.
        id = R.id.edt_room_name;
        CustomEditText roomNameEdit = ViewBindings.findChildViewById(rootView, id);
        if (roomNameEdit == null) {
            throw createMissingViewException(rootView, id);
        }

        id = R.id.img_add;
        AppCompatImageView addImage = ViewBindings.findChildViewById(rootView, id);
        if (addImage == null) {
            throw createMissingViewException(rootView, id);
        }

        id = R.id.iv_remove_room_avatar;
        ImageView removeAvatarButton = ViewBindings.findChildViewById(rootView, id);
        if (removeAvatarButton == null) {
            throw createMissingViewException(rootView, id);
        }

        id = R.id.iv_room_avatar;
        RoundedImageView roomAvatarImage = ViewBindings.findChildViewById(rootView, id);
        if (roomAvatarImage == null) {
            throw createMissingViewException(rootView, id);
        }

        // The capture and gallery layouts share the RelativeLayout type, so a mix-up between them
        // would not be caught by type checking.
        id = R.id.rl_capture;
        RelativeLayout captureLayout = ViewBindings.findChildViewById(rootView, id);
        if (captureLayout == null) {
            throw createMissingViewException(rootView, id);
        }

        id = R.id.rl_get_photo_from_gallery;
        RelativeLayout galleryLayout = ViewBindings.findChildViewById(rootView, id);
        if (galleryLayout == null) {
            throw createMissingViewException(rootView, id);
        }

        id = R.id.rv_devices_in_room;
        RecyclerView devicesInRoomList = ViewBindings.findChildViewById(rootView, id);
        if (devicesInRoomList == null) {
            throw createMissingViewException(rootView, id);
        }

        id = R.id.scroll_view;
        NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
        if (scrollView == null) {
            throw createMissingViewException(rootView, id);
        }

        id = R.id.tb_room_edit;
        CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw createMissingViewException(rootView, id);
        }

        id = R.id.tv_add_device;
        AppCompatTextView addDeviceText = ViewBindings.findChildViewById(rootView, id);
        if (addDeviceText == null) {
            throw createMissingViewException(rootView, id);
        }

        id = R.id.tv_avatar;
        AppCompatTextView avatarText = ViewBindings.findChildViewById(rootView, id);
        if (avatarText == null) {
            throw createMissingViewException(rootView, id);
        }

        // R.id.tv_device is one constant shared by every layout that uses the name. Searching only
        // below this root keeps the lookup to this layout's view.
        id = R.id.tv_device;
        AppCompatTextView deviceText = ViewBindings.findChildViewById(rootView, id);
        if (deviceText == null) {
            throw createMissingViewException(rootView, id);
        }

        // The unchecked cast runs only after all seventeen lookups pass. A root of another type
        // then fails with ClassCastException.
        return new ActivityRoomEditBinding((ConstraintLayout) rootView,
                addDeviceLayout,
                addDeviceCard,
                deviceListCard,
                roomAvatarCard,
                roomNameCard,
                roomNameEdit,
                addImage,
                removeAvatarButton,
                roomAvatarImage,
                captureLayout,
                galleryLayout,
                devicesInRoomList,
                scrollView,
                toolbar,
                addDeviceText,
                avatarText,
                deviceText);
    }

    /**
     * Returns rather than throws, so bind can write throw createMissingViewException(rootView,
     * id). The message ends with the full resource name from getResourceName.
     */
    @NonNull
    private static NullPointerException createMissingViewException(@NonNull View rootView, int id) {
        String name = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
