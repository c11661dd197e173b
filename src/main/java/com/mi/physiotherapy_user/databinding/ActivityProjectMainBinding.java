/*
 * Binds the main project screen's layout to its RelativeLayout root and five children: a back
 * button, a Banner, two RecyclerViews and a title bar. inflate builds the tree from
 * R.layout.activity_project_main and passes it to bind. bind checks every id before constructing
 * the binding, so an incomplete layout never produces an instance. Nothing is cached between
 * calls.
 */
package com.mi.physiotherapy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mi.physiotherapy_user.R;
import com.youth.banner.Banner;

public final class ActivityProjectMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Banner banner;

  /**
   * projectListRecycler and projectTypeRecycler are distinct RecyclerViews with their own ids, and
   * each can carry its own adapter.
   */
  @NonNull
  public final RecyclerView projectListRecycler;

  @NonNull
  public final RecyclerView projectTypeRecycler;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * Reached only from bind, once all five child lookups have returned non-null.
   */
  private ActivityProjectMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull Banner banner, @NonNull RecyclerView projectListRecycler,
      @NonNull RecyclerView projectTypeRecycler, @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.banner = banner;
    this.projectListRecycler = projectListRecycler;
    this.projectTypeRecycler = projectTypeRecycler;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller must add getRoot to a container or set it as
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root rather than the
    // parent, and bind below relies on that. If attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_project_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still set to the id it just tried. A layout missing
    // projectTypeRecycler therefore reports that id after backBtn, banner and projectListRecycler
    // have been found.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.projectListRecycler;
      RecyclerView projectListRecycler = rootView.findViewById(id);
      if (projectListRecycler == null) {
        break missingId;
      }

      id = R.id.projectTypeRecycler;
      RecyclerView projectTypeRecycler = rootView.findViewById(id);
      if (projectTypeRecycler == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ActivityProjectMainBinding((RelativeLayout) rootView, backBtn, banner,
          projectListRecycler, projectTypeRecycler, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the fixed prefix followed by the resource name of the id that was
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
