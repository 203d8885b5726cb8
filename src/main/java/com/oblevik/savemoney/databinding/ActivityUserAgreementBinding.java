/*
 * Gives typed access to the back image and title text of the activity_user_agreement layout.
 * inflate creates the layout and passes it to bind, which returns a binding only when both IDs
 * resolve and otherwise throws, naming the first one missing.
 */
package com.oblevik.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.oblevik.savemoney.R;

public final class ActivityUserAgreementBinding implements ViewBinding {


    /**
     * Must be a LinearLayout, since bind casts the root view to that type.
     */
    private final LinearLayout rootView;

    public final ImageView ivBack;

    public final TextView tvTitle;

    private ActivityUserAgreementBinding(LinearLayout rootView, ImageView ivBack, TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityUserAgreementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets false; a true attachToRoot is handled by addView afterwards and
     * needs a non-null root.
     */
    public static ActivityUserAgreementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View root2 = inflater.inflate(R.layout.activity_user_agreement, root, false);
        if (attachToRoot) {
            root.addView(root2);
        }
        return bind(root2);
    }

    public static ActivityUserAgreementBinding bind(View rootView) {
        String missingId;
        ImageView ivBack = rootView.findViewById(R.id.ivBack);
        if (ivBack != null) {
            TextView tvTitle = rootView.findViewById(R.id.tvTitle);
            if (tvTitle != null) {
                return new ActivityUserAgreementBinding((LinearLayout) rootView, ivBack, tvTitle);
            }
            missingId = "tvTitle";
        } else {
            missingId = "ivBack";
        }
        // If ivBack is absent, tvTitle is never looked up and the message names ivBack alone.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
