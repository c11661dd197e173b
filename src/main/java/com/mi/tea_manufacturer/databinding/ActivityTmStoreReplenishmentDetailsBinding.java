/*
 * Wraps a layout with a LinearLayout root and exposes a back button, a cover ImageView, a name
 * TextView and a title bar as final fields. The inflate overloads create the tree and pass it to
 * bind. bind resolves the four views by ID and throws NullPointerException naming the first one it
 * cannot find.
 */
package com.mi.tea_manufacturer.databinding;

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

import com.mi.tea_manufacturer.R;

public final class ActivityTmStoreReplenishmentDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout titleBar;

  private ActivityTmStoreReplenishmentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull ImageView coverImage, @NonNull TextView name,
      @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.coverImage = coverImage;
    this.name = name;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTmStoreReplenishmentDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and has no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTmStoreReplenishmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps root as the layout's top view for bind; parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_tm_store_replenishment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTmStoreReplenishmentDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The break target: any missing view jumps past the constructor, with id left at that view's
    // ID.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityTmStoreReplenishmentDetailsBinding((LinearLayout) rootView, backBtn,
          coverImage, name, titleBar);
    }
    // With the name view missing, id is R.id.name and the message ends in id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
