/*
 * Binds the connect guild layout, a ConstraintLayout root with a connect button and a card
 * container, to typed fields. inflate builds R.layout.fragment_connect_guild and passes the root
 * to bind. bind finds btn_connect and then card_view_container, and throws with the name of the
 * first one missing.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class FragmentConnectGuildBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConnect;

  @NonNull
  public final CardView cardViewContainer;

  public FragmentConnectGuildBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConnect, @NonNull CardView cardViewContainer) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.cardViewContainer = cardViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectGuildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and gets default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_connect_guild, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectGuildBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds the id of that view for the error message.
    int id;
    // If btn_connect is missing, card_view_container is never looked up and the error names
    // btn_connect.
    missingId: {
      id = R.id.btn_connect;
      AppCompatButton btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.card_view_container;
      CardView cardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContainer == null) {
        break missingId;
      }

      // Both lookups succeeded here; the cast needs the root to be a ConstraintLayout.
      return new FragmentConnectGuildBinding((ConstraintLayout) rootView, btnConnect,
          cardViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
