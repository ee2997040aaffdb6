package com.obvimex.zsyx;

public final class R {
    public static final class color {
        public static final int bar_50_color = 0x7f060021;
        public static final int bar_color = 0x7f060022;
        public static final int black = 0x7f060023;
        public static final int line_color = 0x7f06006a;
        public static final int line_dfdfdf = 0x7f06006b;
        public static final int main_color = 0x7f06006c;
        public static final int main_light_color = 0x7f06006d;
        public static final int purple_200 = 0x7f0600d7;
        public static final int purple_500 = 0x7f0600d8;
        public static final int purple_700 = 0x7f0600d9;
        public static final int red = 0x7f0600db;
        public static final int teal_200 = 0x7f0600e9;
        public static final int teal_700 = 0x7f0600ea;
        public static final int txt_color_363636 = 0x7f0600ef;
        public static final int txt_color_ffffff = 0x7f0600f0;
        public static final int white = 0x7f0600f1;

        private color() {
        }
    }

    public static final class dimen {
        public static final int dp_10 = 0x7f070091;
        public static final int dp_100 = 0x7f070092;
        public static final int dp_11 = 0x7f070093;
        public static final int dp_12 = 0x7f070094;
        public static final int dp_13 = 0x7f070095;
        public static final int dp_14 = 0x7f070096;
        public static final int dp_15 = 0x7f070097;
        public static final int dp_16 = 0x7f070098;
        public static final int dp_17 = 0x7f070099;
        public static final int dp_18 = 0x7f07009a;
        public static final int dp_19 = 0x7f07009b;
        public static final int dp_20 = 0x7f07009c;
        public static final int dp_21 = 0x7f07009d;
        public static final int dp_22 = 0x7f07009e;
        public static final int dp_23 = 0x7f07009f;
        public static final int dp_24 = 0x7f0700a0;
        public static final int dp_25 = 0x7f0700a1;
        public static final int dp_26 = 0x7f0700a2;
        public static final int dp_27 = 0x7f0700a3;
        public static final int dp_28 = 0x7f0700a4;
        public static final int dp_29 = 0x7f0700a5;
        public static final int dp_30 = 0x7f0700a6;
        public static final int dp_31 = 0x7f0700a7;
        public static final int dp_32 = 0x7f0700a8;
        public static final int dp_33 = 0x7f0700a9;
        public static final int dp_34 = 0x7f0700aa;
        public static final int dp_35 = 0x7f0700ab;
        public static final int dp_36 = 0x7f0700ac;
        public static final int dp_37 = 0x7f0700ad;
        public static final int dp_38 = 0x7f0700ae;
        public static final int dp_39 = 0x7f0700af;
        public static final int dp_40 = 0x7f0700b0;
        public static final int dp_45 = 0x7f0700b1;
        public static final int dp_49 = 0x7f0700b2;
        public static final int dp_5 = 0x7f0700b3;
        public static final int dp_50 = 0x7f0700b4;
        public static final int dp_55 = 0x7f0700b5;
        public static final int dp_6 = 0x7f0700b6;
        public static final int dp_60 = 0x7f0700b7;
        public static final int dp_65 = 0x7f0700b8;
        public static final int dp_7 = 0x7f0700b9;
        public static final int dp_70 = 0x7f0700ba;
        public static final int dp_75 = 0x7f0700bb;
        public static final int dp_8 = 0x7f0700bc;
        public static final int dp_80 = 0x7f0700bd;
        public static final int dp_9 = 0x7f0700be;
        public static final int sp_10 = 0x7f0701ea;
        public static final int sp_11 = 0x7f0701eb;
        public static final int sp_12 = 0x7f0701ec;
        public static final int sp_13 = 0x7f0701ed;
        public static final int sp_14 = 0x7f0701ee;
        public static final int sp_15 = 0x7f0701ef;
        public static final int sp_16 = 0x7f0701f0;
        public static final int sp_17 = 0x7f0701f1;
        public static final int sp_18 = 0x7f0701f2;
        public static final int sp_19 = 0x7f0701f3;
        public static final int sp_20 = 0x7f0701f4;
        public static final int sp_22 = 0x7f0701f5;
        public static final int sp_24 = 0x7f0701f6;
        public static final int sp_26 = 0x7f0701f7;
        public static final int sp_28 = 0x7f0701f8;
        public static final int sp_30 = 0x7f0701f9;
        public static final int sp_32 = 0x7f0701fa;
        public static final int sp_34 = 0x7f0701fb;
        public static final int sp_9 = 0x7f0701fc;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int appqq_logo = 0x7f080056;
        public static final int appwx_logo = 0x7f080057;
        public static final int bingliku_bg = 0x7f08005a;
        public static final int bingliku_black = 0x7f08005b;
        public static final int bingliku_light = 0x7f08005c;
        public static final int btn_login_bg = 0x7f080061;
        public static final int btn_login_bg_1 = 0x7f080062;
        public static final int btn_login_bg_2 = 0x7f080063;
        public static final int btn_shape = 0x7f080068;
        public static final int btn_shape_nocolor = 0x7f080069;
        public static final int edit_cursor = 0x7f08006f;
        public static final int edit_shape = 0x7f080070;
        public static final int home_light = 0x7f0800c1;
        public static final int home_night = 0x7f0800c2;
        public static final int ic_jinggao = 0x7f0800c4;
        public static final int ic_launcher_background = 0x7f0800c6;
        public static final int ic_launcher_foreground = 0x7f0800c7;
        public static final int ic_logout = 0x7f0800c8;
        public static final int img_about = 0x7f0800cf;
        public static final int img_back = 0x7f0800d0;
        public static final int img_back_blank = 0x7f0800d1;
        public static final int img_close = 0x7f0800d2;
        public static final int img_exit_login = 0x7f0800d3;
        public static final int img_gongju = 0x7f0800d4;
        public static final int img_gxh = 0x7f0800d5;
        public static final int img_home_blak = 0x7f0800d6;
        public static final int img_home_blue = 0x7f0800d7;
        public static final int img_logo_r = 0x7f0800d8;
        public static final int img_message = 0x7f0800d9;
        public static final int img_open = 0x7f0800da;
        public static final int img_pwd_no = 0x7f0800db;
        public static final int img_pwd_see = 0x7f0800dc;
        public static final int img_see_black = 0x7f0800dd;
        public static final int img_share = 0x7f0800de;
        public static final int img_share_kj = 0x7f0800df;
        public static final int img_share_pyq = 0x7f0800e0;
        public static final int img_share_wx = 0x7f0800e1;
        public static final int img_time = 0x7f0800e2;
        public static final int img_user_xieyi = 0x7f0800e3;
        public static final int img_yins = 0x7f0800e4;
        public static final int isopen_bg = 0x7f0800e5;
        public static final int my_bg = 0x7f0800fb;
        public static final int my_light = 0x7f0800fc;
        public static final int my_night = 0x7f0800fd;
        public static final int myprogress = 0x7f0800fe;
        public static final int news_bg = 0x7f080100;
        public static final int news_black = 0x7f080101;
        public static final int news_light = 0x7f080102;
        public static final int nz_bg = 0x7f08010f;
        public static final int nz_light = 0x7f080110;
        public static final int nz_night = 0x7f080111;
        public static final int one_bg = 0x7f080112;
        public static final int progressbar = 0x7f080113;
        public static final int rb_check = 0x7f080114;
        public static final int rb_renzhen_bg = 0x7f080115;
        public static final int rb_un_check = 0x7f080116;
        public static final int search_edit_shape = 0x7f080117;
        public static final int shape_load_bg = 0x7f080119;
        public static final int switch_bg_normal = 0x7f08011a;
        public static final int switch_bg_selected = 0x7f08011b;
        public static final int switch_selector_green = 0x7f08011c;
        public static final int switch_white_circle_normal = 0x7f08011d;
        public static final int switch_white_circle_selected = 0x7f08011e;
        public static final int switch_white_circle_selector = 0x7f08011f;
        public static final int update_shape = 0x7f080125;
        public static final int user_renzhen = 0x7f080126;
        public static final int welcome = 0x7f080144;

