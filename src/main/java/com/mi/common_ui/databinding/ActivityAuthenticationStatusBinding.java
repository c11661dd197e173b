/*
 * Binds the four children of the activity_authentication_status layout (backBtn, name, okBtn,
 * titleBar) to typed final fields under a LinearLayout root. inflate inflates the layout and
 * passes the root to bind. bind finds the children by id in that order and constructs the binding
 * only when all four exist, otherwise it throws a NullPointerException naming the first absent id.
 */
package com.mi.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mi.common_ui.R;
import com.noober.background.view.BLButton;

public final class ActivityAuthenticationStatusBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final TextView name;

    @NonNull
    public final BLButton okBtn;

    @NonNull
    public final ConstraintLayout titleBar;

    private ActivityAuthenticationStatusBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
                                                @NonNull TextView name, @NonNull BLButton okBtn,
                                                @NonNull ConstraintLayout titleBar) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.name = name;
        this.okBtn = okBtn;
        this.titleBar = titleBar;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAuthenticationStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and returns an unattached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuthenticationStatusBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the inflated layout root, because attachToRoot is false, while parent still
        // supplies layout params. Attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_authentication_status, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAuthenticationStatusBinding bind(@NonNull View rootView) {
        int id;
        // A break from this block carries the last assigned id. If name is absent, id is R.id.name
        // and okBtn and titleBar are never looked up.
        missingId:
        {
            id = R.id.backBtn;
            ImageView backBtn = rootView.findViewById(id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.okBtn;
            BLButton okBtn = rootView.findViewById(id);
            if (okBtn == null) {
                break missingId;
            }

            id = R.id.titleBar;
            ConstraintLayout titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // Throws ClassCastException if the root view is not a LinearLayout.
            return new ActivityAuthenticationStatusBinding((LinearLayout) rootView, backBtn, name, okBtn, titleBar);
        }
        // Builds a readable package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
