/*
 * Binds dialog_evaluate_technician_common_layout, a BLLinearLayout holding address and name texts,
 * a close icon, an edit box, a round head image, a ProperRatingBar, a RecyclerView and a submit
 * button. The inflate methods create the tree and pass it to bind, which can also be used directly
 * on an existing root. bind resolves the eight children in a fixed order and either returns one
 * holder whose final fields point at them or throws, naming the first ID it could not find.
 */
package com.mi.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mi.common_ui.R;
import com.mi.common_ui.widget.CircleImageView;
import com.mi.common_ui.widget.ratingbar.ProperRatingBar;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;

public final class DialogEvaluateTechnicianCommonLayoutBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView close;

  @NonNull
  public final BLEditText edit;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProperRatingBar ratingbar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final BLButton submit;

  /**
   * Private; its only caller is bind, which passes eight views it has already checked are
   * non-null.
   */
  private DialogEvaluateTechnicianCommonLayoutBinding(@NonNull BLLinearLayout rootView,
      @NonNull TextView address, @NonNull ImageView close, @NonNull BLEditText edit,
      @NonNull CircleImageView headImage, @NonNull TextView name,
      @NonNull ProperRatingBar ratingbar, @NonNull RecyclerView recycler,
      @NonNull BLButton submit) {
    this.rootView = rootView;
    this.address = address;
    this.close = close;
    this.edit = edit;
    this.headImage = headImage;
    this.name = name;
    this.ratingbar = ratingbar;
    this.recycler = recycler;
    this.submit = submit;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEvaluateTechnicianCommonLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEvaluateTechnicianCommonLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params; attaching is left to the addView below,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_evaluate_technician_common_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEvaluateTechnicianCommonLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookup order is address, close, edit, headImage, name, ratingbar, recycler, submit. If
    // everything through name resolves but ratingbar does not, the block exits with id equal to
    // R.id.ratingbar, and only that ID is reported, even when recycler or submit are missing too.
    missingId: {
      id = R.id.address;
      TextView address = (TextView) rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.edit;
      BLEditText edit = (BLEditText) rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.headImage;
      // The cast requires the view under this ID to be a CircleImageView; a plain ImageView there
      // causes ClassCastException.
      CircleImageView headImage = (CircleImageView) rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      // Likewise requires a ProperRatingBar under this ID, or the cast throws.
      ProperRatingBar ratingbar = (ProperRatingBar) rootView.findViewById(id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.submit;
      BLButton submit = (BLButton) rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // The root is cast to BLLinearLayout, so a different root type throws ClassCastException.
      return new DialogEvaluateTechnicianCommonLayoutBinding((BLLinearLayout) rootView, address,
          close, edit, headImage, name, ratingbar, recycler, submit);
    }
    // Reached only by a break, so id always holds the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
