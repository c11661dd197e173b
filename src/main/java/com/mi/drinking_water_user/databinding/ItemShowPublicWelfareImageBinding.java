/*
 * Binds a layout whose root is a LinearLayout and exposes its one image view as a typed field. The
 * inflate methods inflate the layout and pass the root to bind, and bind can also be called
 * directly on a view already held. bind finds the image by id and throws at once if it is not
 * there.
 */
package com.mi.drinking_water_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mi.drinking_water_user.R;

public final class ItemShowPublicWelfareImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView coverImage;

    private ItemShowPublicWelfareImageBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView coverImage) {
        this.rootView = rootView;
        this.coverImage = coverImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShowPublicWelfareImageBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShowPublicWelfareImageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply layout params, and it returns
        // the layout's own root rather than parent, which is what bind needs. parent must be
        // non-null when attachToParent is true, or addView below throws.
        View root = inflater.inflate(R.layout.item_show_public_welfare_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShowPublicWelfareImageBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so when the block is left early it still holds the id of
        // the view that was not found.
        missingId: {
            id = R.id.coverImage;
            ImageView coverImage = rootView.findViewById(id);
            if (coverImage == null) {
                break missingId;
            }

            return new ItemShowPublicWelfareImageBinding((LinearLayout) rootView, coverImage);
        }
        // The numeric id is turned into its resource name so the message names the missing view
        // instead of showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
