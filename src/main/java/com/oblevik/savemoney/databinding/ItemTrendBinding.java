/*
 * Wraps the item_trend layout, pairing a PColumn view with a date TextView under a LinearLayout
 * root. inflate builds the tree detached, attaches it to the parent only on request, and calls
 * bind. bind finds pcolumn, then tvDate, and builds the binding, or throws a NullPointerException
 * naming the first one missing.
 */
package com.oblevik.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblevik.savemoney.R;
import com.oblevik.savemoney.view.PColumn;

public final class ItemTrendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PColumn pcolumn;

  @NonNull
  public final TextView tvDate;

  private ItemTrendBinding(@NonNull LinearLayout rootView, @NonNull PColumn pcolumn,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.pcolumn = pcolumn;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the tree is inflated detached and attached by hand, the returned root is always the
    // item view itself; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendBinding bind(@NonNull View rootView) {
    // Name of the view looked up last; reported if it is missing.
    String missingId;
    missingView: {
      missingId = "pcolumn";
      PColumn pcolumn = rootView.findViewById(R.id.pcolumn);
      if (pcolumn == null) {
        break missingView;
      }

      missingId = "tvDate";
      TextView tvDate = rootView.findViewById(R.id.tvDate);
      if (tvDate == null) {
        break missingView;
      }

      // rootView must be the LinearLayout root; any other view type fails this cast.
      return new ItemTrendBinding((LinearLayout) rootView, pcolumn, tvDate);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
