/*
 * Fields are public and mutable; the getters return them unchanged, null when unset.
 */
package com.dortavel.dbsv.data.mo;

/** One stock of a top list. */
public class TopListItemMsg {
    public String symbol;
    public String excode;
    public String name;
    public String ric;

    public String getSymbol() {
        return symbol;
    }

    public String getExcode() {
        return excode;
    }

    public String getName() {
        return name;
    }

    public String getRic() {
        return ric;
    }
}
