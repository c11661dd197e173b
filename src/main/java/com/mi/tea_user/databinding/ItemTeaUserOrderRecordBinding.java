/*
 * Binds the views of the item_tea_user_order_record layout to typed public fields. That layout's
 * root is a ShadowLayout, and it carries fourteen required children: text fields, seven BLButton
 * actions, a BLLinearLayout and a RoundImageView cover. inflate creates the view tree and passes
 * it to bind. bind either returns a fully populated instance or throws, naming the first missing
 * ID, so no field is ever left unset.
 */
package com.mi.tea_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.enjoytoday.shadow.ShadowLayout;

import com.mi.tea_user.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLLinearLayout;

import org.raphets.roundimageview.RoundImageView;

public final class ItemTeaUserOrderRecordBinding implements ViewBinding {
  /**
   * The layout's outermost view, exposed only via getRoot so callers add or return it as the
   * item's view.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final BLButton afterSaleDetail;

  /**
   * Typed as BLLinearLayout rather than a plain LinearLayout, so code that reads this field gets
   * that subclass.
   */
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
   * A RoundImageView here, unlike the plain ImageView cover in the tea user item layout.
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
  public final TextView status;

  /**
   * Parameters follow the order of the lookups in bind, which is alphabetical by ID; new views
   * must be added in the same position in both places.
   */
  private ItemTeaUserOrderRecordBinding(@NonNull ShadowLayout rootView, @NonNull TextView address,
      @NonNull BLButton afterSaleDetail, @NonNull BLLinearLayout afterServiceLayout,
      @NonNull TextView aftersaleProcess, @NonNull BLButton applyAfterSale,
      @NonNull BLButton cancelAfterSale, @NonNull BLButton cancelOrder,
      @NonNull BLButton confirmReceipt, @NonNull RoundImageView coverImage,
      @NonNull BLButton evaluate, @NonNull TextView name, @NonNull BLButton pay,
      @NonNull TextView quantity, @NonNull TextView status) {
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
    this.status = status;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeaUserOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: equivalent to passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeaUserOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent supply layout params while
    // keeping the returned view the item root, as list adapters require.
    View root = inflater.inflate(R.layout.item_tea_user_order_record, parent, false);
    // Needs a non-null parent when attachToParent is true; with false the caller attaches the root
    // later.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeaUserOrderRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from address through status. If both pay and status were absent, only pay would
    // be reported because the block exits at the first null.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.afterSaleDetail;
      // findViewById infers its return type from this variable, so a view with this ID that is not
      // a BLButton raises ClassCastException here instead of breaking out.
      BLButton afterSaleDetail = rootView.findViewById(id);
      if (afterSaleDetail == null) {
        break missingId;
      }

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

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeed; the cast also requires the root itself to be
      // a ShadowLayout.
      return new ItemTeaUserOrderRecordBinding((ShadowLayout) rootView, address, afterSaleDetail,
          afterServiceLayout, aftersaleProcess, applyAfterSale, cancelAfterSale, cancelOrder,
          confirmReceipt, coverImage, evaluate, name, pay, quantity, status);
    }
    // id still holds the ID that failed, which getResourceName turns into its readable
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not as a resource error, so handlers
    // catching the latter will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
