/*
 * Binds an auction item whose root is a ShadowLayout. It exposes the root twice, as rootView and
 * as container, plus five required children: a cover image and four text labels. Both inflate
 * overloads end in bind. bind casts the root first, then finds each child in order, and builds the
 * binding only when all five are found.
 */
package com.mi.tea_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.enjoytoday.shadow.ShadowLayout;

import com.mi.tea_user.R;

public final class ItemTeaAuctionUserLayoutBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ShadowLayout container;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  private ItemTeaAuctionUserLayoutBinding(@NonNull ShadowLayout rootView,
      @NonNull ShadowLayout container, @NonNull ImageView coverImage, @NonNull TextView money,
      @NonNull TextView name, @NonNull TextView status, @NonNull TextView time) {
    this.rootView = rootView;
    this.container = container;
    this.coverImage = coverImage;
    this.money = money;
    this.name = name;
    this.status = status;
    this.time = time;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeaAuctionUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeaAuctionUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false prevents automatic attachment, so a given parent only supplies layout parameters. The
    // manual addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_tea_auction_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeaAuctionUserLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any child lookup and cannot fail as a missing view. A root of
      // another type throws ClassCastException at once, and container ends up as the same object
      // as rootView.
      ShadowLayout container = (ShadowLayout) rootView;

      // Each id is assigned before its lookup so that a break leaves id naming the absent view.
      // For example, if coverImage resolves but money does not, id stays R.id.money and the
      // message names that resource.
      id = R.id.coverImage;
      ImageView coverImage = (ImageView) rootView.findViewById(id);
      if (coverImage == null) {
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
      TextView status = (TextView) rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new ItemTeaAuctionUserLayoutBinding((ShadowLayout) rootView, container, coverImage,
          money, name, status, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
