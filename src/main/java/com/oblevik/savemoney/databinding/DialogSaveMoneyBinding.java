/*
 * Gives typed access to the fifteen child views of the dialog_save_money layout and to its
 * LinearLayout root. The children are four EditText inputs, an ImageView, a RelativeLayout and
 * nine TextViews. inflate builds the tree and passes its root to bind, and bind can also wrap an
 * existing tree. bind looks the IDs up one at a time in the same order as the constructor
 * parameters and creates the binding only when every lookup succeeds, so each public field is
 * non-null afterwards.
 */
package com.oblevik.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.oblevik.savemoney.R;

public final class DialogSaveMoneyBinding implements ViewBinding {


    /**
     * The view passed to bind, cast to LinearLayout; a root of any other type makes bind throw
     * ClassCastException once the lookups are done.
     */
    private final LinearLayout rootView;

    public final EditText etDay;

    public final EditText etIncremental;

    public final EditText etMoney;

    public final EditText etPlan;

    public final ImageView ivExpenditureType;

    /**
     * bind assigns the lookup result to a RelativeLayout variable, so a view of another type under
     * this ID causes a ClassCastException instead of the missing-ID message.
     */
    public final RelativeLayout layoutDay;

    public final TextView tvConfirm;

    public final TextView tvDay;

    public final TextView tvDayCompany;

    public final TextView tvEndDate;

    public final TextView tvEndDateDec;

    public final TextView tvMode;

    public final TextView tvStartDate;

    public final TextView tvTitle;

    public final TextView tvTotal;

    /**
     * Private, so instances are made only by bind. The nine TextView parameters share one type, so
     * reordering the arguments in bind would compile yet wire fields to the wrong views.
     */
    private DialogSaveMoneyBinding(LinearLayout rootView, EditText etDay, EditText etIncremental, EditText etMoney, EditText etPlan, ImageView ivExpenditureType, RelativeLayout layoutDay, TextView tvConfirm, TextView tvDay, TextView tvDayCompany, TextView tvEndDate, TextView tvEndDateDec, TextView tvMode, TextView tvStartDate, TextView tvTitle, TextView tvTotal) {
        this.rootView = rootView;
        this.etDay = etDay;
        this.etIncremental = etIncremental;
        this.etMoney = etMoney;
        this.etPlan = etPlan;
        this.ivExpenditureType = ivExpenditureType;
        this.layoutDay = layoutDay;
        this.tvConfirm = tvConfirm;
        this.tvDay = tvDay;
        this.tvDayCompany = tvDayCompany;
        this.tvEndDate = tvEndDate;
        this.tvEndDateDec = tvEndDateDec;
        this.tvMode = tvMode;
        this.tvStartDate = tvStartDate;
        this.tvTitle = tvTitle;
        this.tvTotal = tvTotal;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent; the caller must place getRoot() in a view hierarchy itself.
     */
    public static DialogSaveMoneyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with false so bind receives the layout root rather than the parent. With
     * attachToRoot true, the root is added to the given parent afterwards, and that parent must
     * not be null.
     */
    public static DialogSaveMoneyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View root2 = inflater.inflate(R.layout.dialog_save_money, root, false);
        if (attachToRoot) {
            root.addView(root2);
        }
        // bind validates this freshly inflated tree, so a layout lacking any of the fifteen IDs
        // fails at inflation time rather than on first use of a field.
        return bind(root2);
    }

    /**
     * Each nested branch handles one ID; the else paths only record which name failed, and the
     * single throw at the end reports it.
     */
    public static DialogSaveMoneyBinding bind(View rootView) {
        String missingId;
        EditText etDay = rootView.findViewById(R.id.etDay);
        if (etDay != null) {
            EditText etIncremental = rootView.findViewById(R.id.etIncremental);
            if (etIncremental != null) {
                EditText etMoney = rootView.findViewById(R.id.etMoney);
                if (etMoney != null) {
                    EditText etPlan = rootView.findViewById(R.id.etPlan);
                    if (etPlan != null) {
                        ImageView ivExpenditureType = rootView.findViewById(R.id.ivExpenditureType);
                        if (ivExpenditureType != null) {
                            RelativeLayout layoutDay = rootView.findViewById(R.id.layoutDay);
                            if (layoutDay != null) {
                                TextView tvConfirm = rootView.findViewById(R.id.tvConfirm);
                                if (tvConfirm != null) {
                                    TextView tvDay = rootView.findViewById(R.id.tvDay);
                                    if (tvDay != null) {
                                        TextView tvDayCompany = rootView.findViewById(R.id.tvDayCompany);
                                        if (tvDayCompany != null) {
                                            TextView tvEndDate = rootView.findViewById(R.id.tvEndDate);
                                            if (tvEndDate != null) {
                                                TextView tvEndDateDec = rootView.findViewById(R.id.tvEndDateDec);
                                                if (tvEndDateDec != null) {
                                                    TextView tvMode = rootView.findViewById(R.id.tvMode);
                                                    if (tvMode != null) {
                                                        TextView tvStartDate = rootView.findViewById(R.id.tvStartDate);
                                                        if (tvStartDate != null) {
                                                            TextView tvTitle = rootView.findViewById(R.id.tvTitle);
                                                            if (tvTitle != null) {
                                                                TextView tvTotal = rootView.findViewById(R.id.tvTotal);
                                                                // Reached only after fourteen earlier lookups have
                                                                // succeeded; tvTotal is the last ID checked.
                                                                if (tvTotal != null) {
                                                                    return new DialogSaveMoneyBinding((LinearLayout) rootView, etDay, etIncremental, etMoney, etPlan, ivExpenditureType, layoutDay, tvConfirm, tvDay, tvDayCompany, tvEndDate, tvEndDateDec, tvMode, tvStartDate, tvTitle, tvTotal);
                                                                }
                                                                missingId = "tvTotal";
                                                            } else {
                                                                missingId = "tvTitle";
                                                            }
                                                        } else {
                                                            missingId = "tvStartDate";
                                                        }
                                                    } else {
                                                        missingId = "tvMode";
                                                    }
                                                } else {
                                                    missingId = "tvEndDateDec";
                                                }
                                            } else {
                                                missingId = "tvEndDate";
                                            }
                                        } else {
                                            missingId = "tvDayCompany";
                                        }
                                    } else {
                                        missingId = "tvDay";
                                    }
                                } else {
                                    missingId = "tvConfirm";
                                }
                            } else {
                                missingId = "layoutDay";
                            }
                        } else {
                            missingId = "ivExpenditureType";
                        }
                    } else {
                        missingId = "etPlan";
                    }
                } else {
                    missingId = "etMoney";
                }
            } else {
                missingId = "etIncremental";
            }
        } else {
            missingId = "etDay";
        }
        // For example, if tvMode is absent, the first eleven lookups succeed, the twelfth returns
        // null, and the message reads "Missing required view with ID: tvMode"; tvStartDate,
        // tvTitle and tvTotal are not checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
