/*
 * Wraps the document extraction layout, whose root is a LinearLayout, and exposes its back button,
 * health card image and title bar as typed fields. The inflate overloads build the tree and
 * delegate to bind. bind checks the three IDs in order and throws on the first one absent, so a
 * returned instance has no null fields.
 */
package com.mi.drinking_water_technician.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mi.drinking_water_technician.R;

public final class ActivityDwtDocumentExtractionBinding implements ViewBinding {
    public final ImageView backBtn;
    public final ImageView healthCardImg;
    /**
     * Same object bind received, cast to LinearLayout; another root type makes bind throw
     * ClassCastException.
     */
    private final LinearLayout rootView;
    public final ConstraintLayout titleBar;

    /**
     * Private, so only bind creates instances, after finding all three views.
     */
    private ActivityDwtDocumentExtractionBinding(LinearLayout rootView, ImageView backBtn, ImageView healthCardImg, ConstraintLayout titleBar) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.healthCardImg = healthCardImg;
        this.titleBar = titleBar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityDwtDocumentExtractionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDwtDocumentExtractionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout's own root is returned. Attaching happens below only
        // when requested, and then parent must be non-null.
        View root = inflater.inflate(R.layout.activity_dwt_document_extraction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDwtDocumentExtractionBinding bind(View rootView) {
        int missingId;
        // Order is backBtn, then healthCardImg, then titleBar. If healthCardImg and titleBar were
        // both absent, only healthCardImg would be reported.
        ImageView backBtn = (ImageView) rootView.findViewById(R.id.backBtn);
        if (backBtn == null) {
            missingId = R.id.backBtn;
        } else {
            ImageView healthCardImg = (ImageView) rootView.findViewById(R.id.healthCardImg);
            if (healthCardImg == null) {
                missingId = R.id.healthCardImg;
            } else {
                ConstraintLayout titleBar = (ConstraintLayout) rootView.findViewById(R.id.titleBar);
                if (titleBar == null) {
                    missingId = R.id.titleBar;
                } else {
                    return new ActivityDwtDocumentExtractionBinding((LinearLayout) rootView, backBtn, healthCardImg, titleBar);
                }
            }
        }
        // Resolves the failing ID to its resource name so the NullPointerException message names
        // the view.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
