/*
 * Maps 188 names of drawable entries to fixed int ids. Each name is a public static field set in
 * the static initializer, and callers read a field by name to obtain the number. Names are
 * declared alphabetically, and the assigned values rise strictly in that same order from
 * 0x7f080029 to 0x7f08022d, so no two names in this table share a value. Unlike AnimationIds, the
 * sequence has gaps, so an id cannot be derived from a neighbouring name's id by adding one. Every
 * value carries the upper half 0x7f08, which keeps it apart from the 0x7f02 values in
 * AnimationIds.
 */
package app.resources2;

/**
 * Abstract and made only of static members, so it is never instantiated directly; like
 * AnimationIds, it is a holder of named numbers.
 */
public abstract class DrawableIds {
	/**
	 * None of these fields is final, so none is a constant expression. Reads are resolved at run
	 * time instead of being copied into calling classes, the values cannot serve as switch case
	 * labels, and other code may overwrite them. The first read of any field triggers class
	 * initialization, which runs the static block before the value is returned.
	 */
	public static int abc_ab_share_pack_mtrl_alpha;
	public static int abc_action_bar_item_background_material;
	public static int abc_btn_borderless_material;
	public static int abc_btn_check_material;
	public static int abc_btn_check_material_anim;
	public static int abc_btn_check_to_on_mtrl_000;
	public static int abc_btn_check_to_on_mtrl_015;
	public static int abc_btn_colored_material;
	public static int abc_btn_default_mtrl_shape;
	public static int abc_btn_radio_material;
	public static int abc_btn_radio_material_anim;
	public static int abc_btn_radio_to_on_mtrl_000;
	public static int abc_btn_radio_to_on_mtrl_015;
	public static int abc_btn_switch_to_on_mtrl_00001;
	public static int abc_btn_switch_to_on_mtrl_00012;
	public static int abc_cab_background_internal_bg;
	public static int abc_cab_background_top_material;
	public static int abc_cab_background_top_mtrl_alpha;
	public static int abc_control_background_material;
	public static int abc_dialog_material_background;
	public static int abc_edit_text_material;
	public static int abc_ic_ab_back_material;
	public static int abc_ic_arrow_drop_right_black_24dp;
	public static int abc_ic_clear_material;
	public static int abc_ic_commit_search_api_mtrl_alpha;
	public static int abc_ic_go_search_api_material;
	public static int abc_ic_menu_copy_mtrl_am_alpha;
	public static int abc_ic_menu_cut_mtrl_alpha;
	public static int abc_ic_menu_overflow_material;
	public static int abc_ic_menu_paste_mtrl_am_alpha;
	public static int abc_ic_menu_selectall_mtrl_alpha;
	public static int abc_ic_menu_share_mtrl_alpha;
	public static int abc_ic_search_api_material;
	public static int abc_ic_voice_search_api_material;
	public static int abc_item_background_holo_dark;
	public static int abc_item_background_holo_light;
	public static int abc_list_divider_material;
	public static int abc_list_divider_mtrl_alpha;
	public static int abc_list_focused_holo;
	public static int abc_list_longpressed_holo;
	public static int abc_list_pressed_holo_dark;
	public static int abc_list_pressed_holo_light;
	public static int abc_list_selector_background_transition_holo_dark;
	public static int abc_list_selector_background_transition_holo_light;
	public static int abc_list_selector_disabled_holo_dark;
	public static int abc_list_selector_disabled_holo_light;
	public static int abc_list_selector_holo_dark;
	public static int abc_list_selector_holo_light;
	public static int abc_menu_hardkey_panel_mtrl_mult;
	public static int abc_popup_background_mtrl_mult;
	public static int abc_ratingbar_indicator_material;
	public static int abc_ratingbar_material;
	public static int abc_ratingbar_small_material;
	public static int abc_scrubber_control_off_mtrl_alpha;
	public static int abc_scrubber_control_to_pressed_mtrl_000;
	public static int abc_scrubber_control_to_pressed_mtrl_005;
	public static int abc_scrubber_primary_mtrl_alpha;
	public static int abc_scrubber_track_mtrl_alpha;
	public static int abc_seekbar_thumb_material;
	public static int abc_seekbar_tick_mark_material;
	public static int abc_seekbar_track_material;
	public static int abc_spinner_mtrl_am_alpha;
	public static int abc_spinner_textfield_background_material;
	public static int abc_star_black_48dp;
	public static int abc_star_half_black_48dp;
	public static int abc_switch_thumb_material;
	public static int abc_switch_track_mtrl_alpha;
	public static int abc_tab_indicator_material;
	public static int abc_tab_indicator_mtrl_alpha;
	public static int abc_text_cursor_material;
	public static int abc_text_select_handle_left_mtrl;
	public static int abc_text_select_handle_middle_mtrl;
	public static int abc_text_select_handle_right_mtrl;
	public static int abc_textfield_activated_mtrl_alpha;
	public static int abc_textfield_default_mtrl_alpha;
	public static int abc_textfield_search_activated_mtrl_alpha;
	public static int abc_textfield_search_default_mtrl_alpha;
	public static int abc_textfield_search_material;
	public static int abc_vector_test;
	/**
	 * Paired names here hold adjacent values: avd_hide_password gets 0x7f080084 and
	 * avd_show_password gets 0x7f080085.
	 */
	public static int avd_hide_password;
	public static int avd_show_password;
	public static int btn_checkbox_checked_mtrl;
	public static int btn_checkbox_checked_to_unchecked_mtrl_animation;
	public static int btn_checkbox_unchecked_mtrl;
	public static int btn_checkbox_unchecked_to_checked_mtrl_animation;
	public static int btn_radio_off_mtrl;
	public static int btn_radio_off_to_on_mtrl_animation;
	public static int btn_radio_on_mtrl;
	public static int btn_radio_on_to_off_mtrl_animation;
	public static int design_fab_background;
	public static int design_ic_visibility;
	public static int design_ic_visibility_off;
	public static int design_password_eye;
	public static int design_snackbar_background;
	public static int ic_arrow_back_black_24;
	public static int ic_call_answer;
	public static int ic_call_answer_low;
	public static int ic_call_answer_video;
	public static int ic_call_answer_video_low;
	public static int ic_call_decline;
	public static int ic_call_decline_low;
	public static int ic_clear_black_24;
	public static int ic_clock_black_24dp;
	public static int ic_keyboard_black_24dp;
	public static int ic_m3_chip_check;
	public static int ic_m3_chip_checked_circle;
	public static int ic_m3_chip_close;
	public static int ic_mtrl_checked_circle;
	public static int ic_mtrl_chip_checked_black;
	public static int ic_mtrl_chip_checked_circle;
	public static int ic_mtrl_chip_close_circle;
	public static int ic_search_black_24;
	public static int indeterminate_static;
	public static int m3_avd_hide_password;
	public static int m3_avd_show_password;
	public static int m3_bottom_sheet_drag_handle;
	public static int m3_password_eye;
	public static int m3_popupmenu_background_overlay;
	public static int m3_radiobutton_ripple;
	public static int m3_selection_control_ripple;
	public static int m3_tabs_background;
	public static int m3_tabs_line_indicator;
	public static int m3_tabs_rounded_line_indicator;
	public static int m3_tabs_transparent_background;
	public static int material_cursor_drawable;
	public static int material_ic_calendar_black_24dp;
	public static int material_ic_clear_black_24dp;
	public static int material_ic_edit_black_24dp;
	public static int material_ic_keyboard_arrow_left_black_24dp;
	public static int material_ic_keyboard_arrow_next_black_24dp;
	public static int material_ic_keyboard_arrow_previous_black_24dp;
	public static int material_ic_keyboard_arrow_right_black_24dp;
	public static int material_ic_menu_arrow_down_black_24dp;
	public static int material_ic_menu_arrow_up_black_24dp;
	public static int mtrl_bottomsheet_drag_handle;
	/**
	 * The ten mtrl_checkbox_button names occupy 0x7f08019f through 0x7f0801a8 with no gaps, in the
	 * alphabetical order of their suffixes.
	 */
	public static int mtrl_checkbox_button;
	public static int mtrl_checkbox_button_checked_unchecked;
	public static int mtrl_checkbox_button_icon;
	public static int mtrl_checkbox_button_icon_checked_indeterminate;
	public static int mtrl_checkbox_button_icon_checked_unchecked;
	public static int mtrl_checkbox_button_icon_indeterminate_checked;
	public static int mtrl_checkbox_button_icon_indeterminate_unchecked;
	public static int mtrl_checkbox_button_icon_unchecked_checked;
	public static int mtrl_checkbox_button_icon_unchecked_indeterminate;
	public static int mtrl_checkbox_button_unchecked_checked;
	public static int mtrl_dialog_background;
	public static int mtrl_dropdown_arrow;
	public static int mtrl_ic_arrow_drop_down;
	public static int mtrl_ic_arrow_drop_up;
	public static int mtrl_ic_cancel;
	public static int mtrl_ic_check_mark;
	public static int mtrl_ic_checkbox_checked;
	public static int mtrl_ic_checkbox_unchecked;
	public static int mtrl_ic_error;
	public static int mtrl_ic_indeterminate;
	public static int mtrl_navigation_bar_item_background;
	public static int mtrl_popupmenu_background;
	public static int mtrl_popupmenu_background_overlay;
	public static int mtrl_switch_thumb;
	public static int mtrl_switch_thumb_checked;
	public static int mtrl_switch_thumb_checked_pressed;
	public static int mtrl_switch_thumb_checked_unchecked;
	public static int mtrl_switch_thumb_pressed;
	public static int mtrl_switch_thumb_pressed_checked;
	public static int mtrl_switch_thumb_pressed_unchecked;
	public static int mtrl_switch_thumb_unchecked;
	public static int mtrl_switch_thumb_unchecked_checked;
	public static int mtrl_switch_thumb_unchecked_pressed;
	public static int mtrl_switch_track;
	public static int mtrl_switch_track_decoration;
	public static int mtrl_tabs_default_indicator;
	public static int navigation_empty_icon;
	public static int notification_action_background;
	public static int notification_bg;
	public static int notification_bg_low;
	public static int notification_bg_low_normal;
	public static int notification_bg_low_pressed;
	public static int notification_bg_normal;
	public static int notification_bg_normal_pressed;
	public static int notification_icon_background;
	public static int notification_oversize_large_icon_bg;
	public static int notification_template_icon_bg;
	public static int notification_template_icon_low_bg;
	public static int notification_tile_bg;
	public static int notify_panel_notification_icon_bg;
	public static int test_level_drawable;
	public static int tooltip_frame_dark;
	public static int tooltip_frame_light;
	static {
		// The first value has low half 0x0029, not 0x0000. The 79 abc_ entries then run without
		// gaps up to abc_vector_test at 0x7f080077, since 0x77 minus 0x29 is 78 steps.
		abc_ab_share_pack_mtrl_alpha = 0x7f080029;
		abc_action_bar_item_background_material = 0x7f08002a;
		abc_btn_borderless_material = 0x7f08002b;
		abc_btn_check_material = 0x7f08002c;
		abc_btn_check_material_anim = 0x7f08002d;
		abc_btn_check_to_on_mtrl_000 = 0x7f08002e;
		abc_btn_check_to_on_mtrl_015 = 0x7f08002f;
		abc_btn_colored_material = 0x7f080030;
		abc_btn_default_mtrl_shape = 0x7f080031;
		abc_btn_radio_material = 0x7f080032;
		abc_btn_radio_material_anim = 0x7f080033;
		abc_btn_radio_to_on_mtrl_000 = 0x7f080034;
		abc_btn_radio_to_on_mtrl_015 = 0x7f080035;
		abc_btn_switch_to_on_mtrl_00001 = 0x7f080036;
		abc_btn_switch_to_on_mtrl_00012 = 0x7f080037;
		abc_cab_background_internal_bg = 0x7f080038;
		abc_cab_background_top_material = 0x7f080039;
		abc_cab_background_top_mtrl_alpha = 0x7f08003a;
		abc_control_background_material = 0x7f08003b;
		abc_dialog_material_background = 0x7f08003c;
		abc_edit_text_material = 0x7f08003d;
		abc_ic_ab_back_material = 0x7f08003e;
		abc_ic_arrow_drop_right_black_24dp = 0x7f08003f;
		abc_ic_clear_material = 0x7f080040;
		abc_ic_commit_search_api_mtrl_alpha = 0x7f080041;
		abc_ic_go_search_api_material = 0x7f080042;
		abc_ic_menu_copy_mtrl_am_alpha = 0x7f080043;
		abc_ic_menu_cut_mtrl_alpha = 0x7f080044;
		abc_ic_menu_overflow_material = 0x7f080045;
		abc_ic_menu_paste_mtrl_am_alpha = 0x7f080046;
		abc_ic_menu_selectall_mtrl_alpha = 0x7f080047;
		abc_ic_menu_share_mtrl_alpha = 0x7f080048;
		abc_ic_search_api_material = 0x7f080049;
		abc_ic_voice_search_api_material = 0x7f08004a;
		abc_item_background_holo_dark = 0x7f08004b;
		abc_item_background_holo_light = 0x7f08004c;
		abc_list_divider_material = 0x7f08004d;
		abc_list_divider_mtrl_alpha = 0x7f08004e;
		abc_list_focused_holo = 0x7f08004f;
		abc_list_longpressed_holo = 0x7f080050;
		abc_list_pressed_holo_dark = 0x7f080051;
		abc_list_pressed_holo_light = 0x7f080052;
		abc_list_selector_background_transition_holo_dark = 0x7f080053;
		abc_list_selector_background_transition_holo_light = 0x7f080054;
		abc_list_selector_disabled_holo_dark = 0x7f080055;
		abc_list_selector_disabled_holo_light = 0x7f080056;
		abc_list_selector_holo_dark = 0x7f080057;
		abc_list_selector_holo_light = 0x7f080058;
		abc_menu_hardkey_panel_mtrl_mult = 0x7f080059;
		abc_popup_background_mtrl_mult = 0x7f08005a;
		abc_ratingbar_indicator_material = 0x7f08005b;
		abc_ratingbar_material = 0x7f08005c;
		abc_ratingbar_small_material = 0x7f08005d;
		abc_scrubber_control_off_mtrl_alpha = 0x7f08005e;
		abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08005f;
		abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080060;
		abc_scrubber_primary_mtrl_alpha = 0x7f080061;
		abc_scrubber_track_mtrl_alpha = 0x7f080062;
		abc_seekbar_thumb_material = 0x7f080063;
		abc_seekbar_tick_mark_material = 0x7f080064;
		abc_seekbar_track_material = 0x7f080065;
		abc_spinner_mtrl_am_alpha = 0x7f080066;
		abc_spinner_textfield_background_material = 0x7f080067;
		abc_star_black_48dp = 0x7f080068;
		abc_star_half_black_48dp = 0x7f080069;
		abc_switch_thumb_material = 0x7f08006a;
		abc_switch_track_mtrl_alpha = 0x7f08006b;
		abc_tab_indicator_material = 0x7f08006c;
		abc_tab_indicator_mtrl_alpha = 0x7f08006d;
		abc_text_cursor_material = 0x7f08006e;
		abc_text_select_handle_left_mtrl = 0x7f08006f;
		abc_text_select_handle_middle_mtrl = 0x7f080070;
		abc_text_select_handle_right_mtrl = 0x7f080071;
		abc_textfield_activated_mtrl_alpha = 0x7f080072;
		abc_textfield_default_mtrl_alpha = 0x7f080073;
		abc_textfield_search_activated_mtrl_alpha = 0x7f080074;
		abc_textfield_search_default_mtrl_alpha = 0x7f080075;
		abc_textfield_search_material = 0x7f080076;
		abc_vector_test = 0x7f080077;
		// The sequence jumps here: abc_vector_test is 0x7f080077 and avd_hide_password is
		// 0x7f080084, a difference of 13.
		avd_hide_password = 0x7f080084;
		avd_show_password = 0x7f080085;
		// Another jump, from 0x7f080085 to 0x7f080093 (14), starts the four btn_checkbox_ values
		// at 0x93 through 0x96.
		btn_checkbox_checked_mtrl = 0x7f080093;
		btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080094;
		btn_checkbox_unchecked_mtrl = 0x7f080095;
		btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080096;
		// The btn_radio_ group starts three above the last checkbox value and fills 0x99 through
		// 0x9c.
		btn_radio_off_mtrl = 0x7f080099;
		btn_radio_off_to_on_mtrl_animation = 0x7f08009a;
		btn_radio_on_mtrl = 0x7f08009b;
		btn_radio_on_to_off_mtrl_animation = 0x7f08009c;
		// From 0x7f08009c to 0x7f0800d0 is a jump of 52; the five design_ values then run
		// consecutively to 0xd4.
		design_fab_background = 0x7f0800d0;
		design_ic_visibility = 0x7f0800d1;
		design_ic_visibility_off = 0x7f0800d2;
		design_password_eye = 0x7f0800d3;
		design_snackbar_background = 0x7f0800d4;
		// From 0x7f0800d4 to 0x7f080106 is a jump of 50. ic_arrow_back_black_24 stands alone,
		// three below ic_call_answer.
		ic_arrow_back_black_24 = 0x7f080106;
		// The six ic_call_ values and the two entries after them form one unbroken run from 0x109
		// to 0x110.
		ic_call_answer = 0x7f080109;
		ic_call_answer_low = 0x7f08010a;
		ic_call_answer_video = 0x7f08010b;
		ic_call_answer_video_low = 0x7f08010c;
		ic_call_decline = 0x7f08010d;
		ic_call_decline_low = 0x7f08010e;
		ic_clear_black_24 = 0x7f08010f;
		ic_clock_black_24dp = 0x7f080110;
		// ic_keyboard_black_24dp sits 6 above 0x110, and the ic_m3_chip_ values resume 10 further
		// on at 0x120.
		ic_keyboard_black_24dp = 0x7f080116;
		ic_m3_chip_check = 0x7f080120;
		ic_m3_chip_checked_circle = 0x7f080121;
		ic_m3_chip_close = 0x7f080122;
		// ic_mtrl_checked_circle skips one value past 0x122. The ic_mtrl_ run covers 0x124 to
		// 0x127, and ic_search_black_24 follows 5 later at 0x12c.
		ic_mtrl_checked_circle = 0x7f080124;
		ic_mtrl_chip_checked_black = 0x7f080125;
		ic_mtrl_chip_checked_circle = 0x7f080126;
		ic_mtrl_chip_close_circle = 0x7f080127;
		ic_search_black_24 = 0x7f08012c;
		// indeterminate_static is 15 above 0x12c, at 0x13b, and the m3_ values start 17 later at
		// 0x14c.
		indeterminate_static = 0x7f08013b;
		// The m3_ entries run without gaps from 0x14c to 0x156.
		m3_avd_hide_password = 0x7f08014c;
		m3_avd_show_password = 0x7f08014d;
		m3_bottom_sheet_drag_handle = 0x7f08014e;
		m3_password_eye = 0x7f08014f;
		m3_popupmenu_background_overlay = 0x7f080150;
		m3_radiobutton_ripple = 0x7f080151;
		m3_selection_control_ripple = 0x7f080152;
		m3_tabs_background = 0x7f080153;
		m3_tabs_line_indicator = 0x7f080154;
		m3_tabs_rounded_line_indicator = 0x7f080155;
		m3_tabs_transparent_background = 0x7f080156;
		// material_cursor_drawable skips one value past 0x156 to 0x158, and the material_ group
		// then continues without gaps to 0x161.
		material_cursor_drawable = 0x7f080158;
		material_ic_calendar_black_24dp = 0x7f080159;
		material_ic_clear_black_24dp = 0x7f08015a;
		material_ic_edit_black_24dp = 0x7f08015b;
		material_ic_keyboard_arrow_left_black_24dp = 0x7f08015c;
		material_ic_keyboard_arrow_next_black_24dp = 0x7f08015d;
		material_ic_keyboard_arrow_previous_black_24dp = 0x7f08015e;
		material_ic_keyboard_arrow_right_black_24dp = 0x7f08015f;
		material_ic_menu_arrow_down_black_24dp = 0x7f080160;
		material_ic_menu_arrow_up_black_24dp = 0x7f080161;
		// The widest gap in the table is here: 0x7f080161 to 0x7f08019e is 61. From this point the
		// 37 mtrl_ names run without a break through 0x1c2, since 0x1c2 minus 0x19e is 36 steps.
		mtrl_bottomsheet_drag_handle = 0x7f08019e;
		mtrl_checkbox_button = 0x7f08019f;
		mtrl_checkbox_button_checked_unchecked = 0x7f0801a0;
		mtrl_checkbox_button_icon = 0x7f0801a1;
		mtrl_checkbox_button_icon_checked_indeterminate = 0x7f0801a2;
		mtrl_checkbox_button_icon_checked_unchecked = 0x7f0801a3;
		mtrl_checkbox_button_icon_indeterminate_checked = 0x7f0801a4;
		mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f0801a5;
		mtrl_checkbox_button_icon_unchecked_checked = 0x7f0801a6;
		mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f0801a7;
		mtrl_checkbox_button_unchecked_checked = 0x7f0801a8;
		mtrl_dialog_background = 0x7f0801a9;
		mtrl_dropdown_arrow = 0x7f0801aa;
		mtrl_ic_arrow_drop_down = 0x7f0801ab;
		mtrl_ic_arrow_drop_up = 0x7f0801ac;
		mtrl_ic_cancel = 0x7f0801ad;
		mtrl_ic_check_mark = 0x7f0801ae;
		mtrl_ic_checkbox_checked = 0x7f0801af;
		mtrl_ic_checkbox_unchecked = 0x7f0801b0;
		mtrl_ic_error = 0x7f0801b1;
		mtrl_ic_indeterminate = 0x7f0801b2;
		mtrl_navigation_bar_item_background = 0x7f0801b3;
		mtrl_popupmenu_background = 0x7f0801b4;
		mtrl_popupmenu_background_overlay = 0x7f0801b5;
		// The ten mtrl_switch_thumb names take 0x1b6 through 0x1bf, and the two mtrl_switch_track
		// names follow directly at 0x1c0 and 0x1c1.
		mtrl_switch_thumb = 0x7f0801b6;
		mtrl_switch_thumb_checked = 0x7f0801b7;
		mtrl_switch_thumb_checked_pressed = 0x7f0801b8;
		mtrl_switch_thumb_checked_unchecked = 0x7f0801b9;
		mtrl_switch_thumb_pressed = 0x7f0801ba;
		mtrl_switch_thumb_pressed_checked = 0x7f0801bb;
		mtrl_switch_thumb_pressed_unchecked = 0x7f0801bc;
		mtrl_switch_thumb_unchecked = 0x7f0801bd;
		mtrl_switch_thumb_unchecked_checked = 0x7f0801be;
		mtrl_switch_thumb_unchecked_pressed = 0x7f0801bf;
		mtrl_switch_track = 0x7f0801c0;
		mtrl_switch_track_decoration = 0x7f0801c1;
		mtrl_tabs_default_indicator = 0x7f0801c2;
		// navigation_empty_icon skips one value past 0x1c2 to 0x1c4, and the notification_ values
		// begin 10 later at 0x1ce.
		navigation_empty_icon = 0x7f0801c4;
		// The twelve notification_ entries are consecutive from 0x1ce to 0x1d9.
		notification_action_background = 0x7f0801ce;
		notification_bg = 0x7f0801cf;
		notification_bg_low = 0x7f0801d0;
		notification_bg_low_normal = 0x7f0801d1;
		notification_bg_low_pressed = 0x7f0801d2;
		notification_bg_normal = 0x7f0801d3;
		notification_bg_normal_pressed = 0x7f0801d4;
		notification_icon_background = 0x7f0801d5;
		notification_oversize_large_icon_bg = 0x7f0801d6;
		notification_template_icon_bg = 0x7f0801d7;
		notification_template_icon_low_bg = 0x7f0801d8;
		notification_tile_bg = 0x7f0801d9;
		// notify_panel_notification_icon_bg skips one value past 0x1d9 and lands on 0x1db.
		notify_panel_notification_icon_bg = 0x7f0801db;
		// The last large jump, from 0x7f0801db to 0x7f080228, is 77.
		test_level_drawable = 0x7f080228;
		// The two tooltip_ values sit 4 and 5 above test_level_drawable. 0x7f08022d is the highest
		// id in the table and 0x7f080029 the lowest, so these two bound every value assigned here.
		tooltip_frame_dark = 0x7f08022c;
		tooltip_frame_light = 0x7f08022d;
	}
}
