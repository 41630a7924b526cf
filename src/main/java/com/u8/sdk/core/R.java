package com.u8.sdk.core;

public final class R {
    private R() {}
    public static final class anim {
        private anim() {}
        public static int uframework_push_in_left = 0x7f010000;
        public static int uframework_push_in_right = 0x7f010001;
        public static int uframework_push_out_left = 0x7f010002;
        public static int uframework_push_out_right = 0x7f010003;
    }
    public static final class color {
        private color() {}
        public static int u8_background_gray = 0x7f030007;
        public static int u8_btn_blue = 0x7f030008;
        public static int u8_btn_blue_pressed = 0x7f030009;
        public static int u8_btn_gray = 0x7f03000a;
        public static int u8_dark = 0x7f03000b;
        public static int u8_light_gray = 0x7f03000c;
        public static int u8_title_blue = 0x7f03000d;
        public static int uframework_btn_blue = 0x7f03000e;
        public static int uframework_btn_blue_light = 0x7f03000f;
        public static int uframework_btn_blue_pressed = 0x7f030010;
        public static int uframework_common_background = 0x7f030011;
        public static int uframework_dark = 0x7f030012;
        public static int uframework_normal_text = 0x7f030013;
    }
    public static final class dimen {
        private dimen() {}
        public static int u8_autologin_textsize = 0x7f040016;
        public static int u8_common_textsize_l = 0x7f040017;
        public static int u8_common_textsize_m = 0x7f040018;
        public static int u8_common_textsize_ml = 0x7f040019;
        public static int u8_common_textsize_s = 0x7f04001a;
        public static int u8_common_title_height = 0x7f04001b;
        public static int uframework_common_textsize_ml = 0x7f04001c;
        public static int uframework_txt_size_big = 0x7f04001d;
        public static int uframework_txt_size_large = 0x7f04001e;
        public static int uframework_txt_size_middle = 0x7f04001f;
        public static int uframework_txt_size_mini = 0x7f040020;
        public static int uframework_txt_size_mini_mini = 0x7f040021;
        public static int uframework_txt_size_small = 0x7f040022;
    }
    public static final class drawable {
        private drawable() {}
        public static int u8_bottom_border_bg = 0x7f050012;
        public static int u8_calendar = 0x7f050013;
        public static int u8_camera = 0x7f050014;
        public static int u8_checkbox_bg = 0x7f050015;
        public static int u8_checkbox_normal = 0x7f050016;
        public static int u8_checkbox_sel = 0x7f050017;
        public static int u8_common_close = 0x7f050018;
        public static int u8_contacts = 0x7f050019;
        public static int u8_corner_button = 0x7f05001a;
        public static int u8_corner_button_normal = 0x7f05001b;
        public static int u8_corner_button_pressed = 0x7f05001c;
        public static int u8_corner_gray = 0x7f05001d;
        public static int u8_corner_title = 0x7f05001e;
        public static int u8_dialog_corner_bg = 0x7f05001f;
        public static int u8_location = 0x7f050020;
        public static int u8_microphone = 0x7f050021;
        public static int u8_phone = 0x7f050022;
        public static int u8_sensors = 0x7f050023;
        public static int u8_sms = 0x7f050024;
        public static int u8_storage = 0x7f050025;
        public static int u8_title_back = 0x7f050026;
        public static int u8_title_left_bg = 0x7f050027;
        public static int uframework_bottom_border_bg = 0x7f050028;
        public static int uframework_common_back = 0x7f050029;
        public static int uframework_common_close = 0x7f05002a;
        public static int uframework_common_corners_bg = 0x7f05002b;
        public static int uframework_corner_button = 0x7f05002c;
        public static int uframework_corner_button_disabled = 0x7f05002d;
        public static int uframework_corner_button_normal = 0x7f05002e;
        public static int uframework_corner_button_pressed = 0x7f05002f;
        public static int uframework_corner_dialog_title = 0x7f050030;
        public static int uframework_corner_title = 0x7f050031;
        public static int uframework_title_left_bg = 0x7f050032;
    }
    public static final class id {
        private id() {}
        public static int u8_agree = 0x7f06005e;
        public static int u8_no_agree = 0x7f06005f;
        public static int u8_p_back = 0x7f060060;
        public static int u8_p_title = 0x7f060061;
        public static int u8_p_titlebar = 0x7f060062;
        public static int u8_p_webprotocol = 0x7f060063;
        public static int u8_permission_desc = 0x7f060064;
        public static int u8_permission_gridview = 0x7f060065;
        public static int u8_permission_item_bg = 0x7f060066;
        public static int u8_permission_item_img = 0x7f060067;
        public static int u8_permission_item_name = 0x7f060068;
        public static int u8_permission_item_wrapper = 0x7f060069;
        public static int u8_permission_ok = 0x7f06006a;
        public static int u8_protocol_addr2 = 0x7f06006b;
        public static int u8_protocol_cancel = 0x7f06006c;
        public static int u8_protocol_desc = 0x7f06006d;
        public static int u8_protocol_detail_back = 0x7f06006e;
        public static int u8_protocol_detail_title = 0x7f06006f;
        public static int u8_protocol_ok = 0x7f060070;
        public static int u8_protocol_webview = 0x7f060071;
        public static int u8_webview_protocol = 0x7f060072;
        public static int u8_webview_wrapper = 0x7f060073;
        public static int uframework_btn_close = 0x7f060074;
        public static int uframework_common_web_back = 0x7f060075;
        public static int uframework_common_web_title = 0x7f060076;
        public static int uframework_common_web_titlebar = 0x7f060077;
        public static int uframework_common_webview = 0x7f060078;
        public static int uframework_common_webview_layout = 0x7f060079;
        public static int uframework_notice_title = 0x7f06007a;
        public static int uframework_webview = 0x7f06007b;
        public static int uframework_webview_wrapper = 0x7f06007c;
    }
    public static final class layout {
        private layout() {}
        public static int u8_permission_detail_layout = 0x7f080007;
        public static int u8_permission_dialog_layout = 0x7f080008;
        public static int u8_permission_grid_item = 0x7f080009;
        public static int u8_permission_gridview = 0x7f08000a;
        public static int u8_protocol2_dialog_layout = 0x7f08000b;
        public static int u8_protocol_confirm_layout = 0x7f08000c;
        public static int u8_protocol_dialog_layout = 0x7f08000d;
        public static int u8_protocol_dialog_view = 0x7f08000e;
        public static int u8_protocol_webview = 0x7f08000f;
        public static int u8_protocol_webview_content = 0x7f080010;
        public static int uframework_common_webview = 0x7f080011;
        public static int uframework_notice_dialog_view = 0x7f080012;
    }
    public static final class string {
        private string() {}
        public static int u8_permission_confirm_cancel = 0x7f0a0010;
        public static int u8_permission_confirm_ok = 0x7f0a0011;
        public static int u8_permission_confirm_title = 0x7f0a0012;
        public static int u8_permission_confirm_txt1 = 0x7f0a0013;
        public static int u8_permission_confirm_txt2 = 0x7f0a0014;
        public static int u8_permission_desc = 0x7f0a0015;
        public static int u8_permission_detail_ok = 0x7f0a0016;
        public static int u8_permission_detail_title = 0x7f0a0017;
        public static int u8_permission_exit_tip = 0x7f0a0018;
        public static int u8_permission_ok = 0x7f0a0019;
        public static int u8_permission_protocol = 0x7f0a001a;
        public static int u8_permission_read = 0x7f0a001b;
        public static int u8_permission_tip = 0x7f0a001c;
        public static int u8_permission_title = 0x7f0a001d;
        public static int u8_protocol_agree_desc = 0x7f0a001e;
        public static int u8_protocol_and = 0x7f0a001f;
        public static int u8_protocol_desc = 0x7f0a0020;
        public static int u8_protocol_desc1 = 0x7f0a0021;
        public static int u8_protocol_desc_custom = 0x7f0a0022;
        public static int u8_protocol_desc_old = 0x7f0a0023;
        public static int u8_protocol_detail = 0x7f0a0024;
        public static int u8_protocol_private = 0x7f0a0025;
        public static int u8_protocol_private_simple = 0x7f0a0026;
        public static int u8_protocol_read = 0x7f0a0027;
        public static int u8_protocol_title = 0x7f0a0028;
        public static int u8_protocol_user = 0x7f0a0029;
        public static int u8_protocol_user_simple = 0x7f0a002a;
    }
    public static final class style {
        private style() {}
        public static int u8_common_divide = 0x7f0b000d;
        public static int u8_common_title = 0x7f0b000e;
        public static int u8_common_title_txt = 0x7f0b000f;
        public static int u8_permission_dialog = 0x7f0b0010;
        public static int uframework_activity_anim = 0x7f0b0011;
        public static int uframework_common_button = 0x7f0b0012;
        public static int uframework_common_button_style = 0x7f0b0013;
        public static int uframework_common_divide = 0x7f0b0014;
        public static int uframework_common_title = 0x7f0b0015;
        public static int uframework_common_title_bg = 0x7f0b0016;
        public static int uframework_common_title_bg_dialog = 0x7f0b0017;
        public static int uframework_common_title_dialog = 0x7f0b0018;
        public static int uframework_common_view = 0x7f0b0019;
        public static int uframework_dialog_with_mask = 0x7f0b001a;
    }
}
