/*
 * Inflates the activity_confirm_order_coupon layout and keeps its eleven id-bearing views in final
 * fields, with a RelativeLayout as the root. Both inflate overloads end in bind. bind looks up
 * each view by id in a fixed order. If every view is found, it builds the holder in one
 * constructor call; otherwise it throws a NullPointerException naming the first id it could not
 * find. The fields are never reassigned, and getRoot returns the same view that was passed to
 * bind.
 */
package com.mi.eye_vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mi.eye_vision.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLConstraintLayout;

/**
 * The constructor is private, so instances come only from bind, either through inflate or by
 * binding a tree that was already inflated.
 */
public final class ActivityConfirmOrderCouponBinding implements ViewBinding {
    /**
     * Returned by getRoot and typed as RelativeLayout because bind casts the incoming view to that
     * class before storing it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView address;

    @NonNull
    public final BLConstraintLayout addressLayout;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final ConstraintLayout bottomBar;

    @NonNull
    public final RecyclerView commodityInfoRecycler;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView phone;

    @NonNull
    public final BLButton submit;

    @NonNull
    public final ConstraintLayout titleBar;

    @NonNull
    public final TextView total;

    @NonNull
    public final TextView total2;

    /**
     * Stores the views exactly as bind found them; bind has already checked that none of them is
     * null.
     */
    private ActivityConfirmOrderCouponBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
            @NonNull BLConstraintLayout addressLayout, @NonNull ImageView backBtn,
            @NonNull ConstraintLayout bottomBar, @NonNull RecyclerView commodityInfoRecycler,
            @NonNull TextView name, @NonNull TextView phone, @NonNull BLButton submit,
            @NonNull ConstraintLayout titleBar, @NonNull TextView total, @NonNull TextView total2) {
        this.rootView = rootView;
        this.address = address;
        this.addressLayout = addressLayout;
        this.backBtn = backBtn;
        this.bottomBar = bottomBar;
        this.commodityInfoRecycler = commodityInfoRecycler;
        this.name = name;
        this.phone = phone;
        this.submit = submit;
        this.titleBar = titleBar;
        this.total = total;
        this.total2 = total2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Calls the three-argument form with no parent and attachToParent false, so the inflated tree
     * gets no container layout parameters and stays detached.
     */
    @NonNull
    public static ActivityConfirmOrderCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConfirmOrderCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout parameters for the root, while false keeps
        // the root detached so that attaching is a separate step below.
        View root = inflater.inflate(R.layout.activity_confirm_order_coupon, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view tree that holds these ids, not only one made by inflate; findViewById
     * searches rootView itself and its descendants.
     */
    @NonNull
    public static ActivityConfirmOrderCouponBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        // A break from this labeled block skips the return, so reaching the code after the block
        // means some lookup returned null.
        missingId: {
            id = R.id.address;
            TextView address = rootView.findViewById(id);
            if (address == null) {
                break missingId;
            }

            id = R.id.addressLayout;
            BLConstraintLayout addressLayout = rootView.findViewById(id);
            if (addressLayout == null) {
                break missingId;
            }

            id = R.id.backBtn;
            ImageView backBtn = rootView.findViewById(id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.bottomBar;
            ConstraintLayout bottomBar = rootView.findViewById(id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.commodityInfoRecycler;
            RecyclerView commodityInfoRecycler = rootView.findViewById(id);
            if (commodityInfoRecycler == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.phone;
            TextView phone = rootView.findViewById(id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.submit;
            BLButton submit = rootView.findViewById(id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.titleBar;
            ConstraintLayout titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.total;
            TextView total = rootView.findViewById(id);
            if (total == null) {
                break missingId;
            }

            id = R.id.total2;
            TextView total2 = rootView.findViewById(id);
            if (total2 == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout; any other root class fails
            // here with ClassCastException.
            return new ActivityConfirmOrderCouponBinding((RelativeLayout) rootView, address,
                    addressLayout, backBtn, bottomBar, commodityInfoRecycler, name, phone, submit,
                    titleBar, total, total2);
        }
        // Example: if both phone and total are absent, phone is checked first, so id holds
        // R.id.phone and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
