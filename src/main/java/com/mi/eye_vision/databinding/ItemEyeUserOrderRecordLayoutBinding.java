/*
 * Binds the fifteen child views of the item_eye_user_order_record_layout layout to public final
 * fields. Both inflate overloads inflate that layout and hand the root to bind. bind looks up each
 * view by id in a fixed order, stops at the first one that is absent, and otherwise builds the
 * instance around the root cast to ShadowLayout. An instance only stores these references and
 * getRoot returns the root, so one binding belongs to exactly one inflated tree.
 */
package com.mi.eye_vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.enjoytoday.shadow.ShadowLayout;

import com.mi.eye_vision.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLLinearLayout;

import org.raphets.roundimageview.RoundImageView;

public final class ItemEyeUserOrderRecordLayoutBinding implements ViewBinding {
  /**
   * Same object that bind received, kept so that getRoot can return the concrete ShadowLayout type
   * rather than a plain View.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final BLButton afterSaleDetail;

  @NonNull
  public final BLLinearLayout afterServiceLayout;

  @NonNull
  public final TextView aftersaleProcess;

  @NonNull
  public final BLButton applyAfterSale;

  @NonNull
  public final BLButton cancelAfterSale;

  @NonNull
  public final BLButton cancelOrder;

  @NonNull
  public final BLButton confirmReceipt;

  @NonNull
  public final RoundImageView coverImage;

  @NonNull
  public final BLButton evaluate;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  @NonNull
  public final BLButton pay;

  @NonNull
  public final BLButton reapplyAfterSale;

  @NonNull
  public final TextView status;

  /**
   * Arguments follow the same order as the lookups in bind. Adding a view means changing the
   * field, this parameter list, the assignment and the matching lookup together.
   */
  private ItemEyeUserOrderRecordLayoutBinding(@NonNull ShadowLayout rootView,
      @NonNull TextView address, @NonNull BLButton afterSaleDetail,
      @NonNull BLLinearLayout afterServiceLayout, @NonNull TextView aftersaleProcess,
      @NonNull BLButton applyAfterSale, @NonNull BLButton cancelAfterSale,
      @NonNull BLButton cancelOrder, @NonNull BLButton confirmReceipt,
      @NonNull RoundImageView coverImage, @NonNull BLButton evaluate, @NonNull TextView money,
      @NonNull TextView name, @NonNull BLButton pay, @NonNull BLButton reapplyAfterSale,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.address = address;
    this.afterSaleDetail = afterSaleDetail;
    this.afterServiceLayout = afterServiceLayout;
    this.aftersaleProcess = aftersaleProcess;
    this.applyAfterSale = applyAfterSale;
    this.cancelAfterSale = cancelAfterSale;
    this.cancelOrder = cancelOrder;
    this.confirmReceipt = confirmReceipt;
    this.coverImage = coverImage;
    this.evaluate = evaluate;
    this.money = money;
    this.name = name;
    this.pay = pay;
    this.reapplyAfterSale = reapplyAfterSale;
    this.status = status;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEyeUserOrderRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation, and attachToRoot is passed as false so the
   * item root, not the parent, is returned and handed to bind.
   */
  @NonNull
  public static ItemEyeUserOrderRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_eye_user_order_record_layout, parent, false);
    // A true flag with a null parent throws at addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEyeUserOrderRecordLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // findViewById searches rootView and its descendants. Because its result is assigned to a
    // typed local, a view that has the right id but a different class throws ClassCastException
    // here instead of breaking out.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.afterSaleDetail;
      BLButton afterSaleDetail = rootView.findViewById(id);
      if (afterSaleDetail == null) {
        break missingId;
      }

      // This lookup expects the BLLinearLayout subclass, so a plain LinearLayout carrying this id
      // would fail the cast.
      id = R.id.afterServiceLayout;
      BLLinearLayout afterServiceLayout = rootView.findViewById(id);
      if (afterServiceLayout == null) {
        break missingId;
      }

      id = R.id.aftersaleProcess;
      TextView aftersaleProcess = rootView.findViewById(id);
      if (aftersaleProcess == null) {
        break missingId;
      }

      id = R.id.applyAfterSale;
      BLButton applyAfterSale = rootView.findViewById(id);
      if (applyAfterSale == null) {
        break missingId;
      }

      id = R.id.cancelAfterSale;
      BLButton cancelAfterSale = rootView.findViewById(id);
      if (cancelAfterSale == null) {
        break missingId;
      }

      id = R.id.cancelOrder;
      BLButton cancelOrder = rootView.findViewById(id);
      if (cancelOrder == null) {
        break missingId;
      }

      id = R.id.confirmReceipt;
      BLButton confirmReceipt = rootView.findViewById(id);
      if (confirmReceipt == null) {
        break missingId;
      }

      id = R.id.coverImage;
      RoundImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.evaluate;
      BLButton evaluate = rootView.findViewById(id);
      if (evaluate == null) {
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

      id = R.id.pay;
      BLButton pay = rootView.findViewById(id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.reapplyAfterSale;
      BLButton reapplyAfterSale = rootView.findViewById(id);
      if (reapplyAfterSale == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // Reached only when none of the fifteen lookups broke out. The root cast here is the last
      // point at which binding can fail.
      return new ItemEyeUserOrderRecordLayoutBinding((ShadowLayout) rootView, address,
          afterSaleDetail, afterServiceLayout, aftersaleProcess, applyAfterSale, cancelAfterSale,
          cancelOrder, confirmReceipt, coverImage, evaluate, money, name, pay, reapplyAfterSale,
          status);
    }
    // id holds the last id that was tried, which is the first missing view. The exception message
    // names only that one view, even if others are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
