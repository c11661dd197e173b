/*
 * Binds the left-drawer menu layout, rooted in a LinearLayout, to six of its views. These are a
 * CircleImageView from the shared common_ui widget package, a TextView, three LinearLayout entries
 * and a BLButton. inflate builds the tree and passes it to bind, which finds each view by id and
 * hands them to the private constructor. An absent view ends bind with an exception naming it, and
 * the fields stay final after construction.
 */
package com.mi.drinking_water_technician.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mi.common_ui.widget.CircleImageView;
import com.mi.drinking_water_technician.R;
import com.noober.background.view.BLButton;

public final class DwtMenuLeftDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the shared CircleImageView, so the view found under this id must be that class or a
   * subclass of it.
   */
  @NonNull
  public final CircleImageView drawerHead;

  @NonNull
  public final TextView drawerUserName;

  /**
   * The three menu entries are LinearLayouts rather than buttons. Click handling attaches to the
   * whole row.
   */
  @NonNull
  public final LinearLayout mySettings;

  @NonNull
  public final LinearLayout myWallet;

  @NonNull
  public final LinearLayout orderRecord;

  @NonNull
  public final BLButton switchIdentity;

  /**
   * Private; only bind creates instances, after all six lookups succeeded.
   */
  private DwtMenuLeftDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView drawerHead, @NonNull TextView drawerUserName,
      @NonNull LinearLayout mySettings, @NonNull LinearLayout myWallet,
      @NonNull LinearLayout orderRecord, @NonNull BLButton switchIdentity) {
    this.rootView = rootView;
    this.drawerHead = drawerHead;
    this.drawerUserName = drawerUserName;
    this.mySettings = mySettings;
    this.myWallet = myWallet;
    this.orderRecord = orderRecord;
    this.switchIdentity = switchIdentity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DwtMenuLeftDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the drawer root has no container layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DwtMenuLeftDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the drawer layout's top view. With true, LayoutInflater would return
    // parent, and bind would search the wrong tree root.
    View root = inflater.inflate(R.layout.dwt_menu_left_drawer, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DwtMenuLeftDrawerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // The block's last statement returns, so only a break leads past it, with id naming the failed
    // lookup.
    missingId: {
      id = R.id.drawerHead;
      CircleImageView drawerHead = rootView.findViewById(id);
      if (drawerHead == null) {
        break missingId;
      }

      id = R.id.drawerUserName;
      TextView drawerUserName = rootView.findViewById(id);
      if (drawerUserName == null) {
        break missingId;
      }

      id = R.id.mySettings;
      LinearLayout mySettings = rootView.findViewById(id);
      if (mySettings == null) {
        break missingId;
      }

      id = R.id.myWallet;
      LinearLayout myWallet = rootView.findViewById(id);
      if (myWallet == null) {
        break missingId;
      }

      id = R.id.orderRecord;
      LinearLayout orderRecord = rootView.findViewById(id);
      if (orderRecord == null) {
        break missingId;
      }

      id = R.id.switchIdentity;
      BLButton switchIdentity = rootView.findViewById(id);
      if (switchIdentity == null) {
        break missingId;
      }

      // The cast requires the drawer root to be a LinearLayout.
      return new DwtMenuLeftDrawerBinding((LinearLayout) rootView, drawerHead, drawerUserName,
          mySettings, myWallet, orderRecord, switchIdentity);
    }
    // For example, if myWallet is absent, the first three lookups succeed and the message ends
    // with "id/myWallet". orderRecord and switchIdentity are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
