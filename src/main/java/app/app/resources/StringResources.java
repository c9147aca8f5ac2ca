/*
 * Holds a table of named int identifiers as public static fields of one class, with no methods and
 * no logic. Other code reads a field by name, such as StringResources.ok, and passes the int on;
 * nothing here turns an id into text or checks that an id is valid. Every field is a mutable
 * static that the static initializer assigns in textual order when the class first initializes,
 * and all readers in the process share it. Values rise strictly down the list from 2131951616 to
 * 2131953131, so no two names share an id, though the ids are not contiguous.
 */
package app.resources;

/**
 * The class is abstract and declares no constructor, so new can't create it directly, and nothing
 * here needs an instance because every member is static. A field here is not a compile-time
 * constant, so reading any one of them triggers class initialization, which assigns every listed
 * value before that first read returns.
 */
public abstract class StringResources {
    /**
     * This is the lowest id in the table. These fields are not final, so a switch case label can't
     * name them and callers don't get the value inlined at compile time. Any assignment from other
     * code changes the value that every later reader sees. Such writes have no synchronization, so
     * another thread is not guaranteed to see them.
     */
    public static int ZDefendKey = 2131951616;
    /**
     * Ids skip numbers. This one is 29 above the previous one (2131951645 minus 2131951616), so an
     * id can't be derived from a neighbour's id or from its row in this list.
     */
    public static int acc_no_dot = 2131951645;
    public static int action = 2131951649;
    public static int add_another_stock = 2131951651;
    public static int add_current_contract_to_format = 2131951652;
    public static int add_notes = 2131951653;
    public static int add_notes_nu = 2131951654;
    public static int add_to_custom_portfolio = 2131951655;
    public static int add_to_custom_portfolio_cap = 2131951656;
    public static int add_to_portfolio_successful = 2131951657;
    public static int add_to_watchlist = 2131951658;
    public static int additional_note = 2131951659;
    public static int advanced_market_data = 2131951660;
    /**
     * There is another gap here: 2131951691 follows 2131951660, a step of 31. A loop stepping
     * through a numeric range of ids would produce values that no field here names.
     */
    public static int alert_login_hk_taccess_text = 2131951691;
    public static int alert_login_hk_time_text = 2131951692;
    public static int alert_no_stock_error = 2131951699;
    public static int alert_portfolio_max_error = 2131951703;
    public static int alert_trade_cont_text = 2131951714;
    public static int alert_trade_hk_session_text = 2131951715;
    public static int alert_trade_order_failed = 2131951716;
    public static int alert_trade_orderto_text = 2131951717;
    public static int alert_trade_price_text = 2131951718;
    /**
     * The _new variant is a separate entry with the next id (2131951719 against 2131951718).
     * Reading one in place of the other gives a different id, not an error.
     */
    public static int alert_trade_price_text_new = 2131951719;
    public static int alert_trade_qty_text = 2131951720;
    public static int alert_trade_qty_text_new = 2131951721;
    public static int alert_trade_settlment_text = 2131951722;
    public static int alert_trade_show_msg1 = 2131951723;
    public static int alert_trade_show_msg2 = 2131951724;
    public static int alert_trade_show_msg3 = 2131951725;
    public static int alert_trade_stock_text = 2131951726;
    public static int alert_trade_time_text = 2131951727;
    public static int alert_trade_validateorder_text = 2131951728;
    public static int alert_twofa_text = 2131951729;
    public static int alertnote = 2131951736;
    public static int alertnote2 = 2131951737;
    public static int alerttitle = 2131951738;
    public static int alett_good_till_date_msg = 2131951739;
    public static int allornone = 2131951740;
    public static int amend_order = 2131951742;
    public static int amend_order_preview = 2131951743;
    public static int amend_order_sucess = 2131951744;
    public static int amend_order_sucess_msg = 2131951745;
    public static int amend_price = 2131951746;
    public static int amend_price_buy_existing = 2131951747;
    public static int amend_price_buy_existing_pending = 2131951748;
    public static int amend_price_sell_existing = 2131951749;
    public static int amend_price_sell_existing_pending = 2131951750;
    public static int amend_qty_empty = 2131951751;
    public static int amend_qty_existing = 2131951752;
    public static int amend_qty_filled1 = 2131951753;
    public static int amend_qty_filled2 = 2131951754;
    public static int amend_zero_msg = 2131951755;
    public static int amended_price = 2131951756;
    public static int amended_qty = 2131951757;
    public static int amex = 2131951758;
    public static int amount = 2131951759;
    public static int amount_cap = 2131951760;
    public static int analysis = 2131951761;
    public static int analyst_consensus = 2131951762;
    public static int analyst_name_n_rank = 2131951763;
    public static int analyst_note_signal = 2131951764;
    public static int analyst_price_target = 2131951765;
    public static int analyst_rating = 2131951766;
    public static int analysts = 2131951767;
    /**
     * The next entry jumps from 2131951771 to 2131952146, a step of 375. That is the widest gap in
     * the table, so range checks such as "between app_name and app_version" cover many unnamed
     * values.
     */
    public static int app_name = 2131951771;
    public static int app_push = 2131952146;
    public static int app_push1 = 2131952147;
    public static int app_version = 2131952153;
    public static int are_you_sure_want_to_exit = 2131952155;
    public static int are_you_sure_you_wan_to_leave = 2131952156;
    public static int as_at = 2131952159;
    public static int ask = 2131952160;
    public static int ask_vol = 2131952161;
    public static int ask_volume = 2131952162;
    public static int asterisk_required_fields = 2131952163;
    public static int auction_limit_order = 2131952164;
    public static int auction_market_order = 2131952165;
    public static int australia = 2131952166;
    public static int available_balances = 2131952167;
    public static int available_for_withdrawal = 2131952168;
    public static int avg_price = 2131952169;
    public static int back_to_custom_portfolio = 2131952170;
    public static int back_to_home = 2131952171;
    public static int back_to_watchlist = 2131952172;
    public static int balance = 2131952173;
    public static int balances = 2131952174;
    public static int bar = 2131952175;
    public static int beginning_balance = 2131952176;
    public static int bid = 2131952177;
    public static int bid_ask = 2131952178;
    /**
     * bid_vol and bid_volume hold different ids (2131952179 and 2131952180), and so do ask_vol and
     * ask_volume. Callers get whichever id they name, so similar names are not interchangeable.
     */
    public static int bid_vol = 2131952179;
    public static int bid_volume = 2131952180;
    public static int book_balance = 2131952182;
    public static int bought_from_allseller = 2131952189;
    public static int bought_from_seller = 2131952190;
    public static int broker = 2131952191;
    public static int broker_code = 2131952192;
    public static int broker_name = 2131952193;
    public static int bulletdot = 2131952194;
    /**
     * buy, buy_limit and buy_str are three distinct ids (2131952195, 2131952196, 2131952197). Code
     * comparing an id against buy won't match buy_str.
     */
    public static int buy = 2131952195;
    public static int buy_limit = 2131952196;
    public static int buy_str = 2131952197;
    public static int buying_power = 2131952198;
    public static int call_us = 2131952206;
    public static int canada = 2131952207;
    public static int cancel = 2131952208;
    /**
     * Names ending in _cap are separate entries with their own ids. Here cancel is 2131952208 and
     * cancel_cap is 2131952209, so the two never compare equal.
     */
    public static int cancel_cap = 2131952209;
    public static int cancel_order = 2131952210;
    public static int cancel_order_msg = 2131952211;
    public static int cancel_order_sucess = 2131952212;
    public static int candle = 2131952213;
    public static int cash_on_hold = 2131952215;
    public static int cash_upfront = 2131952216;
    public static int change = 2131952217;
    public static int change_cap = 2131952218;
    /**
     * change_log_in_password (2131952219) and change_loginpassword (2131952220) differ only in an
     * underscore but hold different ids. The exact spelling a caller uses decides which id it
     * receives.
     */
    public static int change_log_in_password = 2131952219;
    public static int change_loginpassword = 2131952220;
    public static int change_password = 2131952221;
    public static int change_password_cap = 2131952222;
    public static int change_password_msg = 2131952223;
    public static int change_per = 2131952224;
    public static int change_per_cap = 2131952225;
    public static int changepassword_note = 2131952226;
    public static int close = 2131952233;
    public static int closed_auction = 2131952234;
    public static int closing_auction = 2131952235;
    public static int clovers_modal_disclaimer = 2131952236;
    public static int clovers_model = 2131952237;
    public static int clovers_model_desc = 2131952238;
    public static int come_back_later_error_msg = 2131952239;
    public static int coming_soon = 2131952240;
    public static int commission_n_fee = 2131952241;
    public static int company_cap = 2131952260;
    public static int con_type = 2131952261;
    public static int confirm_order = 2131952262;
    public static int confirmation = 2131952263;
    public static int cont_msg = 2131952264;
    public static int cont_val = 2131952265;
    public static int contact_us = 2131952266;
    public static int contact_us_email = 2131952267;
    public static int contact_us_phone = 2131952268;
    public static int continue_device = 2131952286;
    public static int contract = 2131952287;
    public static int contract_date_asterisk = 2131952288;
    public static int contract_date_cannot_empty = 2131952289;
    public static int contract_reference_no = 2131952290;
    public static int csell = 2131952292;
    public static int dash = 2131952297;
    public static int data_source_dbs_insights_direct = 2131952298;
    public static int data_source_rifinitiv = 2131952299;
    public static int data_source_tipranks = 2131952300;
    public static int date = 2131952301;
    public static int date_n_time = 2131952302;
    public static int day_ago = 2131952303;
    public static int days_ago = 2131952304;
    public static int dbs_analyst_rating = 2131952305;
    public static int dbs_analyst_rating_desc = 2131952306;
    public static int dbs_digiportfolio = 2131952307;
    public static int dbs_exchange_currency = 2131952308;
    public static int dbs_forget = 2131952309;
    public static int dbs_insights = 2131952310;
    public static int dbs_nav_planner = 2131952311;
    public static int dbs_share_financing = 2131952312;
    public static int dbsv_dortavel = 2131952313;
    public static int dbsv_user_id = 2131952314;
    public static int default_lot_size = 2131952316;
    public static int default_ratings_cap = 2131952317;
    public static int default_value = 2131952318;
    /**
     * This is an int like every other entry. Whatever text is tied to this name elsewhere is not
     * stored in this class, so the field can't be read as a client id string.
     */
    public static int default_web_client_id = 2131952319;
    public static int definition_of_others = 2131952320;
    public static int delete = 2131952321;
    public static int digibank_forget = 2131952376;
    public static int disclaimer = 2131952377;
    public static int disclaimer_note = 2131952378;
    public static int done_str = 2131952380;
    public static int downside = 2131952381;
    public static int dplink_msg1 = 2131952382;
    public static int dplink_msg2 = 2131952383;
    public static int drag_icon_msg = 2131952384;
    public static int edit_custom_portfolio = 2131952388;
    public static int email = 2131952390;
    public static int email_us = 2131952392;
    public static int empty_confrimpasswrod = 2131952393;
    public static int empty_newpassword = 2131952394;
    public static int empty_oldpassword = 2131952395;
    public static int empty_portfolio = 2131952396;
    public static int empty_portfolio_msg = 2131952397;
    public static int empty_tran_err = 2131952398;
    public static int empty_watchname = 2131952399;
    public static int enhanced_limit_order = 2131952402;
    public static int enter_fees = 2131952403;
    public static int enter_price = 2131952404;
    public static int enter_quantity = 2131952405;
    public static int err_frac_market = 2131952406;
    public static int err_frac_market_more1 = 2131952407;
    public static int err_frac_market_more2 = 2131952408;
    public static int err_frac_preview = 2131952409;
    public static int err_frac_qty = 2131952410;
    public static int error = 2131952411;
    public static int est_cont_val = 2131952414;
    public static int estat_push = 2131952415;
    public static int estat_push1 = 2131952416;
    public static int estimate_msg = 2131952417;
    public static int estimate_qty = 2131952418;
    public static int estimate_qty_err_msg = 2131952419;
    public static int estimated_total = 2131952420;
    public static int exchange = 2131952421;
    public static int exp_date = 2131952422;
    public static int fees = 2131952431;
    public static int fill_and_kill = 2131952434;
    public static int fill_or_kill = 2131952435;
    public static int filled_price = 2131952436;
    public static int filter = 2131952437;
    public static int filter_action = 2131952438;
    public static int filter_all = 2131952439;
    public static int filter_ann = 2131952440;
    public static int filter_days_format = 2131952441;
    public static int filter_estat = 2131952442;
    public static int filter_insight = 2131952443;
    public static int filter_market = 2131952444;
    public static int filter_notice = 2131952445;
    public static int filter_offer = 2131952446;
    public static int filter_online = 2131952447;
    public static int filter_platform = 2131952448;
    public static int filter_tnotifi = 2131952449;
    public static int filter_trade = 2131952450;
    public static int filtered_by = 2131952451;
    public static int fingerprint = 2131952452;
    /**
     * Holds the int 2131952454, not a URL. Passing this field where a string is expected won't
     * compile, and String.valueOf on it yields only the digits.
     */
    public static int firebase_database_url = 2131952454;
    public static int foot_note_2 = 2131952455;
    public static int foot_note_3 = 2131952456;
    public static int force_key = 2131952457;
    public static int gainloss = 2131952458;
    public static int gcm_defaultSenderId = 2131952460;
    public static int general_trading = 2131952461;
    public static int get_started = 2131952462;
    public static int go_to = 2131952463;
    public static int go_to_watchlist = 2131952464;
    public static int good_for_today = 2131952465;
    public static int good_till_date = 2131952466;
    public static int good_till_max = 2131952467;
    /**
     * The same holds for google_api_key and the google_ entries after it. Each is an int id, and
     * the key text is not present in this class.
     */
    public static int google_api_key = 2131952468;
    public static int google_app_id = 2131952469;
    public static int google_crash_reporting_api_key = 2131952470;
    public static int google_storage_bucket = 2131952471;
    public static int got_it = 2131952472;
    public static int gtd_info_msg = 2131952473;
    public static int helpsupport = 2131952474;
    public static int high_cap = 2131952476;
    public static int high_estimate = 2131952477;
    public static int history = 2131952478;
    public static int hk_overlimit = 2131952479;
    public static int hkbroker_queue = 2131952480;
    public static int hkex = 2131952481;
    public static int hold = 2131952482;
    public static int holding = 2131952483;
    public static int holdingnote = 2131952484;
    public static int holdingnote2 = 2131952485;
    public static int holdingnote3 = 2131952486;
    public static int hong_kong = 2131952487;
    public static int i_accept = 2131952488;
    public static int i_decline = 2131952489;
    public static int ic_home = 2131952490;
    public static int ic_more = 2131952491;
    public static int ic_orderstatus = 2131952492;
    public static int ic_trade = 2131952493;
    public static int ic_watchlist = 2131952494;
    public static int imarginable_underline = 2131952497;
    public static int important_disclaimer = 2131952498;
    public static int important_notice = 2131952499;
    public static int importantdis_underline = 2131952500;
    public static int importantnote_underline = 2131952501;
    public static int importantnotice = 2131952502;
    public static int importantnotice_title = 2131952503;
    public static int importantnotice_underline = 2131952504;
    public static int in_the_last_3_months = 2131952505;
    public static int incomplete_field = 2131952506;
    public static int index = 2131952507;
    public static int index_delay_header = 2131952508;
    public static int index_delay_msg = 2131952509;
    public static int indicative_fx_rate = 2131952510;
    public static int indicative_total_market_value = 2131952511;
    public static int indicative_total_proceeds = 2131952512;
    public static int indices_note = 2131952513;
    public static int insight_offer = 2131952514;
    public static int insight_offer_option = 2131952515;
    public static int insight_push = 2131952516;
    public static int insight_push1 = 2131952517;
    public static int insights = 2131952518;
    public static int is_default_watchlist = 2131952521;
    public static int iv_next = 2131952523;
    public static int japan = 2131952524;
    public static int landscape_view = 2131952536;
    public static int last = 2131952537;
    public static int last_12_months = 2131952538;
    public static int last_cap = 2131952539;
    public static int last_login = 2131952540;
    public static int latest_insight_msg = 2131952541;
    public static int latest_promo_msg = 2131952542;
    public static int learn_more = 2131952543;
    public static int learn_more_order_msg = 2131952544;
    public static int learn_more_underline = 2131952545;
    public static int legend_hk_remarks = 2131952546;
    public static int legend_sg_remarks = 2131952547;
    public static int limit_order = 2131952548;
    public static int line = 2131952549;
    public static int log_in = 2131952550;
    public static int log_in_later = 2131952551;
    public static int login_unsuccessful = 2131952555;
    public static int logout_now = 2131952556;
    public static int lot_size = 2131952557;
    public static int low_cap = 2131952558;
    public static int low_estimate = 2131952559;
    public static int managenotification = 2131952579;
    public static int market = 2131952580;
    public static int market_cap = 2131952581;
    public static int market_order = 2131952582;
    public static int market_price = 2131952583;
    public static int market_value = 2131952584;
    public static int markets_cap = 2131952585;
    public static int mobilephone = 2131952649;
    public static int mode = 2131952650;
    public static int moderate_buy = 2131952651;
    public static int moderate_sell = 2131952652;
    public static int module_indices = 2131952653;
    public static int module_portfolio = 2131952654;
    public static int module_toplist = 2131952655;
    public static int module_watchlist = 2131952656;
    public static int moretitle = 2131952657;
    /**
     * The list is kept in rising value order. This entry's id 2131952658 is one above moretitle's
     * 2131952657, so it sits here rather than among the names starting with d. Insertions should
     * follow value order to keep the table searchable by value.
     */
    public static int dortavel_alert = 2131952658;
    /**
     * The step from 2131952658 to 2131952721 is 63. Like the other gaps, it means no arithmetic on
     * ids can be relied on to reach a neighbouring name.
     */
    public static int my_account_cap = 2131952721;
    public static int my_profile_cap = 2131952722;
    public static int myprofile = 2131952723;
    public static int na_agreement = 2131952724;
    public static int name = 2131952725;
    public static int nasdaq = 2131952726;
    public static int needhelp = 2131952727;
    public static int net_quantity = 2131952728;
    public static int new_to_vickers = 2131952733;
    public static int newpassword_failed = 2131952734;
    public static int news = 2131952735;
    public static int next_12_months = 2131952736;
    public static int next_str = 2131952737;
    public static int no = 2131952738;
    public static int no_alert_msg = 2131952739;
    public static int no_alert_msg1 = 2131952740;
    public static int no_bidask = 2131952741;
    public static int no_cap = 2131952742;
    public static int no_data_available = 2131952743;
    public static int no_hkbroker_queue = 2131952744;
    public static int no_news = 2131952745;
    public static int no_notification_filter = 2131952746;
    public static int no_notification_msg = 2131952747;
    public static int no_notification_msg1 = 2131952748;
    public static int no_orderstatus = 2131952749;
    public static int no_orderstatusfilter = 2131952750;
    public static int no_ordertatus_msg = 2131952751;
    public static int no_ordertatus_msgfilter = 2131952752;
    public static int no_osdata = 2131952753;
    public static int no_osdatabuy_msg = 2131952754;
    public static int no_osdatacontra_msg = 2131952755;
    public static int no_osdatasell_msg = 2131952756;
    public static int no_osdatasetoff_msg = 2131952757;
    public static int no_portfolio_stock = 2131952758;
    public static int no_recent = 2131952759;
    public static int no_recent_msg = 2131952760;
    public static int no_result = 2131952761;
    public static int no_result_msg = 2131952762;
    public static int no_result_tip = 2131952763;
    public static int no_selected_wathclist_msg = 2131952764;
    public static int no_stocks_yet = 2131952765;
    public static int no_trans_access = 2131952766;
    public static int no_transaction_msg = 2131952767;
    public static int no_trendstock = 2131952768;
    public static int no_trendstock_msg = 2131952769;
    public static int no_trendstock_msgfilter = 2131952770;
    public static int no_trendstockfilter = 2131952771;
    public static int no_watchlist = 2131952772;
    public static int no_watchlist_detail = 2131952773;
    public static int no_watchlist_stock = 2131952774;
    public static int non_trading_day = 2131952775;
    public static int note = 2131952776;
    public static int note_msg = 2131952777;
    public static int note_msg2 = 2131952778;
    public static int note_signal_msg1 = 2131952779;
    public static int note_signal_msg2 = 2131952780;
    public static int note_signal_msg3 = 2131952781;
    public static int notice_push = 2131952782;
    public static int notice_push1 = 2131952783;
    public static int notifi_note = 2131952784;
    public static int notifi_note1 = 2131952785;
    public static int notification = 2131952786;
    public static int notification_alert = 2131952792;
    public static int notification_alert1 = 2131952793;
    public static int nyse = 2131952794;
    public static int off_market_transaction = 2131952795;
    public static int ois_alert = 2131952796;
    /**
     * Values strictly rise, so a reverse map built by reading every field and keying on its value
     * has no collisions. For example, 2131952797 maps back only to ok.
     */
    public static int ok = 2131952797;
    public static int online_push = 2131952798;
    public static int online_push1 = 2131952799;
    public static int open_cap = 2131952800;
    public static int open_setting = 2131952801;
    public static int order_date = 2131952802;
    public static int order_date_n_time = 2131952803;
    public static int order_duration = 2131952804;
    public static int order_preview = 2131952805;
    public static int order_price = 2131952806;
    public static int order_quantity = 2131952807;
    public static int order_received = 2131952808;
    public static int order_received_msg = 2131952809;
    public static int order_type = 2131952810;
    public static int orderdetails = 2131952811;
    public static int orderstatus = 2131952812;
    public static int orderstatushistory = 2131952813;
    public static int original_quantity = 2131952814;
    public static int original_unfilled = 2131952815;
    public static int os_dot = 2131952816;
    public static int os_note = 2131952817;
    public static int others = 2131952819;
    public static int others_remark = 2131952820;
    public static int otherservice = 2131952821;
    public static int otp_msg = 2131952822;
    public static int outstanding_quantity = 2131952824;
    public static int overview = 2131952825;
    public static int overview_msg = 2131952826;
    public static int page = 2131952827;
    public static int page_number = 2131952828;
    public static int partial_dialog_header = 2131952829;
    public static int partial_dialog_msg = 2131952830;
    public static int partial_filled = 2131952831;
    public static int partialfill_alert = 2131952832;
    public static int password = 2131952834;
    public static int password_alert_msg = 2131952835;
    public static int password_notmatch = 2131952836;
    public static int pending = 2131952842;
    public static int period = 2131952843;
    public static int place_anoter_trade = 2131952850;
    public static int plus_add_stock = 2131952851;
    public static int portfolio_add_stock_err_msg = 2131952852;
    public static int portfolio_full = 2131952853;
    public static int portfolio_limit_msg = 2131952854;
    public static int portrait_view = 2131952855;
    public static int position = 2131952856;
    public static int position_n_price = 2131952857;
    public static int prev_cap = 2131952858;
    public static int preview_order = 2131952859;
    public static int price = 2131952860;
    public static int price_done_asterisk = 2131952861;
    public static int price_done_cannot_empty = 2131952862;
    public static int price_movement = 2131952863;
    public static int prices = 2131952864;
    public static int proceed = 2131952865;
    public static int profile_msg = 2131952866;
    public static int project_id = 2131952867;
    public static int promotion = 2131952868;
    public static int promotions = 2131952869;
    public static int push_success = 2131952871;
    public static int push_success2 = 2131952872;
    public static int push_success3 = 2131952873;
    public static int quantity = 2131952874;
    public static int quantity_cannot_empty = 2131952875;
    public static int quantity_filled = 2131952876;
    public static int quantity_lot_size = 2131952877;
    public static int queuing = 2131952878;
    public static int ranking = 2131952879;
    public static int rating = 2131952880;
    public static int ratings_cap = 2131952881;
    public static int recentsearch = 2131952882;
    public static int ref_no = 2131952883;
    public static int refresh = 2131952884;
    public static int remark_abb = 2131952885;
    public static int remark_abb_nu = 2131952886;
    public static int remove = 2131952887;
    public static int reorder_sections = 2131952888;
    public static int resend_otp = 2131952889;
    public static int reset_filters = 2131952890;
    public static int result = 2131952895;
    public static int result_str = 2131952896;
    public static int results = 2131952897;
    public static int same_password = 2131952900;
    public static int save = 2131952901;
    public static int save_to_watchlist = 2131952902;
    public static int search_stock_msg = 2131952904;
    public static int searchnote = 2131952906;
    public static int sector = 2131952909;
    public static int secure_pin = 2131952910;
    public static int secure_pin_sms = 2131952911;
    public static int select_account = 2131952912;
    public static int select_all = 2131952913;
    public static int select_custom_portfolio = 2131952914;
    public static int select_default_watchlist = 2131952915;
    public static int select_good_till_date = 2131952916;
    public static int select_language = 2131952917;
    public static int select_market = 2131952918;
    public static int select_watchlist = 2131952919;
    /**
     * sell, sell_contra, sell_limit and sell_str follow one another with ids 2131952921 through
     * 2131952924. Like the buy group, each is its own id.
     */
    public static int sell = 2131952921;
    public static int sell_contra = 2131952922;
    public static int sell_limit = 2131952923;
    public static int sell_str = 2131952924;
    /**
     * server_api, server_path and server_url hold the consecutive ints 2131952925, 2131952926 and
     * 2131952927. None of them is itself a path or address.
     */
    public static int server_api = 2131952925;
    public static int server_path = 2131952926;
    public static int server_url = 2131952927;
    public static int service_not_available_error = 2131952928;
    public static int set_as_default = 2131952929;
    public static int set_as_default_watchlist = 2131952930;
    public static int set_as_default_watchlist_msg = 2131952931;
    public static int setalert = 2131952932;
    public static int setquick = 2131952933;
    public static int settlement_amount = 2131952934;
    public static int settlement_date = 2131952935;
    public static int settlement_mode = 2131952936;
    public static int setup_device_msg = 2131952937;
    public static int setupmsg = 2131952938;
    public static int setupmsg2 = 2131952939;
    public static int setupmsg3 = 2131952940;
    public static int setupmsg3_sub = 2131952941;
    public static int setupmsg3_sub1 = 2131952942;
    public static int setupmsg4 = 2131952943;
    public static int setupmsg5 = 2131952944;
    public static int setupmsg6 = 2131952945;
    public static int short_sell = 2131952947;
    public static int shortsellmsg = 2131952948;
    public static int shortselltitle = 2131952949;
    public static int showless = 2131952951;
    public static int showmore = 2131952952;
    public static int singapore = 2131952956;
    public static int skipfornow = 2131952957;
    public static int sold_to_allbuyer = 2131952959;
    public static int sold_to_buyer = 2131952960;
    public static int special_limit_order = 2131952961;
    /**
     * ssell (2131952962) and short_sell (2131952947) are distinct ids 15 apart. Code matching on
     * one won't catch the other.
     */
    public static int ssell = 2131952962;
    public static int statement_alert = 2131952967;
    public static int stock_added_to_watchlist_msg = 2131952969;
    public static int stock_detail_msg1 = 2131952970;
    public static int stock_detail_msg2 = 2131952971;
    public static int stock_exist_in_watchlist_error = 2131952972;
    public static int stock_name = 2131952973;
    public static int stock_name_str = 2131952974;
    public static int stockdetail = 2131952975;
    public static int stocks = 2131952976;
    public static int store = 2131952977;
    public static int stream_price = 2131952978;
    public static int streaming = 2131952979;
    public static int strong_buy = 2131952980;
    public static int strong_sell = 2131952981;
    public static int submit_cap = 2131952982;
    public static int successfully_change = 2131952983;
    public static int successfully_save = 2131952984;
    public static int successfully_updated = 2131952985;
    public static int symbol_field_cannot_be_empty = 2131952991;
    public static int symbol_must_contain_char_err_msg = 2131952992;
    public static int symbol_not_found = 2131952993;
    public static int symbol_rmk = 2131952994;
    public static int text_alert_password_message1 = 2131952997;
    public static int text_alert_password_message2 = 2131952998;
    public static int text_alert_password_message3 = 2131952999;
    public static int text_alert_userid_message1 = 2131953000;
    public static int text_alert_userid_message2 = 2131953001;
    public static int text_change_password_dialog_text1 = 2131953002;
    public static int text_change_password_dialog_text2 = 2131953003;
    public static int text_change_password_dialog_text3 = 2131953004;
    public static int text_change_password_dialog_text4 = 2131953005;
    public static int text_change_password_dialog_text5 = 2131953006;
    public static int text_indices_dialog1 = 2131953007;
    public static int text_indices_dialog2 = 2131953008;
    public static int text_indices_dialog_final = 2131953009;
    public static int text_login_get_tempsession_null = 2131953010;
    public static int text_login_password_invlid = 2131953011;
    public static int text_ordertc_sell = 2131953012;
    public static int text_ordertc_shortsell = 2131953013;
    public static int text_trade_dtc = 2131953014;
    /**
     * This entry and the_watchlist entries before it keep rising order across the change in
     * leading digits. 2131953015 follows 2131952999 through 2131953001 to 2131953014 without
     * reusing any value.
     */
    public static int the_watchlist_is_full = 2131953015;
    public static int time = 2131953021;
    public static int time_sales = 2131953022;
    public static int time_zone_disclaimer = 2131953023;
    public static int tipranks = 2131953024;
    public static int title_clarity_news = 2131953025;
    public static int title_custom_portfolios = 2131953026;
    public static int title_edit_watchlists = 2131953027;
    public static int title_indices = 2131953028;
    public static int title_login = 2131953029;
    public static int title_menu = 2131953030;
    public static int title_myprofile = 2131953031;
    public static int title_order_preview = 2131953032;
    public static int title_quotes = 2131953033;
    public static int title_settlementdetail = 2131953034;
    public static int title_settlements = 2131953035;
    public static int title_stock_search = 2131953036;
    public static int title_streaming_setting = 2131953037;
    public static int title_toplists = 2131953038;
    public static int title_trade = 2131953039;
    public static int title_transac = 2131953040;
    public static int title_trendstock = 2131953041;
    public static int title_vieworders = 2131953042;
    public static int tnctitle = 2131953043;
    public static int today = 2131953044;
    public static int toplist_note = 2131953045;
    public static int toplist_note2 = 2131953046;
    public static int total_commission_n_fee = 2131953047;
    public static int total_contract_value = 2131953048;
    public static int trade = 2131953051;
    public static int trade_date = 2131953052;
    public static int trade_dist = 2131953053;
    public static int trade_note = 2131953054;
    public static int trade_push = 2131953055;
    public static int trade_push1 = 2131953056;
    public static int trade_size = 2131953057;
    public static int tradeconfirm_alert = 2131953058;
    public static int trades = 2131953059;
    public static int trading_cap = 2131953060;
    public static int trans_amount = 2131953062;
    public static int trans_no_applicable = 2131953063;
    public static int trans_note = 2131953064;
    public static int trans_w_msg = 2131953065;
    public static int transaction_amount = 2131953066;
    public static int transaction_id = 2131953067;
    public static int trend_full_dis = 2131953068;
    public static int trend_note = 2131953069;
    public static int trends_disc1 = 2131953070;
    public static int trends_disc2 = 2131953071;
    public static int united_kingdom = 2131953073;
    public static int united_states = 2131953074;
    public static int unsettled_buy = 2131953078;
    public static int unsettled_buy_contracts = 2131953079;
    public static int unsettled_cash_claim = 2131953080;
    public static int unsettled_sell = 2131953081;
    public static int unsettled_sell_contracts = 2131953082;
    public static int update = 2131953084;
    public static int update_os_msg1 = 2131953085;
    public static int upside = 2131953086;
    public static int us_arg_1 = 2131953087;
    public static int us_arg_2 = 2131953088;
    public static int us_arg_3 = 2131953089;
    public static int us_dialog_msg = 2131953090;
    public static int us_dialog_msg1 = 2131953091;
    public static int us_dialog_msg2 = 2131953092;
    public static int us_dialog_msg3 = 2131953093;
    public static int us_dialog_msg4 = 2131953094;
    public static int us_dialog_msg5 = 2131953095;
    public static int us_frac_err = 2131953096;
    public static int us_success = 2131953097;
    public static int us_success2 = 2131953098;
    public static int user_id = 2131953100;
    /**
     * The field holds an id, 2131953104, not a version number. Comparing it with a build or
     * release number would compare against that id.
     */
    public static int version_code = 2131953104;
    public static int view = 2131953105;
    public static int view_all = 2131953106;
    public static int view_arg = 2131953107;
    public static int view_custom_portfolio = 2131953108;
    public static int view_custom_portfolio_cap = 2131953109;
    public static int view_order_status = 2131953110;
    public static int view_watchlist = 2131953111;
    public static int view_watchlist_cap = 2131953112;
    public static int vol = 2131953113;
    public static int vol_cap = 2131953114;
    public static int volume = 2131953115;
    public static int waiting_room_desc = 2131953119;
    public static int waiting_room_title = 2131953120;
    public static int watchlist = 2131953121;
    public static int watchlist_full = 2131953122;
    public static int watchlist_full_err_msg = 2131953123;
    public static int watchlist_note = 2131953124;
    public static int watchlist_note2 = 2131953125;
    public static int watchlist_tap_to_edit_msg = 2131953126;
    public static int we_will_be_right_back = 2131953127;
    public static int welcome_to = 2131953128;
    /**
     * yes (2131953129) and yes_cap (2131953130) are distinct, as are no and no_cap earlier
     * (2131952738, 2131952742).
     */
    public static int yes = 2131953129;
    public static int yes_cap = 2131953130;
    /**
     * This is the highest id in the table. The headroom to Integer.MAX_VALUE (2147483647) is
     * 15530516, so adding more than that to any id here overflows to a negative int.
     */
    public static int your_changes_have_not_been_saved = 2131953131;
}
