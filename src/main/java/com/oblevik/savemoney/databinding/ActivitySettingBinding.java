/*
 * Gives typed access to the views of the activity_setting layout. inflate builds the layout and
 * hands its root to bind, and bind can also be called on a tree that already exists. bind looks
 * each ID up once, in a fixed order, and constructs the object only when all six are found, so no
 * public field is ever null.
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

public final class ActivitySettingBinding implements ViewBinding {


    /**
     * bind casts the view it receives to LinearLayout, so the layout's top element must be one or
     * a ClassCastException is thrown.
     */
    private final LinearLayout rootView;

    public final ImageView ivBack;

    public final TextView tvAbout;

    public final TextView tvFeedback;

    public final TextView tvPrivacy;

    public final TextView tvTitle;

    public final TextView tvUserAgreement;

    private ActivitySettingBinding(LinearLayout rootView, ImageView ivBack, TextView tvAbout, TextView tvFeedback, TextView tvPrivacy, TextView tvTitle, TextView tvUserAgreement) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvAbout = tvAbout;
        this.tvFeedback = tvFeedback;
        this.tvPrivacy = tvPrivacy;
        this.tvTitle = tvTitle;
        this.tvUserAgreement = tvUserAgreement;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given and nothing is attached, so the caller must place getRoot() into the view
     * hierarchy itself.
     */
    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told false and attachment is done by hand afterwards, so bind gets
     * the layout's own root, not the parent. A true attachToRoot needs a non-null root because
     * addView is called on it.
     */
    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View root2 = inflater.inflate(R.layout.activity_setting, root, false);
        if (attachToRoot) {
            root.addView(root2);
        }
        return bind(root2);
    }

    public static ActivitySettingBinding bind(View rootView) {
        String missingId;
        ImageView ivBack = rootView.findViewById(R.id.ivBack);
        if (ivBack != null) {
            TextView tvAbout = rootView.findViewById(R.id.tvAbout);
            if (tvAbout != null) {
                TextView tvFeedback = rootView.findViewById(R.id.tvFeedback);
                if (tvFeedback != null) {
                    TextView tvPrivacy = rootView.findViewById(R.id.tvPrivacy);
                    if (tvPrivacy != null) {
                        TextView tvTitle = rootView.findViewById(R.id.tvTitle);
                        if (tvTitle != null) {
                            TextView tvUserAgreement = rootView.findViewById(R.id.tvUserAgreement);
                            if (tvUserAgreement != null) {
                                return new ActivitySettingBinding((LinearLayout) rootView, ivBack, tvAbout, tvFeedback, tvPrivacy, tvTitle, tvUserAgreement);
                            }
                            missingId = "tvUserAgreement";
                        } else {
                            missingId = "tvTitle";
                        }
                    } else {
                        missingId = "tvPrivacy";
                    }
                } else {
                    missingId = "tvFeedback";
                }
            } else {
                missingId = "tvAbout";
            }
        } else {
            missingId = "ivBack";
        }
        // For example, with tvFeedback absent the lookups stop after tvAbout and the message reads
        // "Missing required view with ID: tvFeedback"; tvPrivacy and the later IDs are never
        // checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
