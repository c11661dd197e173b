/*
 * Binds the activity_common_goods_details layout, rooted in a RelativeLayout, to fourteen typed
 * view fields, including a Banner from the com.youth.banner library. The inflate overloads create
 * the tree and delegate to bind. bind performs one findViewById per ID in a fixed order and
 * constructs the binding only after all of them succeed. Field names match their IDs except
 * layout_2, which is filled from the view with ID layout.
 */
package com.mi.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mi.common_ui.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLConstraintLayout;
import com.youth.banner.Banner;

/**
 * 商品详情
 */
public final class ActivityCommonGoodsDetailsBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so this holds the same object that was passed to
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Banner banner;

  @NonNull
  public final BLConstraintLayout bottomBar;

  /**
   * Holds the LinearLayout found under R.id.layout; bind's local variable carries that view into
   * this field, so a rename on either side must keep the ID lookup unchanged.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final ImageView minus;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView num;

  @NonNull
  public final BLButton okBtn;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView sales;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView total;

  /**
   * Private; the parameters follow the order bind passes them, with layout_2 fifth.
   */
  private ActivityCommonGoodsDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView add, @NonNull ImageView backBtn, @NonNull Banner banner,
      @NonNull BLConstraintLayout bottomBar, @NonNull LinearLayout layout_2,
      @NonNull ImageView minus, @NonNull TextView name, @NonNull TextView note, @NonNull TextView num,
      @NonNull BLButton okBtn, @NonNull TextView price, @NonNull TextView sales,
      @NonNull ConstraintLayout titleBar, @NonNull TextView total) {
    this.rootView = rootView;
    this.add = add;
    this.backBtn = backBtn;
    this.banner = banner;
    this.bottomBar = bottomBar;
    this.layout_2 = layout_2;
    this.minus = minus;
    this.name = name;
    this.note = note;
    this.num = num;
    this.okBtn = okBtn;
    this.price = price;
    this.sales = sales;
    this.titleBar = titleBar;
    this.total = total;
  }

  /**
   * Returns the root typed as RelativeLayout, narrower than the View that ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attachment, if requested, happens through addView after
    // inflation rather than inside the inflater.
    View root = inflater.inflate(R.layout.activity_common_goods_details, parent, false);
    // With true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonGoodsDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the ID and then searches; on the first null, break leaves the block with
    // id pointing at that view and skips every lookup after it.
    missingId: {
      id = R.id.add;
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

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
      BLConstraintLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      // Looked up under the ID layout and later stored in the field layout_2.
      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.minus;
      ImageView minus = rootView.findViewById(id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.okBtn;
      BLButton okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.sales;
      TextView sales = rootView.findViewById(id);
      if (sales == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      // Reached only with all fourteen views present; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityCommonGoodsDetailsBinding((RelativeLayout) rootView, add, backBtn, banner,
          bottomBar, layout, minus, name, note, num, okBtn, price, sales, titleBar, total);
    }
    // Converts the remembered ID to its full resource name so the exception message identifies
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
