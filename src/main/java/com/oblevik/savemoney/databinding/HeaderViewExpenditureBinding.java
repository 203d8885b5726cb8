/*
 * Binds the header_view_expenditure layout to thirteen child views under a LinearLayout root: two
 * image views, six LinearLayouts and five TextViews. inflate builds the tree and hands it to bind,
 * which searches for each child by ID in a fixed order. The binding is constructed only when every
 * child is present. The first missing child stops the search and is reported by field name in a
 * NullPointerException, so later children are not looked up.
 */
package com.oblevik.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.oblevik.savemoney.R;

public final class HeaderViewExpenditureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the AppCompat image view, so the view under ivSetting must be that class or a
   * subclass. A plain ImageView there fails bind with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final ImageView ivTrend;

  @NonNull
  public final LinearLayout layoutBaby;

  @NonNull
  public final LinearLayout layoutDefault;

  @NonNull
  public final LinearLayout layoutEntertainment;

  @NonNull
  public final LinearLayout layoutPets;

  @NonNull
  public final LinearLayout layoutTravel;

  @NonNull
  public final LinearLayout layoutWork;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExpenditure;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvSelectDate;

  @NonNull
  public final TextView tvSurplus;

  /**
   * Private, so every instance comes from bind, which guarantees all thirteen arguments are
   * non-null.
   */
  private HeaderViewExpenditureBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivSetting, @NonNull ImageView ivTrend,
      @NonNull LinearLayout layoutBaby, @NonNull LinearLayout layoutDefault,
      @NonNull LinearLayout layoutEntertainment, @NonNull LinearLayout layoutPets,
      @NonNull LinearLayout layoutTravel, @NonNull LinearLayout layoutWork,
      @NonNull TextView tvDate, @NonNull TextView tvExpenditure, @NonNull TextView tvIncome,
      @NonNull TextView tvSelectDate, @NonNull TextView tvSurplus) {
    this.rootView = rootView;
    this.ivSetting = ivSetting;
    this.ivTrend = ivTrend;
    this.layoutBaby = layoutBaby;
    this.layoutDefault = layoutDefault;
    this.layoutEntertainment = layoutEntertainment;
    this.layoutPets = layoutPets;
    this.layoutTravel = layoutTravel;
    this.layoutWork = layoutWork;
    this.tvDate = tvDate;
    this.tvExpenditure = tvExpenditure;
    this.tvIncome = tvIncome;
    this.tvSelectDate = tvSelectDate;
    this.tvSurplus = tvSurplus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderViewExpenditureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderViewExpenditureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, provides layout params only. addView below attaches the root, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.header_view_expenditure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderViewExpenditureBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    int id;
    String missingId;
    // Checks follow constructor order. If ivSetting and ivTrend exist but layoutBaby does not, the
    // message ends in layoutBaby and the remaining ten IDs are never searched.
    missingId: {
      id = R.id.ivSetting;
      missingId = "ivSetting";
      AppCompatImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivTrend;
      missingId = "ivTrend";
      ImageView ivTrend = rootView.findViewById(id);
      if (ivTrend == null) {
        break missingId;
      }

      // Six LinearLayouts follow. Each lookup declares LinearLayout, so a view of another type
      // under one of these IDs throws ClassCastException instead of the missing-view error.
      id = R.id.layoutBaby;
      missingId = "layoutBaby";
      LinearLayout layoutBaby = rootView.findViewById(id);
      if (layoutBaby == null) {
        break missingId;
      }

      id = R.id.layoutDefault;
      missingId = "layoutDefault";
      LinearLayout layoutDefault = rootView.findViewById(id);
      if (layoutDefault == null) {
        break missingId;
      }

      id = R.id.layoutEntertainment;
      missingId = "layoutEntertainment";
      LinearLayout layoutEntertainment = rootView.findViewById(id);
      if (layoutEntertainment == null) {
        break missingId;
      }

      id = R.id.layoutPets;
      missingId = "layoutPets";
      LinearLayout layoutPets = rootView.findViewById(id);
      if (layoutPets == null) {
        break missingId;
      }

      id = R.id.layoutTravel;
      missingId = "layoutTravel";
      LinearLayout layoutTravel = rootView.findViewById(id);
      if (layoutTravel == null) {
        break missingId;
      }

      id = R.id.layoutWork;
      missingId = "layoutWork";
      LinearLayout layoutWork = rootView.findViewById(id);
      if (layoutWork == null) {
        break missingId;
      }

      // The five TextViews come last, so a missing text view is reported only after all image
      // views and layouts were found.
      id = R.id.tvDate;
      missingId = "tvDate";
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvExpenditure;
      missingId = "tvExpenditure";
      TextView tvExpenditure = rootView.findViewById(id);
      if (tvExpenditure == null) {
        break missingId;
      }

      id = R.id.tvIncome;
      missingId = "tvIncome";
      TextView tvIncome = rootView.findViewById(id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tvSelectDate;
      missingId = "tvSelectDate";
      TextView tvSelectDate = rootView.findViewById(id);
      if (tvSelectDate == null) {
        break missingId;
      }

      id = R.id.tvSurplus;
      missingId = "tvSurplus";
      TextView tvSurplus = rootView.findViewById(id);
      if (tvSurplus == null) {
        break missingId;
      }

      // All thirteen views were found. The root must also be a LinearLayout or this cast throws
      // ClassCastException.
      return new HeaderViewExpenditureBinding((LinearLayout) rootView, ivSetting, ivTrend,
          layoutBaby, layoutDefault, layoutEntertainment, layoutPets, layoutTravel, layoutWork,
          tvDate, tvExpenditure, tvIncome, tvSelectDate, tvSurplus);
    }
    // Only reachable through a break, so missingId always holds the name of the lookup that
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
