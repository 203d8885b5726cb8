/*
 * Binds the activity_main layout, whose FrameLayout root holds three RelativeLayouts and a
 * ViewPager. Inflating through either overload hands the root to bind. Bind resolves
 * layoutExpenditure, layoutPig, layoutSave and viewPager by ID in that order and throws
 * NullPointerException naming the first absent one. getRoot is typed FrameLayout to match the cast
 * in bind.
 */
package com.oblevik.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.oblevik.savemoney.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout layoutExpenditure;

  @NonNull
  public final RelativeLayout layoutPig;

  @NonNull
  public final RelativeLayout layoutSave;

  /**
   * viewPager is the androidx.viewpager ViewPager, so it takes a PagerAdapter.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout layoutExpenditure, @NonNull RelativeLayout layoutPig,
      @NonNull RelativeLayout layoutSave, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.layoutExpenditure = layoutExpenditure;
    this.layoutPig = layoutPig;
    this.layoutSave = layoutSave;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // The inflater attaches nothing itself; with attachToParent true, parent must be non-null for
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view before breaking out when it is missing.
    String missingId;
    missingId: {
      RelativeLayout layoutExpenditure = rootView.findViewById(R.id.layoutExpenditure);
      if (layoutExpenditure == null) {
        missingId = "layoutExpenditure";
        break missingId;
      }

      RelativeLayout layoutPig = rootView.findViewById(R.id.layoutPig);
      if (layoutPig == null) {
        missingId = "layoutPig";
        break missingId;
      }

      RelativeLayout layoutSave = rootView.findViewById(R.id.layoutSave);
      if (layoutSave == null) {
        missingId = "layoutSave";
        break missingId;
      }

      // A view at this ID that is not a ViewPager fails with ClassCastException at this
      // assignment, before the null check.
      ViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        missingId = "viewPager";
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout.
      return new ActivityMainBinding((FrameLayout) rootView, layoutExpenditure, layoutPig,
          layoutSave, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
