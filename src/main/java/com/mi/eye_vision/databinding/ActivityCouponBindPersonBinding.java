/*
 * Inflates the activity_coupon_bind_person layout and holds its seven id-bearing views in final
 * fields under a LinearLayout root. Both static inflate overloads end in bind, which finds each
 * view by id in order. The holder is built only when all seven views are present; otherwise bind
 * throws a NullPointerException carrying the first missing id's resource name.
 */
package com.mi.eye_vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.mi.eye_vision.R;

/**
 * The private constructor leaves bind as the only way to create an instance.
 */
public final class ActivityCouponBindPersonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView actionBarTitle;

    /**
     * Typed as the androidx CardView, so the view under R.id.addPerson must be a CardView or a
     * subclass; otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CardView addPerson;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final TextView okBtn;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final ConstraintLayout titleBar;

    private ActivityCouponBindPersonBinding(@NonNull LinearLayout rootView,
            @NonNull TextView actionBarTitle, @NonNull CardView addPerson,
            @NonNull ImageView backBtn, @NonNull TextView okBtn, @NonNull RecyclerView recycler,
            @NonNull SwipeRefreshLayout refreshLayout, @NonNull ConstraintLayout titleBar) {
        this.rootView = rootView;
        this.actionBarTitle = actionBarTitle;
        this.addPerson = addPerson;
        this.backBtn = backBtn;
        this.okBtn = okBtn;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCouponBindPersonBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and attachToParent false, so the returned root has no container layout
        // parameters and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCouponBindPersonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false; the addView call below attaches the root only when
        // asked, and that requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_coupon_bind_person, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCouponBindPersonBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        // Lookups run in field order and stop at the first null, which leaves that view's id in id
        // for the message built after the block.
        missingId: {
            id = R.id.actionBarTitle;
            TextView actionBarTitle = rootView.findViewById(id);
            if (actionBarTitle == null) {
                break missingId;
            }

            id = R.id.addPerson;
            CardView addPerson = rootView.findViewById(id);
            if (addPerson == null) {
                break missingId;
            }

            id = R.id.backBtn;
            ImageView backBtn = rootView.findViewById(id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.okBtn;
            TextView okBtn = rootView.findViewById(id);
            if (okBtn == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.titleBar;
            ConstraintLayout titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ActivityCouponBindPersonBinding((LinearLayout) rootView, actionBarTitle,
                    addPerson, backBtn, okBtn, recycler, refreshLayout, titleBar);
        }
        // Example: if recycler and titleBar are both absent, the break happens at recycler, so
        // only the name of R.id.recycler is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
