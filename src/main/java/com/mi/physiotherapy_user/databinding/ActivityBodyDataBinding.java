/*
 * Binds the body-data layout's views to typed fields. inflate builds the view tree from that
 * layout and hands its root to bind. bind looks up the back button, calendar list and title bar by
 * ID and stores them with the root in one holder. bind throws if any of the three is absent, so a
 * returned instance never has null fields, and callers use getRoot plus the public fields in place
 * of repeated findViewById calls.
 */
package com.mi.physiotherapy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mi.physiotherapy_user.R;

public final class ActivityBodyDataBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView backBtn;
    public final RecyclerView calendar;
    public final ConstraintLayout titleBar;

    private ActivityBodyDataBinding(LinearLayout rootView,
            ImageView backBtn,
            RecyclerView calendar,
            ConstraintLayout titleBar) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.calendar = calendar;
        this.titleBar = titleBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityBodyDataBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and is left
        // detached.
        return inflate(inflater, null, false);
    }

    public static ActivityBodyDataBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The root is always inflated unattached and then added by hand, so bind gets the same
        // root either way; parent must be non-null when attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.activity_body_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBodyDataBinding bind(View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId: {
            id = R.id.backBtn;
            ImageView backBtn = rootView.findViewById(id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.calendar;
            RecyclerView calendar = rootView.findViewById(id);
            if (calendar == null) {
                break missingId;
            }

            id = R.id.titleBar;
            ConstraintLayout titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; a root of another type
            // throws ClassCastException.
            return new ActivityBodyDataBinding((LinearLayout) rootView, backBtn, calendar,
                    titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
