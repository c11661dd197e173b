/*
 * Wraps the dialog_select_welfare_goal_layout tree, whose only required child is a RecyclerView
 * under a BLLinearLayout root. inflate creates the tree and hands it to bind. bind either returns
 * a holder with both references set or throws naming the missing id.
 */
package com.mi.drinking_water_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mi.drinking_water_user.R;
import com.noober.background.view.BLLinearLayout;

public final class DialogSelectWelfareGoalLayoutBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  private DialogSelectWelfareGoalLayoutBinding(@NonNull BLLinearLayout rootView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectWelfareGoalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectWelfareGoalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; the manual addView below does that when asked,
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_select_welfare_goal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectWelfareGoalLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only mean recycler was not found, which is the id reported
    // below.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a BLLinearLayout; another root class throws
      // ClassCastException.
      return new DialogSelectWelfareGoalLayoutBinding((BLLinearLayout) rootView, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
