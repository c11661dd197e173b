/*
 * Binds the love assistant layout: a LinearLayout root holding two BLRadioButtons, a confirm
 * button, a RecyclerView, a SwipeRefreshLayout, a back button and a title bar. Instances come only
 * from inflate or bind. Both inflate methods end in bind, which looks the seven views up in
 * alphabetical order of their names and stops at the first id it cannot find. Callers then use the
 * public final fields directly, and getRoot supplies the whole tree.
 */
package com.mi.drinking_water_user.databinding;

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

import com.mi.drinking_water_user.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLRadioButton;

public final class ActivityLoveAssistantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * agent and manager are both BLRadioButton. Because the constructor is positional, swapping them
   * in the call from bind would compile but wire each field to the other view.
   */
  @NonNull
  public final BLRadioButton agent;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final BLRadioButton manager;

  @NonNull
  public final BLButton okBtn;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * Private, so instances exist only after bind has confirmed all seven views. Parameter order
   * must match the call in bind.
   */
  private ActivityLoveAssistantBinding(@NonNull LinearLayout rootView,
      @NonNull BLRadioButton agent, @NonNull ImageView backBtn, @NonNull BLRadioButton manager,
      @NonNull BLButton okBtn, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.agent = agent;
    this.backBtn = backBtn;
    this.manager = manager;
    this.okBtn = okBtn;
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
  public static ActivityLoveAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout parameters
    // by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoveAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so a given parent only supplies layout parameters. The view
    // is added by hand, and attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_love_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoveAssistantBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name, so when several views are absent, the one
      // named first in that order is reported, for example agent before okBtn.
      id = R.id.agent;
      BLRadioButton agent = rootView.findViewById(id);
      if (agent == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.manager;
      BLRadioButton manager = rootView.findViewById(id);
      if (manager == null) {
        break missingId;
      }

      // okBtn is the only BLButton here, so the layout's view with this id must be that class, or
      // the assignment throws ClassCastException.
      id = R.id.okBtn;
      BLButton okBtn = rootView.findViewById(id);
      if (okBtn == null) {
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

      // Reached only when all seven lookups succeeded. The cast to LinearLayout is the last check
      // and fails with ClassCastException for any other root class.
      return new ActivityLoveAssistantBinding((LinearLayout) rootView, agent, backBtn, manager,
          okBtn, recycler, refreshLayout, titleBar);
    }
    // getResourceName resolves the id held at the break into its package:type/entry name. A
    // missing refreshLayout, for example, gives a message ending in id/refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
