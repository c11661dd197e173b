/*
 * Binds the activity_common_personal_info layout, whose top element is a FrameLayout, to eighteen
 * typed, final view references. The static inflate overloads create the tree from the layout and
 * pass it to bind. bind searches the tree for each required ID in a fixed order and throws as soon
 * as one is missing, so a returned object always has every field set.
 */
package com.mi.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mi.common_ui.R;
import com.noober.background.view.BLConstraintLayout;

public final class ActivityCommonPersonalInfoBinding implements ViewBinding {
  /**
   * Same object that was handed to bind; the cast in bind requires it to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final BLConstraintLayout addressLayout;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView dateBirth;

  @NonNull
  public final BLConstraintLayout dateBirthLayout;

  @NonNull
  public final BLConstraintLayout deleteAccount;

  @NonNull
  public final TextView deleteAccountText;

  @NonNull
  public final TextView detailedAddress;

  @NonNull
  public final BLConstraintLayout detailedAddressLayout;

  /**
   * Stored exactly as found; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView headRecycler;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final EditText nicknameEdit;

  @NonNull
  public final TextView phone;

  @NonNull
  public final BLConstraintLayout phoneLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final BLConstraintLayout wxLayout;

  @NonNull
  public final TextView wxStatus;

  /**
   * Private: bind is the only path to an instance, and it calls this only after all eighteen
   * lookups returned non-null views.
   */
  private ActivityCommonPersonalInfoBinding(@NonNull FrameLayout rootView,
      @NonNull TextView address, @NonNull BLConstraintLayout addressLayout,
      @NonNull ImageView backBtn, @NonNull TextView dateBirth,
      @NonNull BLConstraintLayout dateBirthLayout, @NonNull BLConstraintLayout deleteAccount,
      @NonNull TextView deleteAccountText, @NonNull TextView detailedAddress,
      @NonNull BLConstraintLayout detailedAddressLayout, @NonNull RecyclerView headRecycler,
      @NonNull TextView nickname, @NonNull EditText nicknameEdit, @NonNull TextView phone,
      @NonNull BLConstraintLayout phoneLayout, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout titleBar, @NonNull BLConstraintLayout wxLayout,
      @NonNull TextView wxStatus) {
    this.rootView = rootView;
    this.address = address;
    this.addressLayout = addressLayout;
    this.backBtn = backBtn;
    this.dateBirth = dateBirth;
    this.dateBirthLayout = dateBirthLayout;
    this.deleteAccount = deleteAccount;
    this.deleteAccountText = deleteAccountText;
    this.detailedAddress = detailedAddress;
    this.detailedAddressLayout = detailedAddressLayout;
    this.headRecycler = headRecycler;
    this.nickname = nickname;
    this.nicknameEdit = nicknameEdit;
    this.phone = phone;
    this.phoneLayout = phoneLayout;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.wxLayout = wxLayout;
    this.wxStatus = wxStatus;
  }

  /**
   * Returns the tree's top element typed as FrameLayout, narrowing the View return type declared
   * by ViewBinding.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the new view gets no parent layout parameters and is not attached;
    // attaching it is left to the caller.
    return ActivityCommonPersonalInfoBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so a given parent only supplies
    // layout parameters and the explicit addView below does the attaching; a true flag with a null
    // parent ends in NullPointerException.
    View root = inflater.inflate(R.layout.activity_common_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonPersonalInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so when a null result breaks out of this
    // block the throw below can name exactly that view. For example, if only wxStatus is absent,
    // seventeen lookups succeed, id ends as R.id.wxStatus and no binding is built.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressLayout;
      BLConstraintLayout addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.dateBirth;
      TextView dateBirth = rootView.findViewById(id);
      if (dateBirth == null) {
        break missingId;
      }

      id = R.id.dateBirthLayout;
      BLConstraintLayout dateBirthLayout = rootView.findViewById(id);
      if (dateBirthLayout == null) {
        break missingId;
      }

      id = R.id.deleteAccount;
      BLConstraintLayout deleteAccount = rootView.findViewById(id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.deleteAccountText;
      TextView deleteAccountText = rootView.findViewById(id);
      if (deleteAccountText == null) {
        break missingId;
      }

      id = R.id.detailedAddress;
      TextView detailedAddress = rootView.findViewById(id);
      if (detailedAddress == null) {
        break missingId;
      }

      id = R.id.detailedAddressLayout;
      BLConstraintLayout detailedAddressLayout = rootView.findViewById(id);
      if (detailedAddressLayout == null) {
        break missingId;
      }

      id = R.id.headRecycler;
      RecyclerView headRecycler = rootView.findViewById(id);
      if (headRecycler == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.nicknameEdit;
      // The declared type is enforced by a cast on the findViewById result, so a view with this ID
      // that is not an EditText throws ClassCastException rather than breaking out of the block.
      EditText nicknameEdit = rootView.findViewById(id);
      if (nicknameEdit == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      BLConstraintLayout phoneLayout = rootView.findViewById(id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.wxLayout;
      BLConstraintLayout wxLayout = rootView.findViewById(id);
      if (wxLayout == null) {
        break missingId;
      }

      id = R.id.wxStatus;
      TextView wxStatus = rootView.findViewById(id);
      if (wxStatus == null) {
        break missingId;
      }

      // Reached only when all eighteen views were found; the cast fails with ClassCastException if
      // rootView is not a FrameLayout.
      return new ActivityCommonPersonalInfoBinding((FrameLayout) rootView, address, addressLayout,
          backBtn, dateBirth, dateBirthLayout, deleteAccount, deleteAccountText, detailedAddress,
          detailedAddressLayout, headRecycler, nickname, nicknameEdit, phone, phoneLayout,
          scrollView, titleBar, wxLayout, wxStatus);
    }
    // Converts the int ID into its package:type/entry resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
