/*
 * Gives typed access to the views of the activity_eye_vision_user_order_record layout, whose root
 * is a FrameLayout: a back button, six BLRadioButton references, a RadioGroup, a RecyclerView, a
 * SwipeRefreshLayout and a title bar. Both inflate overloads route to bind, which searches the
 * root for each id and passes the found views to the private constructor. Fields are final, so the
 * binding is a fixed set of view references with no other state.
 */
package com.mi.eye_vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.mi.eye_vision.R;
import com.noober.background.view.BLRadioButton;

public final class ActivityEyeVisionUserOrderRecordBinding implements ViewBinding {
  /**
   * Root view, kept private and exposed only through getRoot; bind fills it by casting the given
   * view to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final BLRadioButton orderAfterService;

  @NonNull
  public final BLRadioButton orderAll;

  @NonNull
  public final BLRadioButton orderCanceled;

  @NonNull
  public final BLRadioButton orderFinished;

  @NonNull
  public final BLRadioButton orderNotFinish;

  @NonNull
  public final BLRadioButton orderWaitPay;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * Only bind calls this, so each argument has already been checked as non-null.
   */
  private ActivityEyeVisionUserOrderRecordBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backBtn, @NonNull BLRadioButton orderAfterService,
      @NonNull BLRadioButton orderAll, @NonNull BLRadioButton orderCanceled,
      @NonNull BLRadioButton orderFinished, @NonNull BLRadioButton orderNotFinish,
      @NonNull BLRadioButton orderWaitPay, @NonNull RadioGroup radioGroup,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.orderAfterService = orderAfterService;
    this.orderAll = orderAll;
    this.orderCanceled = orderCanceled;
    this.orderFinished = orderFinished;
    this.orderNotFinish = orderNotFinish;
    this.orderWaitPay = orderWaitPay;
    this.radioGroup = radioGroup;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  /**
   * Satisfies ViewBinding with the covariant FrameLayout type, so callers need no cast to use
   * FrameLayout methods on the root.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEyeVisionUserOrderRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach; the root then gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEyeVisionUserOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed whatever attachToParent says; parent, when given, only supplies
    // layout parameters, and the attach happens in the branch below.
    View root = inflater.inflate(R.layout.activity_eye_vision_user_order_record, parent, false);
    // Needs a non-null parent when true; a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view tree inflated elsewhere too; findViewById also matches the root itself, so any
   * of these ids could sit on the root view.
   */
  @NonNull
  public static ActivityEyeVisionUserOrderRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.orderAfterService;
      BLRadioButton orderAfterService = rootView.findViewById(id);
      if (orderAfterService == null) {
        break missingId;
      }

      id = R.id.orderAll;
      BLRadioButton orderAll = rootView.findViewById(id);
      if (orderAll == null) {
        break missingId;
      }

      id = R.id.orderCanceled;
      BLRadioButton orderCanceled = rootView.findViewById(id);
      if (orderCanceled == null) {
        break missingId;
      }

      id = R.id.orderFinished;
      BLRadioButton orderFinished = rootView.findViewById(id);
      if (orderFinished == null) {
        break missingId;
      }

      id = R.id.orderNotFinish;
      BLRadioButton orderNotFinish = rootView.findViewById(id);
      if (orderNotFinish == null) {
        break missingId;
      }

      id = R.id.orderWaitPay;
      BLRadioButton orderWaitPay = rootView.findViewById(id);
      if (orderWaitPay == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; a root that is not a FrameLayout still fails
      // here with ClassCastException.
      return new ActivityEyeVisionUserOrderRecordBinding((FrameLayout) rootView, backBtn,
          orderAfterService, orderAll, orderCanceled, orderFinished, orderNotFinish, orderWaitPay,
          radioGroup, recycler, refreshLayout, titleBar);
    }
    // Only reached through a break, with id set by the failing lookup; for example, a layout
    // missing recycler yields a message ending in the resource name of R.id.recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
