/*
 * Binds the seven required views of the activity_proof_certificate layout to public final fields:
 * three ImageViews besides the back button, a BLButton, a TextView and the title bar. Either
 * inflate overload inflates the layout and passes its root to bind. Bind looks up each id in order
 * and builds the instance through the private constructor only when none is missing; otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.mi.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mi.common_ui.R;
import com.noober.background.view.BLButton;

public final class ActivityProofCertificateBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it, and bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView certOther;

  @NonNull
  public final ImageView idCard1;

  @NonNull
  public final ImageView idCard2;

  @NonNull
  public final BLButton ok;

  @NonNull
  public final TextView statement;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private ActivityProofCertificateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull ImageView certOther, @NonNull ImageView idCard1,
      @NonNull ImageView idCard2, @NonNull BLButton ok, @NonNull TextView statement,
      @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.certOther = certOther;
    this.idCard1 = idCard1;
    this.idCard2 = idCard2;
    this.ok = ok;
    this.statement = statement;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProofCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProofCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs,
    // rather than parent.
    View root = inflater.inflate(R.layout.activity_proof_certificate, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProofCertificateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so if both idCard1 and idCard2 are
    // absent only idCard1 is reported.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = (ImageView) rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.certOther;
      // findViewById searches the whole tree under rootView; a non-ImageView under certOther
      // throws ClassCastException instead of the missing-view error.
      ImageView certOther = (ImageView) rootView.findViewById(id);
      if (certOther == null) {
        break missingId;
      }

      id = R.id.idCard1;
      ImageView idCard1 = (ImageView) rootView.findViewById(id);
      if (idCard1 == null) {
        break missingId;
      }

      id = R.id.idCard2;
      ImageView idCard2 = (ImageView) rootView.findViewById(id);
      if (idCard2 == null) {
        break missingId;
      }

      id = R.id.ok;
      BLButton ok = (BLButton) rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.statement;
      TextView statement = (TextView) rootView.findViewById(id);
      if (statement == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = (ConstraintLayout) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; a root that is not a LinearLayout still
      // fails on this cast.
      return new ActivityProofCertificateBinding((LinearLayout) rootView, backBtn, certOther,
          idCard1, idCard2, ok, statement, titleBar);
    }
    // id holds the failed lookup, and getResourceName turns it into the package:id/name string
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
