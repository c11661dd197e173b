/*
 * Holds typed references to the views of one calendar-year item layout. The binding is built
 * either by inflating that layout or by binding a view that is already inflated. Both inflate
 * overloads end in bind, which casts the root and finds each required child by id in a fixed
 * order. It throws on the first child that is absent, so a binding that is returned always has
 * every field set.
 */
package com.mi.drinking_water_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mi.drinking_water_user.R;
import com.noober.background.view.BLFrameLayout;

public final class ItemCalendarYearLayoutBinding implements ViewBinding {
  @NonNull
  private final BLFrameLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root instead of looking up a child
   * by id.
   */
  @NonNull
  public final BLFrameLayout container;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private ItemCalendarYearLayoutBinding(@NonNull BLFrameLayout rootView,
      @NonNull BLFrameLayout container, @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.container = container;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public BLFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarYearLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarYearLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated with attachToRoot false, so the parent only supplies layout
    // params; attaching happens separately below. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_calendar_year_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarYearLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    BLFrameLayout container = (BLFrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      return new ItemCalendarYearLayoutBinding((BLFrameLayout) rootView, container, tv1, tv2);
    }
    // id still holds the lookup that failed. If tv1 is missing, the message names tv1 and the tv2
    // lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
