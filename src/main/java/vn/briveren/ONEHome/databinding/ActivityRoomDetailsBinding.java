/*
 * Binds the room details layout to typed fields: delete and edit buttons, an empty-state box and
 * text, a pull-to-refresh device list, a top toolbar, a bottom selection bar and a device label.
 * inflate builds R.layout.activity_room_details and passes the root to bind. bind finds each child
 * by ID and throws a NullPointerException naming the first one missing. Every view here is
 * required, so a binding returned by bind has no null fields. The root ConstraintLayout is exposed
 * twice, as root and as rootContainer.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomBottomSelectedBar;
import vn.briveren.ONEHome.utils.view.CustomToolbar;
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshRecyclerView;

/**
 * Exposes its root through the ViewBinding contract via getRoot.
 */
public final class ActivityRoomDetailsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatButton deleteButton;

    @NonNull
    public final AppCompatButton editButton;

    @NonNull
    public final ConstraintLayout noDeviceBox;

    /**
     * The same object as root, since bind passes rootLayout for both parameters. Changes made
     * through either field affect one view.
     */
    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final PullToRefreshRecyclerView devicesList;

    @NonNull
    public final CustomToolbar toolbar;

    @NonNull
    public final CustomBottomSelectedBar bottomSelectedBar;

    @NonNull
    public final TextView deviceText;

    @NonNull
    public final TextView noDevicesText;

    /**
     * Assigns arguments without validation. The non-null guarantees hold only for instances built
     * by bind.
     */
    public ActivityRoomDetailsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton deleteButton,
            @NonNull AppCompatButton editButton,
            @NonNull ConstraintLayout noDeviceBox,
            @NonNull ConstraintLayout rootContainer,
            @NonNull PullToRefreshRecyclerView devicesList,
            @NonNull CustomToolbar toolbar,
            @NonNull CustomBottomSelectedBar bottomSelectedBar,
            @NonNull TextView deviceText,
            @NonNull TextView noDevicesText
    ) {
        this.root = rootView;
        this.deleteButton = deleteButton;
        this.editButton = editButton;
        this.noDeviceBox = noDeviceBox;
        this.rootContainer = rootContainer;
        this.devicesList = devicesList;
        this.toolbar = toolbar;
        this.bottomSelectedBar = bottomSelectedBar;
        this.deviceText = deviceText;
        this.noDevicesText = noDevicesText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityRoomDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and adds the root to parent only when asked, so bind always
     * receives the layout root itself. parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static ActivityRoomDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_room_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks each lookup before the next one. If several IDs are missing, only the first in this
     * order is reported.
     */
    @NonNull
    public static ActivityRoomDetailsBinding bind(@NonNull View rootView) {
        int id = R.id.btn_delete_room;
        AppCompatButton deleteButton = ViewBindings.findChildViewById(rootView, id);
        if (deleteButton == null) {
            throw createMissingViewException(rootView, id);
        }

        id = R.id.btn_edit_room;
        AppCompatButton editButton = ViewBindings.findChildViewById(rootView, id);
        if (editButton == null) {
            throw createMissingViewException(rootView, id);
        }

        id = R.id.rl_box_tv_non_device;
        ConstraintLayout noDeviceBox = ViewBindings.findChildViewById(rootView, id);
        if (noDeviceBox == null) {
            throw createMissingViewException(rootView, id);
        }

        // The cast happens after the first three checks but before rv_devices is looked up. A root
        // that is not a ConstraintLayout therefore fails with ClassCastException before the
        // remaining views are searched.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;

        id = R.id.rv_devices;
        PullToRefreshRecyclerView devicesList = ViewBindings.findChildViewById(rootView, id);
        if (devicesList == null) {
            throw createMissingViewException(rootView, id);
        }

        id = R.id.tb_room_detail;
        CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw createMissingViewException(rootView, id);
        }

        id = R.id.toolbar_bottom_selected;
        CustomBottomSelectedBar bottomSelectedBar = ViewBindings.findChildViewById(rootView, id);
        if (bottomSelectedBar == null) {
            throw createMissingViewException(rootView, id);
        }

        id = R.id.tv_device;
        // Typed as TextView, so a tv_device view of any TextView subclass passes the lookup.
        TextView deviceText = ViewBindings.findChildViewById(rootView, id);
        if (deviceText == null) {
            throw createMissingViewException(rootView, id);
        }

        id = R.id.tv_have_no_devices;
        TextView noDevicesText = ViewBindings.findChildViewById(rootView, id);
        if (noDevicesText == null) {
            throw createMissingViewException(rootView, id);
        }

        // rootLayout fills both the root and the rootContainer parameters.
        return new ActivityRoomDetailsBinding(rootLayout,
                deleteButton,
                editButton,
                noDeviceBox,
                rootLayout,
                devicesList,
                toolbar,
                bottomSelectedBar,
                deviceText,
                noDevicesText);
    }

    /**
     * Builds the exception for bind to throw. Its message carries the full resource name from
     * getResourceName, not the numeric ID.
     */
    @NonNull
    private static NullPointerException createMissingViewException(@NonNull View rootView, int id) {
        String name = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
