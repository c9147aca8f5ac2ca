/*
 * A bare holder; contracts is a raw list with no default value, so it may be null.
 */
package response;

import java.util.ArrayList;

/** The contracts behind one outstanding contract; contracts holds ContractMo. */
public class ContractDetailResponse {
    public ArrayList contracts;
}
