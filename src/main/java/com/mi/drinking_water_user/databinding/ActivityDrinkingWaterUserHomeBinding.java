/*
 * Exposes the views of the activity_drinking_water_user_home layout as typed final fields for the
 * home screen code. The inflate overloads lead to bind, which resolves every required id under the
 * root. It constructs the binding only if none is missing; otherwise it throws with the name of
 * the first absent id. Unlike the other layouts here, the root must be a RelativeLayout, and
 * getRoot returns it.
 */
package com.mi.drinking_water_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.mi.drinking_water_user.R;
import com.noober.background.view.BLConstraintLayout;
import com.youth.banner.Banner;

// ================================================================================
// 【注释】这是 databinding 生成的管家文件
// 作用：它把 activity_drinking_water_user_home.xml 里的控件变成 Java 变量，让我们能直接操作它们。
// ================================================================================
public final class ActivityDrinkingWaterUserHomeBinding implements ViewBinding {

  // --- 下面这些就是从 XML 里绑定过来的控件变量 ---
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Banner banner;

  @NonNull
  public final BLConstraintLayout bottomBar;

  /**
   * A plain ImageView here, whereas the order-details binding uses RoundImageView for a field of
   * the same name. The type must match the class in this layout, or the assignment in bind throws
   * a ClassCastException.
   */
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView projectTypeRecycler;

  @NonNull
  public final TextView returnCountText;

  @NonNull
  public final TextView sales;

  @NonNull
  public final TextView shopDetails;

  /**
   * tabLayout and viewPager are only bound here; nothing in this class links the tabs to the
   * pager.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so a binding exists only after bind has checked all thirteen views. Parameter order
   * must match the call in bind.
   */
  private ActivityDrinkingWaterUserHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtn, @NonNull Banner banner, @NonNull BLConstraintLayout bottomBar,
      @NonNull ImageView coverImage, @NonNull TextView name, @NonNull TextView price,
      @NonNull RecyclerView projectTypeRecycler, @NonNull TextView returnCountText,
      @NonNull TextView sales, @NonNull TextView shopDetails, @NonNull SlidingTabLayout tabLayout,
      @NonNull ConstraintLayout titleBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.banner = banner;
    this.bottomBar = bottomBar;
    this.coverImage = coverImage;
    this.name = name;
    this.price = price;
    this.projectTypeRecycler = projectTypeRecycler;
    this.returnCountText = returnCountText;
    this.sales = sales;
    this.shopDetails = shopDetails;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityDrinkingWaterUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrinkingWaterUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always gets the layout's own root. A given parent only
    // supplies layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_drinking_water_user_home, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrinkingWaterUserHomeBinding bind(@NonNull View rootView) {
    // Stops at the first view that is not found and reports its resource name.
    int id;
    // A failed lookup leaves this labeled block early, with id still set to the failing resource
    // id for the message below.
    missingId: {
      // The check order decides which id gets reported. For example, if banner and viewPager are
      // both missing, only banner is named, since it comes earlier.
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      BLConstraintLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.projectTypeRecycler;
      RecyclerView projectTypeRecycler = rootView.findViewById(id);
      if (projectTypeRecycler == null) {
        break missingId;
      }

      id = R.id.returnCountText;
      TextView returnCountText = rootView.findViewById(id);
      if (returnCountText == null) {
        break missingId;
      }

      id = R.id.sales;
      TextView sales = rootView.findViewById(id);
      if (sales == null) {
        break missingId;
      }

      id = R.id.shopDetails;
      TextView shopDetails = rootView.findViewById(id);
      if (shopDetails == null) {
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

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The cast throws a ClassCastException if the layout
      // root is not a RelativeLayout.
      return new ActivityDrinkingWaterUserHomeBinding((RelativeLayout) rootView, backBtn, banner,
          bottomBar, coverImage, name, price, projectTypeRecycler, returnCountText, sales,
          shopDetails, tabLayout, titleBar, viewPager);
    }
    // Produces the full resource name of the failing id. getResourceName throws
    // Resources.NotFoundException for an id these resources do not hold.
    String missingId = rootView.getResources().getResourceName(id);
    // Because bind throws here, neither inflate overload ever returns null or a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
