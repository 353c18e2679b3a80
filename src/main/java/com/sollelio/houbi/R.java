package com.sollelio.houbi;

public final class R {

    private R() {}

    public static final class color {

        private color() {}

        public static int button_background = 2131034155;
        public static int button_text = 2131034158;

        public static int ic_launcher_background = 2131034192;

        public static int light_text_color = 2131034193;

        public static int splash_color = 2131034224;
        public static int text_color = 2131034231;
    }

    public static final class drawable {

        private drawable() {}

        public static int ic_launch_image = 2131165305;
        public static int ic_launcher_foreground = 2131165306;
        public static int launch_background = 2131165310;

        public static int rectangle_bordered_gray = 2131165327;
        public static int rounded_rectangle_black = 2131165328;
    }

    public static final class id {

        private id() {}

        public static int ad_attribution_text = 2131230787;
        public static int app_icon = 2131230805;
        public static int barrier = 2131230813;
        public static int body = 2131230819;

        public static int call_to_action = 2131230834;

        public static int headline = 2131230909;
        public static int media = 2131230952;
    }

    public static final class layout {

        private layout() {}

        public static int hb_native_ad = 2131427363;
    }

    public static final class mipmap {

        private mipmap() {}

        public static int ic_launcher = 2131558400;
        public static int ic_launcher_round = 2131558401;
    }

    public static final class string {

        private string() {}

        public static int app_name = 2131689502;

        public static int com_google_firebase_crashlytics_mapping_file_id = 2131689510;

        public static int default_web_client_id = 2131689531;

        public static int gcm_defaultSenderId = 2131689537;
        public static int google_api_key = 2131689538;
        public static int google_app_id = 2131689539;
        public static int google_crash_reporting_api_key = 2131689540;
        public static int google_storage_bucket = 2131689541;
        public static int project_id = 2131689557;
    }

    public static final class style {

        private style() {}

        public static int LaunchTheme = 2131755170;
        public static int NormalTheme = 2131755171;
    }
}
