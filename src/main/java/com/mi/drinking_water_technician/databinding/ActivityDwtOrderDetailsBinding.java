/*
 * Wraps the order-details layout, whose root is a LinearLayout, and holds typed references to 22
 * of its child views so callers can reach them without repeated lookups. An instance is made in
 * two steps: inflate builds the view tree from the layout resource, then bind finds each child by
 * id and passes them all to the private constructor. bind can also be called directly on a tree
 * that was inflated elsewhere. An instance holds only these final references, so it never changes
 * after bind returns.
 */
package com.mi.drinking_water_technician.databinding;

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

import com.mi.drinking_water_technician.R;
import com.noober.background.view.BLButton;

import org.raphets.roundimageview.RoundImageView;

public final class ActivityDwtOrderDetailsBinding implements ViewBinding {
  /**
   * Root of the tree given to bind. It is private and exposed only through getRoot, and its
   * declared type matches the cast bind performs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arriveTime;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout bottomBar;

  /**
   * First of five BLButton fields. Each field is the very view object found in the tree, so a
   * listener or text set through it acts on what is on screen.
   */
  @NonNull
  public final BLButton callPhone;

  @NonNull
  public final RoundImageView coverImage;

  @NonNull
  public final TextView deliveryHint;

  @NonNull
  public final TextView deliveryMoney;

  @NonNull
  public final LinearLayout deliveryMoneyLayout;

  @NonNull
  public final BLButton deliveryOk;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderCode;

  @NonNull
  public final BLButton pickUpOk;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView shopAddress;

  @NonNull
  public final BLButton startOrder;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final BLButton transferOrder;

  @NonNull
  public final TextView userAddress;

  @NonNull
  public final TextView userDeliveryMoney;

  @NonNull
  public final TextView userDeliveryMoneyHint;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup returned non-null.
   */
  private ActivityDwtOrderDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView arriveTime,
      @NonNull ImageView backBtn, @NonNull LinearLayout bottomBar, @NonNull BLButton callPhone,
      @NonNull RoundImageView coverImage, @NonNull TextView deliveryHint,
      @NonNull TextView deliveryMoney, @NonNull LinearLayout deliveryMoneyLayout,
      @NonNull BLButton deliveryOk, @NonNull TextView hint, @NonNull TextView money,
      @NonNull TextView name, @NonNull TextView orderCode, @NonNull BLButton pickUpOk,
      @NonNull TextView quantity, @NonNull TextView shopAddress, @NonNull BLButton startOrder,
      @NonNull ConstraintLayout titleBar, @NonNull BLButton transferOrder, @NonNull TextView userAddress,
      @NonNull TextView userDeliveryMoney, @NonNull TextView userDeliveryMoneyHint) {
    this.rootView = rootView;
    this.arriveTime = arriveTime;
    this.backBtn = backBtn;
    this.bottomBar = bottomBar;
    this.callPhone = callPhone;
    this.coverImage = coverImage;
    this.deliveryHint = deliveryHint;
    this.deliveryMoney = deliveryMoney;
    this.deliveryMoneyLayout = deliveryMoneyLayout;
    this.deliveryOk = deliveryOk;
    this.hint = hint;
    this.money = money;
    this.name = name;
    this.orderCode = orderCode;
    this.pickUpOk = pickUpOk;
    this.quantity = quantity;
    this.shopAddress = shopAddress;
    this.startOrder = startOrder;
    this.titleBar = titleBar;
    this.transferOrder = transferOrder;
    this.userAddress = userAddress;
    this.userDeliveryMoney = userDeliveryMoney;
    this.userDeliveryMoneyHint = userDeliveryMoneyHint;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, which is the view an activity would
   * hand to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the root gets no layout params from a container. This
   * suits an activity's content view.
   */
  @NonNull
  public static ActivityDwtOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDwtOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching. With true, LayoutInflater would return the parent
    // instead of the layout's own root, and bind needs the layout root. A non-null parent still
    // supplies the layout params for the root.
    View root = inflater.inflate(R.layout.activity_dwt_order_details, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every child under rootView with findViewById, in a fixed order. Each result must be
   * of the declared type or a subclass of it, or the assignment throws ClassCastException. A
   * missing view ends the method with an exception instead of producing a binding that has null
   * fields.
   */
  @NonNull
  public static ActivityDwtOrderDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // The block ends in a return, so control reaches the code after it only through a break. At
    // that point id still holds the lookup that failed.
    missingId: {
      // id is set before each lookup so that, on a break, it names the view that was absent rather
      // than the last one found.
      id = R.id.arriveTime;
      TextView arriveTime = rootView.findViewById(id);
      if (arriveTime == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      LinearLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.callPhone;
      BLButton callPhone = rootView.findViewById(id);
      if (callPhone == null) {
        break missingId;
      }

      id = R.id.coverImage;
      RoundImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.deliveryHint;
      TextView deliveryHint = rootView.findViewById(id);
      if (deliveryHint == null) {
        break missingId;
      }

      id = R.id.deliveryMoney;
      TextView deliveryMoney = rootView.findViewById(id);
      if (deliveryMoney == null) {
        break missingId;
      }

      id = R.id.deliveryMoneyLayout;
      LinearLayout deliveryMoneyLayout = rootView.findViewById(id);
      if (deliveryMoneyLayout == null) {
        break missingId;
      }

      id = R.id.deliveryOk;
      BLButton deliveryOk = rootView.findViewById(id);
      if (deliveryOk == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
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

      id = R.id.orderCode;
      TextView orderCode = rootView.findViewById(id);
      if (orderCode == null) {
        break missingId;
      }

      id = R.id.pickUpOk;
      BLButton pickUpOk = rootView.findViewById(id);
      if (pickUpOk == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = rootView.findViewById(id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.shopAddress;
      TextView shopAddress = rootView.findViewById(id);
      if (shopAddress == null) {
        break missingId;
      }

      id = R.id.startOrder;
      BLButton startOrder = rootView.findViewById(id);
      if (startOrder == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.transferOrder;
      BLButton transferOrder = rootView.findViewById(id);
      if (transferOrder == null) {
        break missingId;
      }

      id = R.id.userAddress;
      TextView userAddress = rootView.findViewById(id);
      if (userAddress == null) {
        break missingId;
      }

      id = R.id.userDeliveryMoney;
      TextView userDeliveryMoney = rootView.findViewById(id);
      if (userDeliveryMoney == null) {
        break missingId;
      }

      id = R.id.userDeliveryMoneyHint;
      TextView userDeliveryMoneyHint = rootView.findViewById(id);
      if (userDeliveryMoneyHint == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. A tree with any other root type throws
      // ClassCastException here, even when all 22 children were found.
      return new ActivityDwtOrderDetailsBinding((LinearLayout) rootView, arriveTime, backBtn,
          bottomBar, callPhone, coverImage, deliveryHint, deliveryMoney, deliveryMoneyLayout,
          deliveryOk, hint, money, name, orderCode, pickUpOk, quantity, shopAddress, startOrder,
          titleBar, transferOrder, userAddress, userDeliveryMoney, userDeliveryMoneyHint);
    }
    // Turns the numeric id into its full resource name. For example, if backBtn is absent,
    // arriveTime is found, id is still R.id.backBtn at the break, and the message ends with
    // "id/backBtn". Lookups after that one never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
