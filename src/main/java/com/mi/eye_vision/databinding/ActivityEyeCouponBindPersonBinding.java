/*
 * Inflates the activity_eye_coupon_bind_person layout and binds its nine id-bearing views under a
 * LinearLayout root. Among them are three EditText fields, a CircleImageView from
 * com.mi.common_ui.widget and a BLButton. Both inflate overloads lead to bind. bind checks the ids
 * in order and either builds the holder or throws a NullPointerException naming the first id it
 * did not find.
 */
package com.mi.eye_vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mi.common_ui.widget.CircleImageView;
import com.mi.eye_vision.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLConstraintLayout;

/**
 * Binds a different layout and a different field set from ActivityCouponBindPersonBinding, even
 * though the names are close; the two classes share no state.
 */
public final class ActivityEyeCouponBindPersonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView actionBarTitle;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final CircleImageView headImage;

    @NonNull
    public final BLConstraintLayout headImageLayout;

    /**
     * The field refers to the live widget, so getText on it returns the current contents rather
     * than a value captured at bind time.
     */
    @NonNull
    public final EditText idCardEdit;

    @NonNull
    public final EditText nameEdit;

    /**
     * The button's id here is ok, not okBtn as in the other layouts, so bind looks up R.id.ok.
     */
    @NonNull
    public final BLButton ok;

    @NonNull
    public final EditText phoneEdit;

    @NonNull
    public final ConstraintLayout titleBar;

    private ActivityEyeCouponBindPersonBinding(@NonNull LinearLayout rootView,
            @NonNull TextView actionBarTitle, @NonNull ImageView backBtn,
            @NonNull CircleImageView headImage, @NonNull BLConstraintLayout headImageLayout,
            @NonNull EditText idCardEdit, @NonNull EditText nameEdit, @NonNull BLButton ok,
            @NonNull EditText phoneEdit, @NonNull ConstraintLayout titleBar) {
        this.rootView = rootView;
        this.actionBarTitle = actionBarTitle;
        this.backBtn = backBtn;
        this.headImage = headImage;
        this.headImageLayout = headImageLayout;
        this.idCardEdit = idCardEdit;
        this.nameEdit = nameEdit;
        this.ok = ok;
        this.phoneEdit = phoneEdit;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEyeCouponBindPersonBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and attachToParent false, so the result is a detached tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEyeCouponBindPersonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false; the addView call below attaches the root only when attachToParent
        // is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.activity_eye_coupon_bind_person, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEyeCouponBindPersonBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this block, so the code after it runs only when some id
        // was not found.
        missingId: {
            id = R.id.actionBarTitle;
            TextView actionBarTitle = rootView.findViewById(id);
            if (actionBarTitle == null) {
                break missingId;
            }

            id = R.id.backBtn;
            ImageView backBtn = rootView.findViewById(id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.headImage;
            CircleImageView headImage = rootView.findViewById(id);
            if (headImage == null) {
                break missingId;
            }

            id = R.id.headImageLayout;
            BLConstraintLayout headImageLayout = rootView.findViewById(id);
            if (headImageLayout == null) {
                break missingId;
            }

            id = R.id.idCardEdit;
            EditText idCardEdit = rootView.findViewById(id);
            if (idCardEdit == null) {
                break missingId;
            }

            id = R.id.nameEdit;
            EditText nameEdit = rootView.findViewById(id);
            if (nameEdit == null) {
                break missingId;
            }

            id = R.id.ok;
            BLButton ok = rootView.findViewById(id);
            if (ok == null) {
                break missingId;
            }

            id = R.id.phoneEdit;
            EditText phoneEdit = rootView.findViewById(id);
            if (phoneEdit == null) {
                break missingId;
            }

            id = R.id.titleBar;
            ConstraintLayout titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ActivityEyeCouponBindPersonBinding((LinearLayout) rootView, actionBarTitle,
                    backBtn, headImage, headImageLayout, idCardEdit, nameEdit, ok, phoneEdit,
                    titleBar);
        }
        // Example: if headImage is present but headImageLayout is absent, the third lookup
        // succeeds and the fourth breaks, so the message names R.id.headImageLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
