/*
 * Binds the five required child views of the authentication status layout to typed fields under a
 * LinearLayout root. The inflate overloads create the view tree and pass it to bind, and bind can
 * also be called on an existing tree. Any absent ID makes bind throw instead of returning a partly
 * filled holder.
 */
package com.mi.drinking_water_technician.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mi.drinking_water_technician.R;
import com.noober.background.view.BLButton;

public final class ActivityDwtAuthenticationStatusBinding implements ViewBinding {
    public final ImageView backBtn;
    public final TextView hint;
    public final TextView name;
    public final BLButton okBtn;
    /**
     * Same object bind received, cast to LinearLayout; a root of another type makes bind fail with
     * ClassCastException.
     */
    private final LinearLayout rootView;
    public final ConstraintLayout titleBar;

    /**
     * Private; instances come only from bind, after every view was found.
     */
    private ActivityDwtAuthenticationStatusBinding(LinearLayout rootView, ImageView backBtn, TextView hint, TextView name, BLButton okBtn, ConstraintLayout titleBar) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.hint = hint;
        this.name = name;
        this.okBtn = okBtn;
        this.titleBar = titleBar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityDwtAuthenticationStatusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDwtAuthenticationStatusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the layout's root, not parent, comes back. Attaching happens
        // below only on request, and then parent must be non-null.
        View root = inflater.inflate(R.layout.activity_dwt_authentication_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDwtAuthenticationStatusBinding bind(View rootView) {
        int missingId;
        // Views are checked one by one in a fixed order, and the first null stops the search. If
        // hint and okBtn were both absent, only hint would be reported.
        ImageView backBtn = (ImageView) rootView.findViewById(R.id.backBtn);
        if (backBtn == null) {
            missingId = R.id.backBtn;
        } else {
            TextView hint = (TextView) rootView.findViewById(R.id.hint);
            if (hint == null) {
                missingId = R.id.hint;
            } else {
                TextView name = (TextView) rootView.findViewById(R.id.name);
                if (name == null) {
                    missingId = R.id.name;
                } else {
                    // The cast expects the view under okBtn to be a BLButton; a view of another
                    // class there throws ClassCastException.
                    BLButton okBtn = (BLButton) rootView.findViewById(R.id.okBtn);
                    if (okBtn == null) {
                        missingId = R.id.okBtn;
                    } else {
                        ConstraintLayout titleBar = (ConstraintLayout) rootView.findViewById(R.id.titleBar);
                        if (titleBar == null) {
                            missingId = R.id.titleBar;
                        } else {
                            return new ActivityDwtAuthenticationStatusBinding((LinearLayout) rootView, backBtn, hint, name, okBtn, titleBar);
                        }
                    }
                }
            }
        }
        // Resolves the failing ID to its resource name, so the NullPointerException message names
        // the view.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
