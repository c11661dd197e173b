/*
 * Holds typed, non-null references to the views of the activity_record_sound layout, whose root is
 * a ConstraintLayout. Both inflate methods inflate that layout and pass its root to bind, and
 * callers that already have an inflated root can call bind directly. bind finds each required
 * child in a fixed order and either builds the holder or throws an exception naming the first id
 * it could not find. After construction the object only carries these references and keeps no
 * other state.
 */
package com.mi.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mi.common_ui.R;

public final class ActivityRecordSoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView list;

  @NonNull
  public final ImageView record;

  @NonNull
  public final TextView time;

  @NonNull
  public final ConstraintLayout titleBar;

  private ActivityRecordSoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull ImageView list, @NonNull ImageView record,
      @NonNull TextView time, @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.list = list;
    this.record = record;
    this.time = time;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the explicit addView below, so a null parent combined with attachToParent set to
    // true fails at that call.
    View root = inflater.inflate(R.layout.activity_record_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordSoundBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one shared error path, where id still holds
    // the id that failed. Lookups run in field order, so if both list and time were absent, the
    // message would name list only.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = (ImageView) rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.list;
      ImageView list = (ImageView) rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.record;
      ImageView record = (ImageView) rootView.findViewById(id);
      if (record == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = (ConstraintLayout) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so binding a root of another type throws
      // ClassCastException here, after all child lookups have succeeded.
      return new ActivityRecordSoundBinding((ConstraintLayout) rootView, backBtn, list, record,
          time, titleBar);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
