/*
 * Gives typed access to the ten child views of the item_eye_reservation_order layout, so callers
 * can set them without looking each one up again. Either inflate overload builds the view tree and
 * passes its root to bind. bind finds every required view by id, casts the root to ShadowLayout
 * and hands all of them to the private constructor. bind can also be called by itself on a tree
 * that was inflated elsewhere. An instance keeps no state beyond these final view references.
 */
package com.mi.eye_vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.enjoytoday.shadow.ShadowLayout;

import com.mi.eye_vision.R;
import com.noober.background.view.BLButton;

import org.raphets.roundimageview.RoundImageView;

public final class ItemEyeReservationOrderBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the view it is given to ShadowLayout, so a root of any
   * other type fails with ClassCastException before an instance exists.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final BLButton cancel;

  @NonNull
  public final RoundImageView coverImage;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView name;

  @NonNull
  public final BLButton pay;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final BLButton reservation;

  @NonNull
  public final TextView status;

  /**
   * Private so that instances are created only through bind, which has already checked each
   * argument for null.
   */
  private ItemEyeReservationOrderBinding(@NonNull ShadowLayout rootView, @NonNull BLButton cancel,
      @NonNull RoundImageView coverImage, @NonNull LinearLayout layout, @NonNull TextView name,
      @NonNull BLButton pay, @NonNull TextView price, @NonNull LinearLayout priceLayout,
      @NonNull TextView quantity, @NonNull BLButton reservation, @NonNull TextView status) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.coverImage = coverImage;
    this.layout = layout;
    this.name = name;
    this.pay = pay;
    this.price = price;
    this.priceLayout = priceLayout;
    this.quantity = quantity;
    this.reservation = reservation;
    this.status = status;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEyeReservationOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater even when the view is not attached, so the new root gets
   * layout params that suit that parent. Passing false makes the inflater return the item root
   * rather than the parent.
   */
  @NonNull
  public static ItemEyeReservationOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_eye_reservation_order, parent, false);
    // With attachToParent true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEyeReservationOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the order written. If cancel is found but coverImage is not, id stays at
    // R.id.coverImage and the views after it are never searched.
    missingId: {
      id = R.id.cancel;
      BLButton cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.coverImage;
      RoundImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pay;
      BLButton pay = rootView.findViewById(id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      LinearLayout priceLayout = rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = rootView.findViewById(id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.reservation;
      BLButton reservation = rootView.findViewById(id);
      if (reservation == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned a view.
      return new ItemEyeReservationOrderBinding((ShadowLayout) rootView, cancel, coverImage, layout,
          name, pay, price, priceLayout, quantity, reservation, status);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
