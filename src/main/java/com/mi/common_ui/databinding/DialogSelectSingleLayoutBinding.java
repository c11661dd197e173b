/*
 * Binds the dialog_select_single_layout resource: two TextViews, cancel and determine, and one
 * WheelView under a BLLinearLayout root. inflate builds the tree and always calls bind, which
 * looks up the three ids in turn and stores them in final fields. The binding exists only if all
 * three are present; bind throws on the first absent one, so callers never see a binding with null
 * fields.
 */
package com.mi.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.mi.common_ui.R;
import com.noober.background.view.BLLinearLayout;

public final class DialogSelectSingleLayoutBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView determine;

  @NonNull
  public final WheelView wheelView1;

  private DialogSelectSingleLayoutBinding(@NonNull BLLinearLayout rootView,
      @NonNull TextView cancel, @NonNull TextView determine, @NonNull WheelView wheelView1) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.determine = determine;
    this.wheelView1 = wheelView1;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSingleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSingleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is what comes back; the parent only supplies
    // layout parameters, and the root is added to it only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_single_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSingleLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Checks go cancel, determine, wheelView1; for example, a layout with both TextViews but no
    // wheelView1 passes two checks and reports wheelView1.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.determine;
      TextView determine = rootView.findViewById(id);
      if (determine == null) {
        break missingId;
      }

      id = R.id.wheelView1;
      WheelView wheelView1 = rootView.findViewById(id);
      if (wheelView1 == null) {
        break missingId;
      }

      // cancel and determine are both TextViews, so swapping them here would compile yet bind each
      // field to the other view.
      return new DialogSelectSingleLayoutBinding((BLLinearLayout) rootView, cancel, determine,
          wheelView1);
    }
    // Only reached after a break; id then names the first view found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
