/*
 * Holds typed references to the thirteen required views of the activity_message_center layout, so
 * callers can use them without their own lookups. Both inflate overloads inflate the layout and
 * pass its root to bind. Bind finds each view by id under that root and calls the private
 * constructor only when every one is present. The first absent id ends bind with a
 * NullPointerException that names it, so a returned instance never holds a null field.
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
import androidx.viewbinding.ViewBinding;

import com.mi.common_ui.R;

public final class ActivityMessageCenterBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts whatever root it is given to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once by the constructor and never reassigned; it holds the view that
   * bind found under the R.id of the same name.
   */
  @NonNull
  public final TextView allRead;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView msgIcon1;

  @NonNull
  public final ImageView msgIcon2;

  @NonNull
  public final ConstraintLayout orderMessage;

  @NonNull
  public final TextView subTitle1;

  @NonNull
  public final TextView subTitle2;

  @NonNull
  public final ConstraintLayout systemMessage;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time2;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * Private, so instances come only from bind, which has already rejected every null argument.
   */
  private ActivityMessageCenterBinding(@NonNull LinearLayout rootView, @NonNull TextView allRead,
      @NonNull ImageView backBtn, @NonNull ImageView msgIcon1, @NonNull ImageView msgIcon2,
      @NonNull ConstraintLayout orderMessage, @NonNull TextView subTitle1,
      @NonNull TextView subTitle2, @NonNull ConstraintLayout systemMessage,
      @NonNull TextView time1, @NonNull TextView time2, @NonNull TextView title1,
      @NonNull TextView title2, @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.allRead = allRead;
    this.backBtn = backBtn;
    this.msgIcon1 = msgIcon1;
    this.msgIcon2 = msgIcon2;
    this.orderMessage = orderMessage;
    this.subTitle1 = subTitle1;
    this.subTitle2 = subTitle2;
    this.systemMessage = systemMessage;
    this.time1 = time1;
    this.time2 = time2;
    this.title1 = title1;
    this.title2 = title2;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true the inflater would return parent instead of the
    // layout's own root, which bind needs. Passing parent still lets the inflater build layout
    // params for the root.
    View root = inflater.inflate(R.layout.activity_message_center, parent, false);
    // The root is attached by hand after inflation; parent must be non-null whenever
    // attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block to the error path below, with id still holding
    // the id that failed; reaching the return inside means all thirteen views were found.
    missingId: {
      id = R.id.allRead;
      // findViewById searches rootView and all its descendants. If a view with this id exists but
      // has another type, the cast throws ClassCastException rather than the NullPointerException
      // below.
      TextView allRead = (TextView) rootView.findViewById(id);
      if (allRead == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = (ImageView) rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.msgIcon1;
      ImageView msgIcon1 = (ImageView) rootView.findViewById(id);
      if (msgIcon1 == null) {
        break missingId;
      }

      id = R.id.msgIcon2;
      ImageView msgIcon2 = (ImageView) rootView.findViewById(id);
      if (msgIcon2 == null) {
        break missingId;
      }

      id = R.id.orderMessage;
      ConstraintLayout orderMessage = (ConstraintLayout) rootView.findViewById(id);
      if (orderMessage == null) {
        break missingId;
      }

      id = R.id.subTitle1;
      TextView subTitle1 = (TextView) rootView.findViewById(id);
      if (subTitle1 == null) {
        break missingId;
      }

      id = R.id.subTitle2;
      TextView subTitle2 = (TextView) rootView.findViewById(id);
      if (subTitle2 == null) {
        break missingId;
      }

      id = R.id.systemMessage;
      ConstraintLayout systemMessage = (ConstraintLayout) rootView.findViewById(id);
      if (systemMessage == null) {
        break missingId;
      }

      id = R.id.time1;
      TextView time1 = (TextView) rootView.findViewById(id);
      if (time1 == null) {
        break missingId;
      }

      id = R.id.time2;
      TextView time2 = (TextView) rootView.findViewById(id);
      if (time2 == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = (TextView) rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = (TextView) rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = (ConstraintLayout) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even when every
      // child view was found.
      return new ActivityMessageCenterBinding((LinearLayout) rootView, allRead, backBtn, msgIcon1,
          msgIcon2, orderMessage, subTitle1, subTitle2, systemMessage, time1, time2, title1, title2,
          titleBar);
    }
    // Reached only through a break. For example, if msgIcon2 is absent, id is R.id.msgIcon2 and
    // the message ends with that id's full resource name, in package:id/msgIcon2 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
