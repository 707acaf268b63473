package com.pridanex.android.community;

/**
 * 使用R来对应自己的资源文件
 * 
 */

public final class R {
	public static final class drawable {
	    public static final int ic_richpush_actionbar_back = 2130837504;
	    public static final int ic_richpush_actionbar_divider = 2130837505;
	    public static final int icon = 2130837506;
	    public static final int icon1 = 2130837507;
	    public static final int jpush_notification_icon = 2130837508;
	    public static final int richpush_btn_selector = 2130837509;
	}
	public static final class id {
	    public static final int icon = 2131165184;
	    public static final int title = 2131165185;
	    public static final int text = 2131165186;
	    public static final int popLayoutId = 2131165187;
	    public static final int wvPopwin = 2131165188;
	    public static final int actionbarLayoutId = 2131165189;
	    public static final int rlRichpushTitleBar = 2131165190;
	    public static final int imgRichpushBtnBack = 2131165191;
	    public static final int imgView = 2131165192;
	    public static final int tvRichpushTitle = 2131165193;
	    public static final int fullWebView = 2131165194;
    }
	public static final class layout {
	    public static final int customer_notitfication_layout =  0x7f030000;
		public static final int jpush_popwin_layout =  0x7f030001;
		public static final int jpush_webview_layout =  0x7f030002;
	}
	public static final class raw {
	    public static final int keep = 0x7f040000;
	}
	public static final class string {
	    public static final int belong = 0x7f060001;//版权所属
		public static final int app_name = 0x7f060000;
	}

	public static final class style {
	    public static final int MyDialogStyle = 0x7f050000;
	}
}
