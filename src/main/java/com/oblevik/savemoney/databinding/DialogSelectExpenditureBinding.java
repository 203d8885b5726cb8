/*
 * Wraps the dialog_select_expenditure layout, whose only bound child is a RecyclerView under the
 * LinearLayout root. inflate builds the tree and passes it to bind, which returns a binding if
 * recyclerView is found and otherwise throws a NullPointerException naming it.
 */
package com.oblevik.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.oblevik.savemoney.R;

public final class DialogSelectExpenditureBinding implements ViewBinding {


    private final LinearLayout rootView;

    public final RecyclerView recyclerView;

    private DialogSelectExpenditureBinding(LinearLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogSelectExpenditureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with false and adds to root by hand, so bind sees the layout root; a null root is
     * allowed only when attachToRoot is false.
     */
    public static DialogSelectExpenditureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View root2 = inflater.inflate(R.layout.dialog_select_expenditure, root, false);
        if (attachToRoot) {
            root.addView(root2);
        }
        return bind(root2);
    }

    public static DialogSelectExpenditureBinding bind(View rootView) {
        String missingId;
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        if (recyclerView != null) {
            // The root is cast to LinearLayout here, after the lookup, so a different root type
            // surfaces as ClassCastException.
            return new DialogSelectExpenditureBinding((LinearLayout) rootView, recyclerView);
        }
        missingId = "recyclerView";
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
