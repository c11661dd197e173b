/*
 * Wraps the tree inflated from R.layout.activity_eye_coupon_details in an object holding nine
 * typed child views plus the FrameLayout root. inflate creates the tree and hands it to bind, and
 * bind can also take a tree inflated elsewhere. bind resolves every ID under the root. It either
 * builds the binding with all views present or throws, naming the first absent ID.
 */
package com.mi.eye_vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mi.common_ui.widget.CircleImageView;
import com.mi.eye_vision.R;
import com.noober.background.view.BLButton;

public final class ActivityEyeCouponDetailsBinding implements ViewBinding {
  /**
   * Private and only reachable through getRoot. bind casts the root to FrameLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final BLButton pay;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final TextView time;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView yearPrice;

  /**
   * Private so instances come only from bind, which has already checked each argument against
   * null. The constructor just stores the references in the order bind passes them.
   */
  private ActivityEyeCouponDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backBtn, @NonNull CircleImageView headImage, @NonNull TextView name,
      @NonNull BLButton pay, @NonNull RecyclerView recycler, @NonNull ImageView shareBtn,
      @NonNull TextView time, @NonNull ConstraintLayout titleBar, @NonNull TextView yearPrice) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.headImage = headImage;
    this.name = name;
    this.pay = pay;
    this.recycler = recycler;
    this.shareBtn = shareBtn;
    this.time = time;
    this.titleBar = titleBar;
    this.yearPrice = yearPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEyeCouponDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEyeCouponDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root. When attachToParent is set, addView
    // attaches it before bind runs.
    View root = inflater.inflate(R.layout.activity_eye_coupon_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEyeCouponDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the first absent ID, since each step assigns id before its lookup.
    // The casts are checked at run time. A view at one of these IDs that is not of the cast class,
    // such as a plain ImageView where CircleImageView is expected, throws ClassCastException
    // rather than the exception below.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = (ImageView) rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.headImage;
      CircleImageView headImage = (CircleImageView) rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pay;
      BLButton pay = (BLButton) rootView.findViewById(id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      ImageView shareBtn = (ImageView) rootView.findViewById(id);
      if (shareBtn == null) {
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

      id = R.id.yearPrice;
      TextView yearPrice = (TextView) rootView.findViewById(id);
      if (yearPrice == null) {
        break missingId;
      }

      return new ActivityEyeCouponDetailsBinding((FrameLayout) rootView, backBtn, headImage, name,
          pay, recycler, shareBtn, time, titleBar, yearPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
