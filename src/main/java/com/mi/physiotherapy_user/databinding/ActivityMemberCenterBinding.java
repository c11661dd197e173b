/*
 * Holds direct references to the member-center screen's views. inflate builds the view tree from
 * that layout and passes its root to bind, which finds eleven views by ID, from the back button
 * and avatar to the pay button, list, status and price texts, and stores them with the root.
 * Because bind throws on the first absent view, a returned binding never has null fields. The
 * fields are final and set once in the private constructor, so a binding stays tied to the tree it
 * was made from, and inflating again gives a new tree and a new binding.
 */
package com.mi.physiotherapy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mi.common_ui.widget.CircleImageView;
import com.mi.physiotherapy_user.R;
import com.noober.background.view.BLButton;

public final class ActivityMemberCenterBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, whose return type is narrowed to FrameLayout.
     */
    private final FrameLayout rootView;
    public final ImageView backBtn;
    public final CircleImageView headImage;
    public final TextView memberCode;
    public final TextView name;
    public final BLButton pay;
    public final RecyclerView recycler;
    public final ImageView shareBtn;
    public final TextView status;
    public final TextView time;
    public final ConstraintLayout titleBar;
    public final TextView yearPrice;

    private ActivityMemberCenterBinding(FrameLayout rootView,
            ImageView backBtn,
            CircleImageView headImage,
            TextView memberCode,
            TextView name,
            BLButton pay,
            RecyclerView recycler,
            ImageView shareBtn,
            TextView status,
            TextView time,
            ConstraintLayout titleBar,
            TextView yearPrice) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.headImage = headImage;
        this.memberCode = memberCode;
        this.name = name;
        this.pay = pay;
        this.recycler = recycler;
        this.shareBtn = shareBtn;
        this.status = status;
        this.time = time;
        this.titleBar = titleBar;
        this.yearPrice = yearPrice;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Use this where there is no container, such as when an activity sets its content view; the
     * root is created detached and with no parent layout params.
     */
    public static ActivityMemberCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMemberCenterBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while always attaching false gives the root layout params from parent
        // without attaching it yet; attachment happens only through addView below, so parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_member_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMemberCenterBinding bind(View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // Each lookup first writes its ID to id, so a break leaves id naming exactly the view that
        // was missing; for example, if pay is absent, id equals R.id.pay and the five lookups
        // after it never run.
        missingId: {
            id = R.id.backBtn;
            ImageView backBtn = rootView.findViewById(id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.headImage;
            // The generic findViewById result is cast to CircleImageView on assignment, so a view
            // of another class under this ID fails with ClassCastException rather than the
            // missing-view error.
            CircleImageView headImage = rootView.findViewById(id);
            if (headImage == null) {
                break missingId;
            }

            id = R.id.memberCode;
            TextView memberCode = rootView.findViewById(id);
            if (memberCode == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.pay;
            BLButton pay = rootView.findViewById(id);
            if (pay == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.shareBtn;
            ImageView shareBtn = rootView.findViewById(id);
            if (shareBtn == null) {
                break missingId;
            }

            id = R.id.status;
            TextView status = rootView.findViewById(id);
            if (status == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            id = R.id.titleBar;
            ConstraintLayout titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.yearPrice;
            TextView yearPrice = rootView.findViewById(id);
            if (yearPrice == null) {
                break missingId;
            }

            // The root must be a FrameLayout or the cast throws; the arguments follow the
            // constructor's parameter order.
            return new ActivityMemberCenterBinding((FrameLayout) rootView, backBtn, headImage,
                    memberCode, name, pay, recycler, shareBtn, status, time, titleBar, yearPrice);
        }
        // getResourceName turns the numeric ID into its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
