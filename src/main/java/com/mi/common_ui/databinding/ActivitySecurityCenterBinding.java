/*
 * Holds typed, non-null references to the views of the activity_security_center layout, whose root
 * is a FrameLayout. The layout contains two plain rows, a sound and a video check box each paired
 * with its own BLLinearLayout, a back button and a title bar. Both inflate methods inflate the
 * layout and pass the root to bind. bind resolves eight required children in order and either
 * constructs the holder or throws for the first missing id.
 */
package com.mi.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mi.common_ui.R;
import com.noober.background.view.BLCheckBox;
import com.noober.background.view.BLLinearLayout;

/**
 * Unlike the other layouts bound here, the root is a FrameLayout, so getRoot returns that type and
 * bind casts to it.
 */
public final class ActivitySecurityCenterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout reportPolice;

  @NonNull
  public final LinearLayout securityContact;

  @NonNull
  public final BLCheckBox soundCB;

  @NonNull
  public final BLLinearLayout soundLayout;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final BLCheckBox videoCB;

  @NonNull
  public final BLLinearLayout videoLayout;

  private ActivitySecurityCenterBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backBtn, @NonNull LinearLayout reportPolice,
      @NonNull LinearLayout securityContact, @NonNull BLCheckBox soundCB,
      @NonNull BLLinearLayout soundLayout, @NonNull ConstraintLayout titleBar,
      @NonNull BLCheckBox videoCB, @NonNull BLLinearLayout videoLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.reportPolice = reportPolice;
    this.securityContact = securityContact;
    this.soundCB = soundCB;
    this.soundLayout = soundLayout;
    this.titleBar = titleBar;
    this.videoCB = videoCB;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation only uses parent for layout params. The addView below performs the attach, and it
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_security_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityCenterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run backBtn, reportPolice, securityContact, soundCB, soundLayout, titleBar, videoCB,
    // videoLayout, and the first null breaks out with id set to that view. For example, a layout
    // lacking both soundCB and videoCB reports soundCB.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = (ImageView) rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.reportPolice;
      LinearLayout reportPolice = (LinearLayout) rootView.findViewById(id);
      if (reportPolice == null) {
        break missingId;
      }

      id = R.id.securityContact;
      LinearLayout securityContact = (LinearLayout) rootView.findViewById(id);
      if (securityContact == null) {
        break missingId;
      }

      id = R.id.soundCB;
      // The cast needs a BLCheckBox or a subclass of it. A plain CheckBox under this id throws
      // ClassCastException rather than the missing-view exception.
      BLCheckBox soundCB = (BLCheckBox) rootView.findViewById(id);
      if (soundCB == null) {
        break missingId;
      }

      id = R.id.soundLayout;
      BLLinearLayout soundLayout = (BLLinearLayout) rootView.findViewById(id);
      if (soundLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = (ConstraintLayout) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.videoCB;
      BLCheckBox videoCB = (BLCheckBox) rootView.findViewById(id);
      if (videoCB == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      BLLinearLayout videoLayout = (BLLinearLayout) rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of another type fails here even after every
      // child was found.
      return new ActivitySecurityCenterBinding((FrameLayout) rootView, backBtn, reportPolice,
          securityContact, soundCB, soundLayout, titleBar, videoCB, videoLayout);
    }
    // The failing id becomes its package:type/name string in the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
