/*
 * Every value is set once by the constructor and the fields are private with no setters, so an
 * item never changes after it is built. All values, including the star score, are kept as unparsed
 * text, so callers convert them themselves.
 */
package com.dortavel.dbsv.data.mo;

/** One analyst's view of a stock: the recommendation, the action taken, the star score and its date. */
public class AnalystsListItem {
    private String analystName;
    private String recommendation;
    private String analystAction;
    private String numOfStars;
    private String date;

    public AnalystsListItem(String analystName, String recommendation, String analystAction, String numOfStars, String date) {
        this.analystName = analystName;
        this.recommendation = recommendation;
        this.analystAction = analystAction;
        this.numOfStars = numOfStars;
        this.date = date;
    }

    public String getAnalystName() {
        return analystName;
    }

    public String getRecommendation() {
        return recommendation;
    }

    public String getAnalystAction() {
        return analystAction;
    }

    public String getNumOfStars() {
        // Returned as text, exactly as given to the constructor; no count or range is checked.
        return numOfStars;
    }

    /** The date of the view as yyyy-MM-dd. */
    public String getDate() {
        return date;
    }
}
