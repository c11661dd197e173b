/*
 * Wraps the dialog_evaluate_technician_layout view tree so callers reach its close icon, head
 * image, name text, rating bar and recycler through typed final fields instead of repeated
 * lookups. Both inflate overloads end in bind. bind resolves every child once and passes them,
 * with the root, to the private constructor, so a built instance never holds a null view. The root
 * must be a BLLinearLayout, and getRoot returns it for a dialog or parent to display.
 */
package com.mi.physiotherapy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mi.common_ui.widget.CircleImageView;
import com.mi.common_ui.widget.ratingbar.ProperRatingBar;
import com.mi.physiotherapy_user.R;
import com.noober.background.view.BLLinearLayout;

/**
 * 评价技师
 */
public final class DialogEvaluateTechnicianLayoutBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, whose return type narrows ViewBinding's
   * View to BLLinearLayout.
   */
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProperRatingBar ratingbar;

  @NonNull
  public final RecyclerView recycler;

  private DialogEvaluateTechnicianLayoutBinding(@NonNull BLLinearLayout rootView,
      @NonNull ImageView close, @NonNull CircleImageView headImage, @NonNull TextView name,
      @NonNull ProperRatingBar ratingbar, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.close = close;
    this.headImage = headImage;
    this.name = name;
    this.ratingbar = ratingbar;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEvaluateTechnicianLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params for the root, so its layout_
    // attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEvaluateTechnicianLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent generate layout params for the root
    // while keeping the root as the return value. Attaching is then done by addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_evaluate_technician_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEvaluateTechnicianLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and id always holds the ID just tried, so a break leaves it
    // naming the first absent view. For example, a layout with close but no headImage breaks on
    // the second step with id equal to R.id.headImage, and the close view already found is
    // dropped.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.headImage;
      CircleImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      ProperRatingBar ratingbar = rootView.findViewById(id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a BLLinearLayout,
      // even when every child was found.
      return new DialogEvaluateTechnicianLayoutBinding((BLLinearLayout) rootView, close, headImage,
          name, ratingbar, recycler);
    }
    // getResourceName turns the int ID into a readable name of the form package:id/entry for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
