/*
 * Binds the activity_edit_address layout to thirteen typed view fields plus its LinearLayout root.
 * inflate creates the tree and forwards the root to bind. bind looks up each view by id in
 * alphabetical field order and passes the full set to the private constructor. Because bind throws
 * on the first id it cannot find, every returned instance has all thirteen views non-null. Callers
 * read and write the form through these fields. For example, name, phone and remark are EditTexts,
 * while address is a TextView.
 */
package com.mi.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mi.common_ui.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLCheckBox;
import com.noober.background.view.BLRadioButton;

public final class ActivityEditAddressBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot as a LinearLayout, which is the type bind casts it
   * to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final BLRadioButton company;

  @NonNull
  public final TextView del;

  @NonNull
  public final BLRadioButton female;

  @NonNull
  public final BLRadioButton home;

  @NonNull
  public final BLCheckBox isDefault;

  @NonNull
  public final BLRadioButton male;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText remark;

  @NonNull
  public final BLButton save;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * Thirteen child views in alphabetical order. bind passes its locals in exactly this order, so
   * changing one side without the other would assign views to the wrong fields wherever the types
   * match.
   */
  private ActivityEditAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull ImageView backBtn, @NonNull BLRadioButton company, @NonNull TextView del,
      @NonNull BLRadioButton female, @NonNull BLRadioButton home, @NonNull BLCheckBox isDefault,
      @NonNull BLRadioButton male, @NonNull EditText name, @NonNull EditText phone,
      @NonNull EditText remark, @NonNull BLButton save, @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.address = address;
    this.backBtn = backBtn;
    this.company = company;
    this.del = del;
    this.female = female;
    this.home = home;
    this.isDefault = isDefault;
    this.male = male;
    this.name = name;
    this.phone = phone;
    this.remark = remark;
    this.save = save;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller is responsible for placing
    // getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root itself, and the parent only
    // shapes its layout params. The attach below calls addView on parent, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.activity_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    // Thirteen lookups in a fixed order, from address to titleBar. The first one that returns null
    // breaks out, and id then identifies it.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.company;
      // company, female, home and male are all found as BLRadioButton. Each one must be that type
      // or a subclass, or the lookup throws ClassCastException.
      BLRadioButton company = rootView.findViewById(id);
      if (company == null) {
        break missingId;
      }

      id = R.id.del;
      TextView del = rootView.findViewById(id);
      if (del == null) {
        break missingId;
      }

      id = R.id.female;
      BLRadioButton female = rootView.findViewById(id);
      if (female == null) {
        break missingId;
      }

      id = R.id.home;
      BLRadioButton home = rootView.findViewById(id);
      if (home == null) {
        break missingId;
      }

      id = R.id.isDefault;
      // isDefault must be a BLCheckBox or subclass. Any other view type under this id throws
      // ClassCastException.
      BLCheckBox isDefault = rootView.findViewById(id);
      if (isDefault == null) {
        break missingId;
      }

      id = R.id.male;
      BLRadioButton male = rootView.findViewById(id);
      if (male == null) {
        break missingId;
      }

      id = R.id.name;
      // Must be an EditText or subclass. A plain TextView under this id would fail with
      // ClassCastException.
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.save;
      BLButton save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException before the object
      // exists.
      return new ActivityEditAddressBinding((LinearLayout) rootView, address, backBtn, company, del,
          female, home, isDefault, male, name, phone, remark, save, titleBar);
    }
    // Reached only after a break. The message gets the package:id/name form of the first missing
    // id, such as one ending in id/save, and the exception raised is a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
