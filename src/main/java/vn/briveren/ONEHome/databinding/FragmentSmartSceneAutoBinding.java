/*
 * Binds the fragment_smart_scene_auto layout: inflate builds the tree and passes it to bind, which
 * fetches a ViewPager2, a RelativeLayout and a TabLayout by ID and wraps them with the
 * ConstraintLayout root. The first view not found stops the lookup and raises a
 * NullPointerException naming its ID.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import vn.briveren.ONEHome.R;

public final class FragmentSmartSceneAutoBinding implements ViewBinding {
  /**
   * bind casts the root view to ConstraintLayout, so the layout's top element must be that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pagerAutoScene;

  @NonNull
  public final RelativeLayout rltIndicator;

  @NonNull
  public final TabLayout tlIndicator;

  public FragmentSmartSceneAutoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 pagerAutoScene, @NonNull RelativeLayout rltIndicator,
      @NonNull TabLayout tlIndicator) {
    this.rootView = rootView;
    this.pagerAutoScene = pagerAutoScene;
    this.rltIndicator = rltIndicator;
    this.tlIndicator = tlIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartSceneAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartSceneAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; when a parent is given, it
    // still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_smart_scene_auto, parent, false);
    // A true attachToParent with a null parent throws when addView is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartSceneAutoBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being checked, so breaking out of the block leaves it pointing at the
    // missing view for the message below. For example, if tl_indicator is absent while the other
    // two exist, id ends as R.id.tl_indicator.
    missingId: {
      id = R.id.pager_auto_scene;
      ViewPager2 pagerAutoScene = ViewBindings.findChildViewById(rootView, id);
      if (pagerAutoScene == null) {
        break missingId;
      }

      id = R.id.rlt_indicator;
      RelativeLayout rltIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rltIndicator == null) {
        break missingId;
      }

      id = R.id.tl_indicator;
      TabLayout tlIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tlIndicator == null) {
        break missingId;
      }

      return new FragmentSmartSceneAutoBinding((ConstraintLayout) rootView, pagerAutoScene,
          rltIndicator, tlIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
