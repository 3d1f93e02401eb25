package com.brivevel.ydsg.zf8;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static final int colorAccent = 0x7f010000;
        public static final int colorPrimary = 0x7f010001;
        public static final int colorPrimaryDark = 0x7f010002;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int layabox = 0x7f020000;
        public static final int loading_bg2 = 0x7f020001;
        public static final int qk_game_load01 = 0x7f020002;
        public static final int qk_game_load02 = 0x7f020003;
        public static final int qk_game_load03 = 0x7f020004;
        public static final int qk_game_load04 = 0x7f020005;
        public static final int qk_game_load05 = 0x7f020006;
        public static final int qk_game_load06 = 0x7f020007;
        public static final int qk_game_load07 = 0x7f020008;
        public static final int qk_game_load08 = 0x7f020009;
        public static final int qk_game_loadbg = 0x7f02000a;
        public static final int qk_game_loading = 0x7f02000b;
        public static final int splash2 = 0x7f02000c;
    }

    public static final class id {
        private id() {
        }

        public static final int btn_opengame = 0x7f030000;
        public static final int layout = 0x7f030001;
        public static final int logoView = 0x7f030002;
        public static final int qk_img_loading = 0x7f030003;
        public static final int tipsView = 0x7f030004;
    }

    public static final class layout {
        private layout() {
        }

        public static final int hostdemo_main = 0x7f040000;
        public static final int qk_game_view_loading = 0x7f040001;
        public static final int splash2 = 0x7f040002;
        public static final int splash_dialog = 0x7f040003;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int ic_launcher = 0x7f050000;
        public static final int icon = 0x7f050001;
    }

    public static final class string {
        private string() {
        }

        public static final int alert_dialog_title = 0x7f060000;
        public static final int app_name = 0x7f060001;
        public static final int on_back_pressed = 0x7f060002;
    }

    public static final class style {
        private style() {
        }

        public static final int Splash = 0x7f070000;
        public static final int qk_game_style_loading = 0x7f070001;
    }
}
