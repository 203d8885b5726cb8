/*
 * Wraps the inflated item_save_money_progress layout in an object with one typed field per
 * required child view. Both inflate overloads build the view tree unattached, add it to the parent
 * only when asked, and pass it to bind. bind looks up every child by ID and either calls the
 * private constructor or throws, naming the missing view. The fields are set once in the
 * constructor, and getRoot returns the root LinearLayout.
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

public final class ItemSaveMoneyProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvCumulative;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSave;

  private ItemSaveMoneyProgressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull TextView tvCumulative, @NonNull TextView tvDate,
      @NonNull TextView tvMoney, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvCumulative = tvCumulative;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaveMoneyProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaveMoneyProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's own root rather than the
    // parent, which is what bind needs. Attaching is then done by hand, so attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_save_money_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaveMoneyProgressBinding bind(@NonNull View rootView) {
    // Name of the view looked up last; reported if it is missing.
    String missingId;
    // Each lookup sets missingId before searching, so a break leaves the name of the first absent
    // view; if both tvDate and tvMoney are missing, the message names tvDate.
    missingView: {
      missingId = "layout";
      LinearLayout layout = rootView.findViewById(R.id.layout);
      if (layout == null) {
        break missingView;
      }

      missingId = "tvCumulative";
      TextView tvCumulative = rootView.findViewById(R.id.tvCumulative);
      if (tvCumulative == null) {
        break missingView;
      }

      missingId = "tvDate";
      TextView tvDate = rootView.findViewById(R.id.tvDate);
      if (tvDate == null) {
        break missingView;
      }

      missingId = "tvMoney";
      TextView tvMoney = rootView.findViewById(R.id.tvMoney);
      if (tvMoney == null) {
        break missingView;
      }

      missingId = "tvSave";
      TextView tvSave = rootView.findViewById(R.id.tvSave);
      if (tvSave == null) {
        break missingView;
      }

      return new ItemSaveMoneyProgressBinding((LinearLayout) rootView, layout, tvCumulative,
          tvDate, tvMoney, tvSave);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
