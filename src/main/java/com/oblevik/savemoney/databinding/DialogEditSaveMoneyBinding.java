/*
 * Gives typed access to the money input, confirm text and start-date text of the
 * dialog_edit_save_money layout. inflate builds the view tree and hands its root to bind. bind
 * checks the three IDs in order and constructs the binding only when all are present, so its
 * fields are never null.
 */
package com.oblevik.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.oblevik.savemoney.R;

public final class DialogEditSaveMoneyBinding implements ViewBinding {


    private final LinearLayout rootView;

    public final EditText etMoney;

    public final TextView tvConfirm;

    public final TextView tvStartDate;

    private DialogEditSaveMoneyBinding(LinearLayout rootView, EditText etMoney, TextView tvConfirm, TextView tvStartDate) {
        this.rootView = rootView;
        this.etMoney = etMoney;
        this.tvConfirm = tvConfirm;
        this.tvStartDate = tvStartDate;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogEditSaveMoneyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attachment is done here with addView rather than by the inflater, so bind always gets the
     * layout root; root may be null only when attachToRoot is false.
     */
    public static DialogEditSaveMoneyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View root2 = inflater.inflate(R.layout.dialog_edit_save_money, root, false);
        if (attachToRoot) {
            root.addView(root2);
        }
        return bind(root2);
    }

    public static DialogEditSaveMoneyBinding bind(View rootView) {
        String missingId;
        EditText etMoney = rootView.findViewById(R.id.etMoney);
        if (etMoney != null) {
            TextView tvConfirm = rootView.findViewById(R.id.tvConfirm);
            if (tvConfirm != null) {
                TextView tvStartDate = rootView.findViewById(R.id.tvStartDate);
                if (tvStartDate != null) {
                    return new DialogEditSaveMoneyBinding((LinearLayout) rootView, etMoney, tvConfirm, tvStartDate);
                }
                missingId = "tvStartDate";
            } else {
                missingId = "tvConfirm";
            }
        } else {
            missingId = "etMoney";
        }
        // With etMoney present but tvConfirm absent, the message is "Missing required view with
        // ID: tvConfirm" and tvStartDate is not checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
