/*
 * Binds the receiving-articles layout, rooted in a LinearLayout, to typed references for 14 of its
 * views. Among these are two TextViews, each declared next to an add and a minus ImageView, plus a
 * BLCheckBox, an image RecyclerView, an upload image, an OK button and a title bar. inflate builds
 * the tree and hands it to bind, which looks up each view by id in a fixed order and passes them
 * all to the private constructor. The binding holds only these final view references and no values
 * of its own.
 */
package com.mi.drinking_water_technician.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mi.drinking_water_technician.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLCheckBox;

public final class ActivityReceivingArticlesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * BLCheckBox from an outside library. The binding stores only the view, so its checked state
   * lives in the widget itself.
   */
  @NonNull
  public final BLCheckBox checkbox;

  @NonNull
  public final LinearLayout damageLayout;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final RecyclerView imageRecycler;

  /**
   * The binding keeps no counter. Any number shown here exists only as this TextView's text, set
   * by callers.
   */
  @NonNull
  public final TextView num;

  @NonNull
  public final ImageView numAdd;

  @NonNull
  public final ImageView numMinus;

  @NonNull
  public final BLButton okBtn;

  /**
   * Kept separately from num, with its own add and minus ImageViews. Nothing in the binding links
   * the two values.
   */
  @NonNull
  public final TextView snum;

  @NonNull
  public final ImageView snumAdd;

  @NonNull
  public final ImageView snumMinus;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final ImageView upload;

  /**
   * Private; bind calls it only once all 14 views were found, so no argument is null.
   */
  private ActivityReceivingArticlesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull BLCheckBox checkbox,
      @NonNull LinearLayout damageLayout, @NonNull LinearLayout imageLayout,
      @NonNull RecyclerView imageRecycler, @NonNull TextView num, @NonNull ImageView numAdd,
      @NonNull ImageView numMinus, @NonNull BLButton okBtn, @NonNull TextView snum,
      @NonNull ImageView snumAdd, @NonNull ImageView snumMinus,
      @NonNull ConstraintLayout titleBar, @NonNull ImageView upload) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.checkbox = checkbox;
    this.damageLayout = damageLayout;
    this.imageLayout = imageLayout;
    this.imageRecycler = imageRecycler;
    this.num = num;
    this.numAdd = numAdd;
    this.numMinus = numMinus;
    this.okBtn = okBtn;
    this.snum = snum;
    this.snumAdd = snumAdd;
    this.snumMinus = snumMinus;
    this.titleBar = titleBar;
    this.upload = upload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceivingArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so nothing is dereferenced that could be
    // null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceivingArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false always returns the layout's own root. When attaching is requested, it
    // is done on the next step by hand.
    View root = inflater.inflate(R.layout.activity_receiving_articles, parent, false);
    // A true attachToParent with a null parent fails here before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceivingArticlesBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // Only a break leaves this block without returning. That leaves id holding the view that was
    // not found.
    missingId: {
      // Each step sets id first, so that id always matches the lookup that follows it.
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.checkbox;
      BLCheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.damageLayout;
      LinearLayout damageLayout = rootView.findViewById(id);
      if (damageLayout == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      LinearLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imageRecycler;
      RecyclerView imageRecycler = rootView.findViewById(id);
      if (imageRecycler == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.numAdd;
      ImageView numAdd = rootView.findViewById(id);
      if (numAdd == null) {
        break missingId;
      }

      id = R.id.numMinus;
      ImageView numMinus = rootView.findViewById(id);
      if (numMinus == null) {
        break missingId;
      }

      id = R.id.okBtn;
      BLButton okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.snum;
      TextView snum = rootView.findViewById(id);
      if (snum == null) {
        break missingId;
      }

      id = R.id.snumAdd;
      ImageView snumAdd = rootView.findViewById(id);
      if (snumAdd == null) {
        break missingId;
      }

      id = R.id.snumMinus;
      ImageView snumMinus = rootView.findViewById(id);
      if (snumMinus == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.upload;
      ImageView upload = rootView.findViewById(id);
      if (upload == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. Any other root type throws ClassCastException after
      // all 14 lookups succeed.
      return new ActivityReceivingArticlesBinding((LinearLayout) rootView, backBtn, checkbox,
          damageLayout, imageLayout, imageRecycler, num, numAdd, numMinus, okBtn, snum, snumAdd,
          snumMinus, titleBar, upload);
    }
    // Builds the message from the resource name. For example, if snum is absent, the nine lookups
    // before it succeed and the message ends with "id/snum".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
