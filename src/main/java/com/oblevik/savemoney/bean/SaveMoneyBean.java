/*
 * Plain data holder for one saving plan. Its public fields can also be reached through getters and
 * setters. No method computes or checks anything, so callers must keep saved and total consistent.
 * DaoMaster and DaoSession register it alongside its own DAO.
 */
package com.oblevik.savemoney.bean;

/**
 * A saving plan: its type, title and icon, the planned total, the amount saved so far,
 * the starting amount and the start date in milliseconds.
 */
public class SaveMoneyBean {
    public long id;
    public String expenditureType;
    /**
     * An int code that sits beside the expenditureType string. The class gives its values no
     * meaning.
     */
    public int saveType;
    public String title;
    public double total;
    public double saved;
    public double startMoney;
    public long startDate;

    public SaveMoneyBean() {
    }

    /**
     * Parameters run in field declaration order, id first. Swapping any of the three adjacent
     * double arguments (total, saved, startMoney) still compiles, so callers must keep this order
     * by hand.
     */
    public SaveMoneyBean(long id, String expenditureType, int saveType, String title, double total, double saved, double startMoney, long startDate) {
        this.id = id;
        this.expenditureType = expenditureType;
        this.saveType = saveType;
        this.title = title;
        this.total = total;
        this.saved = saved;
        this.startMoney = startMoney;
        this.startDate = startDate;
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getExpenditureType() {
        return this.expenditureType;
    }

    public void setExpenditureType(String expenditureType) {
        this.expenditureType = expenditureType;
    }

    public int getSaveType() {
        return this.saveType;
    }

    public void setSaveType(int saveType) {
        this.saveType = saveType;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getTotal() {
        return this.total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public double getSaved() {
        return this.saved;
    }

    public void setSaved(double saved) {
        this.saved = saved;
    }

    public double getStartMoney() {
        return this.startMoney;
    }

    public void setStartMoney(double startMoney) {
        this.startMoney = startMoney;
    }

    public long getStartDate() {
        return this.startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }
}
