/*
 * Holds a table of named int values, one public static field per name, with no methods or logic;
 * other code reads a value by naming the field through the class. The 201 fields are listed in
 * ascending name order, and their values rise strictly with that order, from 2131558428 at the
 * first field to 2131558753 at the last, so no two fields share a value and a value maps back to
 * at most one name. Because the fields are not final, each read fetches the current value at run
 * time instead of having it folded into the reading code, and any assignment is seen by every
 * later reader.
 */
package app.resources;

/**
 * Abstract with nothing but static fields, so it cannot be instantiated directly and serves only
 * as a holder reached through the class name.
 */
public abstract class LayoutIds {
    /**
     * This is the smallest value; the 326 values from here up to 2131558753 cover only 201 fields,
     * so 125 values in that span are held by no field, in the gaps marked below.
     */
    public static int account_item = 2131558428;
    public static int account_selection_activity = 2131558429;
    public static int activity_additional_notes = 2131558430;
    public static int activity_dashboard = 2131558431;
    public static int activity_dashboard_tab = 2131558432;
    public static int activity_datepicker = 2131558433;
    public static int activity_dbslogin = 2131558434;
    public static int activity_holding = 2131558435;
    public static int activity_inappwebview = 2131558436;
    public static int activity_indices_land = 2131558437;
    public static int activity_indices_land2 = 2131558438;
    public static int activity_indices_selection = 2131558439;
    public static int activity_landscape_toplist = 2131558440;
    public static int activity_landscape_watchlist = 2131558441;
    public static int activity_main = 2131558442;
    public static int activity_news_exchange_selection = 2131558443;
    public static int activity_notificationdetails = 2131558444;
    public static int activity_portfolio_landscape = 2131558445;
    public static int activity_prelogin = 2131558446;
    public static int activity_remark_abbreviation = 2131558447;
    public static int activity_splash_digibanksg = 2131558448;
    public static int activity_stockrating = 2131558449;
    public static int activity_tnc = 2131558450;
    public static int activity_toplist_selection = 2131558451;
    public static int activity_trade_distribution = 2131558452;
    public static int activity_twofa = 2131558453;
    public static int activity_waiting_room = 2131558454;
    public static int activity_watchlist_landscape = 2131558455;
    public static int add_portfolio_activity = 2131558456;
    public static int addtoportfolio_fragment = 2131558457;
    public static int addtowatchlist_group_activity = 2131558458;
    public static int advancedmarket_fragment = 2131558459;
    public static int alert_dialog = 2131558460;
    public static int alert_withicon_dialog = 2131558461;
    public static int amd_td_definition_dialog = 2131558462;
    public static int amd_td_disclaimer_dialog = 2131558463;
    public static int amend_order_activity = 2131558464;
    public static int amend_order_preview = 2131558465;
    public static int availablelimit_dialog = 2131558466;
    public static int availablelimit_item = 2131558467;
    public static int bid_ask_itemview = 2131558468;
    public static int bidask_fragment = 2131558469;
    public static int bottomnote_layout = 2131558470;
    public static int bottompanel_layout = 2131558471;
    public static int bottomtrade_layout = 2131558472;
    public static int bottomup_dialog = 2131558473;
    /**
     * Values jump from 2131558473 to 2131558476 here, so 2131558474 and 2131558475 belong to no
     * field in this class.
     */
    public static int cashup_limit_item = 2131558476;
    public static int changepassword_fragment = 2131558477;
    public static int clarity_news_item = 2131558478;
    public static int clarity_search_item = 2131558479;
    public static int commission_dialog = 2131558480;
    public static int commission_item_view = 2131558481;
    public static int contact_us_item = 2131558482;
    public static int contactus_activity = 2131558483;
    public static int contract_item_view = 2131558484;
    /**
     * The previous field holds 2131558484, so 2131558485 is skipped and held by no field.
     */
    public static int customportfolio_fragment = 2131558486;
    public static int dashboard_buypower_view = 2131558487;
    public static int dashboard_content = 2131558488;
    public static int dashboard_holding_view = 2131558489;
    public static int dashboard_indices_view = 2131558490;
    /**
     * This is the widest early gap: after 2131558490 the next value is 2131558506, leaving the 15
     * values 2131558491 through 2131558505 unused in this table.
     */
    public static int disclaimer_dialog = 2131558506;
    /**
     * One value, 2131558507, is skipped between the previous field and this one.
     */
    public static int dplink_dialog = 2131558508;
    public static int duo_alert_dialog = 2131558509;
    public static int edit_portofolio_activity = 2131558510;
    public static int edit_watchlist_activity = 2131558511;
    public static int exchange_selection_item = 2131558512;
    /**
     * The value 2131558513, between 2131558512 and 2131558514, is held by no field.
     */
    public static int footer_divider_view = 2131558514;
    public static int fragment_analysis_tab = 2131558515;
    public static int fragment_dashboard = 2131558516;
    public static int fragment_indices = 2131558517;
    public static int fragment_managenotification = 2131558518;
    public static int fragment_more = 2131558519;
    public static int fragment_newsdetails = 2131558520;
    public static int fragment_newslisting = 2131558521;
    public static int fragment_notification = 2131558522;
    public static int fragment_number_keyboard = 2131558523;
    public static int fragment_orderstatus = 2131558524;
    public static int fragment_outstanding = 2131558525;
    public static int fragment_outstandinglisting = 2131558526;
    public static int fragment_successview = 2131558527;
    public static int fragment_toplist = 2131558528;
    public static int fragment_trade = 2131558529;
    public static int fragment_trendstock = 2131558530;
    public static int fragment_watchlist = 2131558531;
    public static int hkbroker_queue_dialog = 2131558532;
    public static int hkbroker_queue_itemview = 2131558533;
    public static int hkbrokerqueue_fragment = 2131558534;
    public static int holding_content = 2131558535;
    public static int holding_item_view = 2131558536;
    /**
     * Values jump from 2131558536 to 2131558539, so 2131558537 and 2131558538 are not held here.
     */
    public static int important_notice_activity = 2131558539;
    public static int inappalert_itemview = 2131558540;
    public static int index_item_view = 2131558541;
    public static int index_pager_item_view = 2131558542;
    public static int indices_item_view = 2131558543;
    public static int indices_land_footer_view = 2131558544;
    public static int indices_land_item_view = 2131558545;
    public static int indices_selection_item = 2131558546;
    public static int indices_stock_item = 2131558547;
    public static int inpu_layout_keyboard = 2131558548;
    public static int insight_fragment = 2131558549;
    public static int layout_keyboard_abc_key = 2131558550;
    public static int layout_keyboard_alphabet_key = 2131558551;
    public static int layout_keyboard_backspace = 2131558552;
    public static int layout_keyboard_caps = 2131558553;
    public static int layout_keyboard_enter = 2131558554;
    public static int layout_keyboard_key = 2131558555;
    public static int layout_keyboard_number_backspace = 2131558556;
    public static int layout_keyboard_number_key = 2131558557;
    public static int layout_keyboard_numeric_key = 2131558558;
    public static int layout_keyboard_numeric_key_btn = 2131558559;
    public static int layout_keyboard_space_key = 2131558560;
    public static int layout_keyboard_spacebar = 2131558561;
    public static int layout_magnify_key = 2131558562;
    public static int layout_maintenace_item = 2131558563;
    public static int listitem_content_row = 2131558564;
    public static int loading_dialog = 2131558565;
    /**
     * This is the largest gap in the table: after 2131558565 the next value is 2131558601, so the
     * 35 values 2131558566 through 2131558600 have no field.
     */
    public static int menu_item_view = 2131558601;
    public static int more_activity = 2131558602;
    /**
     * Another wide gap follows the previous field's 2131558602: the 32 values 2131558603 through
     * 2131558634 are skipped before this one.
     */
    public static int myprofile_fragment = 2131558635;
    public static int news_detail_fragment = 2131558636;
    public static int newslist_fragment = 2131558637;
    /**
     * Values jump from 2131558637 to 2131558640, leaving 2131558638 and 2131558639 unused here.
     */
    public static int notification_item = 2131558640;
    /**
     * After 2131558640 the next value is 2131558654, so the 13 values 2131558641 through
     * 2131558653 are held by no field.
     */
    public static int notificationfilter_activity = 2131558654;
    public static int order_preview_dialog = 2131558655;
    public static int orderstatus_detail_duo_item = 2131558656;
    public static int orderstatus_detail_single_item = 2131558657;
    public static int orderstatus_filter_item = 2131558658;
    public static int orderstatus_history_item = 2131558659;
    public static int orderstatusdetail_activity = 2131558660;
    public static int orderstatusdetail_fill_item = 2131558661;
    public static int orderstatusfilter_activity = 2131558662;
    public static int os_list_item = 2131558663;
    public static int outstanding_detail_fragment = 2131558664;
    public static int outstanding_list_item = 2131558665;
    public static int partial_fill_alert_dialog = 2131558666;
    public static int porfoliolisting_fragment = 2131558667;
    public static int portfolio_stock_item = 2131558668;
    public static int portfoliogroup_activity = 2131558669;
    /**
     * After 2131558669 the next value is 2131558686, skipping the 16 values 2131558670 through
     * 2131558685.
     */
    public static int promotionlist_fragment = 2131558686;
    public static int quicklink_item = 2131558687;
    public static int remarkabb_item_view = 2131558688;
    public static int reorder_section_activity = 2131558689;
    public static int reorder_section_item = 2131558690;
    public static int researchitem = 2131558691;
    /**
     * The value 2131558692, between 2131558691 and 2131558693, is held by no field.
     */
    public static int search_activity = 2131558693;
    public static int search_fragment = 2131558694;
    public static int search_item_view = 2131558695;
    /**
     * After 2131558695 the next value is 2131558699, so the three values 2131558696 through
     * 2131558698 are skipped.
     */
    public static int selection_dialog_item_view = 2131558699;
    public static int setalert_fragment = 2131558700;
    public static int setquicklink_fragment = 2131558701;
    public static int setup_notification_activity = 2131558702;
    public static int single_alert_dialog = 2131558703;
    public static int stock_analyst_con_view = 2131558704;
    public static int stock_analyst_price_view = 2131558705;
    public static int stock_analyst_rate_itemview = 2131558706;
    public static int stock_analyst_rate_view = 2131558707;
    public static int stock_analyst_rate_viewall_itemview = 2131558708;
    public static int stock_detail_activity = 2131558709;
    public static int stockanalysis_fragment = 2131558710;
    public static int stockclover_fragment = 2131558711;
    public static int stocknews_item = 2131558712;
    public static int stockoverview_fragment = 2131558713;
    public static int suggest_item_view = 2131558714;
    /**
     * This is the last gap: 2131558715 is skipped, and from here to the end the values run without
     * a break through 2131558753.
     */
    public static int td_header_item = 2131558716;
    public static int td_land_itemlist = 2131558717;
    public static int td_price_item = 2131558718;
    public static int td_title_item = 2131558719;
    public static int td_value_item = 2131558720;
    public static int time_sales_itemview = 2131558721;
    public static int timeframe_item_view = 2131558722;
    public static int timesales_fragment = 2131558723;
    public static int tl_header_item = 2131558724;
    public static int tl_stock_item = 2131558725;
    public static int tl_title_item = 2131558726;
    public static int tl_value_item = 2131558727;
    public static int toplist_item = 2131558728;
    public static int toplist_selection_item = 2131558729;
    public static int trade_complete_activity = 2131558730;
    public static int trade_dialog = 2131558731;
    public static int trade_distribution_header = 2131558732;
    public static int trade_fragment = 2131558733;
    public static int trade_order_preview = 2131558734;
    public static int tradedist_full_item = 2131558735;
    public static int tradedistribution_fragment = 2131558736;
    public static int trans_item = 2131558737;
    public static int transactionscreener_fragment = 2131558738;
    public static int trend_stock_footer = 2131558739;
    public static int trendstock_itemview = 2131558740;
    public static int trendstockfilter_activity = 2131558741;
    public static int us_agreement_dialog = 2131558742;
    public static int us_fractional_dialog = 2131558743;
    public static int view_scrollable_panel = 2131558744;
    public static int watch_group_item = 2131558745;
    public static int watchlist_fragment = 2131558746;
    public static int watchlist_group_activity = 2131558747;
    public static int watchlist_item = 2131558748;
    public static int watchlist_stock_item = 2131558749;
    public static int wl_header_item = 2131558750;
    public static int wl_stock_item = 2131558751;
    public static int wl_title_item = 2131558752;
    /**
     * This is the largest value, 2131558753; it stays below Integer.MAX_VALUE of 2147483647, so
     * every entry fits as a positive int.
     */
    public static int wl_value_item = 2131558753;
}
