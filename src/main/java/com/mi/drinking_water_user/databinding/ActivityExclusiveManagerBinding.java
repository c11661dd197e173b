/*
 * Binds the exclusive manager layout: a LinearLayout root with a back button, a BLRadioButton, a
 * RecyclerView, a SwipeRefreshLayout and a title bar. Instances come only from inflate or bind.
 * Both inflate methods end in bind, which looks the five views up in alphabetical order and builds
 * the object only when all are found. The constructor is private and positional, so the fields,
 * its parameters and the call in bind must stay in step.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.mi.drinking_water_user.R;
import com.noober.background.view.BLRadioButton;

public final class ActivityExclusiveManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * Typed BLRadioButton, so the view carrying this id in the layout must be of that class.
   */
  @NonNull
  public final BLRadioButton manager;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Held separately from recycler. bind checks only that both ids exist somewhere under the root,
   * not how they are nested.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout titleBar;

  private ActivityExclusiveManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull BLRadioButton manager, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.manager = manager;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExclusiveManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExclusiveManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent, when given, only supplies layout
    // parameters. Attaching is done by hand and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_exclusive_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExclusiveManagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.manager;
      BLRadioButton manager = rootView.findViewById(id);
      if (manager == null) {
        break missingId;
      }

      // Reached only when backBtn and manager were found. If recycler is missing, refreshLayout
      // and titleBar are never looked up.
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, so a missing view is reported before a
      // root of the wrong type would throw ClassCastException.
      return new ActivityExclusiveManagerBinding((LinearLayout) rootView, backBtn, manager,
          recycler, refreshLayout, titleBar);
    }
    // The message carries the full package:type/entry name of the first missing id, taken from the
    // id left in id at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
