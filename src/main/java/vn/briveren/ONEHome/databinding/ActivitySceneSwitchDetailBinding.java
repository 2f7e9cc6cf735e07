/*
 * Binds the scene switch detail layout to typed fields: a card, a guideline, a button-switch
 * RecyclerView, a tab layout, a ViewPager2, a custom toolbar, a name text and a plain view bound
 * from view_disable_rcv. inflate builds R.layout.activity_scene_switch_detail and passes its root
 * to bind. bind looks up eight children by ID and requires all of them, throwing a
 * NullPointerException with the resource name of the first missing one. getRoot returns the root
 * ConstraintLayout.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbarIconWithSmallTitle;

/**
 * Only bind produces a binding whose non-null marks are backed by checks.
 */
public final class ActivitySceneSwitchDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final RecyclerView buttonSwitchList;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Looked up by R.id.toolbar and typed as CustomToolbarIconWithSmallTitle. A view with that ID
     * but a different class fails with ClassCastException, not the missing-view exception.
     */
    @NonNull
    public final CustomToolbarIconWithSmallTitle toolbar;

    @NonNull
    public final TextView buttonSwitchNameText;

    /**
     * Typed as plain View, so any view class carrying view_disable_rcv satisfies bind. Only its
     * presence is checked.
     */
    @NonNull
    public final View disabledOverlay;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Stores each argument as given, with no validation of its own.
     */
    public ActivitySceneSwitchDetailBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull CardView cardView,
            @NonNull Guideline guideline,
            @NonNull RecyclerView buttonSwitchList,
            @NonNull TabLayout tabLayout,
            @NonNull CustomToolbarIconWithSmallTitle toolbar,
            @NonNull TextView buttonSwitchNameText,
            @NonNull View disabledOverlay,
            @NonNull ViewPager2 viewPager
    ) {
        this.root = rootView;
        this.cardView = cardView;
        this.guideline = guideline;
        this.buttonSwitchList = buttonSwitchList;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.buttonSwitchNameText = buttonSwitchNameText;
        this.disabledOverlay = disabledOverlay;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivitySceneSwitchDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and adds the root to parent only when attachToParent is
     * true. bind therefore sees the layout root, and parent must be non-null in that case.
     */
    @NonNull
    public static ActivitySceneSwitchDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_scene_switch_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup is followed by its null check, so the first absent ID in this order is the one
     * reported.
     */
    @NonNull
    public static ActivitySceneSwitchDetailBinding bind(@NonNull View rootView) {
        int id = R.id.card_view;
        CardView cardView = ViewBindings.findChildViewById(rootView, id);
        if (cardView == null) {
            throw createMissingViewException(rootView, id);
        }

        // The field name differs from the ID guideline55. When editing the layout, match the ID,
        // not the field name.
        id = R.id.guideline55;
        Guideline guideline = ViewBindings.findChildViewById(rootView, id);
        if (guideline == null) {
            throw createMissingViewException(rootView, id);
        }

        id = R.id.rcvButtonSwitch;
        RecyclerView buttonSwitchList = ViewBindings.findChildViewById(rootView, id);
        if (buttonSwitchList == null) {
            throw createMissingViewException(rootView, id);
        }

        id = R.id.tabLayout;
        TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
        if (tabLayout == null) {
            throw createMissingViewException(rootView, id);
        }

        id = R.id.toolbar;
        CustomToolbarIconWithSmallTitle toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw createMissingViewException(rootView, id);
        }

        id = R.id.tvNameButtonSwitch;
        TextView buttonSwitchNameText = ViewBindings.findChildViewById(rootView, id);
        if (buttonSwitchNameText == null) {
            throw createMissingViewException(rootView, id);
        }

        id = R.id.view_disable_rcv;
        View disabledOverlay = ViewBindings.findChildViewById(rootView, id);
        if (disabledOverlay == null) {
            throw createMissingViewException(rootView, id);
        }

        id = R.id.viewPager;
        ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
        if (viewPager == null) {
            throw createMissingViewException(rootView, id);
        }

        // Unchecked cast of the root, reached only after all eight lookups succeed.
        return new ActivitySceneSwitchDetailBinding((ConstraintLayout) rootView,
                cardView,
                guideline,
                buttonSwitchList,
                tabLayout,
                toolbar,
                buttonSwitchNameText,
                disabledOverlay,
                viewPager);
    }

    /**
     * Creates the exception bind throws. The message carries the full resource name rather than
     * the numeric ID.
     */
    @NonNull
    private static NullPointerException createMissingViewException(@NonNull View rootView, int id) {
        String name = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
