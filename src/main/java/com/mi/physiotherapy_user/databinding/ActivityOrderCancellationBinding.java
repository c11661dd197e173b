/*
 * Binds the order-cancellation layout's back button, list and title bar to typed fields. inflate
 * produces the view tree from that layout, and bind looks each view up by ID beneath the given
 * root and then stores all three with the root. The list is typed as BLRecyclerView, so the view
 * under that ID must be of that class. A missing view stops bind with an exception naming its ID.
 */
package com.mi.physiotherapy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mi.common_ui.widget.BLRecyclerView;
import com.mi.physiotherapy_user.R;

public final class ActivityOrderCancellationBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView backBtn;
    public final BLRecyclerView recycler;
    public final ConstraintLayout titleBar;

    private ActivityOrderCancellationBinding(LinearLayout rootView,
            ImageView backBtn,
            BLRecyclerView recycler,
            ConstraintLayout titleBar) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.recycler = recycler;
        this.titleBar = titleBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityOrderCancellationBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root comes back detached and without layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    public static ActivityOrderCancellationBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // At this point parent only supplies layout params; the root is added below, so bind sees
        // the same root whether or not it is attached.
        View root = inflater.inflate(R.layout.activity_order_cancellation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityOrderCancellationBinding bind(View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId: {
            id = R.id.backBtn;
            ImageView backBtn = rootView.findViewById(id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.recycler;
            // If the view under this ID is of another class, the implicit cast fails with
            // ClassCastException instead of the missing-view error.
            BLRecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.titleBar;
            ConstraintLayout titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            return new ActivityOrderCancellationBinding((LinearLayout) rootView, backBtn, recycler,
                    titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
