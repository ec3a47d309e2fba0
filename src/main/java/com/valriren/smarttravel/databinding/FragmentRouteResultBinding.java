/*
 * Binds the route result fragment layout by plain view lookup, with no observable state. Each
 * static entry point ends in bind, which finds twenty-one child views by ID under a RelativeLayout
 * root and stores them in final fields. Three of them, route_0 to route_2, are wrapped in nested
 * ItemRouteResultTabBinding objects rather than kept as views. An instance is only ever created
 * after every lookup has succeeded; otherwise bind throws.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valriren.smarttravel.R;

/**
 * 路线结果
 */
public final class FragmentRouteResultBinding implements ViewBinding {
    /**
     * The layout's top-level view, returned by getRoot. bind casts the given root to
     * RelativeLayout, so any other root type fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button bank;

    @NonNull
    public final Button btnFullView;

    @NonNull
    public final Button btnPrefer;

    @NonNull
    public final Button btnRoad;

    @NonNull
    public final TextView btnStartNavi;

    @NonNull
    public final Button checkpoint;

    @NonNull
    public final Button city;

    @NonNull
    public final NestedScrollView contentScroll;

    @NonNull
    public final FrameLayout flRetry;

    @NonNull
    public final LinearLayout layout3tab;

    @NonNull
    public final LinearLayout layoutScroll;

    @NonNull
    public final LinearLayout ldContainer;

    @NonNull
    public final LinearLayout llRetry;

    @NonNull
    public final RelativeLayout rlButton;

    @NonNull
    public final Button route;

    /**
     * Nested bindings over the three included tab views. bind builds them from the views with IDs
     * route_0, route_1 and route_2.
     */
    @NonNull
    public final ItemRouteResultTabBinding route0;

    @NonNull
    public final ItemRouteResultTabBinding route1;

    @NonNull
    public final ItemRouteResultTabBinding route2;

    @NonNull
    public final Button service;

    @NonNull
    public final Button weather;

    @NonNull
    public final FrameLayout ybContainer;

