/*
 * Wraps the dialog_select_ledger layout: a LinearLayout root holding one RecyclerView that bind
 * looks up by ID. inflate builds the tree and delegates to bind, and a binding exists only when
 * that lookup succeeds, so recyclerView is never null on an instance.
 */
package com.oblevik.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.oblevik.savemoney.R;

public final class DialogSelectLedgerBinding implements ViewBinding {


    private final LinearLayout rootView;

    /**
     * Only the reference is kept; no adapter or layout manager is set in this class.
     */
    public final RecyclerView recyclerView;

    private DialogSelectLedgerBinding(LinearLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogSelectLedgerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogSelectLedgerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View root2 = inflater.inflate(R.layout.dialog_select_ledger, root, false);
        if (attachToRoot) {
            root.addView(root2);
        }
        return bind(root2);
    }

    public static DialogSelectLedgerBinding bind(View rootView) {
        String missingId;
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        if (recyclerView != null) {
            return new DialogSelectLedgerBinding((LinearLayout) rootView, recyclerView);
        }
        missingId = "recyclerView";
        // With one lookup there is only one possible name, so the message is always "Missing
        // required view with ID: recyclerView".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
