/*
 * Empty shared base type with no fields or behaviour of its own.
 */
package com.oblevik.savemoney.base;

public class BaseBean {
}
