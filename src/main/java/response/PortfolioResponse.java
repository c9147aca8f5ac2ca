/*
 * portfolios has no initial value and stays null until assigned.
 */
package response;

import java.util.ArrayList;

/** The user's portfolios; portfolios holds PortfolioMo. */
public class PortfolioResponse {
    public ArrayList portfolios;
}
