/*
 * Connects the activity_customer_service layout to code through typed fields. inflate inflates the
 * layout and passes the root to bind. bind resolves eight children by id in order: three
 * BLRadioButtons (agent, customer, email), a BLRadioGroup, two ImageViews, the title bar and a
 * ViewPager. It then builds the object through the private constructor. Binding either yields all
 * eight views non-null or throws, naming the first id that was not found.
 */
package com.mi.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.mi.common_ui.R;
import com.noober.background.view.BLRadioButton;
import com.noober.background.view.BLRadioGroup;

public final class ActivityCustomerServiceBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, whose LinearLayout type matches the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLRadioButton agent;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final BLRadioButton customer;

  @NonNull
  public final BLRadioButton email;

  @NonNull
  public final ImageView hint;

  @NonNull
  public final BLRadioGroup radioGroup;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The argument order differs from the layout: it is alphabetical by field name. bind passes the
   * views in this same order.
   */
  private ActivityCustomerServiceBinding(@NonNull LinearLayout rootView,
      @NonNull BLRadioButton agent, @NonNull ImageView backBtn, @NonNull BLRadioButton customer,
      @NonNull BLRadioButton email, @NonNull ImageView hint, @NonNull BLRadioGroup radioGroup,
      @NonNull ConstraintLayout titleBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.agent = agent;
    this.backBtn = backBtn;
    this.customer = customer;
    this.email = email;
    this.hint = hint;
    this.radioGroup = radioGroup;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, not the
    // parent. That keeps bind's argument the LinearLayout it casts. Attaching happens on the next
    // line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerServiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    // The labelled block ends either with a return or with a break, after which id still holds the
    // failing lookup's id.
    missingId: {
      id = R.id.agent;
      // Checked first. If agent is absent, no other lookup runs, and the error names agent even
      // when more views are missing.
      BLRadioButton agent = rootView.findViewById(id);
      if (agent == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.customer;
      BLRadioButton customer = rootView.findViewById(id);
      if (customer == null) {
        break missingId;
      }

      id = R.id.email;
      BLRadioButton email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.hint;
      ImageView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      // Must resolve to a BLRadioGroup or subclass; a plain view with this id causes a
      // ClassCastException, not the missing-view error.
      BLRadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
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

      // Fails with ClassCastException if the root of the passed view is not a LinearLayout.
      return new ActivityCustomerServiceBinding((LinearLayout) rootView, agent, backBtn, customer,
          email, hint, radioGroup, titleBar, viewPager);
    }
    // Reached only through a break. getResourceName turns the id into package:id/name, and that
    // name completes the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
