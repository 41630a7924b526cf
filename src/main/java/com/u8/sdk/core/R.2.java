package com.u8.sdk.core;

public final class R {

	private R() {
	}

	public static final class anim {
		private anim() {
		}

		public static int uframework_push_in_left = 2130771968;
		public static int uframework_push_in_right = 2130771969;
		public static int uframework_push_out_left = 2130771970;
		public static int uframework_push_out_right = 2130771971;
	}

	public static final class color {
		private color() {
		}

		public static int u8_background_gray = 2130903056;
		public static int u8_btn_blue = 2130903057;
		public static int u8_btn_blue_pressed = 2130903058;
		public static int u8_btn_gray = 2130903059;
		public static int u8_dark = 2130903060;
		public static int u8_light_gray = 2130903061;
		public static int u8_title_blue = 2130903062;
		public static int uframework_btn_blue = 2130903063;
		public static int uframework_btn_blue_light = 2130903064;
		public static int uframework_btn_blue_pressed = 2130903065;
		public static int uframework_common_background = 2130903066;
		public static int uframework_dark = 2130903067;
		public static int uframework_normal_text = 2130903068;
	}

	public static final class dimen {
		private dimen() {
		}

		public static int u8_autologin_textsize = 2130968598;
		public static int u8_common_textsize_l = 2130968599;
		public static int u8_common_textsize_m = 2130968600;
		public static int u8_common_textsize_ml = 2130968601;
		public static int u8_common_textsize_s = 2130968602;
		public static int u8_common_title_height = 2130968603;
		public static int uframework_common_textsize_ml = 2130968604;
		public static int uframework_txt_size_big = 2130968605;
		public static int uframework_txt_size_large = 2130968606;
		public static int uframework_txt_size_middle = 2130968607;
		public static int uframework_txt_size_mini = 2130968608;
		public static int uframework_txt_size_mini_mini = 2130968609;
		public static int uframework_txt_size_small = 2130968610;
	}

	public static final class drawable {
		private drawable() {
		}

		public static int u8_bottom_border_bg = 2131034145;
		public static int u8_calendar = 2131034146;
		public static int u8_camera = 2131034147;
		public static int u8_checkbox_bg = 2131034148;
		public static int u8_checkbox_normal = 2131034149;
		public static int u8_checkbox_sel = 2131034150;
		public static int u8_common_close = 2131034151;
		public static int u8_contacts = 2131034152;
		public static int u8_corner_button = 2131034153;
		public static int u8_corner_button_normal = 2131034154;
		public static int u8_corner_button_pressed = 2131034155;
		public static int u8_corner_gray = 2131034156;
		public static int u8_corner_title = 2131034157;
		public static int u8_dialog_corner_bg = 2131034158;
		public static int u8_location = 2131034159;
		public static int u8_microphone = 2131034160;
		public static int u8_phone = 2131034161;
		public static int u8_sensors = 2131034162;
		public static int u8_sms = 2131034163;
		public static int u8_storage = 2131034164;
		public static int u8_title_back = 2131034165;
		public static int u8_title_left_bg = 2131034166;
		public static int uframework_bottom_border_bg = 2131034167;
		public static int uframework_common_back = 2131034168;
		public static int uframework_common_close = 2131034169;
		public static int uframework_common_corners_bg = 2131034170;
		public static int uframework_corner_button = 2131034171;
		public static int uframework_corner_button_disabled = 2131034172;
		public static int uframework_corner_button_normal = 2131034173;
		public static int uframework_corner_button_pressed = 2131034174;
		public static int uframework_corner_dialog_title = 2131034175;
		public static int uframework_corner_title = 2131034176;
		public static int uframework_title_left_bg = 2131034177;
	}

	public static final class id {
		private id() {
		}

