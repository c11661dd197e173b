/*
 * Maps the activity_apply_after_service layout onto typed fields: a back button, an image, four
 * text views and three ConstraintLayout containers. inflate builds the tree and then calls bind,
 * while bind can also wrap a tree inflated elsewhere. bind checks the nine ids in a fixed order
 * and constructs the binding only after all of them resolve. Otherwise it reports the first
 * unresolved id as a NullPointerException.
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

import org.raphets.roundimageview.RoundImageView;

/**
 * The constructor is private, so every instance passes through bind's presence checks first.
 */
public final class ActivityApplyAfterServiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final ConstraintLayout barterLayout;

    /**
     * Typed as the third-party RoundImageView, so the layout must declare that class under
     * R.id.image or the assignment in bind fails.
     */
    @NonNull
    public final RoundImageView image;

    @NonNull
    public final TextView money;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView num;

    @NonNull
    public final ConstraintLayout refundsLayout;

    @NonNull
    public final ConstraintLayout titleBar;

    @NonNull
    public final TextView unitPrice;

    private ActivityApplyAfterServiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
                                             @NonNull ConstraintLayout barterLayout, @NonNull RoundImageView image,
                                             @NonNull TextView money, @NonNull TextView name, @NonNull TextView num,
                                             @NonNull ConstraintLayout refundsLayout,
                                             @NonNull ConstraintLayout titleBar, @NonNull TextView unitPrice) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.barterLayout = barterLayout;
        this.image = image;
        this.money = money;
        this.name = name;
        this.num = num;
        this.refundsLayout = refundsLayout;
        this.titleBar = titleBar;
        this.unitPrice = unitPrice;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityApplyAfterServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment; the caller decides later where the returned
        // root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityApplyAfterServiceBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the inflated layout root itself, which
        // is what bind expects, rather than the parent.
        View root = inflater.inflate(R.layout.activity_apply_after_service, parent, false);
        if (attachToParent) {
            // When true, parent must not be null, because addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityApplyAfterServiceBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup skip straight to the error path with id still
        // set. For example, if image is absent, backBtn and barterLayout were found, id is
        // R.id.image, and money through unitPrice are never searched.
        missingId:
        {
            id = R.id.backBtn;
            ImageView backBtn = rootView.findViewById(id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.barterLayout;
            ConstraintLayout barterLayout = rootView.findViewById(id);
            if (barterLayout == null) {
                break missingId;
            }

            id = R.id.image;
            RoundImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.money;
            TextView money = rootView.findViewById(id);
            if (money == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.num;
            TextView num = rootView.findViewById(id);
            if (num == null) {
                break missingId;
            }

            id = R.id.refundsLayout;
            ConstraintLayout refundsLayout = rootView.findViewById(id);
            if (refundsLayout == null) {
                break missingId;
            }

            id = R.id.titleBar;
            ConstraintLayout titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.unitPrice;
            TextView unitPrice = rootView.findViewById(id);
            if (unitPrice == null) {
                break missingId;
            }

            // Only reached when all nine lookups returned non-null views. The cast fails with
            // ClassCastException if the layout root is not a LinearLayout.
            return new ActivityApplyAfterServiceBinding((LinearLayout) rootView, backBtn, barterLayout, image, money,
                    name, num, refundsLayout, titleBar, unitPrice);
        }
        // The message shows the resource name rather than the raw integer, so the absent view can
        // be identified.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