    /**
     * Private, so bind is the only caller, and it runs only after bind has checked that every
     * argument is non-null.
     */
    private FragmentRouteResultBinding(@NonNull RelativeLayout rootView, @NonNull Button bank,
            @NonNull Button btnFullView, @NonNull Button btnPrefer, @NonNull Button btnRoad,
            @NonNull TextView btnStartNavi, @NonNull Button checkpoint, @NonNull Button city,
            @NonNull NestedScrollView contentScroll, @NonNull FrameLayout flRetry,
            @NonNull LinearLayout layout3tab, @NonNull LinearLayout layoutScroll,
            @NonNull LinearLayout ldContainer, @NonNull LinearLayout llRetry,
            @NonNull RelativeLayout rlButton, @NonNull Button route,
            @NonNull ItemRouteResultTabBinding route0, @NonNull ItemRouteResultTabBinding route1,
            @NonNull ItemRouteResultTabBinding route2, @NonNull Button service,
            @NonNull Button weather, @NonNull FrameLayout ybContainer) {
        this.rootView = rootView;
        this.bank = bank;
        this.btnFullView = btnFullView;
        this.btnPrefer = btnPrefer;
        this.btnRoad = btnRoad;
        this.btnStartNavi = btnStartNavi;
        this.checkpoint = checkpoint;
        this.city = city;
        this.contentScroll = contentScroll;
        this.flRetry = flRetry;
        this.layout3tab = layout3tab;
        this.layoutScroll = layoutScroll;
        this.ldContainer = ldContainer;
        this.llRetry = llRetry;
        this.rlButton = rlButton;
        this.route = route;
        this.route0 = route0;
        this.route1 = route1;
        this.route2 = route2;
        this.service = service;
        this.weather = weather;
        this.ybContainer = ybContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRouteResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRouteResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_route_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRouteResultBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        // The labeled block lets any failed lookup jump past the constructor call straight to the
        // error path. At that point id still holds the ID that was not found.
        missingId: {
            id = R.id.bank;
            Button bank = ViewBindings.findChildViewById(rootView, id);
            if (bank == null) {
                break missingId;
            }

            id = R.id.btn_fullView;
            Button btnFullView = ViewBindings.findChildViewById(rootView, id);
            if (btnFullView == null) {
                break missingId;
            }

            id = R.id.btn_prefer;
            Button btnPrefer = ViewBindings.findChildViewById(rootView, id);
            if (btnPrefer == null) {
                break missingId;
            }

            id = R.id.btn_road;
            Button btnRoad = ViewBindings.findChildViewById(rootView, id);
            if (btnRoad == null) {
                break missingId;
            }

            id = R.id.btn_start_navi;
            TextView btnStartNavi = ViewBindings.findChildViewById(rootView, id);
            if (btnStartNavi == null) {
                break missingId;
            }

            id = R.id.checkpoint;
            Button checkpoint = ViewBindings.findChildViewById(rootView, id);
            if (checkpoint == null) {
                break missingId;
            }

            id = R.id.city;
            Button city = ViewBindings.findChildViewById(rootView, id);
            if (city == null) {
                break missingId;
            }

            id = R.id.content_scroll;
            NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
            if (contentScroll == null) {
                break missingId;
            }

            id = R.id.fl_retry;
            FrameLayout flRetry = ViewBindings.findChildViewById(rootView, id);
            if (flRetry == null) {
                break missingId;
            }

            id = R.id.layout_3tab;
            LinearLayout layout3tab = ViewBindings.findChildViewById(rootView, id);
            if (layout3tab == null) {
                break missingId;
            }

            id = R.id.layout_scroll;
            LinearLayout layoutScroll = ViewBindings.findChildViewById(rootView, id);
            if (layoutScroll == null) {
                break missingId;
            }

            id = R.id.ld_container;
            LinearLayout ldContainer = ViewBindings.findChildViewById(rootView, id);
            if (ldContainer == null) {
                break missingId;
            }

            id = R.id.ll_retry;
            LinearLayout llRetry = ViewBindings.findChildViewById(rootView, id);
            if (llRetry == null) {
                break missingId;
            }

            id = R.id.rl_button;
            RelativeLayout rlButton = ViewBindings.findChildViewById(rootView, id);
            if (rlButton == null) {
                break missingId;
            }

            id = R.id.route;
            Button route = ViewBindings.findChildViewById(rootView, id);
            if (route == null) {
                break missingId;
            }

            id = R.id.route_0;
            // Found as a plain View, then wrapped by ItemRouteResultTabBinding.bind before the
            // next lookup begins.
            View route0 = ViewBindings.findChildViewById(rootView, id);
            if (route0 == null) {
                break missingId;
            }
            ItemRouteResultTabBinding binding_route0 = ItemRouteResultTabBinding.bind(route0);

            id = R.id.route_1;
            View route1 = ViewBindings.findChildViewById(rootView, id);
            if (route1 == null) {
                break missingId;
            }
            ItemRouteResultTabBinding binding_route1 = ItemRouteResultTabBinding.bind(route1);

            id = R.id.route_2;
            View route2 = ViewBindings.findChildViewById(rootView, id);
            if (route2 == null) {
                break missingId;
            }
            ItemRouteResultTabBinding binding_route2 = ItemRouteResultTabBinding.bind(route2);

            id = R.id.service;
            Button service = ViewBindings.findChildViewById(rootView, id);
            if (service == null) {
                break missingId;
            }

            id = R.id.weather;
            Button weather = ViewBindings.findChildViewById(rootView, id);
            if (weather == null) {
                break missingId;
            }

            id = R.id.yb_container;
            FrameLayout ybContainer = ViewBindings.findChildViewById(rootView, id);
            if (ybContainer == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups succeeded.
            return new FragmentRouteResultBinding((RelativeLayout) rootView, bank, btnFullView,
                    btnPrefer, btnRoad, btnStartNavi, checkpoint, city, contentScroll, flRetry,
                    layout3tab, layoutScroll, ldContainer, llRetry, rlButton, route, binding_route0,
                    binding_route1, binding_route2, service, weather, ybContainer);
        }
        // Turns the numeric ID into its full resource name, in the form package:id/name. For
        // example, if btn_road is absent, the lookups for bank, btn_fullView and btn_prefer
        // succeed first, and the message ends with the resource name of R.id.btn_road.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
