/*
 * Binds the seven required children of the user fragment layout to final fields under a
 * LinearLayout root. Both inflate overloads inflate without attaching and pass the root to bind.
 * bind resolves every child in field order and creates a binding only when every lookup succeeds.
 * Callers can therefore hold the instance and read fields directly, with no later lookups or null
 * checks. A missing child ends inflation with a NullPointerException naming the first absent id.
 */
package com.mi.tea_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.mi.tea_user.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLConstraintLayout;

public final class FragmentTeaUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLButton addCart;

  @NonNull
  public final BLConstraintLayout bottomBar;

  @NonNull
  public final BLButton orderNow;

  @NonNull
  public final RecyclerView projectListRecycler;

  @NonNull
  public final RecyclerView projectTypeRecycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView total;

  private FragmentTeaUserBinding(@NonNull LinearLayout rootView, @NonNull BLButton addCart,
      @NonNull BLConstraintLayout bottomBar, @NonNull BLButton orderNow,
      @NonNull RecyclerView projectListRecycler, @NonNull RecyclerView projectTypeRecycler,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView total) {
    this.rootView = rootView;
    this.addCart = addCart;
    this.bottomBar = bottomBar;
    this.orderNow = orderNow;
    this.projectListRecycler = projectListRecycler;
    this.projectTypeRecycler = projectTypeRecycler;
    this.refreshLayout = refreshLayout;
    this.total = total;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeaUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeaUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so a given parent only contributes layout
    // parameters. The root is attached manually below, so the same view reaches bind whatever the
    // flag.
    View root = inflater.inflate(R.layout.fragment_tea_user, parent, false);
    // A true flag requires a non-null parent; with null, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeaUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before searching, so a break leaves id holding the view that was not
    // found. For example, if addCart through projectTypeRecycler resolve but refreshLayout does
    // not, id stays R.id.refreshLayout. The total lookup is then skipped and the message names
    // refreshLayout.
    missingId: {
      id = R.id.addCart;
      // findViewById searches the root and its descendants. A view that has this id but a
      // different type fails the cast with ClassCastException rather than producing the
      // missing-view message.
      BLButton addCart = (BLButton) rootView.findViewById(id);
      if (addCart == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      BLConstraintLayout bottomBar = (BLConstraintLayout) rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.orderNow;
      BLButton orderNow = (BLButton) rootView.findViewById(id);
      if (orderNow == null) {
        break missingId;
      }

      id = R.id.projectListRecycler;
      RecyclerView projectListRecycler = (RecyclerView) rootView.findViewById(id);
      if (projectListRecycler == null) {
        break missingId;
      }

      id = R.id.projectTypeRecycler;
      RecyclerView projectTypeRecycler = (RecyclerView) rootView.findViewById(id);
      if (projectTypeRecycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = (TextView) rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven lookups pass, so a missing child is
      // reported before a wrong root type could raise ClassCastException.
      return new FragmentTeaUserBinding((LinearLayout) rootView, addCart, bottomBar, orderNow,
          projectListRecycler, projectTypeRecycler, refreshLayout, total);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
