/*
 * Gives the rented-bucket screen typed, direct references to its views, so callers read fields
 * instead of searching the view tree each time. Either inflate overload builds the view tree and
 * hands its root to bind. Bind looks up twelve child ids in a fixed order and passes them, with
 * the root, to the private constructor. Every field is final and set once, so an instance stays
 * tied to the tree it was built from. A missing id makes bind throw rather than return a partly
 * filled object.
 */
package com.mi.drinking_water_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mi.drinking_water_user.R;
import com.noober.background.view.BLButton;

public final class ActivityRentedBucketManageBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; its type is LinearLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView borrowNum;

  @NonNull
  public final TextView canReturnNum;

  @NonNull
  public final BLButton certificate1;

  @NonNull
  public final BLButton certificate2;

  @NonNull
  public final BLButton certificate3;

  @NonNull
  public final LinearLayout emptyBucketLayout;

  @NonNull
  public final TextView emptyBucketText;

  @NonNull
  public final TextView freezeNum;

  @NonNull
  public final TextView lockEndDate;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView totalNum;

  private ActivityRentedBucketManageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull TextView borrowNum, @NonNull TextView canReturnNum,
      @NonNull BLButton certificate1, @NonNull BLButton certificate2, @NonNull BLButton certificate3,
      @NonNull LinearLayout emptyBucketLayout, @NonNull TextView emptyBucketText,
      @NonNull TextView freezeNum, @NonNull TextView lockEndDate,
      @NonNull ConstraintLayout titleBar, @NonNull TextView totalNum) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.borrowNum = borrowNum;
    this.canReturnNum = canReturnNum;
    this.certificate1 = certificate1;
    this.certificate2 = certificate2;
    this.certificate3 = certificate3;
    this.emptyBucketLayout = emptyBucketLayout;
    this.emptyBucketText = emptyBucketText;
    this.freezeNum = freezeNum;
    this.lockEndDate = lockEndDate;
    this.titleBar = titleBar;
    this.totalNum = totalNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container, and the caller must attach getRoot() itself, for example through setContentView.
   */
  @NonNull
  public static ActivityRentedBucketManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentedBucketManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater create layout params that fit
    // the parent, but leaves adding the root to the explicit step below.
    View root = inflater.inflate(R.layout.activity_rented_bucket_manage, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a LinearLayout; otherwise the cast in the return
   * statement throws ClassCastException.
   */
  @NonNull
  public static ActivityRentedBucketManageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.backBtn;
      // findViewById searches rootView and all its descendants; when two views share an id, the
      // first one found is bound.
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.borrowNum;
      TextView borrowNum = rootView.findViewById(id);
      if (borrowNum == null) {
        break missingId;
      }

      id = R.id.canReturnNum;
      TextView canReturnNum = rootView.findViewById(id);
      if (canReturnNum == null) {
        break missingId;
      }

      id = R.id.certificate1;
      BLButton certificate1 = rootView.findViewById(id);
      if (certificate1 == null) {
        break missingId;
      }

      id = R.id.certificate2;
      BLButton certificate2 = rootView.findViewById(id);
      if (certificate2 == null) {
        break missingId;
      }

      id = R.id.certificate3;
      BLButton certificate3 = rootView.findViewById(id);
      if (certificate3 == null) {
        break missingId;
      }

      id = R.id.emptyBucketLayout;
      LinearLayout emptyBucketLayout = rootView.findViewById(id);
      if (emptyBucketLayout == null) {
        break missingId;
      }

      id = R.id.emptyBucketText;
      TextView emptyBucketText = rootView.findViewById(id);
      if (emptyBucketText == null) {
        break missingId;
      }

      id = R.id.freezeNum;
      TextView freezeNum = rootView.findViewById(id);
      if (freezeNum == null) {
        break missingId;
      }

      id = R.id.lockEndDate;
      TextView lockEndDate = rootView.findViewById(id);
      if (lockEndDate == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.totalNum;
      TextView totalNum = rootView.findViewById(id);
      if (totalNum == null) {
        break missingId;
      }

      return new ActivityRentedBucketManageBinding((LinearLayout) rootView, backBtn, borrowNum,
          canReturnNum, certificate1, certificate2, certificate3, emptyBucketLayout,
          emptyBucketText, freezeNum, lockEndDate, titleBar, totalNum);
    }
    // id still holds the value set just before the failed lookup, so only the first missing view
    // is named: a layout lacking both certificate2 and freezeNum reports certificate2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
