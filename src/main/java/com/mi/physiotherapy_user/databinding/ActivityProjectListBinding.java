/*
 * Binds the project list layout, R.layout.activity_project_list, to its LinearLayout root, a back
 * button, a title bar and two RecyclerViews. The inflate methods produce the view tree and pass
 * its root to bind. bind resolves each view by id in declaration order and throws on the first one
 * that is absent.
 */
package com.mi.physiotherapy_user.databinding;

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

import com.mi.physiotherapy_user.R;

public final class ActivityProjectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * calendar and projectRecycler are both RecyclerViews, but they are looked up by separate ids,
   * so each field holds its own list view.
   */
  @NonNull
  public final RecyclerView calendar;

  @NonNull
  public final RecyclerView projectRecycler;

  @NonNull
  public final ConstraintLayout titleBar;

  private ActivityProjectListBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull RecyclerView calendar, @NonNull RecyclerView projectRecycler,
      @NonNull ConstraintLayout titleBar) {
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
  public static ActivityProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned root is detached and has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself, so root is always the layout's top
    // view. Attaching happens only through the explicit addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_project_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // If calendar cannot be found, the break leaves id at R.id.calendar, and projectRecycler and
    // titleBar are never searched. The message therefore names only the first view that is absent.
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

      // The cast requires the view given to bind to be a LinearLayout and throws
      // ClassCastException for any other root type.
      return new ActivityProjectListBinding((LinearLayout) rootView, backBtn, calendar,
          projectRecycler, titleBar);
    }
    // Builds the resource name from the id that failed, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