		public static int u8_agree = 2131099729;
		public static int u8_no_agree = 2131099730;
		public static int u8_p_back = 2131099731;
		public static int u8_p_title = 2131099732;
		public static int u8_p_titlebar = 2131099733;
		public static int u8_p_webprotocol = 2131099734;
		public static int u8_permission_desc = 2131099735;
		public static int u8_permission_gridview = 2131099736;
		public static int u8_permission_item_bg = 2131099737;
		public static int u8_permission_item_img = 2131099738;
		public static int u8_permission_item_name = 2131099739;
		public static int u8_permission_item_wrapper = 2131099740;
		public static int u8_permission_ok = 2131099741;
		public static int u8_protocol_addr2 = 2131099742;
		public static int u8_protocol_cancel = 2131099743;
		public static int u8_protocol_desc = 2131099744;
		public static int u8_protocol_detail_back = 2131099745;
		public static int u8_protocol_detail_title = 2131099746;
		public static int u8_protocol_ok = 2131099747;
		public static int u8_protocol_webview = 2131099748;
		public static int u8_webview_protocol = 2131099749;
		public static int u8_webview_wrapper = 2131099750;
		public static int uframework_btn_close = 2131099751;
		public static int uframework_common_web_back = 2131099752;
		public static int uframework_common_web_title = 2131099753;
		public static int uframework_common_web_titlebar = 2131099754;
		public static int uframework_common_webview = 2131099755;
		public static int uframework_common_webview_layout = 2131099756;
		public static int uframework_notice_title = 2131099757;
		public static int uframework_webview = 2131099758;
		public static int uframework_webview_wrapper = 2131099759;
	}

	public static final class layout {
		private layout() {
		}

		public static int u8_permission_detail_layout = 2131230727;
		public static int u8_permission_dialog_layout = 2131230728;
		public static int u8_permission_grid_item = 2131230729;
		public static int u8_permission_gridview = 2131230730;
		public static int u8_protocol2_dialog_layout = 2131230731;
		public static int u8_protocol_confirm_layout = 2131230732;
		public static int u8_protocol_dialog_layout = 2131230733;
		public static int u8_protocol_dialog_view = 2131230734;
		public static int u8_protocol_webview = 2131230735;
		public static int u8_protocol_webview_content = 2131230736;
		public static int uframework_common_webview = 2131230737;
		public static int uframework_notice_dialog_view = 2131230738;
	}

	public static final class string {
		private string() {
		}

		public static int u8_permission_confirm_cancel = 2131361818;
		public static int u8_permission_confirm_ok = 2131361819;
		public static int u8_permission_confirm_title = 2131361820;
		public static int u8_permission_confirm_txt1 = 2131361821;
		public static int u8_permission_confirm_txt2 = 2131361822;
		public static int u8_permission_desc = 2131361823;
		public static int u8_permission_detail_ok = 2131361824;
		public static int u8_permission_detail_title = 2131361825;
		public static int u8_permission_exit_tip = 2131361826;
		public static int u8_permission_ok = 2131361827;
		public static int u8_permission_protocol = 2131361828;
		public static int u8_permission_read = 2131361829;
		public static int u8_permission_tip = 2131361830;
		public static int u8_permission_title = 2131361831;
		public static int u8_protocol_agree_desc = 2131361832;
		public static int u8_protocol_and = 2131361833;
		public static int u8_protocol_desc = 2131361834;
		public static int u8_protocol_desc1 = 2131361835;
		public static int u8_protocol_desc_custom = 2131361836;
		public static int u8_protocol_desc_old = 2131361837;
		public static int u8_protocol_detail = 2131361838;
		public static int u8_protocol_private = 2131361839;
		public static int u8_protocol_private_simple = 2131361840;
		public static int u8_protocol_read = 2131361841;
		public static int u8_protocol_title = 2131361842;
		public static int u8_protocol_user = 2131361843;
		public static int u8_protocol_user_simple = 2131361844;
	}

	public static final class style {
		private style() {
		}

		public static int u8_common_divide = 2131427339;
		public static int u8_common_title = 2131427340;
		public static int u8_common_title_txt = 2131427341;
		public static int u8_permission_dialog = 2131427342;
		public static int uframework_activity_anim = 2131427343;
		public static int uframework_common_button = 2131427344;
		public static int uframework_common_button_style = 2131427345;
		public static int uframework_common_divide = 2131427346;
		public static int uframework_common_title = 2131427347;
		public static int uframework_common_title_bg = 2131427348;
		public static int uframework_common_title_bg_dialog = 2131427349;
		public static int uframework_common_title_dialog = 2131427350;
		public static int uframework_common_view = 2131427351;
		public static int uframework_dialog_with_mask = 2131427352;
	}
}
