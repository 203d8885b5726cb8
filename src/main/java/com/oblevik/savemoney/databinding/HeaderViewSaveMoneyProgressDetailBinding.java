/*
 * Wraps the header_view_save_money_progress_detail layout, rooted in a LinearLayout, and exposes
 * its logo, progress bar and four text views as final fields. The inflate overloads create the
 * view tree and forward its root to bind; bind can also be called on a tree inflated elsewhere.
 * bind resolves each child by id in a fixed order. It constructs the object only once all seven
 * views are found; otherwise it throws, naming the first absent id.
 */
package com.oblevik.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblevik.savemoney.R;

public final class HeaderViewSaveMoneyProgressDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvSaved;

  @NonNull
  public final TextView tvSurplus;

  @NonNull
  public final TextView tvTotal;

  /**
   * Reached only from bind, after every view has been found, so none of these fields is ever null.
   */
  private HeaderViewSaveMoneyProgressDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLogo, @NonNull LinearLayout layout, @NonNull ProgressBar progressBar,
      @NonNull TextView tvPercentage, @NonNull TextView tvSaved, @NonNull TextView tvSurplus,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.layout = layout;
    this.progressBar = progressBar;
    this.tvPercentage = tvPercentage;
    this.tvSaved = tvSaved;
    this.tvSurplus = tvSurplus;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderViewSaveMoneyProgressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation: null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderViewSaveMoneyProgressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the root's layout params for
    // that container without adding it; the addView below handles attaching.
    View root = inflater.inflate(R.layout.header_view_save_money_progress_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderViewSaveMoneyProgressDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, so if both ivLogo and tvTotal were absent the error would
    // name ivLogo.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      TextView tvPercentage = rootView.findViewById(id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tvSaved;
      TextView tvSaved = rootView.findViewById(id);
      if (tvSaved == null) {
        break missingId;
      }

      id = R.id.tvSurplus;
      TextView tvSurplus = rootView.findViewById(id);
      if (tvSurplus == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast assumes the passed root is a LinearLayout; any other view type fails here with
      // ClassCastException rather than with the missing-view error.
      return new HeaderViewSaveMoneyProgressDetailBinding((LinearLayout) rootView, ivLogo, layout,
          progressBar, tvPercentage, tvSaved, tvSurplus, tvTotal);
    }
    // id keeps the value from the lookup that broke out, and getResourceEntryName converts it to
    // the name shown in the message.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
