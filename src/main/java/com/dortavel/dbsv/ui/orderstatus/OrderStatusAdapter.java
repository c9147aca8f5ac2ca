/*
 * The adapter keeps the caller's list reference rather than a copy, so changes to that list show
 * after the adapter is notified.
 */
package com.dortavel.dbsv.ui.orderstatus;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.c1_2;

import com.dortavel.dbsv.data.mo.OrderDetailMo;

import java.util.ArrayList;

/** The orders, one row each; listMode 0 is the order status list, 1 the history. */
public class OrderStatusAdapter extends c1_2 {
    public final ArrayList orders;
    public int listMode;

    public OrderStatusAdapter(ArrayList orders) {
        this.orders = orders;
    }

    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public Object getItem(int position) {
        // A position outside the list throws IndexOutOfBoundsException.
        return orders.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled TextView is reused; any other view type is replaced by a new TextView.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        // Each element must be an OrderDetailMo, or the cast throws; null fields show as "null" in
        // the row text.
        OrderDetailMo order = (OrderDetailMo) orders.get(position);
        row.setText(order.orderNo + " " + order.status);
        return row;
    }
}
