/*
 * Gives typed, non-null access to the views of the technician main screen layout. A caller either
 * inflates the layout through one of the inflate overloads, which hand the new root to bind, or
 * passes an already inflated tree straight to bind. bind looks up each required child by its R.id
 * value in a fixed order. It then either builds the holder with all eleven views plus the root, or
 * throws on the first view it cannot find. Every field is final and set once in the private
 * constructor.
 */
package com.mi.drinking_water_technician.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.mi.common_ui.widget.CircleImageView;
import com.mi.drinking_water_technician.R;

public final class ActivityDrinkingWaterTechnicianMainBinding implements ViewBinding {
    public final FrameLayout closeNav;
    public final ImageView msgBtn;
    public final TextView name;
    public final RecyclerView nearbyRecycler;
    public final RecyclerView nearbyRegionRecycler;
    public final TextView orderMore;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * The layout's top-level view, the same object that was handed to bind. It is exposed through
     * getRoot, whose FrameLayout return type narrows the plain View of the ViewBinding contract.
     */
    private final FrameLayout rootView;
    public final TextView startedOrderNum;
    public final RecyclerView startedRecycler;
    public final ConstraintLayout titleBar;
    public final CircleImageView userImage;

    /**
     * Private, so the only way to get an instance is through bind, which passes an argument here
     * only after finding it non-null.
     */
    private ActivityDrinkingWaterTechnicianMainBinding(FrameLayout rootView, FrameLayout closeNav, ImageView msgBtn, TextView name, RecyclerView nearbyRecycler, RecyclerView nearbyRegionRecycler, TextView orderMore, SwipeRefreshLayout refreshLayout, TextView startedOrderNum, RecyclerView startedRecycler, ConstraintLayout titleBar, CircleImageView userImage) {
        this.rootView = rootView;
        this.closeNav = closeNav;
        this.msgBtn = msgBtn;
        this.name = name;
        this.nearbyRecycler = nearbyRecycler;
        this.nearbyRegionRecycler = nearbyRegionRecycler;
        this.orderMore = orderMore;
        this.refreshLayout = refreshLayout;
        this.startedOrderNum = startedOrderNum;
        this.startedRecycler = startedRecycler;
        this.titleBar = titleBar;
        this.userImage = userImage;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the returned root has no parent-derived layout params and is attached
     * nowhere. The caller must add getRoot() to a container or set it as content itself.
     */
    public static ActivityDrinkingWaterTechnicianMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDrinkingWaterTechnicianMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, because LayoutInflater returns the parent instead of the
        // layout's own root when attaching. The parent is still used to build the root's layout
        // params when it is non-null.
        View root = inflater.inflate(R.layout.activity_drinking_water_technician_main, parent, false);
        // attachToParent set to true requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds these IDs. rootView itself must be a FrameLayout, or
     * the cast in the final constructor call throws ClassCastException.
     */
    public static ActivityDrinkingWaterTechnicianMainBinding bind(View rootView) {
        int missingId;
        // Lookups run in field order and stop at the first null, so missingId names the earliest
        // absent view. For example, if both msgBtn and userImage were absent, the message would
        // name msgBtn. A view that exists but has another type fails its cast instead of reaching
        // the error below.
        FrameLayout closeNav = (FrameLayout) rootView.findViewById(R.id.closeNav);
        if (closeNav != null) {
            ImageView msgBtn = (ImageView) rootView.findViewById(R.id.msgBtn);
            if (msgBtn == null) {
                missingId = R.id.msgBtn;
            } else {
                TextView name = (TextView) rootView.findViewById(R.id.name);
                if (name == null) {
                    missingId = R.id.name;
                } else {
                    RecyclerView nearbyRecycler = (RecyclerView) rootView.findViewById(R.id.nearbyRecycler);
                    if (nearbyRecycler == null) {
                        missingId = R.id.nearbyRecycler;
                    } else {
                        RecyclerView nearbyRegionRecycler = (RecyclerView) rootView.findViewById(R.id.nearbyRegionRecycler);
                        if (nearbyRegionRecycler == null) {
                            missingId = R.id.nearbyRegionRecycler;
                        } else {
                            TextView orderMore = (TextView) rootView.findViewById(R.id.orderMore);
                            if (orderMore == null) {
                                missingId = R.id.orderMore;
                            } else {
                                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.refreshLayout);
                                if (refreshLayout == null) {
                                    missingId = R.id.refreshLayout;
                                } else {
                                    TextView startedOrderNum = (TextView) rootView.findViewById(R.id.startedOrderNum);
                                    if (startedOrderNum == null) {
                                        missingId = R.id.startedOrderNum;
                                    } else {
                                        RecyclerView startedRecycler = (RecyclerView) rootView.findViewById(R.id.startedRecycler);
                                        if (startedRecycler == null) {
                                            missingId = R.id.startedRecycler;
                                        } else {
                                            ConstraintLayout titleBar = (ConstraintLayout) rootView.findViewById(R.id.titleBar);
                                            if (titleBar == null) {
                                                missingId = R.id.titleBar;
                                            } else {
                                                CircleImageView userImage = (CircleImageView) rootView.findViewById(R.id.userImage);
                                                if (userImage == null) {
                                                    missingId = R.id.userImage;
                                                } else {
                                                    // Reached only when all eleven lookups returned a
                                                    // view.
                                                    return new ActivityDrinkingWaterTechnicianMainBinding((FrameLayout) rootView, closeNav, msgBtn, name, nearbyRecycler, nearbyRegionRecycler, orderMore, refreshLayout, startedOrderNum, startedRecycler, titleBar, userImage);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Only closeNav's absence is recorded here; every other missing view is recorded
            // inside the nested branches.
            missingId = R.id.closeNav;
        }
        // Turns the numeric ID back into a name of the form package:id/entry, so the message
        // points at the view by name.
        String resourceName = rootView.getResources().getResourceName(missingId);
        // An unchecked exception, so callers need no try block; it signals a layout whose views do
        // not match these fields.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
