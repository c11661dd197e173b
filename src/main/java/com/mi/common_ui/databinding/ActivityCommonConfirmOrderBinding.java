/*
 * Binds the activity_common_confirm_order layout, whose root is a RelativeLayout, and exposes
 * fifteen of its views as public final fields. Inflation and binding are split: either inflate
 * overload builds the tree and calls bind, and bind can also be used on a tree built elsewhere.
 * bind checks each ID in turn and constructs the object only when every view exists, so code using
 * the fields needs no null checks. A view that is not in the tree shows up at bind time as a
 * NullPointerException naming its resource.
 */
package com.mi.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mi.common_ui.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;

public final class ActivityCommonConfirmOrderBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; it is typed as RelativeLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final BLConstraintLayout addressLayout;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final RecyclerView commodityInfoRecycler;

  @NonNull
  public final BLLinearLayout enterprise;

  @NonNull
  public final TextView enterpriseCount;

  @NonNull
  public final BLLinearLayout maimai;

  @NonNull
  public final TextView maimaiCount;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final BLButton submit;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView total;

  @NonNull
  public final BLLinearLayout unlimited;

  /**
   * Private constructor; its sixteen parameters come in the same order bind passes them, so adding
   * a view means extending both together.
   */
  private ActivityCommonConfirmOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView address, @NonNull BLConstraintLayout addressLayout,
      @NonNull ImageView backBtn, @NonNull ConstraintLayout bottomBar,
      @NonNull RecyclerView commodityInfoRecycler, @NonNull BLLinearLayout enterprise,
      @NonNull TextView enterpriseCount, @NonNull BLLinearLayout maimai,
      @NonNull TextView maimaiCount, @NonNull TextView name, @NonNull TextView phone,
      @NonNull BLButton submit, @NonNull ConstraintLayout titleBar, @NonNull TextView total,
      @NonNull BLLinearLayout unlimited) {
    this.rootView = rootView;
    this.address = address;
    this.addressLayout = addressLayout;
    this.backBtn = backBtn;
    this.bottomBar = bottomBar;
    this.commodityInfoRecycler = commodityInfoRecycler;
    this.enterprise = enterprise;
    this.enterpriseCount = enterpriseCount;
    this.maimai = maimai;
    this.maimaiCount = maimaiCount;
    this.name = name;
    this.phone = phone;
    this.submit = submit;
    this.titleBar = titleBar;
    this.total = total;
    this.unlimited = unlimited;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers get
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and false, so the root is neither attached nor given
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent exists; the parent only shapes the
    // layout params, and attaching is left to the addView call that follows.
    View root = inflater.inflate(R.layout.activity_common_confirm_order, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonConfirmOrderBinding bind(@NonNull View rootView) {
    int id;
    // Fifteen lookups, each setting id before it searches; findViewById matches the root itself or
    // any descendant, and the first null jumps to the code after this block.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressLayout;
      BLConstraintLayout addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      ConstraintLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.commodityInfoRecycler;
      RecyclerView commodityInfoRecycler = rootView.findViewById(id);
      if (commodityInfoRecycler == null) {
        break missingId;
      }

      id = R.id.enterprise;
      BLLinearLayout enterprise = rootView.findViewById(id);
      if (enterprise == null) {
        break missingId;
      }

      id = R.id.enterpriseCount;
      TextView enterpriseCount = rootView.findViewById(id);
      if (enterpriseCount == null) {
        break missingId;
      }

      id = R.id.maimai;
      BLLinearLayout maimai = rootView.findViewById(id);
      if (maimai == null) {
        break missingId;
      }

      id = R.id.maimaiCount;
      TextView maimaiCount = rootView.findViewById(id);
      if (maimaiCount == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.submit;
      BLButton submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.unlimited;
      BLLinearLayout unlimited = rootView.findViewById(id);
      if (unlimited == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast requires the root passed in to
      // be a RelativeLayout, otherwise ClassCastException is thrown instead of the missing-view
      // error.
      return new ActivityCommonConfirmOrderBinding((RelativeLayout) rootView, address,
          addressLayout, backBtn, bottomBar, commodityInfoRecycler, enterprise, enterpriseCount,
          maimai, maimaiCount, name, phone, submit, titleBar, total, unlimited);
    }
    // id still holds the ID that failed. For example, if submit is absent, the message names
    // R.id.submit's resource, the earlier views were found and the later ones were never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
