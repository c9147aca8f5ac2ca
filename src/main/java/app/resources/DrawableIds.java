/*
 * Maps names to int identifiers through public static fields and holds no methods, so callers read
 * a value as DrawableIds.name with no object and no required call order. The class is abstract and
 * nothing here subclasses it, so it is used only through its static fields. No field is final, so
 * any code can overwrite a value and every later read sees the new one; each field takes its
 * listed value when the class is initialized, and nothing here changes it afterwards. Read top to
 * bottom, each value is larger than the one above it, running from 2131230840 to 2131231314, with
 * unnamed values left in several gaps.
 */
package app.resources;

/**
 * Because the fields are not final, none is a compile-time constant: other classes read the
 * current field value at run time instead of inlining it, and no field can serve as a case label
 * in a switch statement.
 */
public abstract class DrawableIds {
    /**
     * acc_ic holds the smallest value in the table, 2131230840, and white_border_button_bg, the
     * largest at 2131231314, lies 474 above it. The largest value stays below Integer.MAX_VALUE by
     * 16,252,333, so adding more than that to any identifier overflows int.
     */
    public static int acc_ic = 2131230840;
    public static int acc_outline = 2131230841;
    public static int add_fav = 2131230842;
    public static int add_fav_border = 2131230843;
    public static int add_stock = 2131230844;
    public static int alert_ic = 2131230845;
    public static int alphabatic_key_pressed = 2131230846;
    public static int amd_header_bg = 2131230847;
    public static int amd_selected_bg = 2131230848;
    public static int amend_ic = 2131230849;
    public static int app_logo = 2131230850;
    public static int asc_sort = 2131230851;
    /**
     * asc_sort is 2131230851 and avg_dot is 2131230854, so 2131230852 and 2131230853 match no
     * field. Code that steps through the range by adding one to an identifier will reach values
     * that have no name here.
     */
    public static int avg_dot = 2131230854;
    public static int bell_ic = 2131230855;
    public static int bell_ic_grey = 2131230856;
    public static int bg_key = 2131230857;
    public static int bg_next = 2131230858;
    public static int bg_next_pressed = 2131230859;
    public static int bidask_view_bg = 2131230860;
    public static int bidask_view_selected_bg = 2131230861;
    public static int border_ic = 2131230862;
    public static int borderimage = 2131230863;
    public static int borderwith_new_ll = 2131230864;
    public static int bottom_close = 2131230865;
    public static int bottom_sheet_shadow = 2131230866;
    /**
     * After bottom_sheet_shadow at 2131230866, the four values 2131230867 through 2131230870 have
     * no field before btn_definition at 2131230871.
     */
    public static int btn_definition = 2131230871;
    public static int btn_landscape = 2131230872;
    /**
     * btn_landscape is 2131230872, so the four values 2131230873 to 2131230876 are unnamed here.
     */
    public static int btnrefresh = 2131230877;
    public static int button_selector = 2131230878;
    public static int buy_button_bg = 2131230879;
    public static int buy_dot = 2131230880;
    public static int buy_dot_bg = 2131230881;
    public static int buy_strong_bg = 2131230882;
    public static int callus_ic = 2131230883;
    public static int cancel_bg = 2131230884;
    public static int caution = 2131230885;
    public static int chart_border = 2131230886;
    public static int checkbox_checked = 2131230887;
    public static int checkbox_uncheck = 2131230888;
    public static int checked_ic = 2131230889;
    public static int clear_ic = 2131230890;
    public static int close = 2131230891;
    public static int close_ic = 2131230892;
    public static int close_ic_grey = 2131230893;
    public static int close_view = 2131230894;
    public static int collapse_ic = 2131230895;
    public static int com_ok_btn = 2131230896;
    /**
     * com_ok_btn is 2131230896 and cone is 2131230916, leaving nineteen values, 2131230897 through
     * 2131230915, with no field, the widest gap in this part of the table.
     */
    public static int cone = 2131230916;
    public static int contactus_ic = 2131230917;
    public static int cu_more = 2131230918;
    public static int d_learnmore = 2131230919;
    public static int db_tab_selector = 2131230920;
    public static int dbs_digibank = 2131230921;
    public static int dbs_digibank_iwealth = 2131230922;
    public static int dbs_token = 2131230923;
    public static int dbs_token_ic = 2131230924;
    public static int dbs_toolbar_logo = 2131230925;
    public static int default_dots_bg = 2131230926;
    public static int desc_sort = 2131230927;
    /**
     * desc_sort at 2131230927 and this field at 2131230933 leave five values, 2131230928 through
     * 2131230932, with no name here.
     */
    public static int digiloginlater_border = 2131230933;
    public static int disable_border_button_bg = 2131230934;
    public static int disable_checkbox = 2131230935;
    public static int disable_filled_button_bg = 2131230936;
    public static int disable_login_button_bg = 2131230937;
    public static int disable_minus = 2131230938;
    public static int disable_pro_button_bg = 2131230939;
    public static int down = 2131230940;
    public static int drop_shadow = 2131230941;
    public static int email_ic = 2131230942;
    public static int empty_list = 2131230943;
    public static int empty_search = 2131230944;
    public static int expand_ic = 2131230945;
    public static int field_divider = 2131230946;
    public static int field_mid_divider = 2131230947;
    public static int fill_bg = 2131230948;
    public static int filter_counter_bg = 2131230949;
    public static int filter_white = 2131230950;
    public static int first_disable = 2131230951;
    public static int frac_ic = 2131230952;
    /**
     * frac_ic is 2131230952, so 2131230953 and 2131230954 have no field before green_ok.
     */
    public static int green_ok = 2131230955;
    public static int grey_border_bg = 2131230956;
    public static int grey_border_button_bg = 2131230957;
    public static int grey_border_button_bg_alert = 2131230958;
    public static int grey_border_button_bg_os = 2131230959;
    public static int grey_filled_button_bg = 2131230960;
    public static int grey_trade_field_bg = 2131230961;
    public static int gta_more = 2131230962;
    public static int h_scrollbar = 2131230963;
    public static int header_bg = 2131230964;
    public static int header_bgori = 2131230965;
    public static int hide_ic = 2131230966;
    public static int hold_dot = 2131230967;
    public static int hold_dot_bg = 2131230968;
    public static int holding_bg = 2131230969;
    public static int holding_buy_button_bg = 2131230970;
    public static int holding_ic = 2131230971;
    public static int holding_red_ic = 2131230972;
    public static int holding_sell_button_bg = 2131230973;
    public static int holdings_img = 2131230974;
    public static int hs_more = 2131230975;
    public static int i_info = 2131230976;
    public static int i_rotate = 2131230977;
    public static int i_rotate2 = 2131230978;
    public static int i_rotate3 = 2131230979;
    public static int i_to_first = 2131230980;
    public static int i_to_last = 2131230981;
    /**
     * i_to_last at 2131230981 and this field at 2131230984 skip two values. ic_close at 2131230993
     * then follows with a difference of nine, leaving eight unnamed values between them, so fields
     * that share a prefix are not always adjacent numerically.
     */
    public static int ic_baseline_backspace_24 = 2131230984;
    public static int ic_close = 2131230993;
    public static int ic_down = 2131230994;
    public static int ic_home_active = 2131230995;
    public static int ic_home_inactive = 2131230996;
    public static int ic_indices = 2131230997;
    /**
     * ic_indices is 2131230997, so 2131230998 is unnamed before ic_keyboard_caps.
     */
    public static int ic_keyboard_caps = 2131230999;
    public static int ic_keyboard_caps_off = 2131231000;
    public static int ic_keyboard_caps_on = 2131231001;
    public static int ic_keyboard_enter = 2131231002;
    public static int ic_keyboard_spacebar = 2131231003;
    public static int ic_keyboard_spacebar_pressed = 2131231004;
    public static int ic_launcher = 2131231005;
    public static int ic_launcher_background = 2131231006;
    public static int ic_launcher_foreground = 2131231007;
    /**
     * ic_launcher_foreground at 2131231007 and this field at 2131231011 leave three values
     * unnamed, and ic_news at 2131231016 skips four more after it.
     */
    public static int ic_more_inactive = 2131231011;
    public static int ic_news = 2131231016;
    public static int ic_os_inactive = 2131231017;
    public static int ic_refresh = 2131231018;
    public static int ic_right = 2131231019;
    public static int ic_trade_inactive = 2131231021;
    public static int ic_wl_inactive = 2131231022;
    public static int icon_back = 2131231023;
    public static int icon_customportfolio = 2131231024;
    public static int icon_holdings = 2131231025;
    public static int icon_indeces = 2131231026;
    public static int icon_news = 2131231027;
    public static int icon_outstandingcontracts = 2131231028;
    public static int icon_stockdetails = 2131231029;
    public static int icon_toplists = 2131231030;
    public static int icon_transactionscreener = 2131231031;
    public static int img_promo1 = 2131231032;
    public static int important_ic = 2131231033;
    public static int important_notice = 2131231034;
    public static int indices_img = 2131231036;
    public static int info = 2131231037;
    public static int ip_more = 2131231038;
    public static int key_pressed_bg = 2131231039;
    public static int key_unpressed_bg = 2131231040;
    public static int keyboard_grey_key_selector = 2131231041;
    public static int keyboard_spacebar_selector = 2131231042;
    public static int keyboard_white_key_selector = 2131231043;
    public static int left = 2131231044;
    public static int login_button_bg = 2131231045;
    public static int login_close = 2131231046;
    public static int login_header = 2131231047;
    public static int login_ic = 2131231048;
    public static int loginbg = 2131231049;
    public static int logoutgrey = 2131231050;
    public static int logoutwhite = 2131231051;
    /**
     * logoutwhite is 2131231051 and this field is 2131231063, leaving eleven unnamed values.
     * menu_home at 2131231081 then skips another seventeen, 2131231064 through 2131231080.
     */
    public static int maintenance_item_bg = 2131231063;
    /**
     * The menu_ fields run from 2131231081 to 2131231098, each one exactly one above the field
     * before it, with no gap inside the group.
     */
    public static int menu_home = 2131231081;
    public static int menu_home_selected = 2131231082;
    public static int menu_home_unselect = 2131231083;
    public static int menu_more = 2131231084;
    public static int menu_more_selected = 2131231085;
    public static int menu_more_unselect = 2131231086;
    public static int menu_os = 2131231087;
    public static int menu_os_selected = 2131231088;
    public static int menu_os_unselect = 2131231089;
    public static int menu_trade_ic = 2131231090;
    public static int menu_trade_selected = 2131231091;
    public static int menu_trade_unselect = 2131231092;
    public static int menu_trend_red = 2131231093;
    public static int menu_trend_with_new = 2131231094;
    public static int menu_wl = 2131231095;
    public static int menu_wl_selected = 2131231096;
    /**
     * menu_wl_selected1 is a separate field one above menu_wl_selected (2131231097 against
     * 2131231096), so a comparison against one of them never matches the other.
     */
    public static int menu_wl_selected1 = 2131231097;
    public static int menu_wl_unselect = 2131231098;
    public static int minus_sign = 2131231099;
    public static int mn_checkbox = 2131231100;
    public static int mn_checkbox_selector = 2131231101;
    public static int mn_checked = 2131231102;
    /**
     * From more_alert at 2131231103 to morescreenbg at 2131231132, every value is exactly one
     * above the previous one, so this group has no unnamed values.
     */
    public static int more_alert = 2131231103;
    public static int more_border = 2131231104;
    public static int more_cashwidthdraw = 2131231105;
    public static int more_changepassword = 2131231106;
    public static int more_combinedshape = 2131231107;
    public static int more_contactus = 2131231108;
    public static int more_digi = 2131231109;
    public static int more_fexchange = 2131231110;
    public static int more_fingerprint = 2131231111;
    public static int more_gta = 2131231112;
    public static int more_help = 2131231113;
    public static int more_ic = 2131231114;
    public static int more_important = 2131231115;
    public static int more_indices = 2131231116;
    public static int more_logout = 2131231117;
    public static int more_nav = 2131231118;
    public static int more_news = 2131231119;
    public static int more_orderstatus = 2131231120;
    public static int more_outstanding = 2131231121;
    public static int more_page_trend = 2131231122;
    public static int more_portfolio = 2131231123;
    public static int more_promotion = 2131231124;
    public static int more_quicklink = 2131231125;
    public static int more_selected = 2131231126;
    public static int more_stockdetail = 2131231127;
    public static int more_toplist = 2131231128;
    public static int more_trade = 2131231129;
    public static int more_transaction = 2131231130;
    public static int more_watchlist = 2131231131;
    public static int morescreenbg = 2131231132;
    /**
     * dortavel_prelogin breaks the alphabetical order of the surrounding names, yet its value,
     * 2131231133, is still one above morescreenbg. At this field, ordering by value and ordering
     * by name therefore disagree.
     */
    public static int dortavel_prelogin = 2131231133;
    /**
     * dortavel_prelogin is 2131231133 and n_info is 2131231171, leaving thirty-seven values
     * between them that belong to no name here.
     */
    public static int n_info = 2131231171;
    /**
     * n_info is 2131231171, so 2131231172 has no field before new_ic.
     */
    public static int new_ic = 2131231173;
    public static int news_img = 2131231174;
    public static int nextpage = 2131231175;
    public static int no_bid_ask = 2131231176;
    public static int no_orderstatus = 2131231177;
    public static int no_search_result = 2131231178;
    public static int note_ic = 2131231179;
    public static int note_orange_bg = 2131231180;
    public static int notice_ic = 2131231181;
    /**
     * notice_ic is 2131231181 and this field is 2131231194, leaving twelve unnamed values. oc_add
     * at 2131231196 then skips 2131231195.
     */
    public static int notify_ic = 2131231194;
    public static int oc_add = 2131231196;
    public static int os_ic_red = 2131231197;
    public static int outstanding_ic = 2131231198;
    public static int outstanding_ic_drawable = 2131231199;
    public static int p_more = 2131231200;
    public static int page_field = 2131231201;
    public static int pending_bg = 2131231202;
    public static int phone_ic = 2131231203;
    public static int plus_sign = 2131231204;
    public static int portfolio_ic = 2131231205;
    public static int portfolio_ic_drawable = 2131231206;
    public static int portfolio_ic_red = 2131231207;
    public static int posb_digibank = 2131231208;
    /**
     * posb_digibank is 2131231208, so 2131231209 is unnamed before prelogin_alert_bg.
     */
    public static int prelogin_alert_bg = 2131231210;
    public static int preview1 = 2131231211;
    public static int preview2 = 2131231212;
    public static int previous_disable = 2131231213;
    public static int previous_page = 2131231214;
    public static int price_alert_ic = 2131231215;
    public static int price_down = 2131231216;
    public static int price_down_trend = 2131231217;
    public static int price_up = 2131231218;
    public static int promotion_img = 2131231219;
    public static int pullupindicator = 2131231220;
    public static int pullupindicator_new = 2131231221;
    public static int quote_ic = 2131231222;
    public static int radio_selected = 2131231223;
    public static int radio_unselect = 2131231224;
    public static int ratingbar = 2131231225;
    public static int ratingbar_empty = 2131231226;
    public static int ratingbar_filled = 2131231227;
    public static int red_border_button_bg = 2131231228;
    public static int red_border_button_bg_os = 2131231229;
    public static int red_border_button_whitebg = 2131231230;
    public static int red_circle_counter_bg = 2131231231;
    public static int red_counter_bg = 2131231232;
    public static int red_trade_field_bg = 2131231233;
    public static int reject_bg = 2131231234;
    public static int remarks_box = 2131231235;
    public static int reorder_ic = 2131231236;
    public static int reorderql_ic = 2131231237;
    public static int reordersection = 2131231238;
    public static int right = 2131231239;
    public static int right_ic = 2131231240;
    public static int round_border_bg = 2131231241;
    public static int round_btn_selected_bg = 2131231242;
    public static int round_btn_unselected_bg = 2131231243;
    public static int round_corner_dialog = 2131231244;
    public static int search_box = 2131231245;
    public static int search_et_ic = 2131231246;
    public static int search_grey_filled_bg = 2131231247;
    public static int search_ic = 2131231248;
    public static int search_ic_grey = 2131231249;
    public static int selected_dots_bg = 2131231250;
    public static int sell_button_bg = 2131231251;
    public static int sell_dot = 2131231252;
    public static int sell_dot_bg = 2131231253;
    public static int separator_ic = 2131231254;
    public static int settings = 2131231255;
    public static int shadow_bg = 2131231256;
    public static int show_ic = 2131231257;
    public static int small_cone = 2131231258;
    public static int sort_ic = 2131231259;
    /**
     * star_off and star_on hold consecutive values, 2131231260 and 2131231261, as stream_off and
     * stream_on do just below. Each state is its own field, so moving between states means reading
     * the other field.
     */
    public static int star_off = 2131231260;
    public static int star_on = 2131231261;
    public static int stock_details_tabbg = 2131231262;
    public static int stockdetail_ic = 2131231263;
    public static int stockdetails_img = 2131231264;
    public static int stocks = 2131231265;
    public static int stream_off = 2131231266;
    public static int stream_on = 2131231267;
    public static int sucess_ic = 2131231268;
    public static int t_select_box = 2131231269;
    public static int t_unselect_box = 2131231270;
    public static int tab_selector = 2131231271;
    /**
     * tab_selector is 2131231271, so 2131231272 has no field before tofirstpage.
     */
    public static int tofirstpage = 2131231273;
    public static int tolastpage = 2131231274;
    public static int toolbar_dropshadow = 2131231275;
    /**
     * toolbar_dropshadow at 2131231275 and this field at 2131231278 leave 2131231276 and
     * 2131231277 unnamed. From here to the end of the class, the values run without any gap.
     */
    public static int top_round_corner_bottom_sheet = 2131231278;
    public static int top_round_corner_button = 2131231279;
    public static int toplist_ic = 2131231280;
    public static int toplist_img = 2131231281;
    public static int trade_bottom_radiobtn_selector = 2131231282;
    public static int trade_buy_button_bg = 2131231283;
    public static int trade_checkbox_selector = 2131231284;
    public static int trade_close = 2131231285;
    public static int trade_drawer_indi = 2131231286;
    public static int trade_ic = 2131231287;
    public static int trade_radiobtn_selector = 2131231288;
    public static int trade_selected = 2131231289;
    public static int trade_sell_button_bg = 2131231290;
    public static int trade_unselect = 2131231291;
    public static int transaction_ic = 2131231292;
    public static int transaction_img = 2131231293;
    public static int transparent_round_border_bg = 2131231294;
    public static int trend_buy = 2131231295;
    public static int trend_sell = 2131231296;
    public static int trend_stock = 2131231297;
    public static int trend_stock_newic = 2131231298;
    public static int trendstock_newic_grey = 2131231299;
    public static int unread = 2131231300;
    public static int up_ic = 2131231301;
    public static int vertical_dropshadow = 2131231302;
    public static int waiting_ic = 2131231303;
    public static int watch_down = 2131231304;
    public static int watch_edit = 2131231305;
    public static int watch_land = 2131231306;
    public static int watch_refresh = 2131231307;
    public static int watch_rotate = 2131231308;
    public static int watch_up = 2131231309;
    public static int watchlist_ic = 2131231310;
    public static int watchlist_mic = 2131231311;
    public static int wave_bg = 2131231312;
    public static int wave_bg_b = 2131231313;
    /**
     * white_border_button_bg closes the table at 2131231314, the largest value here. It ends the
     * unbroken run that starts at 2131231278, so 2131231315 and above belong to no field in this
     * class.
     */
    public static int white_border_button_bg = 2131231314;
}
