/*
 * A bare holder; contracts starts as null until something assigns it.
 */
package response;

import java.util.ArrayList;

/** The outstanding contracts list; contracts holds ContractMo. */
public class ContractListResponse {
    public ArrayList contracts;
}
