/*
 * toString returns name itself, so it is null while name is unset.
 */
package com.dortavel.dbsv.data.mo;

/** One of the user's portfolios. */
public class PortfolioMo {
    public String name;

    @Override
    public String toString() {
        return name;
    }
}
