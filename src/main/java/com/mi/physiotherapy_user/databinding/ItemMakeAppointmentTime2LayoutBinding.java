/*
 * Binds item_make_appointment_time2_layout, a CardView whose start and end time labels are exposed
 * as TextView fields. The root doubles as the container field, so only the two labels need an ID
 * lookup in bind, and both inflate overloads funnel into that method.
 */
package com.mi.physiotherapy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mi.physiotherapy_user.R;

public final class ItemMakeAppointmentTime2LayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView container;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView startTime;

  private ItemMakeAppointmentTime2LayoutBinding(@NonNull CardView rootView,
      @NonNull CardView container, @NonNull TextView endTime, @NonNull TextView startTime) {
    this.rootView = rootView;
    this.container = container;
    this.endTime = endTime;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMakeAppointmentTime2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMakeAppointmentTime2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_make_appointment_time2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMakeAppointmentTime2LayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // container is the root itself rather than a found child, which is why it is set before any
      // id assignment and can never trigger the missing-ID path.
      CardView container = (CardView) rootView;

      // endTime is checked before startTime, so a layout missing both reports endTime.
      id = R.id.endTime;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      // rootView and container refer to one object, so changes made through either affect the same
      // card.
      return new ItemMakeAppointmentTime2LayoutBinding((CardView) rootView, container, endTime,
          startTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
