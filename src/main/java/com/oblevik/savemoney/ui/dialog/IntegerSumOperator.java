/*
 * Supplies one shared BinaryOperator that adds two Integer values.
 */
package com.oblevik.savemoney.ui.dialog;

import java.util.function.BinaryOperator;

/**
 * 将两个整数相加
 */
public final class IntegerSumOperator implements BinaryOperator<Integer> {
    public static final IntegerSumOperator INSTANCE = new IntegerSumOperator();

    private IntegerSumOperator() {
    }

    @Override
    public Integer apply(Integer first, Integer second) {
        // Unboxing a null argument throws NullPointerException, and sums past the int range wrap.
        return first.intValue() + second.intValue();
    }
}
