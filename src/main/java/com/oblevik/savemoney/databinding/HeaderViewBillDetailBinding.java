/*
 * Binds the header_view_bill_detail layout: a LinearLayout root with two RecyclerViews,
 * recyclerViewDay and recyclerViewWeek, and the tvAdd TextView. inflate creates the tree and
 * passes it to bind, which finds the three children in order before building the binding. The
 * first absent child aborts bind with a NullPointerException naming it.
 */
package com.oblevik.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.oblevik.savemoney.R;

public final class HeaderViewBillDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewDay;

  @NonNull
  public final RecyclerView recyclerViewWeek;

  @NonNull
  public final TextView tvAdd;

  private HeaderViewBillDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewDay, @NonNull RecyclerView recyclerViewWeek,
      @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.recyclerViewDay = recyclerViewDay;
    this.recyclerViewWeek = recyclerViewWeek;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderViewBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderViewBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the root's layout params. Attaching happens afterwards and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.header_view_bill_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderViewBillDetailBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    int id;
    String missingId;
    // Searches run day list, then week list, then tvAdd. With both lists present and tvAdd
    // missing, the message ends in tvAdd.
    missingId: {
      id = R.id.recyclerViewDay;
      missingId = "recyclerViewDay";
      RecyclerView recyclerViewDay = rootView.findViewById(id);
      if (recyclerViewDay == null) {
        break missingId;
      }

      id = R.id.recyclerViewWeek;
      missingId = "recyclerViewWeek";
      RecyclerView recyclerViewWeek = rootView.findViewById(id);
      if (recyclerViewWeek == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      missingId = "tvAdd";
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; each child was already typed by its own
      // lookup.
      return new HeaderViewBillDetailBinding((LinearLayout) rootView, recyclerViewDay,
          recyclerViewWeek, tvAdd);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
