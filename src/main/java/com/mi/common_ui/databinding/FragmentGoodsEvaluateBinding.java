/*
 * Binds fragment_goods_evaluate, a LinearLayout holding a RadioGroup, four BLRadioButton views, a
 * RatingStarView, the myd and score texts, a BLEditText, a plain View named line, and a
 * RecyclerView with a SwipeRefreshLayout. Both inflate overloads finish in bind, which resolves
 * all twelve children by id in alphabetical field order. bind hands them to the private
 * constructor. Because every lookup must succeed, a single absent id fails the whole binding, and
 * the fields of a returned instance are never null.
 */
package com.mi.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.idlestar.ratingstar.RatingStarView;
import com.mi.common_ui.R;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLRadioButton;

public final class FragmentGoodsEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLRadioButton allRadio;

  @NonNull
  public final BLEditText edit;

  @NonNull
  public final BLRadioButton goodRadio;

  /**
   * Typed only as View, so any widget carrying the line id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final BLRadioButton middleRadio;

  @NonNull
  public final TextView myd;

  @NonNull
  public final BLRadioButton negativeRadio;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RatingStarView ratingbar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView score;

  /**
   * Parameters follow the same alphabetical order as the fields and the lookups in bind. Adding a
   * view means inserting it consistently in the fields, this list, the assignments and the
   * constructor call in bind.
   */
  private FragmentGoodsEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull BLRadioButton allRadio, @NonNull BLEditText edit, @NonNull BLRadioButton goodRadio,
      @NonNull View line, @NonNull BLRadioButton middleRadio, @NonNull TextView myd,
      @NonNull BLRadioButton negativeRadio, @NonNull RadioGroup radioGroup,
      @NonNull RatingStarView ratingbar, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView score) {
    this.rootView = rootView;
    this.allRadio = allRadio;
    this.edit = edit;
    this.goodRadio = goodRadio;
    this.line = line;
    this.middleRadio = middleRadio;
    this.myd = myd;
    this.negativeRadio = negativeRadio;
    this.radioGroup = radioGroup;
    this.ratingbar = ratingbar;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.score = score;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the LinearLayout root's layout attributes are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent is honoured below with addView, so
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_goods_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsEvaluateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Twelve checks run in order, each resetting id first. If allRadio through myd are found but
    // negativeRadio is absent, the seventh check breaks with id set to the negativeRadio id, and
    // the six views already found are discarded.
    missingId: {
      id = R.id.allRadio;
      BLRadioButton allRadio = rootView.findViewById(id);
      if (allRadio == null) {
        break missingId;
      }

      id = R.id.edit;
      BLEditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.goodRadio;
      BLRadioButton goodRadio = rootView.findViewById(id);
      if (goodRadio == null) {
        break missingId;
      }

      id = R.id.line;
      // Any View subclass matches here, so this check only fails when no view with the line id
      // exists under the root.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.middleRadio;
      BLRadioButton middleRadio = rootView.findViewById(id);
      if (middleRadio == null) {
        break missingId;
      }

      id = R.id.myd;
      TextView myd = rootView.findViewById(id);
      if (myd == null) {
        break missingId;
      }

      id = R.id.negativeRadio;
      BLRadioButton negativeRadio = rootView.findViewById(id);
      if (negativeRadio == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      RatingStarView ratingbar = rootView.findViewById(id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast still throws ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentGoodsEvaluateBinding((LinearLayout) rootView, allRadio, edit, goodRadio,
          line, middleRadio, myd, negativeRadio, radioGroup, ratingbar, recycler, refreshLayout,
          score);
    }
    // id holds the first missing child, and getResourceName gives its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
