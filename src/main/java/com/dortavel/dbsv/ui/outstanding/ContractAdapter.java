/*
 * Serves the shared contracts list to a list view, one TextView per contract. The list is kept by
 * reference, not copied, and every element must be a ContractMo, since getView casts it.
 */
package com.dortavel.dbsv.ui.outstanding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.c1_2;

import com.dortavel.dbsv.data.mo.ContractMo;

import java.util.ArrayList;

/** The outstanding contracts, one row each: action type and security. */
public class ContractAdapter extends c1_2 {
    public final ArrayList contracts;

    public ContractAdapter(ArrayList contracts) {
        this.contracts = contracts;
    }

    @Override
    public int getCount() {
        return contracts.size();
    }

    @Override
    public Object getItem(int position) {
        return contracts.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only if it is a TextView; any other kind is replaced.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        ContractMo contract = (ContractMo) contracts.get(position);
        row.setText(contract.getActionType() + " " + contract.getSecurityDesc());
        return row;
    }
}
