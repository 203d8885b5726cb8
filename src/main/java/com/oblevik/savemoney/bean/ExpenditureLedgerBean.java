/*
 * A BaseBean holding a title string and an int logo value.
 */
package com.oblevik.savemoney.bean;

import com.oblevik.savemoney.base.BaseBean;

public class ExpenditureLedgerBean extends BaseBean {
    public String title;
    public int logo;
}
