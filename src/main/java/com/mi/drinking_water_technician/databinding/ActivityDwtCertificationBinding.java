/*
 * Holds typed references to the eight required views of the certification layout under a
 * FrameLayout root. These are one BLCheckBox, two BLLinearLayouts, one BLButton, two
 * RecyclerViews, a TextView and a ConstraintLayout. Callers either inflate the layout through the
 * inflate overloads, which delegate to bind, or call bind on a tree they already have. bind
 * succeeds only when every ID is present; otherwise it throws, naming the first ID it missed. A
 * returned instance therefore never holds a null field.
 */
package com.mi.drinking_water_technician.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mi.drinking_water_technician.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLCheckBox;
import com.noober.background.view.BLLinearLayout;

public final class ActivityDwtCertificationBinding implements ViewBinding {
    public final BLCheckBox checkbox;
    public final BLLinearLayout courier;
    public final BLButton next;
    public final BLLinearLayout physiotherapyTechnician;
    /**
     * The layout's top-level view, the same object bind received; exposed through getRoot with a
     * FrameLayout type.
     */
    private final FrameLayout rootView;
    public final RecyclerView shopRecycler;
    public final TextView statement;
    public final ConstraintLayout titleBar;
    public final RecyclerView typeRecycler;

    /**
     * Private, so instances exist only after bind has found all eight views.
     */
    private ActivityDwtCertificationBinding(FrameLayout rootView, BLCheckBox checkbox, BLLinearLayout courier, BLButton next, BLLinearLayout physiotherapyTechnician, RecyclerView shopRecycler, TextView statement, ConstraintLayout titleBar, RecyclerView typeRecycler) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.courier = courier;
        this.next = next;
        this.physiotherapyTechnician = physiotherapyTechnician;
        this.shopRecycler = shopRecycler;
        this.statement = statement;
        this.titleBar = titleBar;
        this.typeRecycler = typeRecycler;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Null parent and no attaching: the caller must place the returned root in a container itself.
     */
    public static ActivityDwtCertificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDwtCertificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached because LayoutInflater would otherwise return parent rather than the
        // layout's root. A non-null parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.activity_dwt_certification, parent, false);
        // Requires a non-null parent whenever attachToParent is true, since addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a FrameLayout, or the cast in the final constructor call throws
     * ClassCastException.
     */
    public static ActivityDwtCertificationBinding bind(View rootView) {
        int missingId;
        // Lookups follow field order and end at the first null. For example, if next and
        // typeRecycler were both absent, the error would name next. A view of the wrong class
        // fails its cast before any null check.
        BLCheckBox checkbox = (BLCheckBox) rootView.findViewById(R.id.checkbox);
        if (checkbox != null) {
            BLLinearLayout courier = (BLLinearLayout) rootView.findViewById(R.id.courier);
            if (courier == null) {
                missingId = R.id.courier;
            } else {
                BLButton next = (BLButton) rootView.findViewById(R.id.next);
                if (next == null) {
                    missingId = R.id.next;
                } else {
                    BLLinearLayout physiotherapyTechnician = (BLLinearLayout) rootView.findViewById(R.id.physiotherapyTechnician);
                    if (physiotherapyTechnician == null) {
                        missingId = R.id.physiotherapyTechnician;
                    } else {
                        RecyclerView shopRecycler = (RecyclerView) rootView.findViewById(R.id.shopRecycler);
                        if (shopRecycler == null) {
                            missingId = R.id.shopRecycler;
                        } else {
                            TextView statement = (TextView) rootView.findViewById(R.id.statement);
                            if (statement == null) {
                                missingId = R.id.statement;
                            } else {
                                ConstraintLayout titleBar = (ConstraintLayout) rootView.findViewById(R.id.titleBar);
                                if (titleBar == null) {
                                    missingId = R.id.titleBar;
                                } else {
                                    RecyclerView typeRecycler = (RecyclerView) rootView.findViewById(R.id.typeRecycler);
                                    if (typeRecycler == null) {
                                        missingId = R.id.typeRecycler;
                                    } else {
                                        // Reached only when all eight lookups succeeded.
                                        return new ActivityDwtCertificationBinding((FrameLayout) rootView, checkbox, courier, next, physiotherapyTechnician, shopRecycler, statement, titleBar, typeRecycler);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Only checkbox's absence is recorded here; every other missing view is recorded
            // inside the nested branches.
            missingId = R.id.checkbox;
        }
        // Maps the failing ID back to its resource name so the exception message identifies the
        // view.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
