/*
 * Provides typed handles to the views of the fragment_eye_vision_user layout: three BLButtons, two
 * RecyclerViews, a SwipeRefreshLayout, a total TextView and two layouts. The inflate overloads
 * hand the inflated root to bind, which looks up each id and builds the binding through the
 * private constructor. The result holds only final view references.
 */
package com.mi.eye_vision.databinding;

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

import com.mi.eye_vision.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLConstraintLayout;

public final class FragmentEyeVisionUserBinding implements ViewBinding {
  /**
   * The LinearLayout root; bind casts the incoming view to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLButton addCart;

  @NonNull
  public final BLConstraintLayout bottomBar;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final BLButton orderNow;

  @NonNull
  public final BLButton placeOrder;

  @NonNull
  public final RecyclerView projectListRecycler;

  @NonNull
  public final RecyclerView projectTypeRecycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView total;

  /**
   * The parameter layout is stored as layout2, so the field name and the view id differ; callers
   * reach R.id.layout through layout2.
   */
  private FragmentEyeVisionUserBinding(@NonNull LinearLayout rootView, @NonNull BLButton addCart,
      @NonNull BLConstraintLayout bottomBar, @NonNull LinearLayout layout,
      @NonNull BLButton orderNow, @NonNull BLButton placeOrder,
      @NonNull RecyclerView projectListRecycler, @NonNull RecyclerView projectTypeRecycler,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView total) {
    this.rootView = rootView;
    this.addCart = addCart;
    this.bottomBar = bottomBar;
    this.layout2 = layout;
    this.orderNow = orderNow;
    this.placeOrder = placeOrder;
    this.projectListRecycler = projectListRecycler;
    this.projectTypeRecycler = projectTypeRecycler;
    this.refreshLayout = refreshLayout;
    this.total = total;
  }

  /**
   * Returns the root typed as LinearLayout, as the ViewBinding interface requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEyeVisionUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout parameters are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEyeVisionUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only informs layout parameters, and the
    // explicit addView below does the attach.
    View root = inflater.inflate(R.layout.fragment_eye_vision_user, parent, false);
    // A true flag with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If, say, total is the only missing view, all eight earlier lookups succeed and the break at
   * total leaves id equal to R.id.total for the message.
   */
  @NonNull
  public static FragmentEyeVisionUserBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.addCart;
      BLButton addCart = rootView.findViewById(id);
      if (addCart == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      BLConstraintLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      // Stored in the field layout2, not in a field named layout.
      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.orderNow;
      BLButton orderNow = rootView.findViewById(id);
      if (orderNow == null) {
        break missingId;
      }

      id = R.id.placeOrder;
      BLButton placeOrder = rootView.findViewById(id);
      if (placeOrder == null) {
        break missingId;
      }

      id = R.id.projectListRecycler;
      RecyclerView projectListRecycler = rootView.findViewById(id);
      if (projectListRecycler == null) {
        break missingId;
      }

      id = R.id.projectTypeRecycler;
      RecyclerView projectTypeRecycler = rootView.findViewById(id);
      if (projectTypeRecycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      // The cast occurs after all lookups, so a root of another type passes every id check and
      // then throws ClassCastException.
      return new FragmentEyeVisionUserBinding((LinearLayout) rootView, addCart, bottomBar, layout,
          orderNow, placeOrder, projectListRecycler, projectTypeRecycler, refreshLayout, total);
    }
    // id holds the value from the lookup that broke out; getResourceName converts it to a name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
