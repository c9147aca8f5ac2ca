/*
 * Every field is public and mutable; only four have getters, so quantity, avgPrice and tstock_last
 * are read directly and still carry any raw suffix.
 */
package com.dortavel.dbsv.data.mo;

/**
 * One holding of a portfolio. The price and quantity texts may carry a "@#$%" suffix that the
 * formatters strip.
 */
public class PortfolioItem {
    public String symbol;
    public String stockName;
    public String ric;
    public String country;
    public String quantity;
    public String avgPrice;
    public String tstock_last;

    public String getSymbol() {
        return symbol;
    }

    public String getStockName() {
        return stockName;
    }

    public String getRic() {
        return ric;
    }

    public String getCountry() {
        return country;
    }
}
