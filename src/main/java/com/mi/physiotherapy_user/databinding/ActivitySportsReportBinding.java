/*
 * Binds the sports report layout to its LinearLayout root and twelve child views. These are two
 * ArcProgressBars, a score TextView and a hint TextView, paired TextViews for height, waistline
 * and weight, a back button and a title bar. inflate builds the tree from
 * R.layout.activity_sports_report and passes it to bind. bind resolves all twelve views by id in a
 * fixed order before a binding is created. A failed lookup ends binding with an exception naming
 * that id, so callers never see a partly filled binding.
 */
package com.mi.physiotherapy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyf.arcprogressbar.view.ArcProgressBar;
import com.mi.physiotherapy_user.R;

public final class ActivitySportsReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found through the id arc_progress_bar. Field names are camelCase even where the layout ids use
   * underscores.
   */
  @NonNull
  public final ArcProgressBar arcProgressBar;

  @NonNull
  public final ImageView backBtn;

  /**
   * height and heightText are two separate TextViews under different ids, as are the waistline and
   * weight pairs below.
   */
  @NonNull
  public final TextView height;

  @NonNull
  public final TextView heightText;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView score;

  /**
   * A second ArcProgressBar, looked up through the id tick_progress_bar and kept apart from
   * arcProgressBar.
   */
  @NonNull
  public final ArcProgressBar tickProgressBar;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView waistline;

  @NonNull
  public final TextView waistlineText;

  @NonNull
  public final TextView weight;

  @NonNull
  public final TextView weightText;

  /**
   * The order of these parameters matches the order of the lookups in bind, and bind passes its
   * local variables in that same order.
   */
  private ActivitySportsReportBinding(@NonNull LinearLayout rootView,
      @NonNull ArcProgressBar arcProgressBar, @NonNull ImageView backBtn, @NonNull TextView height,
      @NonNull TextView heightText, @NonNull TextView hint, @NonNull TextView score,
      @NonNull ArcProgressBar tickProgressBar, @NonNull ConstraintLayout titleBar,
      @NonNull TextView waistline, @NonNull TextView waistlineText, @NonNull TextView weight,
      @NonNull TextView weightText) {
    this.rootView = rootView;
    this.arcProgressBar = arcProgressBar;
    this.backBtn = backBtn;
    this.height = height;
    this.heightText = heightText;
    this.hint = hint;
    this.score = score;
    this.tickProgressBar = tickProgressBar;
    this.titleBar = titleBar;
    this.waistline = waistline;
    this.waistlineText = waistlineText;
    this.weight = weight;
    this.weightText = weightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportsReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root that bind expects. If the
    // caller asks to attach, the root is added by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sports_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportsReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // With twelve lookups, the break reports only the first failure. For example, if weight and
    // weightText were both absent, the first ten lookups succeed, id stops at R.id.weight, and
    // weightText is never tried.
    missingId: {
      // The id is written in underscore form while the local variable is camelCase; the lookup
      // uses the R.id name as it stands.
      id = R.id.arc_progress_bar;
      ArcProgressBar arcProgressBar = rootView.findViewById(id);
      if (arcProgressBar == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.height;
      TextView height = rootView.findViewById(id);
      if (height == null) {
        break missingId;
      }

      id = R.id.heightText;
      TextView heightText = rootView.findViewById(id);
      if (heightText == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      id = R.id.tick_progress_bar;
      ArcProgressBar tickProgressBar = rootView.findViewById(id);
      if (tickProgressBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.waistline;
      TextView waistline = rootView.findViewById(id);
      if (waistline == null) {
        break missingId;
      }

      id = R.id.waistlineText;
      TextView waistlineText = rootView.findViewById(id);
      if (waistlineText == null) {
        break missingId;
      }

      id = R.id.weight;
      TextView weight = rootView.findViewById(id);
      if (weight == null) {
        break missingId;
      }

      id = R.id.weightText;
      TextView weightText = rootView.findViewById(id);
      if (weightText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivitySportsReportBinding((LinearLayout) rootView, arcProgressBar, backBtn,
          height, heightText, hint, score, tickProgressBar, titleBar, waistline, waistlineText,
          weight, weightText);
    }
    // The resource name of the failed id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
