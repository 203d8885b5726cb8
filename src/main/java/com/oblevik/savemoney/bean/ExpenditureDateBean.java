/*
 * Plain data holder for one day's totals, stored as a row of EXPENDITURE_DATE_BEAN by
 * ExpenditureDateBeanDao, which fills it either through the eight-argument constructor or through
 * the setters, in column order.
 */
package com.oblevik.savemoney.bean;

/**
 * One day of bookkeeping: date strings yyyy.MM.dd, yyyy.MM and MM/dd, the weekday, the
 * day's time in milliseconds and its expenditure and income totals.
 */
public class ExpenditureDateBean {
    public long id;
    /**
     * Written to a NOT NULL INTEGER column. Unlike the date strings it can never be null, so a
     * bean made with the no-argument constructor stores 0 here.
     */
    public long time;
    public String date;
    public String yearMonth;
    public String monthDay;
    public String week;
    /**
     * Expenditure and income go to NOT NULL REAL columns. Each starts at 0.0 on a new bean, so an
     * unset total still persists as a number.
     */
    public double expenditure;
    public double income;

    public ExpenditureDateBean() {
    }

    /**
     * The argument order matches the DAO column ordinals 0 to 7, and readEntity relies on that
     * order when it passes cursor values by position.
     */
    public ExpenditureDateBean(long id, long time, String date, String yearMonth, String monthDay, String week, double expenditure, double income) {
        this.id = id;
        this.time = time;
        this.date = date;
        this.yearMonth = yearMonth;
        this.monthDay = monthDay;
        this.week = week;
        this.expenditure = expenditure;
        this.income = income;
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getDate() {
        return this.date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getYearMonth() {
        return this.yearMonth;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }

    public String getMonthDay() {
        return this.monthDay;
    }

    public void setMonthDay(String monthDay) {
        this.monthDay = monthDay;
    }

    public String getWeek() {
        return this.week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public double getExpenditure() {
        return this.expenditure;
    }

    public void setExpenditure(double expenditure) {
        this.expenditure = expenditure;
    }

    public double getIncome() {
        return this.income;
    }

    public void setIncome(double income) {
        this.income = income;
    }
}
