/*
 * Wraps the activity_account_info layout so callers reach each child view through a typed final
 * field instead of looking it up by hand. Callers get an instance from inflate, which builds the
 * view tree and hands it to bind, or call bind directly on a tree that is already inflated. bind
 * looks up all nine children by id and runs the private constructor only when every one is found.
 * If any child is absent it throws a NullPointerException naming that resource, so an instance
 * that exists always has every field set.
 */
package com.mi.common_ui.databinding;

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

import com.mi.common_ui.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLConstraintLayout;

/**
 * Instances never change after construction: every field is final and is set once by the
 * constructor, which only bind calls.
 */
public final class ActivityAccountInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final TextView dateBirth;

    @NonNull
    public final BLConstraintLayout dateBirthLayout;

    @NonNull
    public final EditText idCardEdit;

    @NonNull
    public final EditText nameEdit;

    @NonNull
    public final BLButton ok;

    @NonNull
    public final TextView settleType;

    @NonNull
    public final BLConstraintLayout settleTypeLayout;

    @NonNull
    public final ConstraintLayout titleBar;

    private ActivityAccountInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
                                       @NonNull TextView dateBirth, @NonNull BLConstraintLayout dateBirthLayout,
                                       @NonNull EditText idCardEdit, @NonNull EditText nameEdit, @NonNull BLButton ok,
                                       @NonNull TextView settleType, @NonNull BLConstraintLayout settleTypeLayout,
                                       @NonNull ConstraintLayout titleBar) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.dateBirth = dateBirth;
        this.dateBirthLayout = dateBirthLayout;
        this.idCardEdit = idCardEdit;
        this.nameEdit = nameEdit;
        this.ok = ok;
        this.settleType = settleType;
        this.settleTypeLayout = settleTypeLayout;
        this.titleBar = titleBar;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false leaves the new root without parent layout params
        // and without a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching. The call then returns the layout's
        // own root rather than the parent, while a non-null parent still supplies layout params.
        // bind needs that root, not the parent.
        View root = inflater.inflate(R.layout.activity_account_info, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, so parent must be non-null in that case.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccountInfoBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break leaves id holding the first view
        // not found. For example, if backBtn is found but dateBirth is absent, id equals
        // R.id.dateBirth and no later view is searched.
        missingId:
        {
            id = R.id.backBtn;
            ImageView backBtn = rootView.findViewById(id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.dateBirth;
            TextView dateBirth = rootView.findViewById(id);
            if (dateBirth == null) {
                break missingId;
            }

            id = R.id.dateBirthLayout;
            BLConstraintLayout dateBirthLayout = rootView.findViewById(id);
            if (dateBirthLayout == null) {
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

            id = R.id.settleType;
            TextView settleType = rootView.findViewById(id);
            if (settleType == null) {
                break missingId;
            }

            id = R.id.settleTypeLayout;
            BLConstraintLayout settleTypeLayout = rootView.findViewById(id);
            if (settleTypeLayout == null) {
                break missingId;
            }

            id = R.id.titleBar;
            ConstraintLayout titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ActivityAccountInfoBinding((LinearLayout) rootView, backBtn, dateBirth, dateBirthLayout,
                    idCardEdit, nameEdit, ok, settleType, settleTypeLayout, titleBar);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
