/*
 * Binds the backup-and-restore layout, holding its root and thirteen further views, among them the
 * backup cards, an empty-state group, the restore list and top and bottom toolbars. inflate builds
 * the tree from R.layout.fragment_backup_restore and defers to bind, which looks each child up by
 * ID in a fixed order and throws on the first one not found. The field main is not a separate
 * child: bind fills it with the root view itself, so rootView and main refer to the same object.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomBottomSelectedBar;
import vn.briveren.ONEHome.utils.view.CustomToolbar;
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshRecyclerView;

public final class FragmentBackupRestoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView clBackUp;

  @NonNull
  public final ConstraintLayout ctlEmptyView;

  @NonNull
  public final CardView cvBackup;

  @NonNull
  public final CardView cvBackupEmpty;

  @NonNull
  public final AppCompatImageView ivEmpty;

  /**
   * Same object as rootView whenever the instance comes from bind.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final PullToRefreshRecyclerView rvBackupRestore;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final CustomBottomSelectedBar toolbarBottomSelected;

  @NonNull
  public final AppCompatTextView tvBackup;

  @NonNull
  public final TextView tvErrorContent;

  @NonNull
  public final AppCompatTextView tvLabelBackup;

  @NonNull
  public final AppCompatTextView tvTitleRestore;

  /**
   * Assigns the views without checks; only bind ensures they are non-null and that main matches
   * rootView.
   */
  public FragmentBackupRestoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView clBackUp, @NonNull ConstraintLayout ctlEmptyView,
      @NonNull CardView cvBackup, @NonNull CardView cvBackupEmpty,
      @NonNull AppCompatImageView ivEmpty, @NonNull ConstraintLayout main,
      @NonNull PullToRefreshRecyclerView rvBackupRestore, @NonNull CustomToolbar toolbar,
      @NonNull CustomBottomSelectedBar toolbarBottomSelected, @NonNull AppCompatTextView tvBackup,
      @NonNull TextView tvErrorContent, @NonNull AppCompatTextView tvLabelBackup,
      @NonNull AppCompatTextView tvTitleRestore) {
    this.rootView = rootView;
    this.clBackUp = clBackUp;
    this.ctlEmptyView = ctlEmptyView;
    this.cvBackup = cvBackup;
    this.cvBackupEmpty = cvBackupEmpty;
    this.ivEmpty = ivEmpty;
    this.main = main;
    this.rvBackupRestore = rvBackupRestore;
    this.toolbar = toolbar;
    this.toolbarBottomSelected = toolbarBottomSelected;
    this.tvBackup = tvBackup;
    this.tvErrorContent = tvErrorContent;
    this.tvLabelBackup = tvLabelBackup;
    this.tvTitleRestore = tvTitleRestore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackupRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackupRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to inflate; the root is added by hand instead, which throws
    // a NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_backup_restore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackupRestoreBinding bind(@NonNull View rootView) {
    // Keeps the ID of the most recent lookup; after a break it identifies the missing view for the
    // error message.
    int id;
    // Any failed lookup jumps past the return to the throw; since lookups go in declaration order,
    // a layout lacking both cv_backup and tv_backup reports cv_backup.
    missingId: {
      id = R.id.cl_back_up;
      CardView clBackUp = ViewBindings.findChildViewById(rootView, id);
      if (clBackUp == null) {
        break missingId;
      }

      id = R.id.ctl_empty_view;
      ConstraintLayout ctlEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (ctlEmptyView == null) {
        break missingId;
      }

      id = R.id.cv_backup;
      CardView cvBackup = ViewBindings.findChildViewById(rootView, id);
      if (cvBackup == null) {
        break missingId;
      }

      id = R.id.cv_backup_empty;
      CardView cvBackupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (cvBackupEmpty == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the given view, never the view itself, so the root
      // is taken directly rather than looked up; this cast also throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rv_backup_restore;
      PullToRefreshRecyclerView rvBackupRestore = ViewBindings.findChildViewById(rootView, id);
      if (rvBackupRestore == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_bottom_selected;
      CustomBottomSelectedBar toolbarBottomSelected = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBottomSelected == null) {
        break missingId;
      }

      id = R.id.tv_backup;
      AppCompatTextView tvBackup = ViewBindings.findChildViewById(rootView, id);
      if (tvBackup == null) {
        break missingId;
      }

      id = R.id.tv_error_content;
      TextView tvErrorContent = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorContent == null) {
        break missingId;
      }

      id = R.id.tv_label_backup;
      AppCompatTextView tvLabelBackup = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelBackup == null) {
        break missingId;
      }

      id = R.id.tv_title_restore;
      AppCompatTextView tvTitleRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRestore == null) {
        break missingId;
      }

      // The root is passed twice in effect, once as rootView and once as main.
      return new FragmentBackupRestoreBinding((ConstraintLayout) rootView, clBackUp, ctlEmptyView,
          cvBackup, cvBackupEmpty, ivEmpty, main, rvBackupRestore, toolbar, toolbarBottomSelected,
          tvBackup, tvErrorContent, tvLabelBackup, tvTitleRestore);
    }
    // Resolves the numeric ID of the failed lookup to its resource name, so the message names the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
