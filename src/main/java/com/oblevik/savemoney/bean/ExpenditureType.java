/*
 * Plain record of an int logo, a name and an int type.
 */
package com.oblevik.savemoney.bean;

public class ExpenditureType {
    public int logo;
    public String name;
    public int type;
}
