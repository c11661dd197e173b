/*
 * Binds a commodity-info item under a ConstraintLayout root: an image, a plain View and five text
 * labels. Both inflate overloads inflate unattached and pass the root to bind. bind resolves the
 * seven children in field order and constructs the binding only when all are present. The first
 * absent child ends it with a NullPointerException naming that resource.
 */
package com.mi.tea_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mi.tea_user.R;

public final class ItemTeaCommodityInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView sales;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalText;

  private ItemTeaCommodityInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull View line, @NonNull TextView name, @NonNull TextView num,
      @NonNull TextView sales, @NonNull TextView total, @NonNull TextView totalText) {
    this.rootView = rootView;
    this.image = image;
    this.line = line;
    this.name = name;
    this.num = num;
    this.sales = sales;
    this.total = total;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeaCommodityInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeaCommodityInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so a given parent only contributes layout
    // parameters. A true flag with a null parent throws at addView below.
    View root = inflater.inflate(R.layout.item_tea_commodity_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeaCommodityInfoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is set before its lookup, so the break carries the missing one out. For example, if
    // image and line resolve but name does not, id is R.id.name and the five later lookups never
    // run.
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.line;
      // line is read as a plain View with no cast, so a view of any type with this id satisfies
      // it; only its absence fails.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = (TextView) rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.sales;
      TextView sales = (TextView) rootView.findViewById(id);
      if (sales == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = (TextView) rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.totalText;
      TextView totalText = (TextView) rootView.findViewById(id);
      if (totalText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds, so a missing child
      // is reported before a wrong root type.
      return new ItemTeaCommodityInfoLayoutBinding((ConstraintLayout) rootView, image, line, name,
          num, sales, total, totalText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
