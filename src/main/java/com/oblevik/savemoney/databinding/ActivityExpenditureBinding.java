/*
 * Binds the activity_expenditure layout to 27 typed child views under a LinearLayout root: the
 * etRemark EditText, ten numbered ImageViews, seven more ImageViews, two layouts, two plain page
 * views, a RecyclerView, tvAdd and three TextViews. Both inflate overloads inflate the layout and
 * hand the root to bind. Bind resolves every child by ID, in the same order as the fields, and
 * stops at the first absent one. Only after all 27 are found is the private constructor called, so
 * a binding never holds a null view. The root is cast rather than looked up.
 */
package com.oblevik.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.oblevik.savemoney.R;

public final class ActivityExpenditureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRemark;

  /**
   * iv0 through iv9 are ten separate fields, not an array, so code handling them together must
   * name each one.
   */
  @NonNull
  public final ImageView iv0;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final ImageView iv7;

  @NonNull
  public final ImageView iv8;

  @NonNull
  public final ImageView iv9;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivComplete;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLedger;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final ImageView ivSpot;

  @NonNull
  public final ImageView ivToday;

  @NonNull
  public final FrameLayout layoutDate;

  @NonNull
  public final LinearLayout layoutPage;

  /**
   * page1 and page2 are typed as plain View, so bind accepts any view class at those IDs, and
   * callers get only View methods unless they cast.
   */
  @NonNull
  public final View page1;

  @NonNull
  public final View page2;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * tvAdd is declared as ImageView, so the view with that ID in the layout must be an ImageView or
   * a subclass.
   */
  @NonNull
  public final ImageView tvAdd;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSelectDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Many parameters share the ImageView type, so swapping two of them here or in the call in bind
   * still compiles but wires the wrong view to a field. Keep both lists in field order.
   */
  private ActivityExpenditureBinding(@NonNull LinearLayout rootView, @NonNull EditText etRemark,
      @NonNull ImageView iv0, @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull ImageView iv4, @NonNull ImageView iv5, @NonNull ImageView iv6, @NonNull ImageView iv7,
      @NonNull ImageView iv8, @NonNull ImageView iv9, @NonNull ImageView ivBack,
      @NonNull ImageView ivComplete, @NonNull ImageView ivDelete, @NonNull ImageView ivLedger,
      @NonNull ImageView ivReduce, @NonNull ImageView ivSpot, @NonNull ImageView ivToday,
      @NonNull FrameLayout layoutDate, @NonNull LinearLayout layoutPage, @NonNull View page1,
      @NonNull View page2, @NonNull RecyclerView recyclerView, @NonNull ImageView tvAdd,
      @NonNull TextView tvContent, @NonNull TextView tvSelectDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.iv0 = iv0;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.iv7 = iv7;
    this.iv8 = iv8;
    this.iv9 = iv9;
    this.ivBack = ivBack;
    this.ivComplete = ivComplete;
    this.ivDelete = ivDelete;
    this.ivLedger = ivLedger;
    this.ivReduce = ivReduce;
    this.ivSpot = ivSpot;
    this.ivToday = ivToday;
    this.layoutDate = layoutDate;
    this.layoutPage = layoutPage;
    this.page1 = page1;
    this.page2 = page2;
    this.recyclerView = recyclerView;
    this.tvAdd = tvAdd;
    this.tvContent = tvContent;
    this.tvSelectDate = tvSelectDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that bind received, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityExpenditureBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent-derived layout parameters and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpenditureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout parameters. Attaching is done by addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_expenditure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view whose subtree holds these IDs, since findViewById searches
   * the root and its descendants.
   */
  @NonNull
  public static ActivityExpenditureBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view before breaking out when it is missing.
    String missingId;
    missingId: {
      // Lookups run in field order, so when several views are absent the message names only the
      // earliest, here etRemark before any iv view.
      EditText etRemark = rootView.findViewById(R.id.etRemark);
      if (etRemark == null) {
        missingId = "etRemark";
        break missingId;
      }

      // findViewById is generic, so each result is cast to the declared local type at assignment.
      // A view of another class at this ID throws ClassCastException instead of reaching the null
      // check.
      ImageView iv0 = rootView.findViewById(R.id.iv0);
      if (iv0 == null) {
        missingId = "iv0";
        break missingId;
      }

      ImageView iv1 = rootView.findViewById(R.id.iv1);
      if (iv1 == null) {
        missingId = "iv1";
        break missingId;
      }

      ImageView iv2 = rootView.findViewById(R.id.iv2);
      if (iv2 == null) {
        missingId = "iv2";
        break missingId;
      }

      ImageView iv3 = rootView.findViewById(R.id.iv3);
      if (iv3 == null) {
        missingId = "iv3";
        break missingId;
      }

      ImageView iv4 = rootView.findViewById(R.id.iv4);
      if (iv4 == null) {
        missingId = "iv4";
        break missingId;
      }

      ImageView iv5 = rootView.findViewById(R.id.iv5);
      if (iv5 == null) {
        missingId = "iv5";
        break missingId;
      }

      ImageView iv6 = rootView.findViewById(R.id.iv6);
      if (iv6 == null) {
        missingId = "iv6";
        break missingId;
      }

      ImageView iv7 = rootView.findViewById(R.id.iv7);
      if (iv7 == null) {
        missingId = "iv7";
        break missingId;
      }

      ImageView iv8 = rootView.findViewById(R.id.iv8);
      if (iv8 == null) {
        missingId = "iv8";
        break missingId;
      }

      ImageView iv9 = rootView.findViewById(R.id.iv9);
      if (iv9 == null) {
        missingId = "iv9";
        break missingId;
      }

      ImageView ivBack = rootView.findViewById(R.id.ivBack);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingId;
      }

      ImageView ivComplete = rootView.findViewById(R.id.ivComplete);
      if (ivComplete == null) {
        missingId = "ivComplete";
        break missingId;
      }

      ImageView ivDelete = rootView.findViewById(R.id.ivDelete);
      if (ivDelete == null) {
        missingId = "ivDelete";
        break missingId;
      }

      ImageView ivLedger = rootView.findViewById(R.id.ivLedger);
      if (ivLedger == null) {
        missingId = "ivLedger";
        break missingId;
      }

      ImageView ivReduce = rootView.findViewById(R.id.ivReduce);
      if (ivReduce == null) {
        missingId = "ivReduce";
        break missingId;
      }

      ImageView ivSpot = rootView.findViewById(R.id.ivSpot);
      if (ivSpot == null) {
        missingId = "ivSpot";
        break missingId;
      }

      ImageView ivToday = rootView.findViewById(R.id.ivToday);
      if (ivToday == null) {
        missingId = "ivToday";
        break missingId;
      }

      FrameLayout layoutDate = rootView.findViewById(R.id.layoutDate);
      if (layoutDate == null) {
        missingId = "layoutDate";
        break missingId;
      }

      LinearLayout layoutPage = rootView.findViewById(R.id.layoutPage);
      if (layoutPage == null) {
        missingId = "layoutPage";
        break missingId;
      }

      View page1 = rootView.findViewById(R.id.page1);
      if (page1 == null) {
        missingId = "page1";
        break missingId;
      }

      View page2 = rootView.findViewById(R.id.page2);
      if (page2 == null) {
        missingId = "page2";
        break missingId;
      }

      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      ImageView tvAdd = rootView.findViewById(R.id.tvAdd);
      if (tvAdd == null) {
        missingId = "tvAdd";
        break missingId;
      }

      TextView tvContent = rootView.findViewById(R.id.tvContent);
      if (tvContent == null) {
        missingId = "tvContent";
        break missingId;
      }

      TextView tvSelectDate = rootView.findViewById(R.id.tvSelectDate);
      if (tvSelectDate == null) {
        missingId = "tvSelectDate";
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The root cast means the
      // layout's top element must be a LinearLayout, or a ClassCastException is thrown.
      return new ActivityExpenditureBinding((LinearLayout) rootView, etRemark, iv0, iv1, iv2, iv3,
          iv4, iv5, iv6, iv7, iv8, iv9, ivBack, ivComplete, ivDelete, ivLedger, ivReduce, ivSpot,
          ivToday, layoutDate, layoutPage, page1, page2, recyclerView, tvAdd, tvContent,
          tvSelectDate, tvTitle);
    }
    // Reached only via a break, so missingId is set. For example, a layout with etRemark and iv0
    // but no iv1 ends here with "Missing required view with ID: iv1".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
