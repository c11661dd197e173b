/*
 * Holds typed references to the views of the activity_maintenance_order_list layout so callers
 * avoid repeated id lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind can also be called directly on a tree inflated elsewhere; it finds each required
 * child by id and hands them all to the private constructor. Once built, the instance never
 * changes, and every field refers to a view inside the tree returned by getRoot.
 */
package com.mi.drinking_water_manufacturer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.mi.drinking_water_manufacturer.R;
import com.noober.background.view.BLRadioButton;

public final class ActivityMaintenanceOrderListBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts it to FrameLayout, so a layout whose root is another
   * type fails with ClassCastException before any instance exists.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every public field here, this is set once from the lookup of the id with the same name
   * and is non-null after construction.
   */
  @NonNull
  public final BLRadioButton allRadio;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final BLRadioButton dwhRadio;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final BLRadioButton whzRadio;

  @NonNull
  public final BLRadioButton ywcRadio;

  /**
   * Private, so the only way to get an instance is through bind, which has already rejected any
   * missing view.
   */
  private ActivityMaintenanceOrderListBinding(@NonNull FrameLayout rootView,
      @NonNull BLRadioButton allRadio, @NonNull ImageView backBtn, @NonNull BLRadioButton dwhRadio,
      @NonNull RadioGroup radioGroup, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ConstraintLayout titleBar,
      @NonNull BLRadioButton whzRadio, @NonNull BLRadioButton ywcRadio) {
    this.rootView = rootView;
    this.allRadio = allRadio;
    this.backBtn = backBtn;
    this.dwhRadio = dwhRadio;
    this.radioGroup = radioGroup;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.whzRadio = whzRadio;
    this.ywcRadio = ywcRadio;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view is inflated detached and its root gets no layout params taken
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater still builds layout params from the parent but
    // returns the layout's own root rather than the parent. bind needs that root for its cast. The
    // attach is done separately below, and only in that branch is parent dereferenced, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_maintenance_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceOrderListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Ids are checked in alphabetical order of their names, from allRadio to ywcRadio. When
    // several are missing, only the first one reached is named.
    missingId: {
      id = R.id.allRadio;
      BLRadioButton allRadio = rootView.findViewById(id);
      if (allRadio == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.dwhRadio;
      BLRadioButton dwhRadio = rootView.findViewById(id);
      if (dwhRadio == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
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

      id = R.id.whzRadio;
      BLRadioButton whzRadio = rootView.findViewById(id);
      if (whzRadio == null) {
        break missingId;
      }

      id = R.id.ywcRadio;
      BLRadioButton ywcRadio = rootView.findViewById(id);
      if (ywcRadio == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new ActivityMaintenanceOrderListBinding((FrameLayout) rootView, allRadio, backBtn,
          dwhRadio, radioGroup, recycler, refreshLayout, titleBar, whzRadio, ywcRadio);
    }
    // Turns the numeric id into a readable name such as
    // com.mi.drinking_water_manufacturer:id/recycler, so the message points at the layout entry
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
