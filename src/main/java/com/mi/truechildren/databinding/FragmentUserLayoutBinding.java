/*
 * Wraps the fragment_user_layout view tree, which needs no child lookups: inflate creates the
 * LinearLayout root and bind only checks and casts it, so getRoot() is the sole way to reach the
 * views.
 */
package com.mi.truechildren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mi.truechildren.R;

public final class FragmentUserLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentUserLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserLayoutBinding bind(@NonNull View rootView) {
    // With no child ids to look up, the only failure that can be reported is a null root, which is
    // rejected using the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout fails here with ClassCastException.
    return new FragmentUserLayoutBinding((LinearLayout) rootView);
  }
}
