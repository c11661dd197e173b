/*
 * Binds the activity_main layout, whose root is a FrameLayout, to seven required child views: a
 * nav container, a message button, a name label, a SlidingTabLayout, a title bar, a
 * CircleImageView and a NoScrollViewPager. inflate creates the tree and hands it to bind, and bind
 * looks up each child by id, throwing at the first absent one. The private constructor only stores
 * what bind found, so instances cannot be built with missing views.
 */
package com.mi.truechildren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.mi.common_ui.widget.CircleImageView;
import com.mi.common_ui.widget.NoScrollViewPager;
import com.mi.truechildren.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout closeNav;

  @NonNull
  public final ImageView msgBtn;

  @NonNull
  public final TextView name;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final NoScrollViewPager viewPager;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout closeNav,
      @NonNull ImageView msgBtn, @NonNull TextView name, @NonNull SlidingTabLayout tabLayout,
      @NonNull ConstraintLayout titleBar, @NonNull CircleImageView userImage,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.closeNav = closeNav;
    this.msgBtn = msgBtn;
    this.name = name;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.userImage = userImage;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same FrameLayout that bind received, so a caller can pass it to setContentView or
   * add it to a container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets layout params from the layout file be resolved against it, even
    // though attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order: closeNav first, viewPager last. If several views are
    // missing, only the earliest in that order is named in the exception.
    missingId: {
      // closeNav has the same FrameLayout type as the root, but it is still a separate child that
      // must carry this id.
      id = R.id.closeNav;
      FrameLayout closeNav = rootView.findViewById(id);
      if (closeNav == null) {
        break missingId;
      }

      id = R.id.msgBtn;
      ImageView msgBtn = rootView.findViewById(id);
      if (msgBtn == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.userImage;
      CircleImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting to FrameLayout means bind only accepts a root of that type and throws
      // ClassCastException for any other.
      return new ActivityMainBinding((FrameLayout) rootView, closeNav, msgBtn, name, tabLayout,
          titleBar, userImage, viewPager);
    }
    // Reached only by a break. At that point id holds the failed lookup's identifier, which is
    // turned into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
