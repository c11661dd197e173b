/*
 * Binds the activity_common_order_cancellation layout, which has a LinearLayout root, to typed
 * fields for backBtn, okBtn, recycler and titleBar. Both inflate overloads end in bind. bind finds
 * the four views in order and builds the binding only when none is missing; otherwise it throws a
 * NullPointerException naming the absent ID.
 */
package com.mi.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mi.common_ui.R;
import com.mi.common_ui.widget.BLRecyclerView;
import com.noober.background.view.BLButton;

public final class ActivityCommonOrderCancellationBinding implements ViewBinding {
  /**
   * LinearLayout root; because bind casts to this type, a tree with any other root type cannot be
   * bound.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final BLButton okBtn;

  /**
   * In bind, findViewById's result is cast to BLRecyclerView on assignment, so the view with ID
   * recycler must be of that class or bind throws ClassCastException.
   */
  @NonNull
  public final BLRecyclerView recycler;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * Private; only bind constructs instances, after its null checks.
   */
  private ActivityCommonOrderCancellationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull BLButton okBtn, @NonNull BLRecyclerView recycler,
      @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.okBtn = okBtn;
    this.recycler = recycler;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonOrderCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonOrderCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only influences layout params; attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_common_order_cancellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonOrderCancellationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first; the first null breaks to the error path with id still on that
    // view.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.okBtn;
      BLButton okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.recycler;
      BLRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, after all four lookups have succeeded.
      return new ActivityCommonOrderCancellationBinding((LinearLayout) rootView, backBtn, okBtn,
          recycler, titleBar);
    }
    // Resolves the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
