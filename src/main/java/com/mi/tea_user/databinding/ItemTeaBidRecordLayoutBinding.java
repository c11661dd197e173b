/*
 * Binds a bid-record row: under a ConstraintLayout root it requires a rounded image, money and
 * name labels, and a status tag. Both inflate overloads end in bind. bind returns a binding only
 * when all four children resolve, and otherwise throws a NullPointerException naming the first one
 * not found.
 */
package com.mi.tea_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mi.tea_user.R;
import com.noober.background.view.BLTextView;

import org.raphets.roundimageview.RoundImageView;

public final class ItemTeaBidRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  @NonNull
  public final BLTextView status;

  private ItemTeaBidRecordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView image, @NonNull TextView money, @NonNull TextView name,
      @NonNull BLTextView status) {
    this.rootView = rootView;
    this.image = image;
    this.money = money;
    this.name = name;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeaBidRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeaBidRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a given parent supply layout parameters only. The addView
    // below attaches it and requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_tea_bid_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeaBidRecordLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Trace: if image, money and name resolve but status does not, id is left as R.id.status when
    // the break leaves the block, and the exception names status.
    missingId: {
      id = R.id.image;
      RoundImageView image = (RoundImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = (TextView) rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.status;
      // status must be a BLTextView; a plain view under this id throws ClassCastException instead.
      BLTextView status = (BLTextView) rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout comes after all lookups, so a missing child is reported
      // first.
      return new ItemTeaBidRecordLayoutBinding((ConstraintLayout) rootView, image, money, name,
          status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
