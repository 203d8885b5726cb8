/*
 * Exposes the views of the item_expenditure_detail layout as final fields: a RelativeLayout with a
 * type icon and money, remark and type text views. Instances come only from bind, reached directly
 * or through either inflate overload. bind checks each of the four views in turn and throws with
 * the missing id's name when one is absent.
 */
package com.oblevik.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblevik.savemoney.R;

public final class ItemExpenditureDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvType;

  /**
   * Assigns each field once; because the fields are final, they keep pointing at the same views
   * for the life of the object.
   */
  private ItemExpenditureDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivType,
      @NonNull TextView tvMoney, @NonNull TextView tvRemark, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.tvMoney = tvMoney;
    this.tvRemark = tvRemark;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpenditureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpenditureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root keeps layout params computed for parent while bind
    // gets the root itself.
    View root = inflater.inflate(R.layout.item_expenditure_detail, parent, false);
    if (attachToParent) {
      // Runs only when requested, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpenditureDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If, say, tvRemark is absent, ivType and tvMoney are found first; the break then leaves id at
    // R.id.tvRemark and the message names tvRemark.
    missingId: {
      id = R.id.ivType;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Needs a RelativeLayout root; otherwise this cast throws ClassCastException.
      return new ItemExpenditureDetailBinding((RelativeLayout) rootView, ivType, tvMoney, tvRemark,
          tvType);
    }
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
