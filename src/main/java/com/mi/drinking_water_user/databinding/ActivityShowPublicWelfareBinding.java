/*
 * Binds the public-welfare display layout to typed fields: a back button, a title bar and two
 * RecyclerViews. Inflating goes through bind, which resolves the four ids in order and throws
 * NullPointerException naming the first absent one, so a constructed binding always has every
 * view.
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

public final class ActivityShowPublicWelfareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView publicWelfareImageRecycler;

  @NonNull
  public final RecyclerView publicWelfareListRecycler;

  @NonNull
  public final ConstraintLayout titleBar;

  private ActivityShowPublicWelfareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull RecyclerView publicWelfareImageRecycler,
      @NonNull RecyclerView publicWelfareListRecycler, @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.publicWelfareImageRecycler = publicWelfareImageRecycler;
    this.publicWelfareListRecycler = publicWelfareListRecycler;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowPublicWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowPublicWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so addView below is the only place the
    // root joins the parent.
    View root = inflater.inflate(R.layout.activity_show_public_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree, but the root must be a LinearLayout because the
   * constructor call casts it to that type.
   */
  @NonNull
  public static ActivityShowPublicWelfareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.publicWelfareImageRecycler;
      // If the view with this id is not a RecyclerView, the assignment throws ClassCastException
      // before the null check is reached.
      RecyclerView publicWelfareImageRecycler = rootView.findViewById(id);
      if (publicWelfareImageRecycler == null) {
        break missingId;
      }

      id = R.id.publicWelfareListRecycler;
      RecyclerView publicWelfareListRecycler = rootView.findViewById(id);
      if (publicWelfareListRecycler == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityShowPublicWelfareBinding((LinearLayout) rootView, backBtn,
          publicWelfareImageRecycler, publicWelfareListRecycler, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
