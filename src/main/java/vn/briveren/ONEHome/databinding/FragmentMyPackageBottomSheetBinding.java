/*
 * Binds the bottom-sheet form of the my-package screen. It covers a toolbar area with close
 * button, title and save text, a loading animation and a package list. It also holds two included
 * layouts, package detail and loading progress, each wrapped in its own binding. bind checks nine
 * IDs in field order, stops at the first one absent and throws a NullPointerException with its
 * resource name. Only the three-argument inflate is offered, so callers always state the parent
 * and whether to attach.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import vn.briveren.ONEHome.R;

public final class FragmentMyPackageBottomSheetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A second ConstraintLayout distinct from rootView; it is a child found by cl_tool_bar, not
     * the root.
     */
    @NonNull
    public final ConstraintLayout clToolBar;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final LottieAnimationView ivLoading;

    /**
     * Nested bindings: each holds the views of an included layout whose root is found by ID in
     * bind.
     */
    @NonNull
    public final LayoutMyPackageDetailBinding layoutMyPackageDetail;

    @NonNull
    public final LoadingProgressBinding loadingProgress;

    @NonNull
    public final RecyclerView rcvListMyPackage;

    @NonNull
    public final TextView tvPackageTitle;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final View viewTop;

    public FragmentMyPackageBottomSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clToolBar, @NonNull AppCompatImageView ivClose,
            @NonNull LottieAnimationView ivLoading,
            @NonNull LayoutMyPackageDetailBinding layoutMyPackageDetail,
            @NonNull LoadingProgressBinding loadingProgress, @NonNull RecyclerView rcvListMyPackage,
            @NonNull TextView tvPackageTitle, @NonNull TextView tvSave, @NonNull View viewTop) {
        this.rootView = rootView;
        this.clToolBar = clToolBar;
        this.ivClose = ivClose;
        this.ivLoading = ivLoading;
        this.layoutMyPackageDetail = layoutMyPackageDetail;
        this.loadingProgress = loadingProgress;
        this.rcvListMyPackage = rcvListMyPackage;
        this.tvPackageTitle = tvPackageTitle;
        this.tvSave = tvSave;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyPackageBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so parent only shapes layout params and the layout root is returned;
        // with attachToParent true the root is then added, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_my_package_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyPackageBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup exit with id still set to the ID just
        // searched. For example, if iv_close is absent the message names iv_close, even though
        // cl_tool_bar was already found.
        missingId: {
            id = R.id.cl_tool_bar;
            ConstraintLayout clToolBar = ViewBindings.findChildViewById(rootView, id);
            if (clToolBar == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_loading;
            LottieAnimationView ivLoading = ViewBindings.findChildViewById(rootView, id);
            if (ivLoading == null) {
                break missingId;
            }

            id = R.id.layout_my_package_detail;
            View layoutMyPackageDetail = ViewBindings.findChildViewById(rootView, id);
            if (layoutMyPackageDetail == null) {
                break missingId;
            }
            // Built as soon as its root is found and before loading_progress is looked up, so a
            // failure inside the nested bind comes before the remaining checks here.
            LayoutMyPackageDetailBinding binding_layoutMyPackageDetail = LayoutMyPackageDetailBinding.bind(layoutMyPackageDetail);

            id = R.id.loading_progress;
            View loadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgress == null) {
                break missingId;
            }
            // Same pattern as the detail layout: the found view becomes the root of the nested
            // LoadingProgressBinding.
            LoadingProgressBinding binding_loadingProgress = LoadingProgressBinding.bind(loadingProgress);

            id = R.id.rcv_list_my_package;
            RecyclerView rcvListMyPackage = ViewBindings.findChildViewById(rootView, id);
            if (rcvListMyPackage == null) {
                break missingId;
            }

            id = R.id.tv_package_title;
            TextView tvPackageTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPackageTitle == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.view_top;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            // Requires rootView itself to be a ConstraintLayout; otherwise the cast throws
            // ClassCastException.
            return new FragmentMyPackageBottomSheetBinding((ConstraintLayout) rootView, clToolBar,
                    ivClose, ivLoading, binding_layoutMyPackageDetail, binding_loadingProgress,
                    rcvListMyPackage, tvPackageTitle, tvSave, viewTop);
        }
        // getResourceName converts the int ID into a readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
