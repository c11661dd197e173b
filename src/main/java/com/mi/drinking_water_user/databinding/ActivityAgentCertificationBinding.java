/*
 * Binds the activity_agent_certification layout, whose only referenced children are a back
 * ImageView, a BLButton and a ConstraintLayout title bar under a LinearLayout root. Either inflate
 * overload produces the view tree and passes it to bind, which confirms all three children exist
 * before building the instance.
 */
package com.mi.drinking_water_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mi.drinking_water_user.R;
import com.noober.background.view.BLButton;

public final class ActivityAgentCertificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final BLButton ok;

  @NonNull
  public final ConstraintLayout titleBar;

  private ActivityAgentCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull BLButton ok, @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.ok = ok;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached and its root has no
    // layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_agent_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentCertificationBinding bind(@NonNull View rootView) {
    int id;
    // If ok is absent, id is R.id.ok when the break fires and titleBar is never searched. The
    // NullPointerException message then carries ok's resource name.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.ok;
      BLButton ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means bind fails with ClassCastException for a root of
      // any other type.
      return new ActivityAgentCertificationBinding((LinearLayout) rootView, backBtn, ok, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
