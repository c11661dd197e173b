/*
 * Binds the project details layout to its RelativeLayout root and four typed child views: a back
 * button, a Banner and two ConstraintLayout bars. bind is the single place where views are
 * resolved, and both inflate overloads end in it. It can also be called directly on a tree that
 * was inflated elsewhere.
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
import androidx.viewbinding.ViewBinding;

import com.mi.physiotherapy_user.R;
import com.youth.banner.Banner;

public final class ActivityProjectDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * Typed as the library's Banner, so the view with id banner in the layout must be a Banner or a
   * subclass of it. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final ConstraintLayout titleBar;

  private ActivityProjectDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtn, @NonNull Banner banner, @NonNull ConstraintLayout bottomBar,
      @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.banner = banner;
    this.bottomBar = bottomBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and no attach, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of the caller, so inflate returns the layout's own root,
    // and the addView below does any attaching. Passing attachToParent true with a null parent
    // fails at that addView.
    View root = inflater.inflate(R.layout.activity_project_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Breaking out of this labelled block skips the constructor and leaves id holding the id that
    // failed. For example, a layout without bottomBar exits right after banner is found, with id
    // equal to R.id.bottomBar.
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

      id = R.id.bottomBar;
      ConstraintLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new ActivityProjectDetailsBinding((RelativeLayout) rootView, backBtn, banner,
          bottomBar, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view becomes an immediate NullPointerException that names the id, so no binding is
    // ever returned with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
