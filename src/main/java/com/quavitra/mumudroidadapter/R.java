package com.quavitra.mumudroidadapter;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int bg_quavitra_ad_click = 2131230941;
        public static int bg_quavitra_ad_subtitle = 2131230942;
        public static int bg_quavitra_panel = 2131230943;
        public static int bg_quavitra_panel_img = 2131230944;
        public static int bg_quavitra_start_page_circle = 2131230945;
        public static int bg_quavitra_state_default = 2131230946;
        public static int bg_quavitra_state_pressed = 2131230947;
        public static int ic_quavitra_ads_arrow = 2131231026;
        public static int ic_quavitra_ads_close = 2131231027;
        public static int ic_quavitra_ads_close_gray = 2131231028;
        public static int ic_quavitra_ads_star = 2131231029;
        public static int ic_quavitra_baseline_close_24 = 2131231030;
        public static int quavitra_ads_progress_bar = 2131231174;
        public static int selector_quavitra_btn = 2131231191;
    }

    public static final class id {
        private id() {}

        public static int adopen = 2131296345;
        public static int adpic = 2131296346;
        public static int adtip = 2131296347;
        public static int close = 2131296421;
        public static int downloads_desc = 2131296471;
        public static int img = 2131296578;
        public static int iv_close = 2131296605;
        public static int pb_loading = 2131296759;
        public static int price_desc = 2131296775;
        public static int rating_desc = 2131296783;
        public static int right_layout = 2131296803;
        public static int sales_desc = 2131296812;
        public static int subtitle = 2131296887;
        public static int title = 2131296927;
        public static int tv_title = 2131296972;
        public static int webview = 2131296992;
    }

    public static final class layout {
        private layout() {}

        public static int activity_quavitra_interstitial = 2131492897;
        public static int activity_quavitra_webview = 2131492898;
        public static int layout_quavitra_banner_320x60 = 2131492959;
        public static int layout_quavitra_splash = 2131492960;
    }

    public static final class string {
        private string() {}

        public static int quavitra_adclick_name = 2131886403;
        public static int quavitra_adtip = 2131886404;
        public static int quavitra_buy = 2131886405;
        public static int quavitra_download = 2131886406;
        public static int quavitra_open = 2131886407;
        public static int quavitra_skip = 2131886408;
    }

    public static final class style {
        private style() {}

        public static int quavitra_ads_TranslucentTheme = 2131953194;
    }
}
