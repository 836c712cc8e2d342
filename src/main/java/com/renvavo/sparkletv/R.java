package com.renvavo.sparkletv;

public final class R {

        private R() {
        }

        public static final class color {
                public static final int black = 2131034145;
                public static final int mrtx_bg_overlayer = 2131034838;
                public static final int purple_200 = 2131034839;
                public static final int purple_500 = 2131034840;
                public static final int purple_700 = 2131034841;
                public static final int teal_200 = 2131034854;
                public static final int teal_700 = 2131034855;
                public static final int white = 2131034858;

                private color() {
                }
        }

        public static final class drawable {
                public static final int ads_bg = 2131165304;
                public static final int btn_channel = 2131165307;
                public static final int btn_channel_on = 2131165308;
                public static final int btn_movie_on = 2131165313;
                public static final int btn_rtx_account = 2131165318;
                public static final int btn_rtx_account_on = 2131165319;
                public static final int btn_rtx_movie = 2131165320;
                public static final int btn_rtx_multi = 2131165321;
                public static final int btn_rtx_multi_on = 2131165322;
                public static final int btn_rtx_setting = 2131165323;
                public static final int btn_rtx_setting_on = 2131165324;
                public static final int btn_rtx_sport = 2131165325;
                public static final int btn_rtx_sport_on = 2131165326;
                public static final int btn_show = 2131165327;
                public static final int btn_show_on = 2131165328;
                public static final int dark_rtx = 2131165329;
                public static final int dashboard_background = 2131165330;
                public static final int ic_launcher_background = 2131165339;
                public static final int ic_launcher_foreground = 2131165340;
                public static final int rtx_account_btn = 2131165420;
                public static final int rtx_gradient = 2131165421;
                public static final int rtx_movies_btn = 2131165422;
                public static final int rtx_multi_btn = 2131165423;
                public static final int rtx_rounder_white_search = 2131165424;
                public static final int rtx_rounder_white_search_on = 2131165425;
                public static final int rtx_search_btn_bg = 2131165426;
                public static final int rtx_search_btn_pngs = 2131165427;
                public static final int rtx_settings_btn = 2131165428;
                public static final int rtx_sirese_btn = 2131165429;
                public static final int rtx_sport_btn = 2131165430;
                public static final int rtx_tv_btn = 2131165431;
                public static final int your_logo = 2131165435;

                private drawable() {
                }
        }

        public static final class id {
                public static final int banner = 2131230807;
                public static final int blankTextAndroid = 2131230813;
                public static final int firstbutton = 2131230908;
                public static final int my_textclock = 2131231025;
                public static final int scrollView = 2131231085;
                public static final int seccondbuttonsearch = 2131231111;
                public static final int sport1 = 2131231134;
                public static final int sport2 = 2131231135;
                public static final int sport3 = 2131231136;

                private id() {
                }
        }

        public static final class layout {
                public static final int activity_add_account = 2131427356;
                public static final int activity_main = 2131427357;
                public static final int activity_new_uiactivity = 2131427358;
                public static final int activity_splash_rtx = 2131427359;
                public static final int activity_sports_listing = 2131427360;
                public static final int activity_today_all_tv_sport = 2131427361;
                public static final int activity_top_sport_today = 2131427362;

                private layout() {
                }
        }

        public static final class mipmap {
                public static final int ic_launcher = 2131558400;
                public static final int ic_launcher_round = 2131558401;

                private mipmap() {
                }
        }

        public static final class string {
                public static final int app_name = 2131689500;

                private string() {
                }
        }

        public static final class style {
                public static final int Theme_SparkleTV = 2131755624;
                public static final int TransparentTheme = 2131755736;

                private style() {
                }
        }

        public static final class xml {
                public static final int backup_rules = 2131886080;
                public static final int data_extraction_rules = 2131886081;

                private xml() {
                }
        }
}
