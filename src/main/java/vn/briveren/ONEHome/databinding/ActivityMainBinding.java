/*
 * Binds the views of the activity_main layout, whose root is a CustomDrawerLayout holding an
 * AppBarLayout, a TabLayout, a RecyclerView, a CustomBottomSelectedBar and several image and text
 * views, to typed fields. The inflate overloads build the layout and pass its root to bind. bind
 * looks up nineteen views by ID beneath the root and wraps the included header in a
 * NavHeaderMainBinding before calling the private constructor, so every instance comes from bind.
 * The root is stored both as the private rootView and as the public dlDrawer. A missing view or a
 * root of another type makes bind throw instead of returning.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomBottomSelectedBar;
import vn.briveren.ONEHome.utils.view.CustomDrawerLayout;

/**
 * Holds the views of activity_main that the code looks up. Every view is required, so a successful bind
 * never leaves a field null.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * Private, unlike the other fields, so callers reach the root only through getRoot or through
     * dlDrawer, which holds the same object.
     */
    @NonNull
    private final CustomDrawerLayout rootView;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final AppCompatImageView btnDrawer;
    @NonNull
    public final AppCompatImageView buttonActionFirst;
    @NonNull
    public final AppCompatImageView buttonActionSearch;
    @NonNull
    public final AppCompatImageView buttonActionSecond;
    @NonNull
    public final CardView cardFrameLayout;
    @NonNull
    public final ConstraintLayout constraintLayoutMain;
    /**
     * Not a looked-up child: bind passes the cast root here as well as to rootView.
     */
    @NonNull
    public final CustomDrawerLayout dlDrawer;
    @NonNull
    public final LinearLayout houseNameContainer;
    @NonNull
    public final AppCompatImageView imgMqttState;
    @NonNull
    public final LinearLayout navBottomMain;
    /**
     * A nested binding for the included header layout rather than a view, so the header's views
     * are reached through its fields.
     */
    @NonNull
    public final NavHeaderMainBinding navHeaderMain;
    @NonNull
    public final RecyclerView recyclerMain;
    @NonNull
    public final RelativeLayout rlBottomGroupView;
    @NonNull
    public final TabLayout tabMain;
    @NonNull
    public final ConstraintLayout toolbar;
    @NonNull
    public final CustomBottomSelectedBar toolbarBottomSelected;
    @NonNull
    public final AppCompatTextView tvCancel;
    @NonNull
    public final AppCompatTextView tvHome;
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Private, so bind is the only way to get an instance and every looked-up view has passed its
     * null check before reaching here.
     */
    private ActivityMainBinding(@NonNull CustomDrawerLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView btnDrawer, @NonNull AppCompatImageView buttonActionFirst, @NonNull AppCompatImageView buttonActionSearch, @NonNull AppCompatImageView buttonActionSecond, @NonNull CardView cardFrameLayout, @NonNull ConstraintLayout constraintLayoutMain, @NonNull CustomDrawerLayout dlDrawer, @NonNull LinearLayout houseNameContainer, @NonNull AppCompatImageView imgMqttState, @NonNull LinearLayout navBottomMain, @NonNull NavHeaderMainBinding navHeaderMain, @NonNull RecyclerView recyclerMain, @NonNull RelativeLayout rlBottomGroupView, @NonNull TabLayout tabMain, @NonNull ConstraintLayout toolbar, @NonNull CustomBottomSelectedBar toolbarBottomSelected, @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvHome, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.btnDrawer = btnDrawer;
        this.buttonActionFirst = buttonActionFirst;
        this.buttonActionSearch = buttonActionSearch;
        this.buttonActionSecond = buttonActionSecond;
        this.cardFrameLayout = cardFrameLayout;
        this.constraintLayoutMain = constraintLayoutMain;
        this.dlDrawer = dlDrawer;
        this.houseNameContainer = houseNameContainer;
        this.imgMqttState = imgMqttState;
        this.navBottomMain = navBottomMain;
        this.navHeaderMain = navHeaderMain;
        this.recyclerMain = recyclerMain;
        this.rlBottomGroupView = rlBottomGroupView;
        this.tabMain = tabMain;
        this.toolbar = toolbar;
        this.toolbarBottomSelected = toolbarBottomSelected;
        this.tvCancel = tvCancel;
        this.tvHome = tvHome;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the drawer root, the same object exposed as dlDrawer.
     */
    @Override
    @NonNull
    public CustomDrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent supplying layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so inflate returns the layout root instead of the parent.
        // When attaching is asked for, addView does it below and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // A missing required view breaks out of the block and is reported by its ID.
        int id;
        // id is reassigned before each lookup, so the lookup order decides which ID is reported
        // when several are missing; with both app_bar_layout and tv_title absent, the message
        // names app_bar_layout.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.btn_drawer;
            AppCompatImageView btnDrawer = ViewBindings.findChildViewById(rootView, id);
            if (btnDrawer == null) {
                break missingId;
            }

            id = R.id.button_action_first;
            AppCompatImageView buttonActionFirst = ViewBindings.findChildViewById(rootView, id);
            if (buttonActionFirst == null) {
                break missingId;
            }

            id = R.id.button_action_search;
            AppCompatImageView buttonActionSearch = ViewBindings.findChildViewById(rootView, id);
            if (buttonActionSearch == null) {
                break missingId;
            }

            id = R.id.button_action_second;
            AppCompatImageView buttonActionSecond = ViewBindings.findChildViewById(rootView, id);
            if (buttonActionSecond == null) {
                break missingId;
            }

            id = R.id.card_frame_layout;
            CardView cardFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardFrameLayout == null) {
                break missingId;
            }

            id = R.id.constraint_layout_main;
            ConstraintLayout constraintLayoutMain = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutMain == null) {
                break missingId;
            }

            id = R.id.house_name_container;
            LinearLayout houseNameContainer = ViewBindings.findChildViewById(rootView, id);
            if (houseNameContainer == null) {
                break missingId;
            }

            id = R.id.img_mqtt_state;
            AppCompatImageView imgMqttState = ViewBindings.findChildViewById(rootView, id);
            if (imgMqttState == null) {
                break missingId;
            }

            id = R.id.nav_bottom_main;
            LinearLayout navBottomMain = ViewBindings.findChildViewById(rootView, id);
            if (navBottomMain == null) {
                break missingId;
            }

            // The header is an included layout: its root view is found and null-checked here like
            // any other view, then wrapped by NavHeaderMainBinding.bind below.
            id = R.id.nav_header_main;
            View navHeaderMainView = ViewBindings.findChildViewById(rootView, id);
            if (navHeaderMainView == null) {
                break missingId;
            }
            // Called only once the header view is known to exist. Anything it throws propagates
            // from here rather than through the missing-view report at the end.
            NavHeaderMainBinding navHeaderMain = NavHeaderMainBinding.bind(navHeaderMainView);

            id = R.id.recycler_main;
            RecyclerView recyclerMain = ViewBindings.findChildViewById(rootView, id);
            if (recyclerMain == null) {
                break missingId;
            }

            id = R.id.rl_bottom_group_view;
            RelativeLayout rlBottomGroupView = ViewBindings.findChildViewById(rootView, id);
            if (rlBottomGroupView == null) {
                break missingId;
            }

            id = R.id.tab_main;
            TabLayout tabMain = ViewBindings.findChildViewById(rootView, id);
            if (tabMain == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // R.id.toolbar is bound as a ConstraintLayout here. The lookup is generic, so a view
            // of another type under that ID would throw ClassCastException at this assignment
            // rather than the missing-view exception.
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_bottom_selected;
            CustomBottomSelectedBar toolbarBottomSelected = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBottomSelected == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_home;
            AppCompatTextView tvHome = ViewBindings.findChildViewById(rootView, id);
            if (tvHome == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The CustomDrawerLayout cast runs only after all nineteen lookups succeed, and the
            // same cast object fills both rootView and dlDrawer.
            return new ActivityMainBinding((CustomDrawerLayout) rootView, appBarLayout, btnDrawer, buttonActionFirst, buttonActionSearch, buttonActionSecond, cardFrameLayout, constraintLayoutMain, (CustomDrawerLayout) rootView, houseNameContainer, imgMqttState, navBottomMain, navHeaderMain, recyclerMain, rlBottomGroupView, tabMain, toolbar, toolbarBottomSelected, tvCancel, tvHome, tvTitle);
        }
        // Reached only by a break. getResourceName gives the readable package:id/entry form of id,
        // e.g. package:id/img_mqtt_state when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
