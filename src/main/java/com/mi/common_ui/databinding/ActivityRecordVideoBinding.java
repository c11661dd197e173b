/*
 * Holds typed, non-null references to the views of the activity_record_video layout, a
 * ConstraintLayout that contains a camera PreviewView, three image buttons, a status label, two
 * guidelines and a title bar. Both inflate methods inflate the layout and pass the root to bind,
 * which resolves ten required children one after another. The holder is built only if every lookup
 * succeeds; otherwise bind throws with the name of the first absent id. Callers then reach the
 * views through the public final fields and the root through getRoot.
 */
package com.mi.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.mi.common_ui.R;

/**
 * Every field is assigned once in the private constructor, and instances come only from bind, so a
 * holder never exists with a null view.
 */
public final class ActivityRecordVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageButton cameraButton;

  @NonNull
  public final ImageButton captureButton;

  @NonNull
  public final TextView captureStatus;

  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final ImageView list;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ImageButton stopButton;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final Guideline verticalGuideline;

  private ActivityRecordVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull ImageButton cameraButton,
      @NonNull ImageButton captureButton, @NonNull TextView captureStatus,
      @NonNull Guideline horizontalGuideline, @NonNull ImageView list,
      @NonNull PreviewView previewView, @NonNull ImageButton stopButton,
      @NonNull ConstraintLayout titleBar, @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.cameraButton = cameraButton;
    this.captureButton = captureButton;
    this.captureStatus = captureStatus;
    this.horizontalGuideline = horizontalGuideline;
    this.list = list;
    this.previewView = previewView;
    this.stopButton = stopButton;
    this.titleBar = titleBar;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached during inflation. The addView below
    // does the attaching, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_record_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so when a search returns null and breaks out, id
    // names exactly that view. The order runs backBtn, camera_button, capture_button and onward to
    // vertical_guideline, so a layout missing both stop_button and list reports list.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = (ImageView) rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.camera_button;
      ImageButton cameraButton = (ImageButton) rootView.findViewById(id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.capture_button;
      ImageButton captureButton = (ImageButton) rootView.findViewById(id);
      if (captureButton == null) {
        break missingId;
      }

      id = R.id.capture_status;
      TextView captureStatus = (TextView) rootView.findViewById(id);
      if (captureStatus == null) {
        break missingId;
      }

      // Guidelines are invisible helper views in ConstraintLayout, yet they are still required
      // here, so a layout variant that drops either guideline makes bind throw.
      id = R.id.horizontal_guideline;
      Guideline horizontalGuideline = (Guideline) rootView.findViewById(id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      id = R.id.list;
      ImageView list = (ImageView) rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.previewView;
      // The cast needs the view to be a CameraX PreviewView or a subclass of it. Any other view
      // with this id throws ClassCastException rather than the missing-view exception.
      PreviewView previewView = (PreviewView) rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.stop_button;
      ImageButton stopButton = (ImageButton) rootView.findViewById(id);
      if (stopButton == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = (ConstraintLayout) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vertical_guideline;
      Guideline verticalGuideline = (Guideline) rootView.findViewById(id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // The constructor arguments follow the field order, not the lookup order of the ids, and the
      // root is cast to ConstraintLayout here.
      return new ActivityRecordVideoBinding((ConstraintLayout) rootView, backBtn, cameraButton,
          captureButton, captureStatus, horizontalGuideline, list, previewView, stopButton, titleBar,
          verticalGuideline);
    }
    // The failing id is turned into its package:type/name string and reported as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
