/*
 * market is set only by the constructor and is read through its getter; the quote values are
 * public, mutable and stored as text.
 */
package com.dortavel.dbsv.data.mo;

/** A stock's quote: its market ("SG", "US", ...), bid, ask, volume, previous close and open. */
public class QuotesMsg {
    private String market;
    public String bid;
    public String ask;
    public String volume;
    public String prevClose;
    public String open;

    public QuotesMsg(String market) {
        this.market = market;
    }

    public String getMarket() {
        return market;
    }
}
