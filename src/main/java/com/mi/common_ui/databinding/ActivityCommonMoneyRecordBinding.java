/*
 * Binds the activity_common_money_record layout and exposes its back button, title bar and two
 * RecyclerViews, calendar and projectRecycler, as typed fields. inflate builds the tree and calls
 * bind. bind checks the four IDs in order and returns a binding only if all are found; otherwise
 * it throws, naming the first one not found.
 */
package com.mi.common_ui.databinding;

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

import com.mi.common_ui.R;

public final class ActivityCommonMoneyRecordBinding implements ViewBinding {
  /**
   * A LinearLayout, because bind casts the supplied root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView calendar;

  @NonNull
  public final RecyclerView projectRecycler;

  @NonNull
  public final ConstraintLayout titleBar;

  private ActivityCommonMoneyRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull RecyclerView calendar,
      @NonNull RecyclerView projectRecycler, @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.calendar = calendar;
    this.projectRecycler = projectRecycler;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonMoneyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonMoneyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false; the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_common_money_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonMoneyRecordBinding bind(@NonNull View rootView) {
    int id;
    // The order is backBtn, calendar, projectRecycler, titleBar; a null at any step breaks out
    // with id on that view, so the later views go unchecked.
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

      id = R.id.projectRecycler;
      RecyclerView projectRecycler = rootView.findViewById(id);
      if (projectRecycler == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityCommonMoneyRecordBinding((LinearLayout) rootView, backBtn, calendar,
          projectRecycler, titleBar);
    }
    // For instance, if calendar is absent, backBtn was found, the projectRecycler and titleBar
    // lookups never run, and the message names the calendar ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
