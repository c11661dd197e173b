/*
 * Wraps the dialog_select_year_layout resource, whose only bound child is a RecyclerView under a
 * BLLinearLayout root. inflate builds the tree and passes the root to bind, which finds recycler
 * by id or throws.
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
import com.noober.background.view.BLLinearLayout;

public final class DialogSelectYearLayoutBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  private DialogSelectYearLayoutBinding(@NonNull BLLinearLayout rootView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectYearLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectYearLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the layout root is returned and the parent only lends layout
    // parameters; addView does the attaching on request.
    View root = inflater.inflate(R.layout.dialog_select_year_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectYearLayoutBinding bind(@NonNull View rootView) {
    // With a single view to find, a plain null check is used and id needs no later reassignment; a
    // missing recycler throws at once with its resource name in the message.
    int id = R.id.recycler;
    RecyclerView recycler = rootView.findViewById(id);
    if (recycler == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a BLLinearLayout root; any other root type throws ClassCastException.
    return new DialogSelectYearLayoutBinding((BLLinearLayout) rootView, recycler);
  }
}
