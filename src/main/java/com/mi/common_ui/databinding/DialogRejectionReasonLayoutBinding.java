/*
 * Gives typed access to the dialog_rejection_reason_layout resource, which holds a BLEditText and
 * a BLButton under a BLLinearLayout root. inflate creates the view tree and always finishes in
 * bind, which looks up edit and okBtn by id and fails with an exception naming the first one that
 * is absent.
 */
package com.mi.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mi.common_ui.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;

public final class DialogRejectionReasonLayoutBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BLEditText edit;

  @NonNull
  public final BLButton okBtn;

  private DialogRejectionReasonLayoutBinding(@NonNull BLLinearLayout rootView,
      @NonNull BLEditText edit, @NonNull BLButton okBtn) {
    this.rootView = rootView;
    this.edit = edit;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRejectionReasonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRejectionReasonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters at this point; the root joins the parent
    // through addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_rejection_reason_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRejectionReasonLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // edit is looked up before okBtn, so when both are absent the message names edit.
    missingId: {
      id = R.id.edit;
      BLEditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.okBtn;
      BLButton okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      // bind also rejects a root that is not a BLLinearLayout, through ClassCastException from
      // this cast.
      return new DialogRejectionReasonLayoutBinding((BLLinearLayout) rootView, edit, okBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
