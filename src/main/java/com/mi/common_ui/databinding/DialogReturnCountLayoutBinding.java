/*
 * Binds the dialog_return_count_layout resource: one BLButton, two TextViews and four ImageViews
 * under a BLLinearLayout root. inflate builds the tree and hands the root to bind, which looks up
 * all seven ids one after another and stores them with the root in final fields. The binding is
 * built only after every lookup succeeds; the first missing id ends bind with an exception and no
 * binding.
 */
package com.mi.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mi.common_ui.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLLinearLayout;

public final class DialogReturnCountLayoutBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BLButton okBtn;

  @NonNull
  public final ImageView returnAdd;

  @NonNull
  public final TextView returnCount;

  @NonNull
  public final ImageView returnMinus;

  @NonNull
  public final ImageView waterAdd;

  @NonNull
  public final TextView waterCount;

  @NonNull
  public final ImageView waterMinus;

  private DialogReturnCountLayoutBinding(@NonNull BLLinearLayout rootView, @NonNull BLButton okBtn,
      @NonNull ImageView returnAdd, @NonNull TextView returnCount, @NonNull ImageView returnMinus,
      @NonNull ImageView waterAdd, @NonNull TextView waterCount, @NonNull ImageView waterMinus) {
    this.rootView = rootView;
    this.okBtn = okBtn;
    this.returnAdd = returnAdd;
    this.returnCount = returnCount;
    this.returnMinus = returnMinus;
    this.waterAdd = waterAdd;
    this.waterCount = waterCount;
    this.waterMinus = waterMinus;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReturnCountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReturnCountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so the call returns the layout root; the parent only
    // lends layout parameters, and addView attaches the root on request.
    View root = inflater.inflate(R.layout.dialog_return_count_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReturnCountLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The lookup order is okBtn, returnAdd, returnCount, returnMinus, waterAdd, waterCount,
    // waterMinus. For example, if okBtn and returnAdd exist but returnCount does not, the loop of
    // checks stops there, id equals R.id.returnCount, and the four later views are never searched.
    missingId: {
      id = R.id.okBtn;
      BLButton okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.returnAdd;
      ImageView returnAdd = rootView.findViewById(id);
      if (returnAdd == null) {
        break missingId;
      }

      id = R.id.returnCount;
      TextView returnCount = rootView.findViewById(id);
      if (returnCount == null) {
        break missingId;
      }

      id = R.id.returnMinus;
      ImageView returnMinus = rootView.findViewById(id);
      if (returnMinus == null) {
        break missingId;
      }

      id = R.id.waterAdd;
      ImageView waterAdd = rootView.findViewById(id);
      if (waterAdd == null) {
        break missingId;
      }

      id = R.id.waterCount;
      TextView waterCount = rootView.findViewById(id);
      if (waterCount == null) {
        break missingId;
      }

      id = R.id.waterMinus;
      ImageView waterMinus = rootView.findViewById(id);
      if (waterMinus == null) {
        break missingId;
      }

      // Several arguments share a type (four ImageViews, two TextViews), so a swapped pair would
      // still compile but bind the wrong views; the order here must follow the constructor's
      // parameter list exactly.
      return new DialogReturnCountLayoutBinding((BLLinearLayout) rootView, okBtn, returnAdd,
          returnCount, returnMinus, waterAdd, waterCount, waterMinus);
    }
    // Reached only through a break, with id set to the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
