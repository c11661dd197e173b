/*
 * Binds an auction order-record item under a ShadowLayout root: an after-sale section with its
 * progress text, a rounded cover image and four text labels. Both inflate overloads inflate
 * unattached and pass the root to bind. bind requires all seven children and resolves them in
 * field order. It casts the root only when constructing the binding, so a complete, fully typed
 * binding exists or a NullPointerException names the first absent child.
 */
package com.mi.tea_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.enjoytoday.shadow.ShadowLayout;

import com.mi.tea_user.R;
import com.noober.background.view.BLLinearLayout;

import org.raphets.roundimageview.RoundImageView;

public final class ItemTeaAuctionUserOrderRecordBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final BLLinearLayout afterServiceLayout;

  @NonNull
  public final TextView aftersaleProcess;

  @NonNull
  public final RoundImageView coverImage;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  private ItemTeaAuctionUserOrderRecordBinding(@NonNull ShadowLayout rootView,
      @NonNull BLLinearLayout afterServiceLayout, @NonNull TextView aftersaleProcess,
      @NonNull RoundImageView coverImage, @NonNull TextView money, @NonNull TextView name,
      @NonNull TextView status, @NonNull TextView time) {
    this.rootView = rootView;
    this.afterServiceLayout = afterServiceLayout;
    this.aftersaleProcess = aftersaleProcess;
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
  public static ItemTeaAuctionUserOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot derive layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeaAuctionUserOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent, when given, contribute layout parameters without attaching.
    // Attachment is done manually and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_tea_auction_user_order_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeaAuctionUserOrderRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups stop at the first absent child. If afterServiceLayout exists but aftersaleProcess
    // does not, id stays R.id.aftersaleProcess, the five later lookups are skipped, and the
    // message names that view.
    missingId: {
      id = R.id.afterServiceLayout;
      // afterServiceLayout must be a BLLinearLayout and coverImage a RoundImageView. Views with
      // these ids but other types raise ClassCastException rather than the missing-view message.
      BLLinearLayout afterServiceLayout = (BLLinearLayout) rootView.findViewById(id);
      if (afterServiceLayout == null) {
        break missingId;
      }

      id = R.id.aftersaleProcess;
      TextView aftersaleProcess = (TextView) rootView.findViewById(id);
      if (aftersaleProcess == null) {
        break missingId;
      }

      id = R.id.coverImage;
      RoundImageView coverImage = (RoundImageView) rootView.findViewById(id);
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

      // The root is cast to ShadowLayout only here, after every lookup has passed, so a missing
      // child is reported before a wrong root type.
      return new ItemTeaAuctionUserOrderRecordBinding((ShadowLayout) rootView, afterServiceLayout,
          aftersaleProcess, coverImage, money, name, status, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
