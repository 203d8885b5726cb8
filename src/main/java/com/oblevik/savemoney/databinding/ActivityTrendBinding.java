/*
 * Gives typed access to the fourteen child views of the activity_trend layout and to its root.
 * inflate creates the layout without letting the inflater attach it and passes the result to bind,
 * which can also wrap a tree the caller already has. bind checks the IDs one after another, in the
 * same order as the constructor parameters. A binding exists only once every lookup has returned a
 * view, so callers can use any public field without a null check.
 */
package com.oblevik.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.oblevik.savemoney.R;

public final class ActivityTrendBinding implements ViewBinding {


    /**
     * Returned by getRoot; it is the same view handed to bind, cast to LinearLayout.
     */
    private final LinearLayout rootView;

    public final ImageView ivBack;

    public final ImageView ivLedger;

    public final LinearLayout layoutArc;

    /**
     * Only the reference is stored; no adapter or layout manager is set in this code.
     */
    public final RecyclerView recyclerView;

    public final TextView tv1;

    public final TextView tv2;

    public final TextView tv3;

    public final TextView tv4;

    public final TextView tv5;

    public final TextView tvBalanceMoney;

    public final TextView tvDate;

    public final TextView tvExpenditure;

    public final TextView tvIncome;

    public final TextView tvTitle;

    /**
     * Private, so every instance comes through bind after all fourteen lookups succeed. The
     * argument order must match the call in bind, because most parameters share the TextView type
     * and a swap would still compile.
     */
    private ActivityTrendBinding(LinearLayout rootView, ImageView ivBack, ImageView ivLedger, LinearLayout layoutArc, RecyclerView recyclerView, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5, TextView tvBalanceMoney, TextView tvDate, TextView tvExpenditure, TextView tvIncome, TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivLedger = ivLedger;
        this.layoutArc = layoutArc;
        this.recyclerView = recyclerView;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tvBalanceMoney = tvBalanceMoney;
        this.tvDate = tvDate;
        this.tvExpenditure = tvExpenditure;
        this.tvIncome = tvIncome;
        this.tvTitle = tvTitle;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attachment; the caller must add getRoot() to
     * the hierarchy.
     */
    public static ActivityTrendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to the inflater keeps its return value the layout's own root; with true the
     * parent would come back, and bind would search and cast the wrong view. When attachToRoot is
     * true, root must not be null, since addView runs on it.
     */
    public static ActivityTrendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View root2 = inflater.inflate(R.layout.activity_trend, root, false);
        if (attachToRoot) {
            root.addView(root2);
        }
        return bind(root2);
    }

    /**
     * findViewById matches rootView itself as well as its whole subtree, so an ID found anywhere
     * below the root satisfies the check.
     */
    public static ActivityTrendBinding bind(View rootView) {
        String missingId;
        ImageView ivBack = rootView.findViewById(R.id.ivBack);
        if (ivBack != null) {
            ImageView ivLedger = rootView.findViewById(R.id.ivLedger);
            if (ivLedger != null) {
                LinearLayout layoutArc = rootView.findViewById(R.id.layoutArc);
                if (layoutArc != null) {
                    RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
                    if (recyclerView != null) {
                        TextView tv1 = rootView.findViewById(R.id.tv1);
                        if (tv1 != null) {
                            TextView tv2 = rootView.findViewById(R.id.tv2);
                            if (tv2 != null) {
                                TextView tv3 = rootView.findViewById(R.id.tv3);
                                if (tv3 != null) {
                                    TextView tv4 = rootView.findViewById(R.id.tv4);
                                    if (tv4 != null) {
                                        TextView tv5 = rootView.findViewById(R.id.tv5);
                                        if (tv5 != null) {
                                            TextView tvBalanceMoney = rootView.findViewById(R.id.tvBalanceMoney);
                                            if (tvBalanceMoney != null) {
                                                TextView tvDate = rootView.findViewById(R.id.tvDate);
                                                if (tvDate != null) {
                                                    TextView tvExpenditure = rootView.findViewById(R.id.tvExpenditure);
                                                    if (tvExpenditure != null) {
                                                        TextView tvIncome = rootView.findViewById(R.id.tvIncome);
                                                        if (tvIncome != null) {
                                                            TextView tvTitle = rootView.findViewById(R.id.tvTitle);
                                                            if (tvTitle != null) {
                                                                // The cast happens only after all fourteen lookups
                                                                // succeed, so a root of another type fails with
                                                                // ClassCastException rather than with the missing-ID
                                                                // message.
                                                                return new ActivityTrendBinding((LinearLayout) rootView, ivBack, ivLedger, layoutArc, recyclerView, tv1, tv2, tv3, tv4, tv5, tvBalanceMoney, tvDate, tvExpenditure, tvIncome, tvTitle);
                                                            }
                                                            missingId = "tvTitle";
                                                        } else {
                                                            missingId = "tvIncome";
                                                        }
                                                    } else {
                                                        missingId = "tvExpenditure";
                                                    }
                                                } else {
                                                    missingId = "tvDate";
                                                }
                                            } else {
                                                missingId = "tvBalanceMoney";
                                            }
                                        } else {
                                            missingId = "tv5";
                                        }
                                    } else {
                                        missingId = "tv4";
                                    }
                                } else {
                                    missingId = "tv3";
                                }
                            } else {
                                missingId = "tv2";
                            }
                        } else {
                            missingId = "tv1";
                        }
                    } else {
                        missingId = "recyclerView";
                    }
                } else {
                    missingId = "layoutArc";
                }
            } else {
                missingId = "ivLedger";
            }
        } else {
            missingId = "ivBack";
        }
        // Only the first missing ID is reported. For example, if tv3 and tvDate are both absent,
        // the message names tv3, because tv4 and every ID after it are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
