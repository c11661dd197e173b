/*
 * Binds the activity_login layout to eleven public final view fields, covering input fields,
 * buttons, a checkbox, a radio group with three radio buttons, a statement text and an image view.
 * inflate builds the layout without attaching it, optionally adds it to the parent, and then
 * delegates to bind. bind resolves each child by id in a fixed order and stops at the first one it
 * cannot find. It reports that view by resource name instead of returning a partly filled binding,
 * which is why every field can be declared non-null.
 */
package com.mi.truechildren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mi.truechildren.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLRadioButton;

/**
 * The root is kept private and exposed only through getRoot, whose return type narrows
 * ViewBinding's View to LinearLayout.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final BLButton codeBtn;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final BLButton login;

  @NonNull
  public final BLRadioButton manufacturerClient;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final BLRadioButton serverClient;

  @NonNull
  public final TextView statement;

  @NonNull
  public final BLRadioButton userClient;

  @NonNull
  public final ImageView wxLogin;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull BLButton codeBtn, @NonNull EditText codeEdit, @NonNull BLButton login,
      @NonNull BLRadioButton manufacturerClient, @NonNull EditText phoneEdit,
      @NonNull RadioGroup radioGroup, @NonNull BLRadioButton serverClient,
      @NonNull TextView statement, @NonNull BLRadioButton userClient, @NonNull ImageView wxLogin) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.codeBtn = codeBtn;
    this.codeEdit = codeEdit;
    this.login = login;
    this.manufacturerClient = manufacturerClient;
    this.phoneEdit = phoneEdit;
    this.radioGroup = radioGroup;
    this.serverClient = serverClient;
    this.statement = statement;
    this.userClient = userClient;
    this.wxLogin = wxLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false here, so attaching happens only through the explicit
    // addView below. A null parent then works as long as attachToParent is false.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as a single exit point: any missing view breaks out with id still
    // holding that view's identifier, and only the full success path reaches the return inside the
    // block.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.codeBtn;
      BLButton codeBtn = rootView.findViewById(id);
      if (codeBtn == null) {
        break missingId;
      }

      id = R.id.codeEdit;
      EditText codeEdit = rootView.findViewById(id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.login;
      BLButton login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      // The three radio buttons are found by searching the whole tree from the root, not through
      // radioGroup, so each is required on its own even if the group is present.
      id = R.id.manufacturerClient;
      BLRadioButton manufacturerClient = rootView.findViewById(id);
      if (manufacturerClient == null) {
        break missingId;
      }

      id = R.id.phoneEdit;
      EditText phoneEdit = rootView.findViewById(id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.serverClient;
      BLRadioButton serverClient = rootView.findViewById(id);
      if (serverClient == null) {
        break missingId;
      }

      id = R.id.statement;
      TextView statement = rootView.findViewById(id);
      if (statement == null) {
        break missingId;
      }

      id = R.id.userClient;
      BLRadioButton userClient = rootView.findViewById(id);
      if (userClient == null) {
        break missingId;
      }

      id = R.id.wxLogin;
      ImageView wxLogin = rootView.findViewById(id);
      if (wxLogin == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Every argument is a
      // distinct type or name, but codeEdit and phoneEdit are both EditText, so swapping those two
      // would still compile.
      return new ActivityLoginBinding((LinearLayout) rootView, checkbox, codeBtn, codeEdit, login,
          manufacturerClient, phoneEdit, radioGroup, serverClient, statement, userClient, wxLogin);
    }
    // getResourceName gives the id in package:type/entry form, so the message names the layout
    // entry that is missing rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
