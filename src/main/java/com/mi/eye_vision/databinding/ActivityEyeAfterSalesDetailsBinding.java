/*
 * Inflates the activity_eye_after_sales_details layout and binds its 25 id-bearing views to final
 * fields beneath a LinearLayout root; four of those views are RecyclerViews. Either inflate
 * overload leads into bind, which searches for each id in a fixed order. The first null ends the
 * search and becomes a NullPointerException naming that id. If every lookup succeeds, all views go
 * to the private constructor in one call. Views from other packages, such as RoundImageView and
 * the com.noober.background BL types, are looked up the same way as platform views, so the element
 * under each id must be of the field's class.
 */
package com.mi.eye_vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mi.eye_vision.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;

import org.raphets.roundimageview.RoundImageView;

/**
 * Holds view references only and sets no content on them; the constructor does nothing but assign.
 */
public final class ActivityEyeAfterSalesDetailsBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the incoming view to LinearLayout before it is stored here.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final TextView bjMoney;

    @NonNull
    public final TextView closeTime;

    @NonNull
    public final TextView closeTitle;

    @NonNull
    public final TextView currentSalesType;

    @NonNull
    public final TextView goodsRecoveryDamageNum;

    /**
     * A LinearLayout separate from the root LinearLayout; the root comes in by cast, while this
     * one is found by its own id.
     */
    @NonNull
    public final LinearLayout goodsRecoveryLayout;

    @NonNull
    public final TextView goodsRecoveryNum;

    @NonNull
    public final RecyclerView goodsRecoveryRecycler;

    /**
     * RoundImageView comes from org.raphets.roundimageview; if the view under R.id.image has
     * another class, the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RoundImageView image;

    @NonNull
    public final TextView money;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView num;

    /**
     * Here okBtn is a BLButton, while the field of the same name in
     * ActivityCouponBindPersonBinding is a TextView; each class checks only against its own
     * layout.
     */
    @NonNull
    public final BLButton okBtn;

    @NonNull
    public final TextView orderCode;

    @NonNull
    public final RecyclerView promptRecycler;

    @NonNull
    public final RecyclerView recycler;

    /**
     * BLConstraintLayout and BLLinearLayout come from com.noober.background.view and are matched
     * by id exactly like the platform layouts.
     */
    @NonNull
    public final BLConstraintLayout salesCloseLayout;

    @NonNull
    public final BLLinearLayout salesProgressLayout;

    @NonNull
    public final RecyclerView salesProgressRecycler;

    @NonNull
    public final TextView sqReason;

    @NonNull
    public final TextView sqRemark;

    @NonNull
    public final TextView sqTime;

    @NonNull
    public final ConstraintLayout titleBar;

    @NonNull
    public final TextView unitPrice;

    /**
     * Parameters follow the field order one for one. Adding a view means adding a field, a
     * parameter, an assignment and a lookup in bind, all in matching positions.
     */
    private ActivityEyeAfterSalesDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView backBtn, @NonNull TextView bjMoney, @NonNull TextView closeTime,
            @NonNull TextView closeTitle, @NonNull TextView currentSalesType,
            @NonNull TextView goodsRecoveryDamageNum, @NonNull LinearLayout goodsRecoveryLayout,
            @NonNull TextView goodsRecoveryNum, @NonNull RecyclerView goodsRecoveryRecycler,
            @NonNull RoundImageView image, @NonNull TextView money, @NonNull TextView name,
            @NonNull TextView num, @NonNull BLButton okBtn, @NonNull TextView orderCode,
            @NonNull RecyclerView promptRecycler, @NonNull RecyclerView recycler,
            @NonNull BLConstraintLayout salesCloseLayout,
            @NonNull BLLinearLayout salesProgressLayout,
            @NonNull RecyclerView salesProgressRecycler, @NonNull TextView sqReason,
            @NonNull TextView sqRemark, @NonNull TextView sqTime,
            @NonNull ConstraintLayout titleBar, @NonNull TextView unitPrice) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.bjMoney = bjMoney;
        this.closeTime = closeTime;
        this.closeTitle = closeTitle;
        this.currentSalesType = currentSalesType;
        this.goodsRecoveryDamageNum = goodsRecoveryDamageNum;
        this.goodsRecoveryLayout = goodsRecoveryLayout;
        this.goodsRecoveryNum = goodsRecoveryNum;
        this.goodsRecoveryRecycler = goodsRecoveryRecycler;
        this.image = image;
        this.money = money;
        this.name = name;
        this.num = num;
        this.okBtn = okBtn;
        this.orderCode = orderCode;
        this.promptRecycler = promptRecycler;
        this.recycler = recycler;
        this.salesCloseLayout = salesCloseLayout;
        this.salesProgressLayout = salesProgressLayout;
        this.salesProgressRecycler = salesProgressRecycler;
        this.sqReason = sqReason;
        this.sqRemark = sqRemark;
        this.sqTime = sqTime;
        this.titleBar = titleBar;
        this.unitPrice = unitPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEyeAfterSalesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the inflated tree stays detached and carries no
        // container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEyeAfterSalesDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that attaching stays under the attachToParent flag checked
        // below.
        View root = inflater.inflate(R.layout.activity_eye_after_sales_details, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree holding these 25 ids; findViewById checks rootView and all of its
     * descendants.
     */
    @NonNull
    public static ActivityEyeAfterSalesDetailsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        // Every null check breaks out of this labeled block, which skips the return and falls
        // through to the exception below.
        missingId: {
            id = R.id.backBtn;
            ImageView backBtn = rootView.findViewById(id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.bjMoney;
            TextView bjMoney = rootView.findViewById(id);
            if (bjMoney == null) {
                break missingId;
            }

            id = R.id.closeTime;
            TextView closeTime = rootView.findViewById(id);
            if (closeTime == null) {
                break missingId;
            }

            id = R.id.closeTitle;
            TextView closeTitle = rootView.findViewById(id);
            if (closeTitle == null) {
                break missingId;
            }

            id = R.id.currentSalesType;
            TextView currentSalesType = rootView.findViewById(id);
            if (currentSalesType == null) {
                break missingId;
            }

            id = R.id.goodsRecoveryDamageNum;
            TextView goodsRecoveryDamageNum = rootView.findViewById(id);
            if (goodsRecoveryDamageNum == null) {
                break missingId;
            }

            id = R.id.goodsRecoveryLayout;
            LinearLayout goodsRecoveryLayout = rootView.findViewById(id);
            if (goodsRecoveryLayout == null) {
                break missingId;
            }

            id = R.id.goodsRecoveryNum;
            TextView goodsRecoveryNum = rootView.findViewById(id);
            if (goodsRecoveryNum == null) {
                break missingId;
            }

            id = R.id.goodsRecoveryRecycler;
            RecyclerView goodsRecoveryRecycler = rootView.findViewById(id);
            if (goodsRecoveryRecycler == null) {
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

            id = R.id.okBtn;
            BLButton okBtn = rootView.findViewById(id);
            if (okBtn == null) {
                break missingId;
            }

            id = R.id.orderCode;
            TextView orderCode = rootView.findViewById(id);
            if (orderCode == null) {
                break missingId;
            }

            id = R.id.promptRecycler;
            RecyclerView promptRecycler = rootView.findViewById(id);
            if (promptRecycler == null) {
                break missingId;
            }

            // This id is distinct from goodsRecoveryRecycler, promptRecycler and
            // salesProgressRecycler; each of the four needs its own RecyclerView in the layout.
            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.salesCloseLayout;
            BLConstraintLayout salesCloseLayout = rootView.findViewById(id);
            if (salesCloseLayout == null) {
                break missingId;
            }

            id = R.id.salesProgressLayout;
            BLLinearLayout salesProgressLayout = rootView.findViewById(id);
            if (salesProgressLayout == null) {
                break missingId;
            }

            id = R.id.salesProgressRecycler;
            RecyclerView salesProgressRecycler = rootView.findViewById(id);
            if (salesProgressRecycler == null) {
                break missingId;
            }

            id = R.id.sqReason;
            TextView sqReason = rootView.findViewById(id);
            if (sqReason == null) {
                break missingId;
            }

            id = R.id.sqRemark;
            TextView sqRemark = rootView.findViewById(id);
            if (sqRemark == null) {
                break missingId;
            }

            id = R.id.sqTime;
            TextView sqTime = rootView.findViewById(id);
            if (sqTime == null) {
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

            // The argument order must match the constructor's parameter order. Views that share a
            // type, such as the many TextViews, would compile in the wrong order but land in the
            // wrong fields.
            return new ActivityEyeAfterSalesDetailsBinding((LinearLayout) rootView, backBtn, bjMoney,
                    closeTime, closeTitle, currentSalesType, goodsRecoveryDamageNum, goodsRecoveryLayout,
                    goodsRecoveryNum, goodsRecoveryRecycler, image, money, name, num, okBtn,
                    orderCode, promptRecycler, recycler, salesCloseLayout, salesProgressLayout,
                    salesProgressRecycler, sqReason, sqRemark, sqTime, titleBar, unitPrice);
        }
        // Example: if only sqTime is missing, the 22 lookups from backBtn through sqRemark
        // succeed, then id holds R.id.sqTime and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
