/*
 * Binds the account authentication layout: a LinearLayout root plus 27 child views, held as public
 * final fields of mixed types. Instances come only from inflate or bind, and both inflate methods
 * end in bind. bind looks the views up in alphabetical order of their names and stops at the first
 * id it cannot find. Because the 28 constructor arguments are positional and many share a type,
 * the field list, the parameter list and the final call in bind must stay in matching order.
 */
package com.mi.drinking_water_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.enjoytoday.shadow.ShadowLayout;

import com.mi.common_ui.widget.CircleImageView;
import com.mi.drinking_water_user.R;
import com.noober.background.view.BLButton;

public final class ActivityEpswAuthenticationBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied root to LinearLayout, so a different root class
   * fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView account;

  /**
   * accountTransfer, certificateBtn3, exclusiveManager, infoBtn3 and subAccountManage are
   * ShadowLayout rather than buttons, so code that treats them like the BLButton fields must stick
   * to methods common to View.
   */
  @NonNull
  public final ShadowLayout accountTransfer;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final BLButton buyWater;

  @NonNull
  public final BLButton buyWater2;

  /**
   * certificateBtn1 and certificateBtn2 are BLButton while certificateBtn3 is a ShadowLayout.
   * Handling the three alike, for example in a shared click listener, works only through their
   * common View type.
   */
  @NonNull
  public final BLButton certificateBtn1;

  @NonNull
  public final BLButton certificateBtn2;

  @NonNull
  public final ShadowLayout certificateBtn3;

  @NonNull
  public final BLButton companyWater;

  @NonNull
  public final ImageView enterpriseWaterIcon;

  @NonNull
  public final TextView enterpriseWaterText;

  @NonNull
  public final ShadowLayout exclusiveManager;

  @NonNull
  public final BLButton finish;

  @NonNull
  public final CircleImageView icon;

  /**
   * infoBtn1 and infoBtn2 share the BLButton type and infoBtn3 is a ShadowLayout, the same split
   * as the certificate fields.
   */
  @NonNull
  public final BLButton infoBtn1;

  @NonNull
  public final BLButton infoBtn2;

  @NonNull
  public final ShadowLayout infoBtn3;

  /**
   * layout1 is a NestedScrollView while layout2 and layout3 are LinearLayouts, so any code
   * switching between the three must treat them as plain View or ViewGroup.
   */
  @NonNull
  public final NestedScrollView layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final BLButton ok;

  @NonNull
  public final ShadowLayout subAccountManage;

  /**
   * title and actionBarTitle are separate ids of the same TextView type, so reading the wrong
   * field compiles without complaint.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * Private and positional, with runs of same-typed parameters such as the BLButton ones. Swapping
   * two of them in the call from bind still compiles but wires the wrong view to a field.
   */
  private ActivityEpswAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView account, @NonNull ShadowLayout accountTransfer,
      @NonNull TextView actionBarTitle, @NonNull ImageView backBtn, @NonNull BLButton buyWater,
      @NonNull BLButton buyWater2, @NonNull BLButton certificateBtn1,
      @NonNull BLButton certificateBtn2, @NonNull ShadowLayout certificateBtn3,
      @NonNull BLButton companyWater, @NonNull ImageView enterpriseWaterIcon,
      @NonNull TextView enterpriseWaterText, @NonNull ShadowLayout exclusiveManager,
      @NonNull BLButton finish, @NonNull CircleImageView icon, @NonNull BLButton infoBtn1,
      @NonNull BLButton infoBtn2, @NonNull ShadowLayout infoBtn3,
      @NonNull NestedScrollView layout1, @NonNull LinearLayout layout2,
      @NonNull LinearLayout layout3, @NonNull TextView name, @NonNull TextView num,
      @NonNull BLButton ok, @NonNull ShadowLayout subAccountManage, @NonNull TextView title,
      @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.account = account;
    this.accountTransfer = accountTransfer;
    this.actionBarTitle = actionBarTitle;
    this.backBtn = backBtn;
    this.buyWater = buyWater;
    this.buyWater2 = buyWater2;
    this.certificateBtn1 = certificateBtn1;
    this.certificateBtn2 = certificateBtn2;
    this.certificateBtn3 = certificateBtn3;
    this.companyWater = companyWater;
    this.enterpriseWaterIcon = enterpriseWaterIcon;
    this.enterpriseWaterText = enterpriseWaterText;
    this.exclusiveManager = exclusiveManager;
    this.finish = finish;
    this.icon = icon;
    this.infoBtn1 = infoBtn1;
    this.infoBtn2 = infoBtn2;
    this.infoBtn3 = infoBtn3;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.name = name;
    this.num = num;
    this.ok = ok;
    this.subAccountManage = subAccountManage;
    this.title = title;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEpswAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout parameters from a container and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEpswAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout parameters.
    // Attaching happens by hand afterwards, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_epsw_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEpswAuthenticationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each local's declared type must match the class of the view in the layout. A mismatch
      // throws ClassCastException at the assignment instead of taking the missing-id path.
      id = R.id.account;
      TextView account = rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

      id = R.id.accountTransfer;
      ShadowLayout accountTransfer = rootView.findViewById(id);
      if (accountTransfer == null) {
        break missingId;
      }

      id = R.id.actionBarTitle;
      TextView actionBarTitle = rootView.findViewById(id);
      if (actionBarTitle == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.buyWater;
      BLButton buyWater = rootView.findViewById(id);
      if (buyWater == null) {
        break missingId;
      }

      id = R.id.buyWater2;
      BLButton buyWater2 = rootView.findViewById(id);
      if (buyWater2 == null) {
        break missingId;
      }

      id = R.id.certificateBtn1;
      BLButton certificateBtn1 = rootView.findViewById(id);
      if (certificateBtn1 == null) {
        break missingId;
      }

      id = R.id.certificateBtn2;
      BLButton certificateBtn2 = rootView.findViewById(id);
      if (certificateBtn2 == null) {
        break missingId;
      }

      id = R.id.certificateBtn3;
      ShadowLayout certificateBtn3 = rootView.findViewById(id);
      if (certificateBtn3 == null) {
        break missingId;
      }

      id = R.id.companyWater;
      BLButton companyWater = rootView.findViewById(id);
      if (companyWater == null) {
        break missingId;
      }

      id = R.id.enterpriseWaterIcon;
      ImageView enterpriseWaterIcon = rootView.findViewById(id);
      if (enterpriseWaterIcon == null) {
        break missingId;
      }

      id = R.id.enterpriseWaterText;
      TextView enterpriseWaterText = rootView.findViewById(id);
      if (enterpriseWaterText == null) {
        break missingId;
      }

      id = R.id.exclusiveManager;
      ShadowLayout exclusiveManager = rootView.findViewById(id);
      if (exclusiveManager == null) {
        break missingId;
      }

      id = R.id.finish;
      BLButton finish = rootView.findViewById(id);
      if (finish == null) {
        break missingId;
      }

      // icon is typed as CircleImageView, so the layout's view with this id must be that class or
      // a subclass of it.
      id = R.id.icon;
      CircleImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.infoBtn1;
      BLButton infoBtn1 = rootView.findViewById(id);
      if (infoBtn1 == null) {
        break missingId;
      }

      id = R.id.infoBtn2;
      BLButton infoBtn2 = rootView.findViewById(id);
      if (infoBtn2 == null) {
        break missingId;
      }

      id = R.id.infoBtn3;
      ShadowLayout infoBtn3 = rootView.findViewById(id);
      if (infoBtn3 == null) {
        break missingId;
      }

      id = R.id.layout1;
      NestedScrollView layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.ok;
      BLButton ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.subAccountManage;
      ShadowLayout subAccountManage = rootView.findViewById(id);
      if (subAccountManage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded, so every argument is non-null. The
      // LinearLayout cast is the last check left.
      return new ActivityEpswAuthenticationBinding((LinearLayout) rootView, account,
          accountTransfer, actionBarTitle, backBtn, buyWater, buyWater2, certificateBtn1,
          certificateBtn2, certificateBtn3, companyWater, enterpriseWaterIcon, enterpriseWaterText,
          exclusiveManager, finish, icon, infoBtn1, infoBtn2, infoBtn3, layout1, layout2, layout3,
          name, num, ok, subAccountManage, title, titleBar);
    }
    // Only the first missing id in lookup order is reported. If both name and ok were absent, the
    // message names name, because the walk stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
