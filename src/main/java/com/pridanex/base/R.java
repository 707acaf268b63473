package com.pridanex.base;

public final class R {
	public static final class style {
	    public static final int MyDialogStyle = 0x7f070000;
	    public static final int qrcode_finder_btn=0x7f070001;
	}
	public static final class string {
	    public static final int belong = 0x7f080001;//版权所属
		public static final int app_name = 0x7f080000;
	}
	public static final class raw {
	    public static final int keep = 0x7f050001;
	    public static final int beep=0x7f050000;
	}
	public static final class layout {
	    public static final int customer_notitfication_layout =  0x7f040000;
		public static final int jpush_popwin_layout =  0x7f040001;
		public static final int jpush_webview_layout =  0x7f040002;
		public static final int qrfinder=0x7f040003;
	}
	public static final class id {
		public static final int preview_view=0x7f09000b;
		public static final int viewfinder_view=0x7f09000c;
	    public static final int backBtn=0x7f09000d;
		public static final int icon = 0x7f090000;
	    public static final int title = 0x7f090001;
	    public static final int text = 0x7f090002;
	    public static final int popLayoutId = 0x7f090003;
	    public static final int wvPopwin = 0x7f090004;
	    public static final int actionbarLayoutId = 0x7f090005;
	    public static final int rlRichpushTitleBar = 0x7f090006;
	    public static final int imgRichpushBtnBack = 0x7f090007;
	    public static final int imgView = 0x7f090008;
	    public static final int tvRichpushTitle = 0x7f090009;
	    public static final int fullWebView = 0x7f09000a;
	}
    public static final class drawable {
	    public static final int ic_richpush_actionbar_back = 0x7f020000;
	    public static final int ic_richpush_actionbar_divider = 0x7f020001;
	    public static final int icon = 0x7f020002;
	    public static final int icon1 = 0x7f020003;
	    public static final int jpush_notification_icon = 0x7f020004;
	    public static final int richpush_btn_selector = 0x7f020008;
	    public static final int qrcode_finder_btn_round = 2130837509;
	    public static final int qrcode_finder_btn_round_normal = 2130837510;
	    public static final int qrcode_finder_btn_round_press = 2130837511;
	}
	public static final class color {
		public static final int viewfinder_laser=0x7f060016;
	    public static final int contents_text=0x7f060000;
	    public static final int encode_view=0x7f060001;
	    public static final int help_button_view=0x7f060002;
	    public static final int help_view=0x7f060003;
	    public static final int possible_result_points=0x7f060004;
	    public static final int result_image_border=0x7f060005;
	    public static final int result_minor_text=0x7f060006;
	    public static final int result_points=0x7f060007;
	    public static final int result_text=0x7f060008;
	    public static final int result_view=0x7f060009;
	    public static final int sbc_header_text=0x7f06000a;
	    public static final int sbc_header_view=0x7f06000b;
	    public static final int sbc_list_item=0x7f06000c;
	    public static final int sbc_layout_view=0x7f06000d;
	    public static final int sbc_page_number_text=0x7f06000e;
	    public static final int sbc_snippet_text=0x7f06000f;
	    public static final int share_text=0x7f060010;
	    public static final int share_view=0x7f060011;
	    public static final int status_view=0x7f060012;
	    public static final int status_text=0x7f060013;
	    public static final int transparent=0x7f060014;
	    public static final int viewfinder_frame=0x7f060015;
	    public static final int viewfinder_mask=0x7f060017;
	    public static final int viewfinder_btn_bg=0x7f060018;
	    public static final int viewfinder_btn_bg_pressed=0x7f060019;
	    public static final int viewfinder_btn_color=0x7f06001a;
	}
}
