/*
 * Binds dialog_damage_reason_layout, a BLLinearLayout holding an edit box, an OK button and a
 * RecyclerView. The inflate methods build the tree and defer to bind. bind looks up the three
 * children in turn and builds the holder only when all are found, otherwise it throws with the
 * first missing ID.
 */
package com.mi.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mi.common_ui.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;

public final class DialogDamageReasonLayoutBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BLEditText edit;

  @NonNull
  public final BLButton okBtn;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Private; instances exist only after bind has found all three children.
   */
  private DialogDamageReasonLayoutBinding(@NonNull BLLinearLayout rootView,
      @NonNull BLEditText edit, @NonNull BLButton okBtn, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.edit = edit;
    this.okBtn = okBtn;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDamageReasonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDamageReasonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the real attach happens in the next step, and it
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_damage_reason_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDamageReasonLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Order is edit, okBtn, recycler. If edit is found and okBtn is not, id holds R.id.okBtn at
    // the break, so the message names okBtn even if recycler is also missing.
    missingId: {
      id = R.id.edit;
      BLEditText edit = (BLEditText) rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.okBtn;
      BLButton okBtn = (BLButton) rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.recycler;
      // A view under this ID that is not a RecyclerView makes the cast throw ClassCastException.
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a BLLinearLayout.
      return new DialogDamageReasonLayoutBinding((BLLinearLayout) rootView, edit, okBtn, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
