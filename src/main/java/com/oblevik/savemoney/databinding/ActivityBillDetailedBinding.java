/*
 * Binds the activity_bill_detailed layout, exposing two ImageViews, a RecyclerView and a title
 * TextView beneath a LinearLayout root. Both inflate overloads funnel into bind, which resolves
 * the four children by ID in field order and throws NullPointerException naming the first that is
 * missing. The root itself is not looked up but cast, so the layout's top element must be a
 * LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.oblevik.savemoney.R;

public final class ActivityBillDetailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  private ActivityBillDetailedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivDate, @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDate = ivDate;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bill_detailed, parent, false);
    // The parent is passed to the inflater with false only so it can build layout parameters. A
    // true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillDetailedBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view before breaking out when it is missing.
    String missingId;
    missingId: {
      ImageView ivBack = rootView.findViewById(R.id.ivBack);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingId;
      }

      ImageView ivDate = rootView.findViewById(R.id.ivDate);
      if (ivDate == null) {
        missingId = "ivDate";
        break missingId;
      }

      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      return new ActivityBillDetailedBinding((LinearLayout) rootView, ivBack, ivDate, recyclerView,
          tvTitle);
    }
    // Reached only through a break, so missingId is always assigned. For example, a layout with
    // ivBack but no ivDate reports "Missing required view with ID: ivDate".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
