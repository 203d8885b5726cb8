/*
 * Binds the header_view_ledger_detail layout, exposing two ImageViews, a LinearLayout, a
 * FrameLayout and six TextViews below its LinearLayout root. The inflate overloads build the tree
 * and forward it to bind, which finds the ten children one by one. The binding is built only when
 * all ten exist; otherwise bind throws a NullPointerException carrying the first missing field
 * name.
 */
package com.oblevik.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblevik.savemoney.R;

public final class HeaderViewLedgerDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Found by the ID layout and typed as LinearLayout. It is held separately from the rootView
   * field returned by getRoot.
   */
  @NonNull
  public final LinearLayout layout;

  /**
   * Declared as FrameLayout, so the view under layoutContent must be a FrameLayout or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceMoney;

  @NonNull
  public final TextView tvExpenditure;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvTitle;

  private HeaderViewLedgerDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivLogo, @NonNull LinearLayout layout,
      @NonNull FrameLayout layoutContent, @NonNull TextView tvAdd, @NonNull TextView tvBalance,
      @NonNull TextView tvBalanceMoney, @NonNull TextView tvExpenditure,
      @NonNull TextView tvIncome, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.layout = layout;
    this.layoutContent = layoutContent;
    this.tvAdd = tvAdd;
    this.tvBalance = tvBalance;
    this.tvBalanceMoney = tvBalanceMoney;
    this.tvExpenditure = tvExpenditure;
    this.tvIncome = tvIncome;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderViewLedgerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderViewLedgerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout params keeps the root detached until addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.header_view_ledger_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderViewLedgerDetailBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    int id;
    String missingId;
    // Lookups go in field order, images first. With ivBack, ivLogo and layout present and
    // layoutContent absent, the message ends in layoutContent and the six TextViews are not
    // searched.
    missingId: {
      id = R.id.ivBack;
      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      missingId = "ivLogo";
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layout;
      missingId = "layout";
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      missingId = "layoutContent";
      FrameLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      missingId = "tvAdd";
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      missingId = "tvBalance";
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceMoney;
      missingId = "tvBalanceMoney";
      TextView tvBalanceMoney = rootView.findViewById(id);
      if (tvBalanceMoney == null) {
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

      // tvTitle is checked last, so it is reported missing only after the other nine views were
      // found.
      id = R.id.tvTitle;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached with all ten views non-null. The root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new HeaderViewLedgerDetailBinding((LinearLayout) rootView, ivBack, ivLogo, layout,
          layoutContent, tvAdd, tvBalance, tvBalanceMoney, tvExpenditure, tvIncome, tvTitle);
    }
    // Only a break reaches this line, leaving missingId set to the field whose lookup returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
