/*
 * Turns the dialog_refund_reason_layout resource into a typed holder for its root and three child
 * views. Both inflate overloads end in bind, which looks up icon1, icon2 and recycler by id on the
 * given root and stores them with the root in final fields. The one-argument inflate passes no
 * parent and never attaches. bind returns a binding only when every id is found; otherwise it
 * throws.
 */
package com.mi.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mi.common_ui.R;
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLLinearLayout;

public final class DialogRefundReasonLayoutBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final BLFrameLayout icon2;

  @NonNull
  public final RecyclerView recycler;

  private DialogRefundReasonLayoutBinding(@NonNull BLLinearLayout rootView,
      @NonNull ImageView icon1, @NonNull BLFrameLayout icon2, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRefundReasonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefundReasonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, and parent only supplies layout parameters; attaching is done as a separate step
    // so the returned root is always the layout root.
    View root = inflater.inflate(R.layout.dialog_refund_reason_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefundReasonLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in a fixed order and the first null breaks out of this block with id still
    // holding that view's id, so only the first missing view is reported; for example, if icon1 is
    // found but icon2 is not, the exception names icon2 and recycler is never looked up.
    missingId: {
      id = R.id.icon1;
      ImageView icon1 = rootView.findViewById(id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      BLFrameLayout icon2 = rootView.findViewById(id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      return new DialogRefundReasonLayoutBinding((BLLinearLayout) rootView, icon1, icon2, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