        private drawable() {
        }
    }

    public static final class id {
        public static final int author = 0x7f0a005b;
        public static final int blk_recyclerview = 0x7f0a0069;
        public static final int bottom_layout = 0x7f0a006c;
        public static final int btn_cancel = 0x7f0a0073;
        public static final int btn_login = 0x7f0a0074;
        public static final int btn_send = 0x7f0a0075;
        public static final int btn_sure = 0x7f0a0076;
        public static final int checkbox = 0x7f0a007f;
        public static final int content = 0x7f0a008f;
        public static final int content1 = 0x7f0a0090;
        public static final int del_lin = 0x7f0a00a2;
        public static final int del_view = 0x7f0a00a3;
        public static final int dialog_cancel = 0x7f0a00ab;
        public static final int dialog_content = 0x7f0a00ac;
        public static final int dialog_sure = 0x7f0a00ad;
        public static final int dialog_title = 0x7f0a00ae;
        public static final int edit_content = 0x7f0a00c1;
        public static final int edit_height = 0x7f0a00c2;
        public static final int edit_keshi_address = 0x7f0a00c3;
        public static final int edit_pwd = 0x7f0a00c4;
        public static final int edit_tel = 0x7f0a00c6;
        public static final int edit_user_name = 0x7f0a00c7;
        public static final int edit_user_number = 0x7f0a00c8;
        public static final int edit_weight = 0x7f0a00c9;
        public static final int edit_zhiye_address = 0x7f0a00ca;
        public static final int edit_zhiye_number = 0x7f0a00cb;
        public static final int exit_view = 0x7f0a00d3;
        public static final int first_banner = 0x7f0a010c;
        public static final int group_divider = 0x7f0a011f;
        public static final int img = 0x7f0a012f;
        public static final int img1 = 0x7f0a0130;
        public static final int img2 = 0x7f0a0131;
        public static final int img3 = 0x7f0a0132;
        public static final int img_photo = 0x7f0a0133;
        public static final int img_pwd_see = 0x7f0a0134;
        public static final int img_recyclerview = 0x7f0a0135;
        public static final int img_share = 0x7f0a0136;
        public static final int img_top = 0x7f0a0137;
        public static final int item_layout = 0x7f0a0144;
        public static final int lin_btn = 0x7f0a0154;
        public static final int lin_exit = 0x7f0a0155;
        public static final int lin_item = 0x7f0a0156;
        public static final int lin_layout = 0x7f0a0157;
        public static final int lin_login = 0x7f0a0158;
        public static final int lin_no_date = 0x7f0a0159;
        public static final int lin_progress = 0x7f0a015a;
        public static final int lin_qq = 0x7f0a015b;
        public static final int lin_up = 0x7f0a015c;
        public static final int lin_wx = 0x7f0a015d;
        public static final int line = 0x7f0a015e;
        public static final int live_banner = 0x7f0a0164;
        public static final int live_not_date = 0x7f0a0165;
        public static final int login_top = 0x7f0a0168;
        public static final int main_layout = 0x7f0a016a;
        public static final int my_progress = 0x7f0a01a5;
        public static final int name = 0x7f0a01a6;
        public static final int no_date = 0x7f0a01ae;
        public static final int not_layout = 0x7f0a01b1;
        public static final int nz_img = 0x7f0a01b5;
        public static final int nz_name = 0x7f0a01b6;
        public static final int pb_load = 0x7f0a01cc;
        public static final int radio_no = 0x7f0a01d8;
        public static final int radio_sure = 0x7f0a01d9;
        public static final int rb1 = 0x7f0a01db;
        public static final int rb2 = 0x7f0a01dc;
        public static final int rb3 = 0x7f0a01dd;
        public static final int rb4 = 0x7f0a01de;
        public static final int recyclerview = 0x7f0a01e0;
        public static final int refresh_layout = 0x7f0a01e1;
        public static final int rg = 0x7f0a01e3;
        public static final int search_view = 0x7f0a0201;
        public static final int share_qq = 0x7f0a0207;
        public static final int share_qq_kj = 0x7f0a0208;
        public static final int share_wx = 0x7f0a0209;
        public static final int share_wx_pyq = 0x7f0a020a;
        public static final int t_keshi_address = 0x7f0a0237;
        public static final int t_name = 0x7f0a0238;
        public static final int t_number = 0x7f0a0239;
        public static final int t_shenfen = 0x7f0a023a;
        public static final int t_tishi = 0x7f0a023b;
        public static final int t_work_name = 0x7f0a023c;
        public static final int t_zhiye_address = 0x7f0a023d;
        public static final int t_zhiye_number = 0x7f0a023e;
        public static final int t_zhuanye = 0x7f0a023f;
        public static final int tab_layout = 0x7f0a0241;
        public static final int tab_layout_news = 0x7f0a0242;
        public static final int text_content = 0x7f0a025c;
        public static final int time = 0x7f0a0268;
        public static final int title = 0x7f0a026a;
        public static final int top = 0x7f0a026e;
        public static final int top_click = 0x7f0a0270;
        public static final int top_img = 0x7f0a0271;
        public static final int top_img_back = 0x7f0a0272;
        public static final int top_layout = 0x7f0a0273;
        public static final int top_name = 0x7f0a0274;
        public static final int top_recyclerview = 0x7f0a0275;
        public static final int top_title = 0x7f0a0276;
        public static final int top_view = 0x7f0a0277;
        public static final int tv_load_dialog = 0x7f0a0285;
        public static final int txt1 = 0x7f0a0286;
        public static final int txt_app_context = 0x7f0a0287;
        public static final int txt_bmi = 0x7f0a0288;
        public static final int txt_content = 0x7f0a0289;
        public static final int txt_height = 0x7f0a028a;
        public static final int txt_is_pwd = 0x7f0a028b;
        public static final int txt_msg = 0x7f0a028c;
        public static final int txt_name = 0x7f0a028d;
        public static final int txt_pwd = 0x7f0a028e;
        public static final int txt_save = 0x7f0a028f;
        public static final int txt_search = 0x7f0a0290;
        public static final int txt_see_num = 0x7f0a0291;
        public static final int txt_tel = 0x7f0a0292;
        public static final int txt_ts_content = 0x7f0a0293;
        public static final int txt_user_type = 0x7f0a0294;
        public static final int txt_version = 0x7f0a0295;
        public static final int txt_weight = 0x7f0a0296;
        public static final int txt_work_name = 0x7f0a0297;
        public static final int txt_yzm = 0x7f0a0298;
        public static final int txt_zhuanye = 0x7f0a0299;
        public static final int user_content = 0x7f0a029f;
        public static final int user_img = 0x7f0a02a0;
        public static final int user_name = 0x7f0a02a1;
        public static final int user_switch = 0x7f0a02a2;
        public static final int user_switch_plus = 0x7f0a02a3;
        public static final int user_time = 0x7f0a02a4;
        public static final int user_tishi = 0x7f0a02a5;
        public static final int video_player = 0x7f0a02a8;
        public static final int view_pager = 0x7f0a02ab;
        public static final int view_pager_news = 0x7f0a02ac;
        public static final int viewpager = 0x7f0a02b0;
        public static final int web_view = 0x7f0a02b4;
        public static final int zy_layout = 0x7f0a02be;

