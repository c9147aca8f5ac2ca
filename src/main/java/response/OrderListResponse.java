/*
 * orders starts as an empty list, so readers need no null check unless it is reassigned.
 */
package response;

import java.util.ArrayList;

/** One page of orders; orders holds OrderDetailMo. */
public class OrderListResponse {
    public ArrayList orders = new ArrayList();
}
