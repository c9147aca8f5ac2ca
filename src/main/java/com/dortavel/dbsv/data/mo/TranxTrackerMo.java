/*
 * Fields are public and mutable; the getters return them unchanged, null when unset.
 */
package com.dortavel.dbsv.data.mo;

/** One transaction of the transaction screener. */
public class TranxTrackerMo {
    public String stockSymbol;
    public String stockName;
    public String ric;

    public String getStockSymbol() {
        return stockSymbol;
    }

    public String getStockName() {
        return stockName;
    }

    public String getRic() {
        return ric;
    }
}
