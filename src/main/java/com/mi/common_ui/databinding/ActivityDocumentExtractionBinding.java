/*
 * Maps the activity_document_extraction layout onto typed fields. inflate builds the views and
 * hands the root to bind. bind then checks for eight children in turn: backBtn, healthCardImg,
 * idCard1, idCard2, idCardNumber, name, okBtn and titleBar. If all are present, it creates the
 * instance through the private constructor. Otherwise it throws at the first absent one, so
 * callers never see a partly bound object.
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

public final class ActivityDocumentExtractionBinding implements ViewBinding {
  /**
   * Private root, returned through getRoot, typed as LinearLayout to match bind's cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView healthCardImg;

  @NonNull
  public final ImageView idCard1;

  @NonNull
  public final ImageView idCard2;

  @NonNull
  public final TextView idCardNumber;

  @NonNull
  public final TextView name;

  @NonNull
  public final BLButton okBtn;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * The views arrive already checked and are stored once; the fields are final and never change
   * afterwards.
   */
  private ActivityDocumentExtractionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull ImageView healthCardImg, @NonNull ImageView idCard1,
      @NonNull ImageView idCard2, @NonNull TextView idCardNumber, @NonNull TextView name,
      @NonNull BLButton okBtn, @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.healthCardImg = healthCardImg;
    this.idCard1 = idCard1;
    this.idCard2 = idCard2;
    this.idCardNumber = idCardNumber;
    this.name = name;
    this.okBtn = okBtn;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentExtractionBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and false, so the result is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentExtractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets matching layout params; attachToRoot false keeps
    // the returned view as the layout's root. Attaching uses parent directly, so it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_document_extraction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentExtractionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    // Eight lookups run in order, each setting id first. If idCard1 and okBtn are both missing,
    // the break happens at idCard1, and that is the name reported.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.healthCardImg;
      ImageView healthCardImg = rootView.findViewById(id);
      if (healthCardImg == null) {
        break missingId;
      }

      id = R.id.idCard1;
      // idCard1 and idCard2 are separate ids, each checked on its own. The first is reported
      // before the second if both are absent.
      ImageView idCard1 = rootView.findViewById(id);
      if (idCard1 == null) {
        break missingId;
      }

      id = R.id.idCard2;
      ImageView idCard2 = rootView.findViewById(id);
      if (idCard2 == null) {
        break missingId;
      }

      id = R.id.idCardNumber;
      TextView idCardNumber = rootView.findViewById(id);
      if (idCardNumber == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.okBtn;
      // Requires a BLButton or subclass under this id; another view type throws ClassCastException
      // before any null check.
      BLButton okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new ActivityDocumentExtractionBinding((LinearLayout) rootView, backBtn, healthCardImg,
          idCard1, idCard2, idCardNumber, name, okBtn, titleBar);
    }
    // getResourceName expands id into its package:id/entry name for the message; the exception
    // raised is a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
