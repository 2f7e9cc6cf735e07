/*
 * Inflates the mesh network configuration layout and holds typed references to fourteen of its
 * child views under a RelativeLayout root. Both inflate overloads end in bind. bind looks up each
 * child by ID in a fixed order and builds the binding only once all of them are found. The first
 * ID that cannot be found stops the search and becomes a NullPointerException naming that
 * resource, so a partly bound object is never returned. All fields are final and set once in the
 * constructor, so an instance always points at one inflated view tree.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class FragmentMeshNetworkConfigBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to RelativeLayout; getRoot returns this same object so callers
     * can hand it to a fragment or container.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton btnContinue;

    @NonNull
    public final CardView cvListMesh;

    @NonNull
    public final CardView cvMeshInfo;

    @NonNull
    public final AppCompatImageView ivPassword;

    @NonNull
    public final AppCompatImageView ivStateConnection;

    @NonNull
    public final LinearLayoutCompat llAddMeshSuccess;

    @NonNull
    public final RecyclerView rvDevices;

    @NonNull
    public final AppCompatTextView tvDeviceList;

    @NonNull
    public final AppCompatTextView tvMeshName;

    @NonNull
    public final AppCompatTextView tvMeshNameValue;

    @NonNull
    public final AppCompatTextView tvPasswordValue;

    @NonNull
    public final AppCompatTextView tvPasswordWifi;

    @NonNull
    public final AppCompatTextView tvStateConnection;

    /**
     * Bound from the layout ID named view; it is typed as a plain View, so only base View methods
     * are available without a cast.
     */
    @NonNull
    public final View view;

    public FragmentMeshNetworkConfigBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatButton btnContinue, @NonNull CardView cvListMesh,
            @NonNull CardView cvMeshInfo, @NonNull AppCompatImageView ivPassword,
            @NonNull AppCompatImageView ivStateConnection,
            @NonNull LinearLayoutCompat llAddMeshSuccess, @NonNull RecyclerView rvDevices,
            @NonNull AppCompatTextView tvDeviceList, @NonNull AppCompatTextView tvMeshName,
            @NonNull AppCompatTextView tvMeshNameValue, @NonNull AppCompatTextView tvPasswordValue,
            @NonNull AppCompatTextView tvPasswordWifi, @NonNull AppCompatTextView tvStateConnection,
            @NonNull View view) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.cvListMesh = cvListMesh;
        this.cvMeshInfo = cvMeshInfo;
        this.ivPassword = ivPassword;
        this.ivStateConnection = ivStateConnection;
        this.llAddMeshSuccess = llAddMeshSuccess;
        this.rvDevices = rvDevices;
        this.tvDeviceList = tvDeviceList;
        this.tvMeshName = tvMeshName;
        this.tvMeshNameValue = tvMeshNameValue;
        this.tvPasswordValue = tvPasswordValue;
        this.tvPasswordWifi = tvPasswordWifi;
        this.tvStateConnection = tvStateConnection;
        this.view = view;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false): the root gets no layout params from a parent
     * and is left detached.
     */
    @NonNull
    public static FragmentMeshNetworkConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMeshNetworkConfigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflater can still build layout params suited to parent,
        // and it returns the layout's own root rather than the parent, which is what bind needs;
        // attaching happens separately below.
        View root = inflater.inflate(R.layout.fragment_mesh_network_config, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMeshNetworkConfigBinding bind(@NonNull View rootView) {
        // Holds the ID currently being searched, so after a break it identifies exactly which view
        // was absent.
        int id;
        // Each failed lookup breaks out of this labeled block to the throw below; only reaching
        // the return inside it produces a binding.
        missingId: {
            // Each ID is assigned before its lookup. For example, if btn_continue and cv_list_mesh
            // resolve but cv_mesh_info does not, id still equals R.id.cv_mesh_info when the block
            // exits, and that name appears in the exception.
            id = R.id.btn_continue;
            AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.cv_list_mesh;
            CardView cvListMesh = ViewBindings.findChildViewById(rootView, id);
            if (cvListMesh == null) {
                break missingId;
            }

            id = R.id.cv_mesh_info;
            CardView cvMeshInfo = ViewBindings.findChildViewById(rootView, id);
            if (cvMeshInfo == null) {
                break missingId;
            }

            id = R.id.iv_password;
            AppCompatImageView ivPassword = ViewBindings.findChildViewById(rootView, id);
            if (ivPassword == null) {
                break missingId;
            }

            id = R.id.iv_state_connection;
            AppCompatImageView ivStateConnection = ViewBindings.findChildViewById(rootView, id);
            if (ivStateConnection == null) {
                break missingId;
            }

            id = R.id.ll_add_mesh_success;
            LinearLayoutCompat llAddMeshSuccess = ViewBindings.findChildViewById(rootView, id);
            if (llAddMeshSuccess == null) {
                break missingId;
            }

            id = R.id.rv_devices;
            RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
            if (rvDevices == null) {
                break missingId;
            }

            id = R.id.tv_device_list;
            AppCompatTextView tvDeviceList = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceList == null) {
                break missingId;
            }

            id = R.id.tv_mesh_name;
            AppCompatTextView tvMeshName = ViewBindings.findChildViewById(rootView, id);
            if (tvMeshName == null) {
                break missingId;
            }

            id = R.id.tv_mesh_name_value;
            AppCompatTextView tvMeshNameValue = ViewBindings.findChildViewById(rootView, id);
            if (tvMeshNameValue == null) {
                break missingId;
            }

            id = R.id.tv_password_value;
            AppCompatTextView tvPasswordValue = ViewBindings.findChildViewById(rootView, id);
            if (tvPasswordValue == null) {
                break missingId;
            }

            id = R.id.tv_password_wifi;
            AppCompatTextView tvPasswordWifi = ViewBindings.findChildViewById(rootView, id);
            if (tvPasswordWifi == null) {
                break missingId;
            }

            id = R.id.tv_state_connection;
            AppCompatTextView tvStateConnection = ViewBindings.findChildViewById(rootView, id);
            if (tvStateConnection == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Reaching this line means all fourteen lookups succeeded; the cast throws
            // ClassCastException if rootView is not a RelativeLayout.
            return new FragmentMeshNetworkConfigBinding((RelativeLayout) rootView, btnContinue,
                    cvListMesh, cvMeshInfo, ivPassword, ivStateConnection, llAddMeshSuccess,
                    rvDevices, tvDeviceList, tvMeshName, tvMeshNameValue, tvPasswordValue,
                    tvPasswordWifi, tvStateConnection, view);
        }
        // Turns the numeric ID into its full resource name (package:type/entry) for the message,
        // so a mismatch between layout and binding fails immediately with a readable cause.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
