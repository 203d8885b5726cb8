/*
 * Binds the header_view_save_money layout, exposing eight LinearLayouts and three TextViews found
 * under a LinearLayout root. Either inflate overload builds the tree and calls bind, which looks
 * up the eleven children in a fixed order. The binding is created only when all are present. The
 * first child not found ends the search, and the thrown NullPointerException names it by field.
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

public final class HeaderViewSaveMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the eight LinearLayout fields holds the view whose ID matches its name, as found in
   * bind.
   */
  @NonNull
  public final LinearLayout layout12;

  @NonNull
  public final LinearLayout layout356;

  @NonNull
  public final LinearLayout layout52;

  @NonNull
  public final LinearLayout layoutDinge;

  @NonNull
  public final LinearLayout layoutRenyi;

  @NonNull
  public final LinearLayout layoutSuiji;

  @NonNull
  public final LinearLayout layoutTanxing;

  @NonNull
  public final LinearLayout layoutZiyou;

  @NonNull
  public final TextView tvSaved;

  @NonNull
  public final TextView tvSurplus;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so instances come only from bind after all eleven lookups returned non-null views.
   */
  private HeaderViewSaveMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout12, @NonNull LinearLayout layout356,
      @NonNull LinearLayout layout52, @NonNull LinearLayout layoutDinge,
      @NonNull LinearLayout layoutRenyi, @NonNull LinearLayout layoutSuiji,
      @NonNull LinearLayout layoutTanxing, @NonNull LinearLayout layoutZiyou,
      @NonNull TextView tvSaved, @NonNull TextView tvSurplus, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.layout12 = layout12;
    this.layout356 = layout356;
    this.layout52 = layout52;
    this.layoutDinge = layoutDinge;
    this.layoutRenyi = layoutRenyi;
    this.layoutSuiji = layoutSuiji;
    this.layoutTanxing = layoutTanxing;
    this.layoutZiyou = layoutZiyou;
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
  public static HeaderViewSaveMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderViewSaveMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, addView attaches the
    // root, and parent must not be null.
    View root = inflater.inflate(R.layout.header_view_save_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderViewSaveMoneyBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    int id;
    String missingId;
    // Searches go in the order the fields are declared. With layout12 and layout356 found but
    // layout52 missing, the message ends in layout52 and the other eight IDs are skipped.
    missingId: {
      id = R.id.layout12;
      missingId = "layout12";
      LinearLayout layout12 = rootView.findViewById(id);
      if (layout12 == null) {
        break missingId;
      }

      id = R.id.layout356;
      missingId = "layout356";
      LinearLayout layout356 = rootView.findViewById(id);
      if (layout356 == null) {
        break missingId;
      }

      id = R.id.layout52;
      missingId = "layout52";
      LinearLayout layout52 = rootView.findViewById(id);
      if (layout52 == null) {
        break missingId;
      }

      id = R.id.layoutDinge;
      missingId = "layoutDinge";
      LinearLayout layoutDinge = rootView.findViewById(id);
      if (layoutDinge == null) {
        break missingId;
      }

      id = R.id.layoutRenyi;
      missingId = "layoutRenyi";
      LinearLayout layoutRenyi = rootView.findViewById(id);
      if (layoutRenyi == null) {
        break missingId;
      }

      id = R.id.layoutSuiji;
      missingId = "layoutSuiji";
      LinearLayout layoutSuiji = rootView.findViewById(id);
      if (layoutSuiji == null) {
        break missingId;
      }

      id = R.id.layoutTanxing;
      missingId = "layoutTanxing";
      LinearLayout layoutTanxing = rootView.findViewById(id);
      if (layoutTanxing == null) {
        break missingId;
      }

      // layoutZiyou is the last LinearLayout. A view of another type under any of these eight IDs
      // makes its assignment throw ClassCastException.
      id = R.id.layoutZiyou;
      missingId = "layoutZiyou";
      LinearLayout layoutZiyou = rootView.findViewById(id);
      if (layoutZiyou == null) {
        break missingId;
      }

      // The three TextViews are checked after all eight layouts, so a missing one here means every
      // layout was already found.
      id = R.id.tvSaved;
      missingId = "tvSaved";
      TextView tvSaved = rootView.findViewById(id);
      if (tvSaved == null) {
        break missingId;
      }

      id = R.id.tvSurplus;
      missingId = "tvSurplus";
      TextView tvSurplus = rootView.findViewById(id);
      if (tvSurplus == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      missingId = "tvTotal";
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // All eleven children were found. The root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new HeaderViewSaveMoneyBinding((LinearLayout) rootView, layout12, layout356, layout52,
          layoutDinge, layoutRenyi, layoutSuiji, layoutTanxing, layoutZiyou, tvSaved, tvSurplus,
          tvTotal);
    }
    // missingId here always names the lookup that broke out, since this line follows the labeled
    // block and the return inside it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