        private id() {
        }
    }

    public static final class layout {
        public static final int about_adapter_item = 0x7f0d001c;
        public static final int about_layout = 0x7f0d001d;
        public static final int about_zsyx_layout = 0x7f0d001e;
        public static final int bingli_content_item = 0x7f0d0023;
        public static final int bingli_content_layout = 0x7f0d0024;
        public static final int bingli_photo_item = 0x7f0d0025;
        public static final int bingli_tree_item = 0x7f0d0026;
        public static final int bingliku_layout = 0x7f0d0027;
        public static final int binglikuclass_layout = 0x7f0d0028;
        public static final int bmi_layout = 0x7f0d0029;
        public static final int class_item_layout = 0x7f0d002a;
        public static final int comment_item_layout = 0x7f0d002b;
        public static final int comment_layout = 0x7f0d002c;
        public static final int delete_user_layout = 0x7f0d002e;
        public static final int dialog_layout = 0x7f0d003e;
        public static final int first_layout = 0x7f0d004a;
        public static final int four_layout = 0x7f0d004b;
        public static final int health_layout = 0x7f0d004d;
        public static final int live_item_layout = 0x7f0d0050;
        public static final int live_layout = 0x7f0d0051;
        public static final int login_layout = 0x7f0d0052;
        public static final int mainactivity_layout = 0x7f0d0053;
        public static final int new_layout = 0x7f0d007f;
        public static final int newsweb_layout = 0x7f0d0080;
        public static final int not_date_layout = 0x7f0d0081;
        public static final int other_layout = 0x7f0d0091;
        public static final int people_layout = 0x7f0d0092;
        public static final int photo_layout = 0x7f0d0093;
        public static final int public_item_layout = 0x7f0d0096;
        public static final int renzhen_layout = 0x7f0d0097;
        public static final int share_layout = 0x7f0d009b;
        public static final int show_dialog = 0x7f0d009c;
        public static final int sport_layout = 0x7f0d009d;
        public static final int top_item_layout = 0x7f0d00b0;
        public static final int top_layout = 0x7f0d00b1;
        public static final int two_adapter_item = 0x7f0d00b2;
        public static final int update_layout = 0x7f0d00b3;
        public static final int user_like_layout = 0x7f0d00b4;
        public static final int user_ts_layout = 0x7f0d00b5;
        public static final int video_layout = 0x7f0d00b7;
        public static final int view_pager_item = 0x7f0d00c0;
        public static final int webview_layout = 0x7f0d00c1;
        public static final int welcome_layout = 0x7f0d00c2;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int banner = 0x7f0f0000;
        public static final int bingli = 0x7f0f0001;
        public static final int doctor_img = 0x7f0f0002;
        public static final int farm = 0x7f0f0003;
        public static final int home_light = 0x7f0f0004;
        public static final int home_night = 0x7f0f0005;
        public static final int ic_launcher = 0x7f0f0006;
        public static final int ic_launcher_round = 0x7f0f0007;
        public static final int img_logo = 0x7f0f0008;
        public static final int my_light = 0x7f0f0009;
        public static final int my_night = 0x7f0f000a;
        public static final int one = 0x7f0f000b;
        public static final int people_helath = 0x7f0f000c;
        public static final int pepole_helath = 0x7f0f000d;
        public static final int two_img = 0x7f0f000e;
        public static final int xibao_img = 0x7f0f000f;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int about_content = 0x7f11001c;
        public static final int app_name = 0x7f11001e;
        public static final int app_top = 0x7f11001f;
        public static final int check_user_app = 0x7f110027;
        public static final int login = 0x7f110069;
        public static final int pwd_all = 0x7f1100b0;
        public static final int qiepian = 0x7f1100b1;
        public static final int txt_login_pwd = 0x7f1100c9;
        public static final int txt_login_yzm = 0x7f1100ca;
        public static final int txt_name = 0x7f1100cb;
        public static final int txt_null = 0x7f1100cc;
        public static final int txt_pwd = 0x7f1100cd;
        public static final int txt_yzm = 0x7f1100ce;
        public static final int user_app = 0x7f1100cf;
        public static final int web_user_root = 0x7f1100d0;
        public static final int web_user_txt = 0x7f1100d1;
        public static final int ys_txt = 0x7f1100d2;

        private string() {
        }
    }

    public static final class style {
        public static final int CustomDialog = 0x7f1200e7;
        public static final int DialogActivityTheme = 0x7f1200e8;
        public static final int DialogTheme = 0x7f1200e9;
        public static final int Theme_Zsyxapp = 0x7f1201fb;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 0x7f140000;
        public static final int data_extraction_rules = 0x7f140001;
        public static final int file_paths = 0x7f140002;
        public static final int network_security_config = 0x7f140003;

        private xml() {
        }
    }

    private R() {
    }
}
