/*
 * Pairs one ExpenditureDateBean with a list of ExpenditureDetailBean entries; both start null.
 */
package com.oblevik.savemoney.bean;

import java.util.List;

public class ExpenditureBean {
    public ExpenditureDateBean dateBean;
    public List<ExpenditureDetailBean> detailBeanList;

}
