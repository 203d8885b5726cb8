/*
 * Mutable per-day record of income and expenditure amounts, plus date text and two flags.
 */
package com.oblevik.savemoney.bean;

import com.oblevik.savemoney.base.BaseBean;

public class BillDayBean extends BaseBean {
    public int day;
    public boolean isCurrentMonth;
    public double income;
    public double expenditure;
    public String date;
    public boolean hasData;

}
