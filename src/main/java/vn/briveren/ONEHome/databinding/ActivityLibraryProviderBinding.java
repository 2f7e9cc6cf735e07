/*
 * Binds the views of the activity_library_provider layout to typed fields, so callers do not have
 * to look each one up by id. A caller either inflates the layout through inflate, which passes the
 * new view to bind, or hands an already inflated view directly to bind. bind finds the four
 * required child views by id in a fixed order. It builds the binding only when all four are
 * present; otherwise it throws, naming the first id it could not find.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbarIconWithSmallTitle;

public final class ActivityLibraryProviderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatEditText edtSearchbox;

  @NonNull
  public final RecyclerView rcvLibraryProvider;

  @NonNull
  public final CustomToolbarIconWithSmallTitle toolbar;

  @NonNull
  public final AppCompatTextView tvContent;

  public ActivityLibraryProviderBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatEditText edtSearchbox, @NonNull RecyclerView rcvLibraryProvider,
      @NonNull CustomToolbarIconWithSmallTitle toolbar, @NonNull AppCompatTextView tvContent) {
    this.root = root;
    this.edtSearchbox = edtSearchbox;
    this.rcvLibraryProvider = rcvLibraryProvider;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind cast to ConstraintLayout, which is the top view of the
    // inflated layout.
    return root;
  }

  @NonNull
  public static ActivityLibraryProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLibraryProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root still gets layout params generated by
    // parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_library_provider, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLibraryProviderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the id just tried, so
    // the code after the block reports exactly that one.
    missingId: {
      id = R.id.edt_searchbox;
      AppCompatEditText edtSearchbox = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchbox == null) {
        break missingId;
      }

      id = R.id.rcv_library_provider;
      RecyclerView rcvLibraryProvider = ViewBindings.findChildViewById(rootView, id);
      if (rcvLibraryProvider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbarIconWithSmallTitle toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new ActivityLibraryProviderBinding((ConstraintLayout) rootView, edtSearchbox,
          rcvLibraryProvider, toolbar, tvContent);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if only
    // tv_content is missing, the message ends with the full resource name of tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
