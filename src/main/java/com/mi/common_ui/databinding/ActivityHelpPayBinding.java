/*
 * Binds the activity_help_pay layout, whose root is a LinearLayout, to seven typed view fields.
 * Both inflate overloads inflate the layout and pass its root to bind, which resolves each view by
 * id and only then calls the private constructor. On the first id it cannot find, bind throws a
 * NullPointerException that carries that id's resource name.
 */
package com.mi.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityHelpPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView headImage;

  /**
   * Held as a plain View, so callers must cast it to use any widget-specific methods.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final BLButton ok;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * Private, so the only way to obtain an instance is through bind, once every view has been
   * found.
   */
  private ActivityHelpPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView headImage, @NonNull View line, @NonNull TextView name,
      @NonNull BLButton ok, @NonNull RecyclerView recycler, @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.headImage = headImage;
    this.line = line;
    this.name = name;
    this.ok = ok;
    this.recycler = recycler;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root itself; attaching happens
    // afterwards through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_help_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Order decides what gets reported: if headImage and recycler were both missing, only
      // headImage would be named, because it is checked first and the break skips the rest.
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.headImage;
      ImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.ok;
      BLButton ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; getRoot later returns this same instance.
      return new ActivityHelpPayBinding((LinearLayout) rootView, backBtn, headImage, line, name, ok,
          recycler, titleBar);
    }
    // getResourceName turns the failing numeric id into its package:type/entry name, so the
    // message shows the view's id name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
