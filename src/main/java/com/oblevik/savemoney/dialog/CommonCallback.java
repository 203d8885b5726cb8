/*
 * Callback with one method that passes a result of any type back to its caller.
 */
package com.oblevik.savemoney.dialog;

public interface CommonCallback {
    void done(Object o);
}
