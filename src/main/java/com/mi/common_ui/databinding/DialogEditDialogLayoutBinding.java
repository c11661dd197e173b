/*
 * Gives typed access to dialog_edit_dialog_layout: a BLLinearLayout root with an edit box, an OK
 * button and a title text. inflate creates the tree and calls bind, and bind can also wrap an
 * already inflated root. bind looks up all three children and either returns the filled holder or
 * throws for the first ID not found.
 */
package com.mi.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mi.common_ui.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;

public final class DialogEditDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BLEditText edit;

  @NonNull
  public final BLButton okBtn;

  @NonNull
  public final TextView title;

  /**
   * Private; bind calls it only after each child has been found.
   */
  private DialogEditDialogLayoutBinding(@NonNull BLLinearLayout rootView, @NonNull BLEditText edit,
      @NonNull BLButton okBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.edit = edit;
    this.okBtn = okBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach; the root therefore gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the conditional addView below does that, and it fails on a
    // null parent.
    View root = inflater.inflate(R.layout.dialog_edit_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditDialogLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Checked in the order edit, okBtn, title, with id reassigned before each lookup. A missing
    // title with the other two present leaves id as R.id.title for the message.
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

      id = R.id.title;
      // The cast assumes a TextView or a subclass under this ID, otherwise it throws
      // ClassCastException.
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root view itself must be a BLLinearLayout.
      return new DialogEditDialogLayoutBinding((BLLinearLayout) rootView, edit, okBtn, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
