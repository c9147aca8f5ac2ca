package app.resources;

/**
 * The type Array res.
 */
public abstract class ArrayRes {
    /**
     * The Analyst action filter.
     */
    public static int analyst_action_filter = 0x7f030000;
    /**
     * The Analyst position filter.
     */
    public static int analyst_position_filter = 0x7f030001;
    /**
     * The Analyst rating filter.
     */
    public static int analyst_rating_filter = 0x7f030002;
    /**
     * The Indices header.
     */
    public static int indices_header = 0x7f030004;
    /**
     * The Indices market.
     */
    public static int indices_market = 0x7f030005;
    /**
     * The Indices market code.
     */
    public static int indices_market_code = 0x7f030006;
    /**
     * The News exchange code.
     */
    public static int news_exchange_code = 0x7f030007;
    /**
     * The News exchange name.
     */
    public static int news_exchange_name = 0x7f030008;
    /**
     * The Order history range filter.
     */
    public static int order_history_range_filter = 0x7f030009;
    /**
     * The Order history status filter.
     */
    public static int order_history_status_filter = 0x7f03000a;
    /**
     * The Order status filter.
     */
    public static int order_status_filter = 0x7f03000b;
    /**
     * The Order status market filter.
     */
    public static int order_status_market_filter = 0x7f03000c;
    /**
     * The Order status settlement filter.
     */
    public static int order_status_settlement_filter = 0x7f03000d;
    /**
     * The Outstanding contracts type.
     */
    public static int outstanding_contracts_type = 0x7f03000e;
    /**
     * The Porfolio fund header.
     */
    public static int porfolio_fund_header = 0x7f03000f;
    /**
     * The Porfolio intra header.
     */
    public static int porfolio_intra_header = 0x7f030010;
    /**
     * The Porfolio perform header.
     */
    public static int porfolio_perform_header = 0x7f030011;
    /**
     * The Stock analysis category.
     */
    public static int stock_analysis_category = 0x7f030012;
    /**
     * The Toplist exchange name.
     */
    public static int toplist_exchange_name = 0x7f030013;
    /**
     * The Toplist filter key.
     */
    public static int toplist_filter_key = 0x7f030014;
    /**
     * The Toplist filter name.
     */
    public static int toplist_filter_name = 0x7f030015;
    /**
     * The Toplist stream type.
     */
    public static int toplist_stream_type = 0x7f030016;
    /**
     * The Trade distribution header.
     */
    public static int trade_distribution_header = 0x7f030017;
    /**
     * The Trans amount ary.
     */
    public static int trans_amount_ary = 0x7f030018;
    /**
     * The Trans amount ary hk.
     */
    public static int trans_amount_ary_hk = 0x7f030019;
    /**
     * The Trans exchange name.
     */
    public static int trans_exchange_name = 0x7f03001a;
    /**
     * The Trend stock market filter.
     */
    public static int trend_stock_market_filter = 0x7f03001b;
    /**
     * The Trend stock period filter.
     */
    public static int trend_stock_period_filter = 0x7f03001c;
    /**
     * The Trend stock rating filter.
     */
    public static int trend_stock_rating_filter = 0x7f03001d;
    /**
     * The Trend stock sector filter.
     */
    public static int trend_stock_sector_filter = 0x7f03001e;
    /**
     * The Trent stock market cap filter.
     */
    public static int trent_stock_market_cap_filter = 0x7f03001f;
    /**
     * The Watchlist header.
     */
    public static int watchlist_header = 0x7f030020;
}
