/*
 * Maps the store-info layout onto typed fields. inflate creates the tree from the layout and hands
 * its root to bind. bind resolves eight child views by id, checks each for null in a fixed order,
 * and only then builds the object. Any absent id aborts with a NullPointerException naming that
 * id, so a returned binding never carries a null field. The layout root must be a LinearLayout.
 */
package com.mi.drinking_water_manufacturer.databinding;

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

import com.mi.common_ui.widget.CircleImageView;
import com.mi.drinking_water_manufacturer.R;
import com.noober.background.view.BLButton;

public final class ActivityDwmStoreInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView generateDate;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final BLButton ok;

  @NonNull
  public final CircleImageView shopIcon;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * Private; bind is the only path in, and it supplies every view already checked for null.
   */
  private ActivityDwmStoreInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView dateText, @NonNull TextView generateDate, @NonNull ImageView logo,
      @NonNull BLButton ok, @NonNull CircleImageView shopIcon, @NonNull TextView shopName,
      @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.dateText = dateText;
    this.generateDate = generateDate;
    this.logo = logo;
    this.ok = ok;
    this.shopIcon = shopIcon;
    this.shopName = shopName;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDwmStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with neither parent nor attachment, leaving placement of getRoot to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDwmStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the inflater never attaches; parent, when given, still
    // provides layout params for the root.
    View root = inflater.inflate(R.layout.activity_dwm_store_info, parent, false);
    if (attachToParent) {
      // parent must be non-null here, otherwise this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDwmStoreInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If both dateText and shopName were missing, dateText is checked first, so the exception
    // names dateText.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.generateDate;
      TextView generateDate = rootView.findViewById(id);
      if (generateDate == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.ok;
      BLButton ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.shopIcon;
      CircleImageView shopIcon = rootView.findViewById(id);
      if (shopIcon == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = rootView.findViewById(id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // All eight lookups passed; the cast to LinearLayout throws ClassCastException for any other
      // root type.
      return new ActivityDwmStoreInfoBinding((LinearLayout) rootView, backBtn, dateText,
          generateDate, logo, ok, shopIcon, shopName, titleBar);
    }
    // Converts the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
