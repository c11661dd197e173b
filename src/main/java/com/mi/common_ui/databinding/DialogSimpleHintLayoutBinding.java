/*
 * Binds the dialog_simple_hint_layout resource: a LinearLayout, four TextViews and a plain View
 * under a BLConstraintLayout root. inflate builds the tree and always passes the root to bind,
 * which looks up six ids in turn and stores them with the root. If any id is absent, bind stops at
 * the first one and throws with its resource name instead of returning a binding.
 */
package com.mi.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mi.common_ui.R;
import com.noober.background.view.BLConstraintLayout;

public final class DialogSimpleHintLayoutBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView hint;

  /**
   * Typed only as View, so any view class with this id is accepted for line.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView title;

  private DialogSimpleHintLayoutBinding(@NonNull BLConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull TextView cancel, @NonNull TextView hint,
      @NonNull View line, @NonNull TextView ok, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cancel = cancel;
    this.hint = hint;
    this.line = line;
    this.ok = ok;
    this.title = title;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimpleHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimpleHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the layout root as the result; the parent only supplies layout
    // parameters until the optional addView.
    View root = inflater.inflate(R.layout.dialog_simple_hint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimpleHintLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Checks run bottomLayout, cancel, hint, line, ok, title; for example, a layout lacking both
    // hint and title reports only hint, since the block is left at the first miss.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.line;
      // No cast narrower than View is needed here, so this lookup fails only when the id is
      // absent.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // cancel, hint, ok and title share the TextView type, so a swapped argument would compile
      // but bind a field to the wrong view; the cast also requires a BLConstraintLayout root.
      return new DialogSimpleHintLayoutBinding((BLConstraintLayout) rootView, bottomLayout, cancel,
          hint, line, ok, title);
    }
    // Only reached by a break; the numeric id becomes its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
