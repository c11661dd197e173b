/*
 * Holds typed references to the five child views and the LinearLayout root of the enterprise
 * certificate upload layout. Callers get an instance either by inflating the layout through one of
 * the two inflate methods or by handing an already inflated tree to bind. Both paths end in bind,
 * which looks up each view by id and builds the object only when all five are found.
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
import androidx.viewbinding.ViewBinding;

import com.mi.drinking_water_user.R;
import com.noober.background.view.BLButton;

public final class ActivityEnterpriseUploadCertificateBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed as LinearLayout because bind casts the root to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final BLButton next;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * Private, so instances come only from bind, which checks every argument for null first. The
   * arguments are positional: adding or removing a view means keeping this list, the fields and
   * the call in bind in the same order.
   */
  private ActivityEnterpriseUploadCertificateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull BLButton next, @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.image1 = image1;
    this.image2 = image2;
    this.next = next;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseUploadCertificateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseUploadCertificateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so a given parent only supplies layout
    // parameters; the view is then added by hand. A true flag requires a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_enterprise_upload_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseUploadCertificateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.backBtn;
      // findViewById searches rootView and its descendants and yields null when no view carries
      // the id.
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.next;
      BLButton next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a missing view is reported before a
      // root of the wrong type, which would throw ClassCastException.
      return new ActivityEnterpriseUploadCertificateBinding((LinearLayout) rootView, backBtn,
          image1, image2, next, titleBar);
    }
    // getResourceName gives the full package:type/entry name. If image1 is missing, the message
    // ends in id/image1, and image2, next and titleBar are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
