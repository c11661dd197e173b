/*
 * Exposes the technician-certification screen's views as typed fields: two check boxes,
 * BLLinearLayout views named courier and physiotherapyTechnician, a next button, shopLayout with
 * shopRecycler, typeRecycler with typeCount, a statement text and the title bar with its back
 * button. inflate creates the layout, optionally adds it to a parent and passes the root to bind.
 * bind finds all twelve child views by id or throws, naming the first missing one.
 */
package com.mi.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mi.common_ui.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLCheckBox;
import com.noober.background.view.BLLinearLayout;

public final class ActivityTechnicianCertificationBinding implements ViewBinding {
  /**
   * FrameLayout root; the cast in bind requires the layout's top element to be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * checkbox and isAgree are both BLCheckBox fields under separate ids, and bind resolves checkbox
   * first.
   */
  @NonNull
  public final BLCheckBox checkbox;

  @NonNull
  public final BLLinearLayout courier;

  @NonNull
  public final BLCheckBox isAgree;

  @NonNull
  public final BLButton next;

  @NonNull
  public final BLLinearLayout physiotherapyTechnician;

  @NonNull
  public final LinearLayout shopLayout;

  /**
   * shopRecycler and typeRecycler share a type and are told apart only by id, so swapping those
   * ids in the layout would swap the two lists without any error.
   */
  @NonNull
  public final RecyclerView shopRecycler;

  @NonNull
  public final TextView statement;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView typeCount;

  @NonNull
  public final RecyclerView typeRecycler;

  private ActivityTechnicianCertificationBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backBtn, @NonNull BLCheckBox checkbox, @NonNull BLLinearLayout courier,
      @NonNull BLCheckBox isAgree, @NonNull BLButton next,
      @NonNull BLLinearLayout physiotherapyTechnician, @NonNull LinearLayout shopLayout,
      @NonNull RecyclerView shopRecycler, @NonNull TextView statement,
      @NonNull ConstraintLayout titleBar, @NonNull TextView typeCount,
      @NonNull RecyclerView typeRecycler) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.checkbox = checkbox;
    this.courier = courier;
    this.isAgree = isAgree;
    this.next = next;
    this.physiotherapyTechnician = physiotherapyTechnician;
    this.shopLayout = shopLayout;
    this.shopRecycler = shopRecycler;
    this.statement = statement;
    this.titleBar = titleBar;
    this.typeCount = typeCount;
    this.typeRecycler = typeRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTechnicianCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: layout params declared on the root element are not applied, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTechnicianCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts. addView
    // attaches it afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_technician_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTechnicianCertificationBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named.
    int id;
    // Twelve lookups run in field order and the first null stops the scan. A layout lacking
    // shopLayout reports shopLayout even if later views such as statement are absent too.
    missingId: {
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

      id = R.id.courier;
      BLLinearLayout courier = rootView.findViewById(id);
      if (courier == null) {
        break missingId;
      }

      id = R.id.isAgree;
      BLCheckBox isAgree = rootView.findViewById(id);
      if (isAgree == null) {
        break missingId;
      }

      id = R.id.next;
      BLButton next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.physiotherapyTechnician;
      BLLinearLayout physiotherapyTechnician = rootView.findViewById(id);
      if (physiotherapyTechnician == null) {
        break missingId;
      }

      id = R.id.shopLayout;
      LinearLayout shopLayout = rootView.findViewById(id);
      if (shopLayout == null) {
        break missingId;
      }

      id = R.id.shopRecycler;
      RecyclerView shopRecycler = rootView.findViewById(id);
      if (shopRecycler == null) {
        break missingId;
      }

      id = R.id.statement;
      TextView statement = rootView.findViewById(id);
      if (statement == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.typeCount;
      TextView typeCount = rootView.findViewById(id);
      if (typeCount == null) {
        break missingId;
      }

      id = R.id.typeRecycler;
      RecyclerView typeRecycler = rootView.findViewById(id);
      if (typeRecycler == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views; the cast of rootView to FrameLayout
      // happens here, after the children were found.
      return new ActivityTechnicianCertificationBinding((FrameLayout) rootView, backBtn, checkbox,
          courier, isAgree, next, physiotherapyTechnician, shopLayout, shopRecycler, statement,
          titleBar, typeCount, typeRecycler);
    }
    // Turns the failing id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
