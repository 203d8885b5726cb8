/*
 * Plain data holder for one entry of a plan's schedule. Only the saveMoneyBeanId value links it to
 * its SaveMoneyBean, and its getters and setters just read and write the public fields.
 */
package com.oblevik.savemoney.bean;

/**
 * One scheduled entry of a saving plan: the plan it belongs to, its amount, the running
 * total up to it, its date and whether it has been saved.
 */
public class SaveMoneyProgressBean {
    public long id;
    public long saveMoneyBeanId;
    public double money;
    /**
     * Stored separately from money, so changing money through setMoney leaves total as it was.
     */
    public double total;
    public String date;
    public boolean isSaved;

    public SaveMoneyProgressBean() {
    }

    public SaveMoneyProgressBean(long id, long saveMoneyBeanId, double money, double total, String date, boolean isSaved) {
        this.id = id;
        this.saveMoneyBeanId = saveMoneyBeanId;
        this.money = money;
        this.total = total;
        this.date = date;
        this.isSaved = isSaved;
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getSaveMoneyBeanId() {
        return this.saveMoneyBeanId;
    }

    public void setSaveMoneyBeanId(long saveMoneyBeanId) {
        this.saveMoneyBeanId = saveMoneyBeanId;
    }

    public double getMoney() {
        return this.money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public double getTotal() {
        return this.total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public String getDate() {
        return this.date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * The accessor names getIsSaved and setIsSaved keep the field name whole instead of using the
     * isSaved form.
     */
    public boolean getIsSaved() {
        return this.isSaved;
    }

    public void setIsSaved(boolean isSaved) {
        this.isSaved = isSaved;
    }
}
