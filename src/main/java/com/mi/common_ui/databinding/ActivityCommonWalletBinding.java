/*
 * Binds the activity_common_wallet layout to typed view references. Either inflate overload builds
 * the tree and hands its root to bind. bind finds seven required children by id: backBtn, balance,
 * cashWithdrawal, recharge, recycler, refreshLayout and titleBar. It then stores them, with the
 * root, in final fields through the private constructor. A missing child stops binding with an
 * exception instead of leaving a null field, so callers can use every field without null checks.
 */
package com.mi.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.mi.common_ui.R;
import com.noober.background.view.BLFrameLayout;

public final class ActivityCommonWalletBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView balance;

  @NonNull
  public final BLFrameLayout cashWithdrawal;

  @NonNull
  public final BLFrameLayout recharge;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * Reachable only from bind, which passes views it has already checked for null.
   */
  private ActivityCommonWalletBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView balance, @NonNull BLFrameLayout cashWithdrawal,
      @NonNull BLFrameLayout recharge, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.balance = balance;
    this.cashWithdrawal = cashWithdrawal;
    this.recharge = recharge;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with a null parent and attachToParent
    // false. The caller then places getRoot itself, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; the view is added below, and only when
    // asked. That step dereferences parent, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_common_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonWalletBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    // Seven lookups in a fixed order. If both recharge and titleBar are missing, id still holds
    // R.id.recharge at the break, so that is the view reported.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = rootView.findViewById(id);
      if (balance == null) {
        break missingId;
      }

      // The found view must be a BLFrameLayout or a subclass. Any other view type under this id
      // raises ClassCastException here, not the missing-view error.
      id = R.id.cashWithdrawal;
      BLFrameLayout cashWithdrawal = rootView.findViewById(id);
      if (cashWithdrawal == null) {
        break missingId;
      }

      id = R.id.recharge;
      BLFrameLayout recharge = rootView.findViewById(id);
      if (recharge == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, which getRoot's return type relies
      // on.
      return new ActivityCommonWalletBinding((LinearLayout) rootView, backBtn, balance,
          cashWithdrawal, recharge, recycler, refreshLayout, titleBar);
    }
    // Resolves the numeric id to its package:id/name form so the message names the view. The
    // exception is a NullPointerException even though the cause is a layout without that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
