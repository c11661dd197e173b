/*
 * Wraps the seven child views of the activity_tea_shopping_cart layout, with a ConstraintLayout
 * root, in typed final fields. inflate creates the tree, optionally adds it to a parent, and calls
 * bind. bind fetches each child by ID in order and throws at the first one that is missing. The
 * root itself is cast rather than looked up, so it must be a ConstraintLayout, the same type as
 * the titleBar child but a separate view.
 */
package com.mi.tea_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.mi.tea_user.R;
import com.noober.background.view.BLButton;

public final class ActivityTeaShoppingCartBinding implements ViewBinding {
  /**
   * Private ConstraintLayout root, exposed through getRoot; it is the view passed to bind and is
   * not found by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Final public fields are set once by the constructor and never hold null, since bind stops
   * before construction on any failed lookup.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final BLButton delete;

  @NonNull
  public final BLButton orderNow;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout titleBar;

  private ActivityTeaShoppingCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull LinearLayout bottomBar, @NonNull BLButton delete,
      @NonNull BLButton orderNow, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bottomBar = bottomBar;
    this.delete = delete;
    this.orderNow = orderNow;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeaShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller must place the returned root, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeaShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tea_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeaShoppingCartBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so the code after the block can name a missing view.
    int id;
    missingId: {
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

      id = R.id.delete;
      BLButton delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.orderNow;
      BLButton orderNow = rootView.findViewById(id);
      if (orderNow == null) {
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

      // Casting fails with ClassCastException if the tree's root is not a ConstraintLayout.
      return new ActivityTeaShoppingCartBinding((ConstraintLayout) rootView, backBtn, bottomBar,
          delete, orderNow, recycler, refreshLayout, titleBar);
    }
    // Builds the message from the first ID not found: if both delete and recycler are missing,
    // only delete is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
