/*
 * Holds typed references to seven views of the activity_select_tea_room-free auction order details
 * layout plus its LinearLayout root, so callers read fields instead of repeating findViewById. An
 * instance comes either from inflate, which inflates R.layout.activity_auction_order_details and
 * passes the root to bind, or from bind on a view that is already inflated; the private
 * constructor is reached only through bind. Because bind resolves every view before constructing,
 * a returned binding never holds a null field.
 */
package com.mi.tea_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mi.tea_user.R;

public final class ActivityAuctionOrderDetailsBinding implements ViewBinding {
    public final ImageView backBtn;
    public final ImageView coverImage;
    public final TextView name;
    public final TextView price;
    private final LinearLayout rootView;
    public final TextView text1;
    public final TextView time;
    public final ConstraintLayout titleBar;

    private ActivityAuctionOrderDetailsBinding(LinearLayout rootView, ImageView backBtn, ImageView coverImage, TextView name, TextView price, TextView text1, TextView time, ConstraintLayout titleBar) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.coverImage = coverImage;
        this.name = name;
        this.price = price;
        this.text1 = text1;
        this.time = time;
        this.titleBar = titleBar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityAuctionOrderDetailsBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and nothing attached, so the root's layout params are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes false for attaching and adds the root by hand afterwards, so the
     * value handed to bind is the inflated layout itself, never the parent; parent must be
     * non-null whenever attachToParent is true.
     */
    public static ActivityAuctionOrderDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_auction_order_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup is nested inside the previous null check, so the first missing view stops the
     * search and later views are never looked up; the view passed in must itself be a
     * LinearLayout, since it is cast to one as the root.
     */
    public static ActivityAuctionOrderDetailsBinding bind(View view) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.backBtn;
        ImageView backBtn = (ImageView) view.findViewById(id);
        if (backBtn != null) {
            id = R.id.coverImage;
            ImageView coverImage = (ImageView) view.findViewById(id);
            if (coverImage != null) {
                id = R.id.name;
                TextView name = (TextView) view.findViewById(id);
                if (name != null) {
                    id = R.id.price;
                    TextView price = (TextView) view.findViewById(id);
                    if (price != null) {
                        id = R.id.text1;
                        TextView text1 = (TextView) view.findViewById(id);
                        if (text1 != null) {
                            id = R.id.time;
                            TextView time = (TextView) view.findViewById(id);
                            if (time != null) {
                                id = R.id.titleBar;
                                ConstraintLayout titleBar = (ConstraintLayout) view.findViewById(id);
                                if (titleBar != null) {
                                    return new ActivityAuctionOrderDetailsBinding((LinearLayout) view, backBtn, coverImage, name, price, text1, time, titleBar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; id still holds that view's id, so if text1
        // was found but time was not, the message names the time resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
