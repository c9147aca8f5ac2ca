package app.resources;

/**
 * The type Color res.
 */
public abstract class ColorRes {
    /**
     * The Account color.
     */
    public static int account_color = 0x7f06001b;
    /**
     * The Adm header divider.
     */
    public static int adm_header_divider = 0x7f06001c;
    /**
     * The Alert title color.
     */
    public static int alert_title_color = 0x7f06001d;
    /**
     * The Alertfontcolor.
     */
    public static int alertfontcolor = 0x7f06001e;
    /**
     * The Amd header color.
     */
    public static int amd_header_color = 0x7f06001f;
    /**
     * The App background.
     */
    public static int appBackground = 0x7f060022;
    /**
     * The Bid ask streaming.
     */
    public static int bid_ask_streaming = 0x7f060027;
    /**
     * The Black.
     */
    public static int black = 0x7f060028;
    /**
     * The Black trans 20.
     */
    public static int black_trans20 = 0x7f060029;
    /**
     * The Black trans 40.
     */
    public static int black_trans40 = 0x7f06002a;
    /**
     * The Black trans 60.
     */
    public static int black_trans60 = 0x7f06002b;
    /**
     * The Black trans 80.
     */
    public static int black_trans80 = 0x7f06002c;
    /**
     * The Blue color.
     */
    public static int blue_color = 0x7f06002d;
    /**
     * The Buy color.
     */
    public static int buy_color = 0x7f06003a;
    /**
     * The Cancel color.
     */
    public static int cancel_color = 0x7f06003d;
    /**
     * The Color transparent.
     */
    public static int color_transparent = 0x7f060042;
    /**
     * The Color white.
     */
    public static int color_white = 0x7f060043;
    /**
     * The Color wt.
     */
    public static int color_wt = 0x7f060044;
    /**
     * The Com header.
     */
    public static int com_header = 0x7f060045;
    /**
     * The Cp color.
     */
    public static int cp_color = 0x7f060051;
    /**
     * The Dashboard bg.
     */
    public static int dashboard_bg = 0x7f060052;
    /**
     * The Dbsmaincolor.
     */
    public static int dbsmaincolor = 0x7f060053;
    /**
     * The Dgrey.
     */
    public static int dgrey = 0x7f06007a;
    /**
     * The Disable btn.
     */
    public static int disable_btn = 0x7f06007f;
    /**
     * The Disable color.
     */
    public static int disable_color = 0x7f060080;
    /**
     * The Divider color.
     */
    public static int divider_color = 0x7f060081;
    /**
     * The Est red color.
     */
    public static int est_red_color = 0x7f060084;
    /**
     * The Fill color.
     */
    public static int fill_color = 0x7f060085;
    /**
     * The Font color.
     */
    public static int font_color = 0x7f060086;
    /**
     * The Font color 2.
     */
    public static int font_color2 = 0x7f060087;
    /**
     * The Gblack.
     */
    public static int gblack = 0x7f06008a;
    /**
     * The Grey text color.
     */
    public static int grey_text_color = 0x7f06008b;
    /**
     * The Hint grey.
     */
    public static int hint_grey = 0x7f06008e;
    /**
     * The Holding buy color.
     */
    public static int holding_buy_color = 0x7f06008f;
    /**
     * The Holdingnotecolor.
     */
    public static int holdingnotecolor = 0x7f060090;
    /**
     * The Holdingstockname.
     */
    public static int holdingstockname = 0x7f060091;
    /**
     * The Insightheader bg.
     */
    public static int insightheader_bg = 0x7f060092;
    /**
     * The Logout btn color.
     */
    public static int logout_btn_color = 0x7f060093;
    /**
     * The More screen divider.
     */
    public static int more_screen_divider = 0x7f060314;
    /**
     * The Msg bg.
     */
    public static int msg_bg = 0x7f060315;
    /**
     * The Pending color.
     */
    public static int pending_color = 0x7f060351;
    /**
     * The Prelogin alert bg.
     */
    public static int prelogin_alert_bg = 0x7f060353;
    /**
     * The Proceed disable col.
     */
    public static int proceed_disable_col = 0x7f06035c;
    /**
     * The Purple 200.
     */
    public static int purple_200 = 0x7f06035d;
    /**
     * The Purple 500.
     */
    public static int purple_500 = 0x7f06035e;
    /**
     * The Purple 700.
     */
    public static int purple_700 = 0x7f06035f;
    /**
     * The Rating hold color.
     */
    public static int rating_hold_color = 0x7f060360;
    /**
     * The Rating sell color.
     */
    public static int rating_sell_color = 0x7f060361;
    /**
     * The Reject color.
     */
    public static int reject_color = 0x7f060362;
    /**
     * The Search bg.
     */
    public static int search_bg = 0x7f060365;
    /**
     * The Selected btn bgcolor.
     */
    public static int selected_btn_bgcolor = 0x7f06036a;
    /**
     * The Sell color.
     */
    public static int sell_color = 0x7f06036b;
    /**
     * The Stroke color.
     */
    public static int stroke_color = 0x7f06036c;
    /**
     * The Sum color.
     */
    public static int sum_color = 0x7f06036d;
    /**
     * The Tab bg.
     */
    public static int tab_bg = 0x7f060374;
    /**
     * The Tabfont active.
     */
    public static int tabfont_active = 0x7f060375;
    /**
     * The Tabfont inactive.
     */
    public static int tabfont_inactive = 0x7f060376;
    /**
     * The Teal 200.
     */
    public static int teal_200 = 0x7f060377;
    /**
     * The Teal 700.
     */
    public static int teal_700 = 0x7f060378;
    /**
     * The Text color.
     */
    public static int text_color = 0x7f060379;
    /**
     * The Timeframe item color.
     */
    public static int timeframe_item_color = 0x7f06037a;
    /**
     * The Toolbartitle color.
     */
    public static int toolbartitle_color = 0x7f06037b;
    /**
     * The Trend cname color.
     */
    public static int trend_cname_color = 0x7f06037e;
    /**
     * The Twofa msg color.
     */
    public static int twofa_msg_color = 0x7f06037f;
    /**
     * The Unselected btn bordercolor.
     */
    public static int unselected_btn_bordercolor = 0x7f060380;
    /**
     * The Watch sell.
     */
    public static int watch_sell = 0x7f060381;
    /**
     * The White.
     */
    public static int white = 0x7f060382;
    /**
     * The Yellow color.
     */
    public static int yellow_color = 0x7f060383;
}
