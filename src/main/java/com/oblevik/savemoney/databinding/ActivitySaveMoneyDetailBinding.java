/*
 * Binds the activity_save_money_detail layout: a back ImageView, a RelativeLayout layoutTitle, a
 * RecyclerView and a title TextView, all under a LinearLayout root. The inflate overloads produce
 * the tree and defer to bind, which finds the four children by ID in that order. A missing child
 * stops the search and raises NullPointerException with its name. Otherwise the private
 * constructor stores the views in final fields.
 */
package com.oblevik.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.oblevik.savemoney.R;

public final class ActivitySaveMoneyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  private ActivitySaveMoneyDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout layoutTitle, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveMoneyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached: with a null parent, no layout parameters come from a parent and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveMoneyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_save_money_detail, parent, false);
    // Attachment is left to addView so the inflater can still use parent for layout parameters; a
    // true flag demands a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveMoneyDetailBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view before breaking out when it is missing.
    String missingId;
    missingId: {
      ImageView ivBack = rootView.findViewById(R.id.ivBack);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingId;
      }

      RelativeLayout layoutTitle = rootView.findViewById(R.id.layoutTitle);
      if (layoutTitle == null) {
        missingId = "layoutTitle";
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

      // The root cast means the layout's top element must be a LinearLayout. A different root
      // class throws ClassCastException here, after all four lookups succeed.
      return new ActivitySaveMoneyDetailBinding((LinearLayout) rootView, ivBack, layoutTitle,
          recyclerView, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
