/*
 * Binds the pre-stored water detail-list layout, rooted in a LinearLayout, into an object holding
 * backBtn, two RecyclerView fields named calendar and detailRecycler, and titleBar. inflate builds
 * the views and calls bind, which finds each of the four views by id and returns an instance only
 * when all are present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.mi.drinking_water_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mi.drinking_water_user.R;

public final class ActivityEnterprisePreStoredWaterDetailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView calendar;

  @NonNull
  public final RecyclerView detailRecycler;

  @NonNull
  public final ConstraintLayout titleBar;

  private ActivityEnterprisePreStoredWaterDetailListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull RecyclerView calendar,
      @NonNull RecyclerView detailRecycler, @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.calendar = calendar;
    this.detailRecycler = detailRecycler;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterprisePreStoredWaterDetailListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterprisePreStoredWaterDetailListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned view is the layout root and not the parent; the
    // parent only supplies layout params, and addView below needs it non-null.
    View root = inflater.inflate(R.layout.activity_enterprise_pre_stored_water_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterprisePreStoredWaterDetailListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // The two RecyclerView ids are checked separately, calendar before detailRecycler. If both are
    // missing, only calendar's id is reported.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.calendar;
      RecyclerView calendar = rootView.findViewById(id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.detailRecycler;
      RecyclerView detailRecycler = rootView.findViewById(id);
      if (detailRecycler == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException once the four
      // lookups have passed.
      return new ActivityEnterprisePreStoredWaterDetailListBinding((LinearLayout) rootView, backBtn,
          calendar, detailRecycler, titleBar);
    }
    // The id from the failed lookup becomes a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
