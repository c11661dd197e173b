/*
 * Binds item_project_make_list, a CardView card showing a cover image, name, price, vipPrice and a
 * select button. bind checks five IDs in a fixed order and either throws on the first absent one
 * or builds the binding, so every public field is non-null once created. Compared with the
 * ItemProjectListBinding card it adds the vipPrice text and the select button, and both are
 * required.
 */
package com.mi.physiotherapy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mi.physiotherapy_user.R;
import com.noober.background.view.BLButton;

public final class ItemProjectMakeListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  /**
   * The view with R.id.select must be a BLButton or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final BLButton select;

  @NonNull
  public final TextView vipPrice;

  private ItemProjectMakeListBinding(@NonNull CardView rootView, @NonNull ImageView coverImage,
      @NonNull TextView name, @NonNull TextView price, @NonNull BLButton select,
      @NonNull TextView vipPrice) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.name = name;
    this.price = price;
    this.select = select;
    this.vipPrice = vipPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectMakeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectMakeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The attachToParent flag is handled by the addView call below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_project_make_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectMakeListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is coverImage, name, price, select, vipPrice. A card missing only vipPrice passes
    // four lookups, then breaks with id set to R.id.vipPrice.
    missingId: {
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

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.select;
      BLButton select = rootView.findViewById(id);
      if (select == null) {
        break missingId;
      }

      id = R.id.vipPrice;
      TextView vipPrice = rootView.findViewById(id);
      if (vipPrice == null) {
        break missingId;
      }

      return new ItemProjectMakeListBinding((CardView) rootView, coverImage, name, price, select,
          vipPrice);
    }
    // getResourceName resolves the failing int ID, so the message carries a name such as one
    // ending in id/vipPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
