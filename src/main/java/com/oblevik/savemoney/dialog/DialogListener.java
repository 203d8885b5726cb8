/*
 * Callback a dialog uses to report confirmation with a typed value, cancellation and dismissal.
 */
package com.oblevik.savemoney.dialog;

import android.app.Dialog;

public interface DialogListener<T> {
    void onConfirm(Dialog dialog,T t);
    void onCancel(Dialog dialog);
    void onDismiss(Dialog dialog);

}
