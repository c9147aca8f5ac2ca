/*
 * Both fields are public and mutable; OrderStatusAdapter joins them with a space into one row's
 * text.
 */
package com.dortavel.dbsv.data.mo;

/** One order of the order status or history list. */
public class OrderDetailMo {
    public String orderNo;
    public String status;
}
