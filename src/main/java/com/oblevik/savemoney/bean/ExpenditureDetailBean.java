/*
 * Plain data holder for one record row of EXPENDITURE_DETAIL_BEAN, read and written by
 * ExpenditureDetailBeanDao. expenditureDateId is a plain long, so the table does not keep the link
 * to the day row; the code that sets the value keeps it. toString lists all nine fields and puts
 * the strings in quotes.
 */
package com.oblevik.savemoney.bean;

/**
 * One expenditure or income record (type 0 out, 1 in) under the day row expenditureDateId,
 * with its category, amount, remark and ledger.
 */
public class ExpenditureDetailBean {
    public long id;
    /**
     * Holds the id of an ExpenditureDateBean row. A bean from the no-argument constructor has 0
     * here, and the NOT NULL column accepts that as it is.
     */
    public long expenditureDateId;
    public String date;
    public String monthDay;
    public String expenditureType;
    public double money;
    public String remark;
    /**
     * Stored as NOT NULL INTEGER and read back with getInt. The class itself accepts any int
     * value.
     */
    public int type;
    public String ledgerType;

    public ExpenditureDetailBean() {
    }

    /**
     * The parameter order follows the DAO column ordinals 0 to 8, because readEntity passes cursor
     * values to this constructor by position.
     */
    public ExpenditureDetailBean(long id, long expenditureDateId, String date, String monthDay, String expenditureType, double money, String remark, int type, String ledgerType) {
        this.id = id;
        this.expenditureDateId = expenditureDateId;
        this.date = date;
        this.monthDay = monthDay;
        this.expenditureType = expenditureType;
        this.money = money;
        this.remark = remark;
        this.type = type;
        this.ledgerType = ledgerType;
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getExpenditureDateId() {
        return this.expenditureDateId;
    }

    public void setExpenditureDateId(long expenditureDateId) {
        this.expenditureDateId = expenditureDateId;
    }

    public String getDate() {
        return this.date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMonthDay() {
        return this.monthDay;
    }

    public void setMonthDay(String monthDay) {
        this.monthDay = monthDay;
    }

    public String getExpenditureType() {
        return this.expenditureType;
    }

    public void setExpenditureType(String expenditureType) {
        this.expenditureType = expenditureType;
    }

    public double getMoney() {
        return this.money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLedgerType() {
        return this.ledgerType;
    }

    public void setLedgerType(String ledgerType) {
        this.ledgerType = ledgerType;
    }

    /**
     * A null string field prints inside its quotes, for example remark='null', so here a null and
     * the literal text null look the same.
     */
    @Override
    public String toString() {
        return "ExpenditureDetailBean{id=" + id
                + ", expenditureDateId=" + expenditureDateId
                + ", date='" + date + '\''
                + ", monthDay='" + monthDay + '\''
                + ", expenditureType='" + expenditureType + '\''
                + ", money=" + money
                + ", remark='" + remark + '\''
                + ", type=" + type
                + ", ledgerType='" + ledgerType + '\''
                + '}';
    }
}
