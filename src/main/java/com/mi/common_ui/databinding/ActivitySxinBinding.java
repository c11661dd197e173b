/*
 * Holds typed references to the views of the sxin screen: a NestedScrollView layout1 and a
 * LinearLayout layout2, account and certificate button pairs, billDetail with a ShadowLayout,
 * finish and ok buttons, a round icon, several text views and the title bar. inflate builds the
 * layout and hands its root to bind. bind resolves nineteen child views by id in alphabetical
 * field order and throws, naming the first absent one. Every field is final and set once in the
 * private constructor, so an instance always has every view present.
 */
package com.mi.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.enjoytoday.shadow.ShadowLayout;

import com.mi.common_ui.R;
import com.mi.common_ui.widget.CircleImageView;
import com.noober.background.view.BLButton;

public final class ActivitySxinBinding implements ViewBinding {
  /**
   * Root passed to bind and cast to LinearLayout; getRoot returns it for use as the screen's
   * content or for adding to a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLButton accountBtn1;

  @NonNull
  public final BLButton accountBtn2;

  @NonNull
  public final TextView actionTitle;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final BLButton billDetail;

  /**
   * A ShadowLayout from the imported shadow library, found under its own id separately from the
   * billDetail button that is looked up just before it.
   */
  @NonNull
  public final ShadowLayout billDetailLayout;

  @NonNull
  public final BLButton certificateBtn1;

  @NonNull
  public final BLButton certificateBtn2;

  @NonNull
  public final BLButton finish;

  /**
   * CircleImageView comes from this module's widget package. The typed assignment in bind casts
   * the found view, so the layout must declare that class or a subclass of it.
   */
  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final NestedScrollView layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final TextView name;

  @NonNull
  public final BLButton ok;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleBar;

  private ActivitySxinBinding(@NonNull LinearLayout rootView, @NonNull BLButton accountBtn1,
      @NonNull BLButton accountBtn2, @NonNull TextView actionTitle, @NonNull ImageView backBtn,
      @NonNull BLButton billDetail, @NonNull ShadowLayout billDetailLayout,
      @NonNull BLButton certificateBtn1, @NonNull BLButton certificateBtn2,
      @NonNull BLButton finish, @NonNull CircleImageView icon, @NonNull NestedScrollView layout1,
      @NonNull LinearLayout layout2, @NonNull TextView name, @NonNull BLButton ok,
      @NonNull TextView status, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView title, @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.accountBtn1 = accountBtn1;
    this.accountBtn2 = accountBtn2;
    this.actionTitle = actionTitle;
    this.backBtn = backBtn;
    this.billDetail = billDetail;
    this.billDetailLayout = billDetailLayout;
    this.certificateBtn1 = certificateBtn1;
    this.certificateBtn2 = certificateBtn2;
    this.finish = finish;
    this.icon = icon;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.name = name;
    this.ok = ok;
    this.status = status;
    this.text1 = text1;
    this.text2 = text2;
    this.title = title;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySxinBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: layout params declared on the root element are not applied, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySxinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself; attaching is done by
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sxin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySxinBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named.
    int id;
    // Nineteen lookups run in order. Each typed assignment casts the found view, so a view whose
    // class differs from the field type throws ClassCastException instead of reaching the null
    // check. Only a null result breaks out: a layout without status stops after ok and reports
    // status.
    missingId: {
      id = R.id.accountBtn1;
      BLButton accountBtn1 = rootView.findViewById(id);
      if (accountBtn1 == null) {
        break missingId;
      }

      id = R.id.accountBtn2;
      BLButton accountBtn2 = rootView.findViewById(id);
      if (accountBtn2 == null) {
        break missingId;
      }

      id = R.id.actionTitle;
      TextView actionTitle = rootView.findViewById(id);
      if (actionTitle == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.billDetail;
      BLButton billDetail = rootView.findViewById(id);
      if (billDetail == null) {
        break missingId;
      }

      id = R.id.billDetailLayout;
      ShadowLayout billDetailLayout = rootView.findViewById(id);
      if (billDetailLayout == null) {
        break missingId;
      }

      id = R.id.certificateBtn1;
      BLButton certificateBtn1 = rootView.findViewById(id);
      if (certificateBtn1 == null) {
        break missingId;
      }

      id = R.id.certificateBtn2;
      BLButton certificateBtn2 = rootView.findViewById(id);
      if (certificateBtn2 == null) {
        break missingId;
      }

      id = R.id.finish;
      BLButton finish = rootView.findViewById(id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.icon;
      CircleImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout1;
      NestedScrollView layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.ok;
      BLButton ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Construction happens only once all nineteen views were found, so no field of the result is
      // null.
      return new ActivitySxinBinding((LinearLayout) rootView, accountBtn1, accountBtn2, actionTitle,
          backBtn, billDetail, billDetailLayout, certificateBtn1, certificateBtn2, finish, icon,
          layout1, layout2, name, ok, status, text1, text2, title, titleBar);
    }
    // Reached only via break, with id naming the view for which findViewById returned null; if
    // text2 is absent, the message ends with text2's qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
