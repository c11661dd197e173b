/*
 * Binds the order-record item layout: a ShadowLayout root with fifteen required children. The
 * children include eight BLButtons: afterSaleDetail, applyAfterSale, cancelAfterSale, cancelOrder,
 * confirmReceipt, evaluate, pay and reapplyAfterSale. The rest are the address, name, quantity,
 * status and aftersaleProcess texts, the afterServiceLayout container and a RoundImageView cover.
 * Inflation always ends in bind, which looks up each id in field order and throws a
 * NullPointerException naming the first one missing. All fifteen must be present for any binding
 * to be returned. bind only gathers references and leaves visibility and listeners to callers.
 */
package com.mi.drinking_water_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.enjoytoday.shadow.ShadowLayout;

import com.mi.drinking_water_user.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLLinearLayout;

import org.raphets.roundimageview.RoundImageView;

public final class ItemDwuOrderRecordLayoutBinding implements ViewBinding {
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

  /**
   * A RoundImageView rather than a plain ImageView. The generic findViewById result is cast when
   * assigned in bind, so a different image class under this id throws ClassCastException there.
   */
  @NonNull
  public final RoundImageView coverImage;

  @NonNull
  public final BLButton evaluate;

  @NonNull
  public final TextView name;

  @NonNull
  public final BLButton pay;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final BLButton reapplyAfterSale;

  @NonNull
  public final TextView status;

  private ItemDwuOrderRecordLayoutBinding(@NonNull ShadowLayout rootView,
      @NonNull TextView address, @NonNull BLButton afterSaleDetail,
      @NonNull BLLinearLayout afterServiceLayout, @NonNull TextView aftersaleProcess,
      @NonNull BLButton applyAfterSale, @NonNull BLButton cancelAfterSale,
      @NonNull BLButton cancelOrder, @NonNull BLButton confirmReceipt,
      @NonNull RoundImageView coverImage, @NonNull BLButton evaluate, @NonNull TextView name,
      @NonNull BLButton pay, @NonNull TextView quantity, @NonNull BLButton reapplyAfterSale,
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
    this.name = name;
    this.pay = pay;
    this.quantity = quantity;
    this.reapplyAfterSale = reapplyAfterSale;
    this.status = status;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDwuOrderRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDwuOrderRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params, because attachToRoot is false; addView
    // below attaches the view when attachToParent is true, and throws if parent is null.
    View root = inflater.inflate(R.layout.item_dwu_order_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDwuOrderRecordLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null check breaks out of this block with id on the failed lookup. Example: a missing
    // cancelOrder leaves R.id.cancelOrder in id, and the confirmReceipt through status lookups are
    // skipped.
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

      // afterServiceLayout is looked up by its own id. The separate lookups of the after-sale
      // buttons do not check that those buttons are inside it.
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

      id = R.id.quantity;
      TextView quantity = rootView.findViewById(id);
      if (quantity == null) {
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

      // The ShadowLayout cast runs only after all fifteen lookups succeed. A root of another type
      // therefore fails with ClassCastException, not the missing-view error.
      return new ItemDwuOrderRecordLayoutBinding((ShadowLayout) rootView, address, afterSaleDetail,
          afterServiceLayout, aftersaleProcess, applyAfterSale, cancelAfterSale, cancelOrder,
          confirmReceipt, coverImage, evaluate, name, pay, quantity, reapplyAfterSale, status);
    }
    // getResourceName gives the full package:type/entry name of the failed id, which is appended
    // to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
