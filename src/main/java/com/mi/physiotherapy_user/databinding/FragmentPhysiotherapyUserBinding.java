/*
 * Binds fragment_physiotherapy_user, whose LinearLayout root holds two RecyclerViews, one for
 * project types and one for the project list. bind looks both up once, and the private constructor
 * stores them with the root, so the tree is inflated once and each list is then reached through a
 * final field. Creation goes only through inflate or bind, which throw rather than return a
 * partial binding.
 */
package com.mi.physiotherapy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mi.physiotherapy_user.R;

public final class FragmentPhysiotherapyUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView projectListRecycler;

  @NonNull
  public final RecyclerView projectTypeRecycler;

  private FragmentPhysiotherapyUserBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView projectListRecycler, @NonNull RecyclerView projectTypeRecycler) {
    this.rootView = rootView;
    this.projectListRecycler = projectListRecycler;
    this.projectTypeRecycler = projectTypeRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhysiotherapyUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhysiotherapyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the return value is always the inflated root, which bind
    // expects, rather than the parent that LayoutInflater returns when attaching.
    View root = inflater.inflate(R.layout.fragment_physiotherapy_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhysiotherapyUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // projectListRecycler is checked before projectTypeRecycler, so if both are missing the
    // exception names projectListRecycler.
    missingId: {
      id = R.id.projectListRecycler;
      RecyclerView projectListRecycler = rootView.findViewById(id);
      if (projectListRecycler == null) {
        break missingId;
      }

      id = R.id.projectTypeRecycler;
      RecyclerView projectTypeRecycler = rootView.findViewById(id);
      if (projectTypeRecycler == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout or a subclass, or
      // ClassCastException is thrown.
      return new FragmentPhysiotherapyUserBinding((LinearLayout) rootView, projectListRecycler,
          projectTypeRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
