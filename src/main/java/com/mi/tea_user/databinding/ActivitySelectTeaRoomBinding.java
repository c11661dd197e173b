/*
 * Holds typed references to seven views of the tea room selection layout, including its
 * RecyclerView and SwipeRefreshLayout, plus a LinearLayout root. inflate builds
 * R.layout.activity_select_tea_room and hands the root to bind, while bind can also be called on a
 * view inflated elsewhere; the private constructor is only reached from bind. bind looks every
 * view up before constructing, so a returned binding never has a null field, and a missing view
 * ends in an exception naming its resource.
 */
package com.mi.tea_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.mi.tea_user.R;
import com.noober.background.view.BLLinearLayout;

public final class ActivitySelectTeaRoomBinding implements ViewBinding {
    public final ImageView backBtn;
    public final TextView city;
    public final LinearLayout citySelect;
    public final ImageView order;
    public final RecyclerView recycler;
    public final SwipeRefreshLayout refreshLayout;
    private final LinearLayout rootView;
    /**
     * Typed as the background library's BLLinearLayout rather than a plain LinearLayout, so the
     * layout's titleBar element must be that class or the cast in bind fails.
     */
    public final BLLinearLayout titleBar;

    private ActivitySelectTeaRoomBinding(LinearLayout rootView, ImageView backBtn, TextView city, LinearLayout citySelect, ImageView order, RecyclerView recycler, SwipeRefreshLayout refreshLayout, BLLinearLayout titleBar) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.city = city;
        this.citySelect = citySelect;
        this.order = order;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySelectTeaRoomBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached and the root's layout params are not
        // resolved against a container.
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated unattached and then added manually when requested, so bind
     * receives the inflated root, not the parent; a null parent is only allowed when
     * attachToParent is false.
     */
    public static ActivitySelectTeaRoomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_select_tea_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Views are checked in a fixed order, each inside the previous null check, so the first absent
     * view short-circuits the rest; the incoming view is cast to LinearLayout as the root and must
     * be one.
     */
    public static ActivitySelectTeaRoomBinding bind(View view) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.backBtn;
        ImageView backBtn = (ImageView) view.findViewById(id);
        if (backBtn != null) {
            id = R.id.city;
            TextView city = (TextView) view.findViewById(id);
            if (city != null) {
                id = R.id.citySelect;
                LinearLayout citySelect = (LinearLayout) view.findViewById(id);
                if (citySelect != null) {
                    id = R.id.order;
                    ImageView order = (ImageView) view.findViewById(id);
                    if (order != null) {
                        id = R.id.recycler;
                        RecyclerView recycler = (RecyclerView) view.findViewById(id);
                        if (recycler != null) {
                            id = R.id.refreshLayout;
                            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) view.findViewById(id);
                            if (refreshLayout != null) {
                                id = R.id.titleBar;
                                BLLinearLayout titleBar = (BLLinearLayout) view.findViewById(id);
                                if (titleBar != null) {
                                    return new ActivitySelectTeaRoomBinding((LinearLayout) view, backBtn, city, citySelect, order, recycler, refreshLayout, titleBar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null; id keeps that view's id, so if recycler was
        // found but refreshLayout was not, the message names refreshLayout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
