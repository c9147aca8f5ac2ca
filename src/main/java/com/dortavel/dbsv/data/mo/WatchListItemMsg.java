/*
 * Fields are public and mutable; the getters return them unchanged, null when unset.
 */
package com.dortavel.dbsv.data.mo;

/** One stock of a watchlist. */
public class WatchListItemMsg {
    public String symbol;
    public String name;
    public String ric;
    public String country;

    public String getSymbol() {
        return symbol;
    }

    public String getName() {
        return name;
    }

    public String getRic() {
        return ric;
    }

    public String getCountry() {
        return country;
    }
}
