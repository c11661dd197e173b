/*
 * Binds a list-item layout whose root is a SwipeMenuLayout and exposes four child views: a
 * FrameLayout container and delete, name and phone text views. inflate inflates the layout and
 * hands the root to bind. bind looks up the four children in a fixed order and stops at the first
 * one that is missing, so a caller gets either a fully populated binding or an exception.
 */
package com.mi.drinking_water_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.mi.drinking_water_user.R;

public final class ItemSubAccountManageLayoutBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  private ItemSubAccountManageLayoutBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull FrameLayout container, @NonNull TextView delete, @NonNull TextView name,
      @NonNull TextView phone) {
    this.rootView = rootView;
    this.container = container;
    this.delete = delete;
    this.name = name;
    this.phone = phone;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubAccountManageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubAccountManageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the new view parent's layout params while
    // still returning the layout root that bind expects. If attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_sub_account_manage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubAccountManageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order container, delete, name, phone. Because id is updated before
    // each one, a layout missing both name and phone reports name.
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a SwipeMenuLayout throws
      // ClassCastException rather than the missing-view error.
      return new ItemSubAccountManageLayoutBinding((SwipeMenuLayout) rootView, container, delete,
          name, phone);
    }
    // Builds the error text from the resource name of the id that failed. An example is one ending
    // in "id/phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
