/*
 * Holds typed references to the ten child views of the activity_tea_confirm_order layout, with a
 * RelativeLayout as the root. inflate creates the tree from the layout, optionally adds it to a
 * parent, and delegates to bind. bind resolves each ID in order and either builds the binding from
 * all ten views or throws a NullPointerException that names the first missing ID. The fields are
 * final, so a binding always refers to the views of the tree it was built from.
 */
package com.mi.tea_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mi.tea_user.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLConstraintLayout;

public final class ActivityTeaConfirmOrderBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as the concrete RelativeLayout so callers can pass it to
   * setContentView or add it to a container.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public view fields below are assigned once in the constructor and are non-null, because
   * bind aborts before construction if any lookup returns null.
   */
  @NonNull
  public final TextView address;

  @NonNull
  public final BLConstraintLayout addressLayout;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final RecyclerView commodityInfoRecycler;

  @NonNull
  public final TextView name;

  @NonNull
  public final BLButton okBtn;

  @NonNull
  public final TextView phone;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView total;

  private ActivityTeaConfirmOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView address, @NonNull BLConstraintLayout addressLayout,
      @NonNull ImageView backBtn, @NonNull ConstraintLayout bottomBar,
      @NonNull RecyclerView commodityInfoRecycler, @NonNull TextView name, @NonNull BLButton okBtn,
      @NonNull TextView phone, @NonNull ConstraintLayout titleBar, @NonNull TextView total) {
    this.rootView = rootView;
    this.address = address;
    this.addressLayout = addressLayout;
    this.backBtn = backBtn;
    this.bottomBar = bottomBar;
    this.commodityInfoRecycler = commodityInfoRecycler;
    this.name = name;
    this.okBtn = okBtn;
    this.phone = phone;
    this.titleBar = titleBar;
    this.total = total;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeaConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating a detached tree: no parent and no attachment, so the root has no
    // container layout params until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeaConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only shapes the layout params, and the
    // explicit addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tea_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeaConfirmOrderBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so that, after a break, the error message can name exactly
    // that view.
    int id;
    missingId: {
      id = R.id.address;
      // A matching view of the wrong class throws ClassCastException on assignment; only an ID
      // that is absent from the tree takes the break path.
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressLayout;
      BLConstraintLayout addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      ConstraintLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.commodityInfoRecycler;
      RecyclerView commodityInfoRecycler = rootView.findViewById(id);
      if (commodityInfoRecycler == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.okBtn;
      BLButton okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout fails with ClassCastException if the layout's top
      // element is some other type.
      return new ActivityTeaConfirmOrderBinding((RelativeLayout) rootView, address, addressLayout,
          backBtn, bottomBar, commodityInfoRecycler, name, okBtn, phone, titleBar, total);
    }
    // Reached only through a break; getResourceName converts the last ID into a readable name, so
    // if phone and total are both missing, the message names phone because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
