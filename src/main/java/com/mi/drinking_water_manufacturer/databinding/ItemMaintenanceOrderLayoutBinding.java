/*
 * Binds the maintenance-order list item, a ShadowLayout root holding a RoundImageView, money, name
 * and record text views and a BLTextView status. Both inflate overloads funnel into bind, which
 * resolves the five children by id and either returns a holder with all of them or throws
 * NullPointerException naming the first one not found. Callers then read or set the public fields
 * directly and use getRoot as the item view.
 */
package com.mi.drinking_water_manufacturer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.enjoytoday.shadow.ShadowLayout;

import com.mi.drinking_water_manufacturer.R;
import com.noober.background.view.BLTextView;

import org.raphets.roundimageview.RoundImageView;

public final class ItemMaintenanceOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView record;

  @NonNull
  public final BLTextView status;

  private ItemMaintenanceOrderLayoutBinding(@NonNull ShadowLayout rootView,
      @NonNull RoundImageView image, @NonNull TextView money, @NonNull TextView name,
      @NonNull TextView record, @NonNull BLTextView status) {
    this.rootView = rootView;
    this.image = image;
    this.money = money;
    this.name = name;
    this.record = record;
    this.status = status;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless form: no layout params are taken from a container and nothing is attached.
   */
  @NonNull
  public static ItemMaintenanceOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaintenanceOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so the returned root is always this layout's
    // ShadowLayout and not the parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_maintenance_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaintenanceOrderLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's resource id.
    int id;
    // Lookups run image, money, name, record, status; the break leaves id at the view that failed,
    // and later lookups are skipped.
    missingId: {
      id = R.id.image;
      RoundImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.record;
      TextView record = rootView.findViewById(id);
      if (record == null) {
        break missingId;
      }

      id = R.id.status;
      BLTextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // All five children were found; a root of any type other than ShadowLayout makes this cast
      // throw ClassCastException.
      return new ItemMaintenanceOrderLayoutBinding((ShadowLayout) rootView, image, money, name,
          record, status);
    }
    // Only a break reaches here, so id always refers to a child that findViewById could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
