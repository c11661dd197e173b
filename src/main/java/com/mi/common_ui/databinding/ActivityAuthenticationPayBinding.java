/*
 * Gives typed access to the activity_authentication_pay layout: a back button, two text views,
 * three payment option containers, a confirm button and a title bar. Callers use inflate, which
 * inflates the layout and then calls bind, or call bind on a root they already hold. bind resolves
 * the eight child ids in declaration order and builds the binding only if every lookup succeeds.
 * The first failed lookup ends the search with a NullPointerException carrying that view's
 * resource name.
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
import com.noober.background.view.BLLinearLayout;

public final class ActivityAuthenticationPayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as a plain LinearLayout, while balancePay and wxPay are BLLinearLayout, so each
     * field's type must match the class used in the layout.
     */
    @NonNull
    public final LinearLayout aliPay;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final TextView balance;

    @NonNull
    public final BLLinearLayout balancePay;

    @NonNull
    public final TextView money;

    @NonNull
    public final BLButton okBtn;

    @NonNull
    public final ConstraintLayout titleBar;

    @NonNull
    public final BLLinearLayout wxPay;

    private ActivityAuthenticationPayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aliPay,
                                             @NonNull ImageView backBtn, @NonNull TextView balance,
                                             @NonNull BLLinearLayout balancePay, @NonNull TextView money,
                                             @NonNull BLButton okBtn, @NonNull ConstraintLayout titleBar,
                                             @NonNull BLLinearLayout wxPay) {
        this.rootView = rootView;
        this.aliPay = aliPay;
        this.backBtn = backBtn;
        this.balance = balance;
        this.balancePay = balancePay;
        this.money = money;
        this.okBtn = okBtn;
        this.titleBar = titleBar;
        this.wxPay = wxPay;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment.
     */
    @NonNull
    public static ActivityAuthenticationPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuthenticationPayBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent supply layout params while the
        // call still returns the layout root, not the parent.
        View root = inflater.inflate(R.layout.activity_authentication_pay, parent, false);
        // A true flag with a null parent would fail at addView, so callers that attach must also
        // supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAuthenticationPayBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each search so that the error path knows which view was not found.
        // If only okBtn is absent, the five earlier lookups succeed, id becomes R.id.okBtn, and
        // titleBar and wxPay are skipped.
        missingId:
        {
            id = R.id.aliPay;
            LinearLayout aliPay = rootView.findViewById(id);
            if (aliPay == null) {
                break missingId;
            }

            id = R.id.backBtn;
            ImageView backBtn = rootView.findViewById(id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.balance;
            TextView balance = rootView.findViewById(id);
            if (balance == null) {
                break missingId;
            }

            id = R.id.balancePay;
            BLLinearLayout balancePay = rootView.findViewById(id);
            if (balancePay == null) {
                break missingId;
            }

            id = R.id.money;
            TextView money = rootView.findViewById(id);
            if (money == null) {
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

            id = R.id.wxPay;
            BLLinearLayout wxPay = rootView.findViewById(id);
            if (wxPay == null) {
                break missingId;
            }

            // The LinearLayout cast assumes the layout root is that type; otherwise
            // ClassCastException is thrown.
            return new ActivityAuthenticationPayBinding((LinearLayout) rootView, aliPay, backBtn, balance, balancePay,
                    money, okBtn, titleBar, wxPay);
        }
        // Converts the id into its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
