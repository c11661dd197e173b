/*
 * Binds a LinearLayout item holding a RoundImageView image and a TextView title. inflate inflates
 * the layout, adds it to parent only on request, and hands the root to bind. bind resolves both
 * children by id in a fixed order and returns a binding only when both are found.
 */
package com.mi.drinking_water_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mi.drinking_water_user.R;

import org.raphets.roundimageview.RoundImageView;

public final class ItemWelfareTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final TextView title;

  private ItemWelfareTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelfareTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the view parent's layout params and returns the
    // layout root itself. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_welfare_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run image first, then title. If both are missing, the exception names image,
    // because the block is left at the first null.
    missingId: {
      id = R.id.image;
      RoundImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast unchecked, so a root of another type throws ClassCastException.
      return new ItemWelfareTitleLayoutBinding((LinearLayout) rootView, image, title);
    }
    // The failing id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
