/*
 * Holds shared static lookup maps from string to int, a key string and nested constants. Each map
 * is a LinkedHashMap, so iteration follows insertion order. All three start empty and are neither
 * final nor synchronized, so whichever code fills them decides their contents.
 */
package com.oblevik.savemoney.common;

import java.util.LinkedHashMap;
import java.util.Map;

public class C {

    //支出类型
    public static Map<String, Integer> MAP_EXPENDITURE = new LinkedHashMap<>();
    //收入类型
    public static Map<String, Integer> MAP_INCOME = new LinkedHashMap<>();
    //账本
    public static Map<String, Integer> MAP_LEDGER = new LinkedHashMap<>();
    //第一次登录
    public final static String FIRST_LOGIN_IN = "FIRST_LOGIN_IN";


    public final static class constant {

        public final static String BOBO_DB = "bobo.db";

        //365存钱方式
        public final static int SAVE_TYPE_365 = 1;
        //52周存钱方式
        public final static int SAVE_TYPE_52 = 2;
        //12个月存钱方式
        public final static int SAVE_TYPE_12 = 3;
        //定额存钱方式
        public final static int SAVE_TYPE_DINGE = 4;
        //自由存钱方式
        public final static int SAVE_TYPE_ZIYOU = 5;
        //弹性存钱方式
        public final static int SAVE_TYPE_TANXING = 6;
        //任意存钱方式
        public final static int SAVE_TYPE_RENYI = 7;
        //随机存钱方式
        public final static int SAVE_TYPE_SUIJI = 8;

    }
}
