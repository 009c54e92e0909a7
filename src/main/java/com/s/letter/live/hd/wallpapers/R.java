package com.s.letter.live.hd.wallpapers;

public final class R {

    private R() {
    }

    public static final class color {
        private color() {
        }

        public static final int black = 0x7f050021;
        public static final int faWhite = 0x7f05006a;
        public static final int gray_light = 0x7f05006d;
        public static final int ic_logo_background = 0x7f050070;
        public static final int light_gray = 0x7f050071;
        public static final int purple_200 = 0x7f050255;
        public static final int purple_500 = 0x7f050256;
        public static final int purple_700 = 0x7f050257;
        public static final int teal_200 = 0x7f050265;
        public static final int teal_700 = 0x7f050266;
        public static final int theme_color_1 = 0x7f05026a;
        public static final int white = 0x7f05026d;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int corner_10 = 0x7f080076;
        public static final int ic_add_circle = 0x7f08007f;
        public static final int ic_download = 0x7f080081;
        public static final int ic_launcher_background = 0x7f080083;
        public static final int ic_launcher_foreground = 0x7f080084;
        public static final int ic_share = 0x7f08008c;
        public static final int ic_wallpaper = 0x7f08008d;
        public static final int top_corener = 0x7f0800bc;
        public static final int w2 = 0x7f0800bd;
        public static final int w_1 = 0x7f0800be;
        public static final int w_10 = 0x7f0800bf;
        public static final int w_11 = 0x7f0800c0;
        public static final int w_12 = 0x7f0800c1;
        public static final int w_13 = 0x7f0800c2;
        public static final int w_14 = 0x7f0800c3;
        public static final int w_15 = 0x7f0800c4;
        public static final int w_16 = 0x7f0800c5;
        public static final int w_17 = 0x7f0800c6;
        public static final int w_18 = 0x7f0800c7;
        public static final int w_19 = 0x7f0800c8;
        public static final int w_2 = 0x7f0800c9;
        public static final int w_20 = 0x7f0800ca;
        public static final int w_21 = 0x7f0800cb;
        public static final int w_3 = 0x7f0800cc;
        public static final int w_4 = 0x7f0800cd;
        public static final int w_5 = 0x7f0800ce;
        public static final int w_6 = 0x7f0800cf;
        public static final int w_7 = 0x7f0800d0;
        public static final int w_8 = 0x7f0800d1;
        public static final int w_9 = 0x7f0800d2;
    }

    public static final class id {
        private id() {
        }

        public static final int adView = 0x7f090055;
        public static final int btnNo = 0x7f090079;
        public static final int btnYes = 0x7f09007a;
        public static final int cvMain = 0x7f0900a7;
        public static final int ivDownload = 0x7f09010c;
        public static final int ivLogo = 0x7f09010d;
        public static final int ivOptions = 0x7f09010e;
        public static final int ivSetAsWallpaper = 0x7f09010f;
        public static final int ivShare = 0x7f090110;
        public static final int ivWallpaperItem = 0x7f090111;
        public static final int llButton = 0x7f09011f;
        public static final int llLoader = 0x7f090120;
        public static final int rl = 0x7f09018f;
        public static final int rlDownload = 0x7f090190;
        public static final int rlMain = 0x7f090191;
        public static final int rlSetAsWallpaper = 0x7f090192;
        public static final int rlShare = 0x7f090193;
        public static final int rlTopBar = 0x7f090194;
        public static final int rvWallpapers = 0x7f090197;
        public static final int simpleVideoView = 0x7f0901b5;
        public static final int spin_kit = 0x7f0901c1;
        public static final int tvAlert = 0x7f09020a;
        public static final int tvAlertMessage = 0x7f09020b;
        public static final int tvText = 0x7f09020c;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_home = 0x7f0c001c;
        public static final int activity_main = 0x7f0c001d;
        public static final int activity_splash = 0x7f0c001e;
        public static final int activity_video = 0x7f0c001f;
        public static final int exit_dialog = 0x7f0c0033;
        public static final int options_bottom_sheet = 0x7f0c006e;
        public static final int progress_dialog = 0x7f0c006f;
        public static final int wallpaper_item = 0x7f0c0085;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int ic_launcher = 0x7f0d0000;
        public static final int ic_launcher_round = 0x7f0d0001;
        public static final int ic_logo = 0x7f0d0002;
        public static final int ic_logo_foreground = 0x7f0d0003;
        public static final int ic_logo_round = 0x7f0d0004;
    }

    public static final class raw {
        private raw() {
        }

        public static final int wm_1 = 0x7f0f0001;
    }

    public static final class string {
        private string() {
        }

        public static final int admob_app_key = 0x7f10001b;
        public static final int app_name = 0x7f10001d;
        public static final int app_open_ad = 0x7f10001e;
        public static final int banner_key = 0x7f100020;
        public static final int default_web_client_id = 0x7f10003b;
        public static final int gcm_defaultSenderId = 0x7f100043;
        public static final int google_api_key = 0x7f100044;
        public static final int google_app_id = 0x7f100045;
        public static final int google_crash_reporting_api_key = 0x7f100046;
        public static final int google_storage_bucket = 0x7f100047;
        public static final int interstitial_key = 0x7f10004a;
        public static final int loading_ad = 0x7f10004d;
        public static final int no = 0x7f100095;
        public static final int project_id = 0x7f1000a2;
        public static final int str_share_this_video = 0x7f1000ac;
        public static final int wallpapers = 0x7f1000ad;
        public static final int yes = 0x7f1000ae;
    }

    public static final class style {
        private style() {
        }

        public static final int CustomBottomSheetDialogTheme = 0x7f110110;
        public static final int CustomBottomSheetStyle = 0x7f110111;
        public static final int Theme_VideoWallpapaer = 0x7f110291;
    }

    public static final class xml {
        private xml() {
        }

        public static final int backup_rules = 0x7f130000;
        public static final int data_extraction_rules = 0x7f130001;
        public static final int wallpaper = 0x7f130008;
    }
}
