/*
 * Binds the camera connection note layout, whose root is a LinearLayoutCompat, to typed view
 * references. The two inflate methods create the view tree from the layout resource and pass its
 * root to bind. bind looks up seven required children by ID and builds an immutable holder. If any
 * of them is absent, bind throws a NullPointerException naming the missing ID.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.SettingCameraToolbar;

public final class FragmentSettingCameraConnectionNoteBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnAgree;

  @NonNull
  public final AppCompatImageView btnNext;

  @NonNull
  public final CardView cardViewContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final SettingCameraToolbar toolBar;

  @NonNull
  public final AppCompatTextView tvSkip;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The argument order must match the positional call in bind; the views are of different types,
   * so a swapped argument does not compile.
   */
  public FragmentSettingCameraConnectionNoteBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnAgree, @NonNull AppCompatImageView btnNext,
      @NonNull CardView cardViewContainer, @NonNull TabLayout tabLayout,
      @NonNull SettingCameraToolbar toolBar, @NonNull AppCompatTextView tvSkip,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnNext = btnNext;
    this.cardViewContainer = cardViewContainer;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.tvSkip = tvSkip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingCameraConnectionNoteBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingCameraConnectionNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the inflated root itself is returned and handed to
    // bind. A non-null parent still lets it build layout params; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_setting_camera_connection_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingCameraConnectionNoteBinding bind(@NonNull View rootView) {
    // Keeps the last attempted ID in scope after a break, so the error message names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.btn_agree;
      AppCompatButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.card_view_container;
      CardView cardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      SettingCameraToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      AppCompatTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed. A root that is not a
      // LinearLayoutCompat therefore fails with a ClassCastException, not the missing-view
      // exception.
      return new FragmentSettingCameraConnectionNoteBinding((LinearLayoutCompat) rootView, btnAgree,
          btnNext, cardViewContainer, tabLayout, toolBar, tvSkip, viewPager);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
