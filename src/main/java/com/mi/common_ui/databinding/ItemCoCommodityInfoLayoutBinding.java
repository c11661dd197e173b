/*
 * Holds typed references to the views of the commodity-info item layout so callers can fill them
 * in without repeated lookups. An instance comes from one of the two inflate methods, which build
 * the layout from its resource, or from bind, which wraps a view tree that already exists; both
 * inflate paths end in bind. bind looks up nine child views by id in a fixed order and only then
 * calls the private constructor, so an instance never exists with any field unset. Instances keep
 * no other state.
 */
package com.mi.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mi.common_ui.R;

public final class ItemCoCommodityInfoLayoutBinding implements ViewBinding {
  /**
   * Top view of the tree; bind casts the passed view to ConstraintLayout, so a tree whose top view
   * is another type fails with ClassCastException before any instance is made.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bucketQuantity;

  @NonNull
  public final TextView detail;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView sales;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView waterQuantity;

  private ItemCoCommodityInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bucketQuantity, @NonNull TextView detail, @NonNull ImageView image,
      @NonNull View line, @NonNull TextView name, @NonNull TextView sales, @NonNull TextView total,
      @NonNull TextView totalText, @NonNull TextView waterQuantity) {
    this.rootView = rootView;
    this.bucketQuantity = bucketQuantity;
    this.detail = detail;
    this.image = image;
    this.line = line;
    this.name = name;
    this.sales = sales;
    this.total = total;
    this.totalText = totalText;
    this.waterQuantity = waterQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoCommodityInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no container to build the root's layout params
    // from; inside a list or other container use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoCommodityInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and attaching
    // is done by addView below; with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.item_co_commodity_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoCommodityInfoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id before searching, so when a lookup returns null the id still names
    // that view; the first gap leaves the block, and later views are not searched.
    missingId: {
      id = R.id.bucketQuantity;
      TextView bucketQuantity = rootView.findViewById(id);
      if (bucketQuantity == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sales;
      TextView sales = rootView.findViewById(id);
      if (sales == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.totalText;
      TextView totalText = rootView.findViewById(id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.waterQuantity;
      TextView waterQuantity = rootView.findViewById(id);
      if (waterQuantity == null) {
        break missingId;
      }

      return new ItemCoCommodityInfoLayoutBinding((ConstraintLayout) rootView, bucketQuantity,
          detail, image, line, name, sales, total, totalText, waterQuantity);
    }
    // Turns the failing id into its resource name for the message; for example, if the layout
    // lacks the detail view, the lookups stop after bucketQuantity and the message ends with a
    // name of the form package:id/detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
