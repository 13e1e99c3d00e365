package com.galririo.fyjcrm;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int black = 2131099682;
        public static final int color_666666 = 2131099706;
        public static final int color_F8F8F8 = 2131099707;
        public static final int f33333 = 2131099774;
        public static final int f39a66f = 2131099775;
        public static final int f82EAB6 = 2131099776;
        public static final int purple_200 = 2131100269;
        public static final int purple_500 = 2131100270;
        public static final int purple_700 = 2131100271;
        public static final int teal_200 = 2131100297;
        public static final int teal_700 = 2131100298;
        public static final int tm = 2131100306;
        public static final int white = 2131100323;

        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165266;
        public static final int activity_vertical_margin = 2131165267;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int background_lv_stroke = 2131230811;
        public static final int baseline_keyboard_arrow_left_24 = 2131230815;
        public static final int baseline_keyboard_arrow_right_24 = 2131230816;
        public static final int bg_with_shadow = 2131230832;
        public static final int checkbox_custom = 2131230843;
        public static final int color_999999 = 2131230844;
        public static final int color_checked_true = 2131230845;
        public static final int gradient_bg = 2131230856;
        public static final int ic_dashboard_black_24dp = 2131230860;
        public static final int ic_home_black_24dp = 2131230861;
        public static final int ic_launcher_background = 2131230863;
        public static final int ic_notifications_black_24dp = 2131230871;
        public static final int ic_star = 2131230872;
        public static final int rounded_corner_bg = 2131230984;
        public static final int selector_btm_nav_icon = 2131230985;
        public static final int selector_btm_nav_main_tab1 = 2131230986;
        public static final int selector_btm_nav_main_tab2 = 2131230987;
        public static final int selector_btm_nav_main_tab3 = 2131230988;
        public static final int selector_btm_nav_main_tab4 = 2131230989;
        public static final int selector_btm_nav_tv = 2131230990;
        public static final int shape_100dp = 2131230991;
        public static final int shape_round_1_color_white = 2131230992;
        public static final int shape_round_20_color_white = 2131230993;
        public static final int shape_round_5_color_white = 2131230994;
        public static final int switch_bg_selector = 2131231003;

        private drawable() {
        }
    }

    public static final class id {
        public static final int about_us = 2131296300;
        public static final int aftv = 2131296363;
        public static final int back_dialog = 2131296385;
        public static final int banner = 2131296387;
        public static final int bannerBox = 2131296388;
        public static final int bottom_linear_compat = 2131296408;
        public static final int bt_sign_in = 2131296421;
        public static final int btm_linear_compat = 2131296422;
        public static final int btm_nav_main = 2131296423;
        public static final int btn = 2131296424;
        public static final int btnSubmit = 2131296426;
        public static final int btn_main_left = 2131296433;
        public static final int btn_sign_in = 2131296434;
        public static final int calendarView = 2131296449;
        public static final int checkbox_meat = 2131296462;
        public static final int constraintLayout = 2131296485;
        public static final int constraintLayout2 = 2131296486;
        public static final int constraintLayout3 = 2131296487;
        public static final int container = 2131296488;
        public static final int course_recycler = 2131296499;
        public static final int edit_jianyi = 2131296550;
        public static final int edit_lianxi = 2131296551;
        public static final int etCall = 2131296564;
        public static final int etMessage = 2131296565;
        public static final int fragment_container_main = 2131296588;
        public static final int frameLayout2 = 2131296592;
        public static final int guideline2 = 2131296620;
        public static final int guideline3 = 2131296621;
        public static final int guideline9 = 2131296622;
        public static final int image = 2131296639;
        public static final int imageView = 2131296640;
        public static final int imageView2 = 2131296641;
        public static final int imageView3 = 2131296642;
        public static final int imageView5 = 2131296643;
        public static final int imageView9 = 2131296644;
        public static final int img_back = 2131296648;
        public static final int img_home = 2131296649;
        public static final int img_pinyin_speaker = 2131296650;
        public static final int img_portrait = 2131296651;
        public static final int img_xuan = 2131296652;
        public static final int include_titleBar = 2131296654;
        public static final int iv_date_left = 2131296666;
        public static final int iv_date_right = 2131296667;
        public static final int iv_left_back = 2131296673;
        public static final int jz_video = 2131296684;
        public static final int learning_french_recycler = 2131296692;
        public static final int leftTextView = 2131296694;
        public static final int linearLayout = 2131296703;
        public static final int linearLayout2 = 2131296704;
        public static final int linearLayout3 = 2131296705;
        public static final int linearLayout4 = 2131296706;
        public static final int linearLayout5 = 2131296707;
        public static final int linearLayout6 = 2131296708;
        public static final int linear_privacy = 2131296709;
        public static final int linear_user_xieyi = 2131296710;
        public static final int llCall = 2131296714;
        public static final int llCallWx = 2131296715;
        public static final int main_nav_home = 2131296732;
        public static final int mobile_navigation = 2131296779;
        public static final int nav_host_fragment_activity_main2 = 2131296819;
        public static final int nav_view = 2131296821;
        public static final int navigation_home = 2131296829;
        public static final int navigation_kc = 2131296830;
        public static final int navigation_ly = 2131296831;
        public static final int navigation_wd = 2131296832;
        public static final int next = 2131296836;
        public static final int opinion_report = 2131296855;
        public static final int personal_ad = 2131296878;
        public static final int privacy_policy = 2131296884;
        public static final int recyclerView = 2131296894;
        public static final int relativeLayout = 2131296895;
        public static final int reputation = 2131296897;
        public static final int rightTextView = 2131296902;
        public static final int ry = 2131296915;
        public static final int shine_button_3 = 2131296956;
        public static final int statusBar = 2131297001;
        public static final int swipe_refresh_layout = 2131297014;
        public static final int switch_btn = 2131297016;
        public static final int tabLayout = 2131297019;
        public static final int terms_recycler = 2131297035;
        public static final int textView = 2131297047;
        public static final int textView10 = 2131297048;
        public static final int textView11 = 2131297049;
        public static final int textView12 = 2131297050;
        public static final int textView13 = 2131297051;
        public static final int textView14 = 2131297052;
        public static final int textView15 = 2131297053;
        public static final int textView16 = 2131297054;
        public static final int textView17 = 2131297055;
        public static final int textView18 = 2131297056;
        public static final int textView19 = 2131297057;
        public static final int textView2 = 2131297058;
        public static final int textView3 = 2131297059;
        public static final int textView4 = 2131297060;
        public static final int textView5 = 2131297061;
        public static final int textView6 = 2131297062;
        public static final int textView7 = 2131297063;
        public static final int textView8 = 2131297064;
        public static final int textView9 = 2131297065;
        public static final int text_stroke = 2131297070;
        public static final int text_user_name = 2131297071;
        public static final int text_video_title = 2131297072;
        public static final int text_write = 2131297073;
        public static final int title_bar = 2131297084;
        public static final int toolbar = 2131297091;
        public static final int tv = 2131297117;
        public static final int tvMessageLength = 2131297126;
        public static final int tvUserId = 2131297129;
        public static final int tv_cancel = 2131297138;
        public static final int tv_confirm = 2131297140;
        public static final int tv_content = 2131297141;
        public static final int tv_daily = 2131297143;
        public static final int tv_date = 2131297144;
        public static final int tv_describe = 2131297145;
        public static final int tv_home_gk = 2131297151;
        public static final int tv_position = 2131297160;
        public static final int tv_qd = 2131297162;
        public static final int tv_quan = 2131297163;
        public static final int tv_qx = 2131297164;
        public static final int tv_sign_qd = 2131297165;
        public static final int tv_title = 2131297171;
        public static final int tv_title_right = 2131297172;
        public static final int tv_user_agree = 2131297173;
        public static final int tv_user_cancel = 2131297174;
        public static final int tv_watch_now = 2131297176;
        public static final int tv_xx = 2131297177;
        public static final int txt_kefu = 2131297179;
        public static final int txt_kefu_tell = 2131297180;
        public static final int txt_submit = 2131297181;
        public static final int upper = 2131297186;
        public static final int user_content_layout = 2131297188;
        public static final int user_protocol = 2131297189;
        public static final int v_placeholder_layout_info_height_0_5 = 2131297190;
        public static final int view = 2131297197;
        public static final int view2 = 2131297198;
        public static final int view3 = 2131297199;
        public static final int viewPager2 = 2131297201;

        private id() {
        }
    }

    public static final class layout {
        public static final int act_demo = 2131492892;
        public static final int act_splash = 2131492893;
        public static final int act_yhxy_show = 2131492894;
        public static final int activity_about = 2131492895;
        public static final int activity_clock_in = 2131492897;
        public static final int activity_collect = 2131492898;
        public static final int activity_course_detail = 2131492899;
        public static final int activity_learning_french = 2131492900;
        public static final int activity_main = 2131492901;
        public static final int activity_main2 = 2131492902;
        public static final int activity_opinion = 2131492903;
        public static final int activity_person_ad = 2131492904;
        public static final int activity_pronunciation = 2131492905;
        public static final int activity_terms = 2131492906;
        public static final int banner = 2131492909;
        public static final int collect_recycler = 2131492915;
        public static final int detail_item = 2131492934;
        public static final int dialog_ad = 2131492935;
        public static final int dialog_delete = 2131492936;
        public static final int dialog_qd = 2131492937;
        public static final int dialog_user_layout_1 = 2131492938;
        public static final int fragment_collect = 2131492939;
        public static final int fragment_collect2 = 2131492940;
        public static final int fragment_course = 2131492941;
        public static final int fragment_home = 2131492942;
        public static final int fragment_my = 2131492943;
        public static final int fragment_phonetic = 2131492944;
        public static final int fragment_sign_in = 2131492945;
        public static final int home_item = 2131492948;
        public static final int include_titlebar = 2131492949;
        public static final int layout = 2131492956;
        public static final int layout2 = 2131492957;
        public static final int learning_french_recycler = 2131492958;
        public static final int terms_recycler = 2131493033;
        public static final int yb_banner = 2131493119;
        public static final int yhxy_act_detail = 2131493120;

        private layout() {
        }
    }

    public static final class menu {
        public static final int bottom_nav_menu = 2131558400;
        public static final int menu_btm_nav_main = 2131558401;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int aa_btn_date_left = 2131623936;
        public static final int aa_btn_date_right = 2131623937;
        public static final int aa_left_white = 2131623938;
        public static final int ba = 2131623939;
        public static final int back = 2131623940;
        public static final int banner = 2131623941;
        public static final int check_correct = 2131623942;
        public static final int delete = 2131623943;
        public static final int dialog_qd = 2131623944;
        public static final int gd = 2131623945;
        public static final int home = 2131623946;
        public static final int home2 = 2131623947;
        public static final int ic_launcher = 2131623948;
        public static final int ic_launcher_round = 2131623949;
        public static final int icon_black_right = 2131623950;
        public static final int icon_user = 2131623951;
        public static final int kc = 2131623952;
        public static final int kc2 = 2131623953;
        public static final int logo = 2131623954;
        public static final int ly = 2131623955;
        public static final int ly2 = 2131623956;
        public static final int mask_mine = 2131623957;
        public static final int mine_icon_1 = 2131623958;
        public static final int mine_icon_2 = 2131623959;
        public static final int mine_icon_3 = 2131623960;
        public static final int mine_icon_4 = 2131623961;
        public static final int mine_icon_5 = 2131623962;
        public static final int mine_icon_6 = 2131623963;
        public static final int qd = 2131623964;
        public static final int right = 2131623965;
        public static final int speaker = 2131623966;
        public static final int speaker_orange = 2131623967;
        public static final int wd = 2131623968;
        public static final int wd2 = 2131623969;
        public static final int xue_fa = 2131623970;
        public static final int xue_mei = 2131623971;
        public static final int xue_yin = 2131623972;
        public static final int xx = 2131623973;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int mobile_navigation = 2131689472;

        private navigation() {
        }
    }

    public static final class string {
        public static final int about_us_cn = 2131886107;
        public static final int app_name = 2131886113;
        public static final int cancel_00 = 2131886148;
        public static final int clock_in = 2131886156;
        public static final int close_ad = 2131886158;
        public static final int close_ad2 = 2131886159;
        public static final int collect = 2131886160;
        public static final int course_str_cn = 2131886161;
        public static final int daily = 2131886163;
        public static final int determine = 2131886166;
        public static final int go_sign_in_cn = 2131886173;
        public static final int hello_blank_fragment = 2131886174;
        public static final int home_str_cn = 2131886176;
        public static final int isClocked = 2131886180;
        public static final int jxkc = 2131886184;
        public static final int kc = 2131886185;
        public static final int kcjx = 2131886186;
        public static final int ly = 2131886187;
        public static final int next_cn = 2131886272;
        public static final int opinion_report_cn = 2131886274;
        public static final int personal_ad_cn = 2131886280;
        public static final int privacy_cn = 2131886281;
        public static final int quan = 2131886282;
        public static final int reputation_cn = 2131886285;
        public static final int shanchu = 2131886289;
        public static final int sign_in = 2131886290;
        public static final int title_activity_main2 = 2131886306;
        public static final int title_home = 2131886307;
        public static final int tk = 2131886308;
        public static final int upper_cn = 2131886359;
        public static final int user_content_2 = 2131886360;
        public static final int user_name_cn = 2131886361;
        public static final int user_protocol = 2131886362;
        public static final int watch_now = 2131886364;
        public static final int wd = 2131886365;
        public static final int wufa = 2131886369;

        private string() {
        }
    }

    public static final class style {
        public static final int PaddingView = 2131951989;
        public static final int TKToolbarStyle = 2131952081;
        public static final int TKToolbarTitleAppearance = 2131952082;
        public static final int footButton = 2131952787;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132082688;
        public static final int data_extraction_rules = 2132082689;

        private xml() {
        }
    }
}
