/*
 * Carries a chosen stock through a Parcel as five strings, always written and read in the order
 * symbol, excode, nameString, ric, exchange. Null values survive the round trip. The no-argument
 * constructor plus setters serve ordinary code; the Parcel constructor serves only CREATOR.
 */
package com.dortavel.dbsv.data.mo;

import android.os.Parcel;
import android.os.Parcelable;

/** A chosen stock as the stock detail and trade screens receive it. */
public class SearchNameMo implements Parcelable {
    private String symbol;
    private String excode;
    private String nameString;
    private String ric;
    private String exchange;

    public SearchNameMo() {
    }

    protected SearchNameMo(Parcel in) {
        // The reads must match writeToParcel's order exactly; adding a field means adding it at
        // the same position on both sides.
        symbol = in.readString();
        excode = in.readString();
        nameString = in.readString();
        ric = in.readString();
        exchange = in.readString();
    }

    /**
     * Android's Parcelable mechanism finds this field by name to rebuild instances and arrays.
     */
    public static final Creator<SearchNameMo> CREATOR = new Creator<SearchNameMo>() {
        @Override
        public SearchNameMo createFromParcel(Parcel in) {
            return new SearchNameMo(in);
        }

        @Override
        public SearchNameMo[] newArray(int size) {
            return new SearchNameMo[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must stay the same as the reads in the Parcel constructor.
        dest.writeString(symbol);
        dest.writeString(excode);
        dest.writeString(nameString);
        dest.writeString(ric);
        dest.writeString(exchange);
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getExcode() {
        return excode;
    }

    public void setExcode(String excode) {
        this.excode = excode;
    }

    public String getNameString() {
        return nameString;
    }

    public void setNameString(String nameString) {
        this.nameString = nameString;
    }

    public String getRic() {
        return ric;
    }

    public void setRic(String ric) {
        this.ric = ric;
    }

    public String getExchange() {
        return exchange;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }
}
