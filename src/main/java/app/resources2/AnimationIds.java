/*
 * Maps 34 names of motion and animator entries to fixed int ids. Each name is a public static
 * field that the static initializer fills with a hex value, and callers read a field by name to
 * get the number. The values run without gaps from 0x7f020000 to 0x7f020021, in the same
 * alphabetical order as the declarations. All of them lie below 0x7f030000, so none matches a
 * 0x7f08xxxx value in DrawableIds.
 */
package app.resources2;

/**
 * Every member is static and the class is abstract, so new AnimationIds() does not compile and the
 * type serves only as a holder of named numbers.
 */
public abstract class AnimationIds {
	/**
	 * These fields are not final, so they are not compile-time constants. Other classes read them
	 * at run time rather than inlining them, cannot use them as switch case labels, and may
	 * reassign them.
	 */
	public static int design_appbar_state_list_animator;
	public static int design_fab_hide_motion_spec;
	public static int design_fab_show_motion_spec;
	public static int fragment_close_enter;
	public static int fragment_close_exit;
	public static int fragment_fade_enter;
	public static int fragment_fade_exit;
	public static int fragment_open_enter;
	public static int fragment_open_exit;
	public static int m3_appbar_state_list_animator;
	public static int m3_btn_elevated_btn_state_list_anim;
	public static int m3_btn_state_list_anim;
	public static int m3_card_elevated_state_list_anim;
	public static int m3_card_state_list_anim;
	public static int m3_chip_state_list_anim;
	public static int m3_elevated_chip_state_list_anim;
	public static int m3_extended_fab_change_size_collapse_motion_spec;
	public static int m3_extended_fab_change_size_expand_motion_spec;
	public static int m3_extended_fab_hide_motion_spec;
	public static int m3_extended_fab_show_motion_spec;
	public static int m3_extended_fab_state_list_animator;
	public static int mtrl_btn_state_list_anim;
	public static int mtrl_btn_unelevated_state_list_anim;
	public static int mtrl_card_state_list_anim;
	public static int mtrl_chip_state_list_anim;
	public static int mtrl_extended_fab_change_size_collapse_motion_spec;
	public static int mtrl_extended_fab_change_size_expand_motion_spec;
	public static int mtrl_extended_fab_hide_motion_spec;
	public static int mtrl_extended_fab_show_motion_spec;
	public static int mtrl_extended_fab_state_list_animator;
	public static int mtrl_fab_hide_motion_spec;
	public static int mtrl_fab_show_motion_spec;
	public static int mtrl_fab_transformation_sheet_collapse_spec;
	public static int mtrl_fab_transformation_sheet_expand_spec;
	static {
		// The low 16 bits step by exactly one per field. For example, fragment_close_exit is
		// 0x7f020004 and fragment_fade_enter is 0x7f020005, and the 34th field lands on 0x0021.
		design_appbar_state_list_animator = 0x7f020000;
		design_fab_hide_motion_spec = 0x7f020001;
		design_fab_show_motion_spec = 0x7f020002;
		fragment_close_enter = 0x7f020003;
		fragment_close_exit = 0x7f020004;
		fragment_fade_enter = 0x7f020005;
		fragment_fade_exit = 0x7f020006;
		fragment_open_enter = 0x7f020007;
		fragment_open_exit = 0x7f020008;
		m3_appbar_state_list_animator = 0x7f020009;
		m3_btn_elevated_btn_state_list_anim = 0x7f02000a;
		m3_btn_state_list_anim = 0x7f02000b;
		m3_card_elevated_state_list_anim = 0x7f02000c;
		m3_card_state_list_anim = 0x7f02000d;
		m3_chip_state_list_anim = 0x7f02000e;
		m3_elevated_chip_state_list_anim = 0x7f02000f;
		m3_extended_fab_change_size_collapse_motion_spec = 0x7f020010;
		m3_extended_fab_change_size_expand_motion_spec = 0x7f020011;
		m3_extended_fab_hide_motion_spec = 0x7f020012;
		m3_extended_fab_show_motion_spec = 0x7f020013;
		m3_extended_fab_state_list_animator = 0x7f020014;
		mtrl_btn_state_list_anim = 0x7f020015;
		mtrl_btn_unelevated_state_list_anim = 0x7f020016;
		mtrl_card_state_list_anim = 0x7f020017;
		mtrl_chip_state_list_anim = 0x7f020018;
		mtrl_extended_fab_change_size_collapse_motion_spec = 0x7f020019;
		mtrl_extended_fab_change_size_expand_motion_spec = 0x7f02001a;
		mtrl_extended_fab_hide_motion_spec = 0x7f02001b;
		mtrl_extended_fab_show_motion_spec = 0x7f02001c;
		mtrl_extended_fab_state_list_animator = 0x7f02001d;
		mtrl_fab_hide_motion_spec = 0x7f02001e;
		mtrl_fab_show_motion_spec = 0x7f02001f;
		mtrl_fab_transformation_sheet_collapse_spec = 0x7f020020;
		mtrl_fab_transformation_sheet_expand_spec = 0x7f020021;
	}
}
