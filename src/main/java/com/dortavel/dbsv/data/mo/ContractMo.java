/*
 * The instance is written to and rebuilt from a Parcel. Its three strings travel in the fixed
 * order actionType, securityDesc, settlementCurrency, and null values survive the round trip. The
 * no-argument constructor plus setters serve ordinary code, while the Parcel constructor serves
 * CREATOR.
 */
package com.dortavel.dbsv.data.mo;

import android.os.Parcel;
import android.os.Parcelable;

/** One outstanding contract: its action type (B/Buy, S/SELL, C, N, F), security and currency. */
public class ContractMo implements Parcelable {
    private String actionType;
    private String securityDesc;
    private String settlementCurrency;

    public ContractMo() {
    }

    protected ContractMo(Parcel in) {
        // The reads must match writeToParcel's order exactly; reordering either side swaps field
        // values silently.
        actionType = in.readString();
        securityDesc = in.readString();
        settlementCurrency = in.readString();
    }

    /**
     * Android's Parcelable mechanism finds this field by name to rebuild instances and arrays.
     */
    public static final Creator<ContractMo> CREATOR = new Creator<ContractMo>() {
        @Override
        public ContractMo createFromParcel(Parcel in) {
            return new ContractMo(in);
        }

        @Override
        public ContractMo[] newArray(int size) {
            return new ContractMo[size];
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
        dest.writeString(actionType);
        dest.writeString(securityDesc);
        dest.writeString(settlementCurrency);
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getSecurityDesc() {
        return securityDesc;
    }

    public void setSecurityDesc(String securityDesc) {
        this.securityDesc = securityDesc;
    }

    public String getSettlementCurrency() {
        return settlementCurrency;
    }

    public void setSettlementCurrency(String settlementCurrency) {
        this.settlementCurrency = settlementCurrency;
    }
}
