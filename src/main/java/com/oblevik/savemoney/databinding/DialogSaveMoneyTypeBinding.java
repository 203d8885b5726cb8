/*
 * Gives typed access to eight LinearLayout children of the dialog_save_money_type layout and to
 * its LinearLayout root. inflate builds the tree and hands it to bind, which resolves the eight
 * IDs in a fixed order and builds the binding only if every one is found. The fields are plain
 * references, and no listeners or state are set up in this class.
 */
package com.oblevik.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.oblevik.savemoney.R;

public final class DialogSaveMoneyTypeBinding implements ViewBinding {


    private final LinearLayout rootView;

    /**
     * Each field name matches the R.id constant bind uses for it. bind assigns each lookup to a
     * LinearLayout variable, so a view of another type under one of these IDs raises
     * ClassCastException.
     */
    public final LinearLayout layout12;

    public final LinearLayout layout365;

    public final LinearLayout layout52;

    public final LinearLayout layoutDinge;

    public final LinearLayout layoutRenyi;

    public final LinearLayout layoutSuiji;

    public final LinearLayout layoutTanxing;

    public final LinearLayout layoutZiyou;

    /**
     * Private; all nine parameters share the LinearLayout type, so the argument order in bind
     * alone decides which view lands in which field.
     */
    private DialogSaveMoneyTypeBinding(LinearLayout rootView, LinearLayout layout12, LinearLayout layout365, LinearLayout layout52, LinearLayout layoutDinge, LinearLayout layoutRenyi, LinearLayout layoutSuiji, LinearLayout layoutTanxing, LinearLayout layoutZiyou) {
        this.rootView = rootView;
        this.layout12 = layout12;
        this.layout365 = layout365;
        this.layout52 = layout52;
        this.layoutDinge = layoutDinge;
        this.layoutRenyi = layoutRenyi;
        this.layoutSuiji = layoutSuiji;
        this.layoutTanxing = layoutTanxing;
        this.layoutZiyou = layoutZiyou;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogSaveMoneyTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and, if requested, adds the view to root itself, so the
     * returned binding always wraps the layout root; root must be non-null in that case.
     */
    public static DialogSaveMoneyTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View root2 = inflater.inflate(R.layout.dialog_save_money_type, root, false);
        if (attachToRoot) {
            root.addView(root2);
        }
        return bind(root2);
    }

    /**
     * The lookup order follows the field declarations, and this order decides which ID is reported
     * when several are missing.
     */
    public static DialogSaveMoneyTypeBinding bind(View rootView) {
        String missingId;
        LinearLayout layout12 = rootView.findViewById(R.id.layout12);
        if (layout12 != null) {
            LinearLayout layout365 = rootView.findViewById(R.id.layout365);
            if (layout365 != null) {
                LinearLayout layout52 = rootView.findViewById(R.id.layout52);
                if (layout52 != null) {
                    LinearLayout layoutDinge = rootView.findViewById(R.id.layoutDinge);
                    if (layoutDinge != null) {
                        LinearLayout layoutRenyi = rootView.findViewById(R.id.layoutRenyi);
                        if (layoutRenyi != null) {
                            LinearLayout layoutSuiji = rootView.findViewById(R.id.layoutSuiji);
                            if (layoutSuiji != null) {
                                LinearLayout layoutTanxing = rootView.findViewById(R.id.layoutTanxing);
                                if (layoutTanxing != null) {
                                    LinearLayout layoutZiyou = rootView.findViewById(R.id.layoutZiyou);
                                    if (layoutZiyou != null) {
                                        return new DialogSaveMoneyTypeBinding((LinearLayout) rootView, layout12, layout365, layout52, layoutDinge, layoutRenyi, layoutSuiji, layoutTanxing, layoutZiyou);
                                    }
                                    missingId = "layoutZiyou";
                                } else {
                                    missingId = "layoutTanxing";
                                }
                            } else {
                                missingId = "layoutSuiji";
                            }
                        } else {
                            missingId = "layoutRenyi";
                        }
                    } else {
                        missingId = "layoutDinge";
                    }
                } else {
                    missingId = "layout52";
                }
            } else {
                missingId = "layout365";
            }
        } else {
            missingId = "layout12";
        }
        // For example, with layoutSuiji and layoutZiyou both absent, five lookups succeed, the
        // sixth fails and only layoutSuiji is named; layoutTanxing and layoutZiyou are never
        // searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
