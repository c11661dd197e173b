/*
 * Binds the dialog_make_appointment_time layout, giving typed access to its calendar recycler, a
 * second recycler and the okBtn button under a BLLinearLayout root. Callers inflate through either
 * inflate overload or hand an existing tree to bind. Both paths check that all three children
 * exist before the private constructor runs, so the public fields are never null afterwards.
 */
package com.mi.physiotherapy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mi.physiotherapy_user.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLLinearLayout;

public final class DialogMakeAppointmentTimeBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final RecyclerView calendar;

  @NonNull
  public final BLButton okBtn;

  @NonNull
  public final RecyclerView recycler;

  private DialogMakeAppointmentTimeBinding(@NonNull BLLinearLayout rootView,
      @NonNull RecyclerView calendar, @NonNull BLButton okBtn, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.okBtn = okBtn;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMakeAppointmentTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMakeAppointmentTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attachment happens separately, so
    // the binding is built from the root in both cases.
    View root = inflater.inflate(R.layout.dialog_make_appointment_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMakeAppointmentTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are found in the order calendar, okBtn, recycler, and the first one missing leaves
    // its ID in id and skips the constructor. findViewById matches by ID only, so each
    // RecyclerView field gets whichever view carries that ID.
    missingId: {
      id = R.id.calendar;
      RecyclerView calendar = rootView.findViewById(id);
      if (calendar == null) {
        break missingId;
      }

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

      return new DialogMakeAppointmentTimeBinding((BLLinearLayout) rootView, calendar, okBtn,
          recycler);
    }
    // Reached only through a break; the resolved name tells which of the three IDs was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
