/*
 * Wraps the my-collection layout. inflate creates the view tree, and bind collects the back
 * button, list and title bar into one holder together with the root. bind checks the three views
 * in that order and throws on the first one that is absent. Callers therefore either get a binding
 * with every field set or an exception naming the missing ID.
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

public final class ActivityMyCollectionBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView backBtn;
    public final RecyclerView recycler;
    public final ConstraintLayout titleBar;

    private ActivityMyCollectionBinding(LinearLayout rootView,
            ImageView backBtn,
            RecyclerView recycler,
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

    public static ActivityMyCollectionBinding inflate(LayoutInflater inflater) {
        // Passes no parent and no attaching, which leaves the caller to place the view returned by
        // getRoot.
        return inflate(inflater, null, false);
    }

    public static ActivityMyCollectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The root is always inflated unattached so that one path feeds bind; attachToParent true
        // with a null parent fails in addView.
        View root = inflater.inflate(R.layout.activity_my_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMyCollectionBinding bind(View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId: {
            id = R.id.backBtn;
            ImageView backBtn = rootView.findViewById(id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.titleBar;
            ConstraintLayout titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // This cast requires the view passed to bind to be a LinearLayout, not just any view
            // whose subtree contains these IDs.
            return new ActivityMyCollectionBinding((LinearLayout) rootView, backBtn, recycler,
                    titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
