/*
 * Inflates the activity_tm_tea_room_status layout, or wraps a view already inflated from it, and
 * exposes its root LinearLayout and nine child views as final, non-null fields. Both inflate
 * overloads pass the inflated root to bind, which finds every child by id before calling the
 * private constructor. The fields never change after that constructor runs. Any missing child
 * stops bind with a NullPointerException naming that id.
 */
package com.mi.tea_manufacturer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mi.tea_manufacturer.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLLinearLayout;

public final class ActivityTmTeaRoomStatusBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the incoming view to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add1;

  @NonNull
  public final ImageView add2;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView maxNum;

  @NonNull
  public final ImageView minus1;

  @NonNull
  public final ImageView minus2;

  @NonNull
  public final TextView num;

  @NonNull
  public final BLButton ok;

  @NonNull
  public final BLLinearLayout titleBar;

  /**
   * Private and reached only from bind, so every field it fills is known to be non-null.
   */
  private ActivityTmTeaRoomStatusBinding(@NonNull LinearLayout rootView, @NonNull ImageView add1,
      @NonNull ImageView add2, @NonNull ImageView backBtn, @NonNull TextView maxNum,
      @NonNull ImageView minus1, @NonNull ImageView minus2, @NonNull TextView num,
      @NonNull BLButton ok, @NonNull BLLinearLayout titleBar) {
    this.rootView = rootView;
    this.add1 = add1;
    this.add2 = add2;
    this.backBtn = backBtn;
    this.maxNum = maxNum;
    this.minus1 = minus1;
    this.minus2 = minus2;
    this.num = num;
    this.ok = ok;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static ActivityTmTeaRoomStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTmTeaRoomStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the result is the layout root; any attaching to parent is done
    // by the next lines.
    View root = inflater.inflate(R.layout.activity_tm_tea_room_status, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTmTeaRoomStatusBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves the block with its id.
    int id;
    // id is reassigned before each lookup, so on a break it names the view that was not found; for
    // example, a missing minus1 leaves R.id.minus1.
    missingId: {
      id = R.id.add1;
      ImageView add1 = rootView.findViewById(id);
      if (add1 == null) {
        break missingId;
      }

      id = R.id.add2;
      ImageView add2 = rootView.findViewById(id);
      if (add2 == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.maxNum;
      TextView maxNum = rootView.findViewById(id);
      if (maxNum == null) {
        break missingId;
      }

      id = R.id.minus1;
      ImageView minus1 = rootView.findViewById(id);
      if (minus1 == null) {
        break missingId;
      }

      id = R.id.minus2;
      ImageView minus2 = rootView.findViewById(id);
      if (minus2 == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.ok;
      BLButton ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // findViewById's result is cast to the declared local type, so a view with this id that is
      // not a BLLinearLayout throws ClassCastException here, before the null check.
      BLLinearLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the cast fails if the root is not a
      // LinearLayout.
      return new ActivityTmTeaRoomStatusBinding((LinearLayout) rootView, add1, add2, backBtn,
          maxNum, minus1, minus2, num, ok, titleBar);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
