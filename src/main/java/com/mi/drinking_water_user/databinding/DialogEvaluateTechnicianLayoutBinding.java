/*
 * Binds the dialog_evaluate_technician_layout tree to typed fields: a close icon, a round head
 * image, a name label, a rating bar and a list. inflate builds the views and calls bind. bind
 * searches for the five ids in turn and constructs the holder only when all are present. Otherwise
 * it throws with the name of the first id it could not find.
 */
package com.mi.drinking_water_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mi.common_ui.widget.CircleImageView;
import com.mi.common_ui.widget.ratingbar.ProperRatingBar;
import com.mi.drinking_water_user.R;
import com.noober.background.view.BLLinearLayout;

public final class DialogEvaluateTechnicianLayoutBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProperRatingBar ratingbar;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Private; instances come only from bind, which passes views it has already checked are
   * non-null.
   */
  private DialogEvaluateTechnicianLayoutBinding(@NonNull BLLinearLayout rootView,
      @NonNull ImageView close, @NonNull CircleImageView headImage, @NonNull TextView name,
      @NonNull ProperRatingBar ratingbar, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.close = close;
    this.headImage = headImage;
    this.name = name;
    this.ratingbar = ratingbar;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEvaluateTechnicianLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEvaluateTechnicianLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the code below. parent, when given, only determines the layout
    // params the root receives.
    View root = inflater.inflate(R.layout.dialog_evaluate_technician_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEvaluateTechnicianLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break from any step leaves the failing id in place
    // for the error message.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.headImage;
      // CircleImageView and ProperRatingBar come from the project's common widget module. If the
      // layout declares another class under these ids, the generic cast fails with
      // ClassCastException at assignment.
      CircleImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      ProperRatingBar ratingbar = rootView.findViewById(id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The dialog's root must be a BLLinearLayout, or this cast throws.
      return new DialogEvaluateTechnicianLayoutBinding((BLLinearLayout) rootView, close, headImage,
          name, ratingbar, recycler);
    }
    // The resource name, rather than the raw integer, makes the missing view identifiable in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
