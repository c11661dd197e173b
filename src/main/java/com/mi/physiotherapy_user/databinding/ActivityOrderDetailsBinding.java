/*
 * Gives the order-details screen typed access to its eight views. inflate creates the tree from
 * the order-details layout. bind finds the back button, cover image, evaluate button, head image,
 * name, price and technician texts and title bar by ID, then wraps them with the root. Lookups run
 * in that fixed order, and the first one that returns null stops the rest and raises an exception
 * naming that ID. The fields hold the views themselves, so setting text or images through them
 * changes what is on screen.
 */
package com.mi.physiotherapy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mi.physiotherapy_user.R;
import com.noober.background.view.BLButton;

public final class ActivityOrderDetailsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView backBtn;
    public final ImageView coverImage;
    public final BLButton evaluate;
    public final ImageView headImage;
    public final TextView name;
    public final TextView price;
    public final TextView technicianName;
    public final ConstraintLayout titleBar;

    private ActivityOrderDetailsBinding(LinearLayout rootView,
            ImageView backBtn,
            ImageView coverImage,
            BLButton evaluate,
            ImageView headImage,
            TextView name,
            TextView price,
            TextView technicianName,
            ConstraintLayout titleBar) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.coverImage = coverImage;
        this.evaluate = evaluate;
        this.headImage = headImage;
        this.name = name;
        this.price = price;
        this.technicianName = technicianName;
        this.titleBar = titleBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityOrderDetailsBinding inflate(LayoutInflater inflater) {
        // Passes a null parent together with false; the three-argument form would fail in addView
        // if given a null parent with true.
        return inflate(inflater, null, false);
    }

    public static ActivityOrderDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_order_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityOrderDetailsBinding bind(View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId: {
            id = R.id.backBtn;
            // findViewById searches rootView and its descendants, so bind accepts any root whose
            // subtree holds all eight IDs, though the cast below still requires a LinearLayout.
            ImageView backBtn = rootView.findViewById(id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.coverImage;
            ImageView coverImage = rootView.findViewById(id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.evaluate;
            BLButton evaluate = rootView.findViewById(id);
            if (evaluate == null) {
                break missingId;
            }

            id = R.id.headImage;
            // Here headImage is a plain ImageView, unlike the member-center binding's
            // CircleImageView under the same ID; each binding's field types must match its own
            // layout.
            ImageView headImage = rootView.findViewById(id);
            if (headImage == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = rootView.findViewById(id);
            if (price == null) {
                break missingId;
            }

            id = R.id.technicianName;
            TextView technicianName = rootView.findViewById(id);
            if (technicianName == null) {
                break missingId;
            }

            id = R.id.titleBar;
            ConstraintLayout titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order, with evaluate before
            // headImage.
            return new ActivityOrderDetailsBinding((LinearLayout) rootView, backBtn, coverImage,
                    evaluate, headImage, name, price, technicianName, titleBar);
        }
        // If evaluate were missing, id would still hold R.id.evaluate here, because the lookups
        // after it never assign; the message then ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
