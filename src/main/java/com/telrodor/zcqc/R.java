package com.telrodor.zcqc;

public final class R {
  public static final class anim {
    public static final int anim_in_slide = 0x7f01000c;

    public static final int anim_out_slide = 0x7f01000d;

    public static final int rotary_anim = 0x7f010040;

    private anim() {}
  }

  public static final class attr {
    public static final int colorLeft = 0x7f0400fb;

    public static final int colorRight = 0x7f040113;

    public static final int inputBg = 0x7f040243;

    public static final int inputNum = 0x7f040244;

    public static final int inputPadding = 0x7f040245;

    public static final int inputTxtColor = 0x7f040246;

    public static final int inputTxtSize = 0x7f040247;

    public static final int inputType = 0x7f040248;

    public static final int inputWidth = 0x7f040249;

    public static final int sizeLeft = 0x7f04043c;

    public static final int sizeRight = 0x7f04043e;

    public static final int textLeft = 0x7f040511;

    public static final int textRight = 0x7f040513;

    public static final int viewHeight = 0x7f040568;

    private attr() {}
  }

  public static final class color {
    public static final int black = 0x7f060023;

    public static final int c_00FFFBEC = 0x7f060034;

    public static final int c_0A42464A = 0x7f060035;

    public static final int c_1A1A1A = 0x7f060036;

    public static final int c_1D2234 = 0x7f060037;

    public static final int c_1E7BFF = 0x7f060038;

    public static final int c_1F2B43 = 0x7f060039;

    public static final int c_2 = 0x7f06003a;

    public static final int c_202932 = 0x7f06003b;

    public static final int c_282D40 = 0x7f06003c;

    public static final int c_3 = 0x7f06003d;

    public static final int c_32363A = 0x7f06003e;

    public static final int c_326496 = 0x7f06003f;

    public static final int c_33373B = 0x7f060040;

    public static final int c_33F6E7AC = 0x7f060041;

    public static final int c_394050 = 0x7f060042;

    public static final int c_42464B = 0x7f060043;

    public static final int c_443925 = 0x7f060044;

    public static final int c_4E4D4D = 0x7f060045;

    public static final int c_6 = 0x7f060046;

    public static final int c_62564D = 0x7f060047;

    public static final int c_66F6E7AC = 0x7f060048;

    public static final int c_696D71 = 0x7f060049;

    public static final int c_744B0B = 0x7f06004a;

    public static final int c_777C7F = 0x7f06004b;

    public static final int c_787C80 = 0x7f06004c;

    public static final int c_797F84 = 0x7f06004d;

    public static final int c_80f = 0x7f06004e;

    public static final int c_81827D = 0x7f06004f;

    public static final int c_8B8F93 = 0x7f060050;

    public static final int c_8D8F90 = 0x7f060051;

    public static final int c_9 = 0x7f060052;

    public static final int c_97E9CA = 0x7f060053;

    public static final int c_9C6A3C = 0x7f060054;

    public static final int c_A3ADB7 = 0x7f060055;

    public static final int c_AAAEB2 = 0x7f060056;

    public static final int c_AC833E = 0x7f060057;

    public static final int c_ADA16B = 0x7f060058;

    public static final int c_AFB2B5 = 0x7f060059;

    public static final int c_B3666666 = 0x7f06005a;

    public static final int c_B6976D = 0x7f06005b;

    public static final int c_CECFD4 = 0x7f06005c;

    public static final int c_DA471F = 0x7f06005d;

    public static final int c_DCE0E4 = 0x7f06005e;

    public static final int c_DDE7FE = 0x7f06005f;

    public static final int c_E14119 = 0x7f060060;

    public static final int c_E6D6A2 = 0x7f060061;

    public static final int c_E6E6E6 = 0x7f060062;

    public static final int c_E7E7E7 = 0x7f060063;

    public static final int c_EA9A0B = 0x7f060064;

    public static final int c_ECF2FF = 0x7f060065;

    public static final int c_EDEAE2 = 0x7f060066;

    public static final int c_EDEDED = 0x7f060067;

    public static final int c_EFBC00 = 0x7f060068;

    public static final int c_F03C3C = 0x7f060069;

    public static final int c_F0F0F0 = 0x7f06006a;

    public static final int c_F0F2F5 = 0x7f06006b;

    public static final int c_F3C200 = 0x7f06006c;

    public static final int c_F3C697 = 0x7f06006d;

    public static final int c_F4EDDC = 0x7f06006e;

    public static final int c_F5F5F5 = 0x7f06006f;

    public static final int c_F5F7F2 = 0x7f060070;

    public static final int c_F5F8FA = 0x7f060071;

    public static final int c_F9B900 = 0x7f060072;

    public static final int c_FAFDFF = 0x7f060073;

    public static final int c_FBB1B1 = 0x7f060074;

    public static final int c_FCD936 = 0x7f060075;

    public static final int c_FCECAD = 0x7f060076;

    public static final int c_FCF1A4 = 0x7f060077;

    public static final int c_FCF9EB = 0x7f060078;

    public static final int c_FD32363A = 0x7f060079;

    public static final int c_FDDF30 = 0x7f06007a;

    public static final int c_FF1A2F = 0x7f06007b;

    public static final int c_FF4800 = 0x7f06007c;

    public static final int c_FF5A00 = 0x7f06007d;

    public static final int c_FF6100 = 0x7f06007e;

    public static final int c_FF6629 = 0x7f06007f;

    public static final int c_FF8F00 = 0x7f060080;

    public static final int c_FFA300 = 0x7f060081;

    public static final int c_FFA800 = 0x7f060082;

    public static final int c_FFC800 = 0x7f060083;

    public static final int c_FFDC00 = 0x7f060084;

    public static final int c_FFDC7E = 0x7f060085;

    public static final int c_FFDD0A = 0x7f060086;

    public static final int c_FFECA8 = 0x7f060087;

    public static final int c_FFEFC0 = 0x7f060088;

    public static final int c_FFF3A8 = 0x7f060089;

    public static final int c_FFF3E1 = 0x7f06008a;

    public static final int c_FFF6C1 = 0x7f06008b;

    public static final int c_FFF6F6 = 0x7f06008c;

    public static final int c_FFF8CD = 0x7f06008d;

    public static final int c_FFFAD8 = 0x7f06008e;

    public static final int c_FFFAE5 = 0x7f06008f;

    public static final int c_FFFBDD = 0x7f060090;

    public static final int c_FFFBF0 = 0x7f060091;

    public static final int c_FFFCEB = 0x7f060092;

    public static final int c_FFFCEC = 0x7f060093;

    public static final int c_FFFDEF = 0x7f060094;

    public static final int c_FFFDF1 = 0x7f060095;

    public static final int c_FFFEF4 = 0x7f060096;

    public static final int c_FFFEF7 = 0x7f060097;

    public static final int c_FFFEF8 = 0x7f060098;

    public static final int c_bar = 0x7f060099;

    public static final int c_cf = 0x7f06009a;

    public static final int c_hint = 0x7f06009b;

    public static final int c_line = 0x7f06009c;

    public static final int c_load = 0x7f06009d;

    public static final int c_red = 0x7f06009e;

    public static final int c_red_6 = 0x7f06009f;

    public static final int c_test = 0x7f0600a0;

    public static final int c_text = 0x7f0600a1;

    public static final int c_text_10 = 0x7f0600a2;

    public static final int c_trans6 = 0x7f0600a3;

    public static final int dkplayer_background_color = 0x7f0600e0;

    public static final int dkplayer_theme_color = 0x7f0600e1;

    public static final int dkplayer_theme_color_translucent = 0x7f0600e2;

    public static final int purple_200 = 0x7f060336;

    public static final int purple_500 = 0x7f060337;

    public static final int purple_700 = 0x7f060338;

    public static final int teal_200 = 0x7f06034d;

    public static final int teal_700 = 0x7f06034e;

    public static final int trans = 0x7f060353;

    public static final int trans10 = 0x7f060354;

    public static final int trans50 = 0x7f060355;

    public static final int white = 0x7f060356;

    public static final int white_60 = 0x7f060357;

    public static final int white_70 = 0x7f060358;

    private color() {}
  }

  public static final class dimen {
    public static final int dkplayer_controller_height = 0x7f0700a3;

    public static final int dkplayer_controller_icon_padding = 0x7f0700a4;

    public static final int dkplayer_controller_seekbar_max_size = 0x7f0700a5;

    public static final int dkplayer_controller_seekbar_size_n = 0x7f0700a6;

    public static final int dkplayer_controller_seekbar_size_s = 0x7f0700a7;

    public static final int dkplayer_controller_text_size = 0x7f0700a8;

    public static final int dkplayer_controller_time_text_size = 0x7f0700a9;

    public static final int dkplayer_default_spacing = 0x7f0700aa;

    public static final int dkplayer_play_btn_size = 0x7f0700ab;

    private dimen() {}
  }

  public static final class drawable {
    public static final int bar_update = 0x7f080087;

    public static final int bg_back = 0x7f080088;

    public static final int bg_bottom_corner_2 = 0x7f080089;

    public static final int bg_bottom_corner_white = 0x7f08008a;

    public static final int bg_btn = 0x7f08008b;

    public static final int bg_btn_gradient = 0x7f08008c;

    public static final int bg_btn_gray_un = 0x7f08008d;

    public static final int bg_btn_loght_yellow = 0x7f08008e;

    public static final int bg_bzb_phone = 0x7f08008f;

    public static final int bg_check_3rd = 0x7f080090;

    public static final int bg_circle_red = 0x7f080091;

    public static final int bg_circle_white_70 = 0x7f080092;

    public static final int bg_color_select = 0x7f080093;

    public static final int bg_corner_1 = 0x7f080094;

    public static final int bg_corner_2 = 0x7f080095;

    public static final int bg_corner_5_orange = 0x7f080096;

    public static final int bg_corner_black = 0x7f080097;

    public static final int bg_corner_black_1 = 0x7f080098;

    public static final int bg_corner_buy_1 = 0x7f080099;

    public static final int bg_corner_example = 0x7f08009a;

    public static final int bg_corner_gray = 0x7f08009b;

    public static final int bg_corner_gray_2 = 0x7f08009c;

    public static final int bg_corner_gray_3 = 0x7f08009d;

    public static final int bg_corner_gray_4 = 0x7f08009e;

    public static final int bg_corner_gray_5 = 0x7f08009f;

    public static final int bg_corner_gray_un = 0x7f0800a0;

    public static final int bg_corner_orange = 0x7f0800a1;

    public static final int bg_corner_orange_right = 0x7f0800a2;

    public static final int bg_corner_overdue = 0x7f0800a3;

    public static final int bg_corner_red = 0x7f0800a4;

    public static final int bg_corner_select_1 = 0x7f0800a5;

    public static final int bg_corner_white = 0x7f0800a6;

    public static final int bg_corner_yellow_light = 0x7f0800a7;

    public static final int bg_cornor_yellow = 0x7f0800a8;

    public static final int bg_coupon_status = 0x7f0800a9;

    public static final int bg_full_corner_white = 0x7f0800aa;

    public static final int bg_gradient_3 = 0x7f0800ab;

    public static final int bg_gradient_black = 0x7f0800ac;

    public static final int bg_gradient_home = 0x7f0800ad;

    public static final int bg_gradient_home2 = 0x7f0800ae;

    public static final int bg_gradient_sale = 0x7f0800af;

    public static final int bg_gradient_sale_item = 0x7f0800b0;

    public static final int bg_gradient_white = 0x7f0800b1;

    public static final int bg_gradient_white_2 = 0x7f0800b2;

    public static final int bg_gray_cirght_corner = 0x7f0800b3;

    public static final int bg_gray_corner_2 = 0x7f0800b4;

    public static final int bg_home_header_1 = 0x7f0800b5;

    public static final int bg_input = 0x7f0800b6;

    public static final int bg_life_bottom = 0x7f0800b7;

    public static final int bg_life_bottom_1_1 = 0x7f0800b8;

    public static final int bg_life_bottom_1_2 = 0x7f0800b9;

    public static final int bg_life_bottom_2_1 = 0x7f0800ba;

    public static final int bg_life_bottom_2_2 = 0x7f0800bb;

    public static final int bg_life_top = 0x7f0800bc;

    public static final int bg_line_gradient = 0x7f0800bd;

    public static final int bg_look = 0x7f0800be;

    public static final int bg_look_select_item = 0x7f0800bf;

    public static final int bg_orange_right_corner = 0x7f0800c0;

    public static final int bg_plan_desc_l = 0x7f0800c1;

    public static final int bg_plan_desc_r = 0x7f0800c2;

    public static final int bg_plan_item = 0x7f0800c3;

    public static final int bg_plan_item_s = 0x7f0800c4;

    public static final int bg_plan_select_look = 0x7f0800c5;

    public static final int bg_plan_service = 0x7f0800c6;

    public static final int bg_roange_light = 0x7f0800c7;

    public static final int bg_selling_top = 0x7f0800c8;

    public static final int bg_shape_1 = 0x7f0800c9;

    public static final int bg_shape_black = 0x7f0800ca;

    public static final int bg_shape_coin_desc = 0x7f0800cb;

    public static final int bg_splash_start = 0x7f0800cc;

    public static final int bg_splash_start_bottom = 0x7f0800cd;

    public static final int bg_splash_start_middle = 0x7f0800ce;

    public static final int bg_start = 0x7f0800cf;

    public static final int bg_tab_indicator = 0x7f0800d0;

    public static final int bg_tab_indicator_2 = 0x7f0800d1;

    public static final int bg_take = 0x7f0800d2;

    public static final int bg_toast = 0x7f0800d3;

    public static final int bg_top_corner_2 = 0x7f0800d4;

    public static final int bg_top_corner_white = 0x7f0800d5;

    public static final int bg_trans = 0x7f0800d6;

    public static final int bg_trans_white_60 = 0x7f0800d7;

    public static final int bg_try_item = 0x7f0800d8;

    public static final int bg_try_red_pop = 0x7f0800d9;

    public static final int bg_ver_code = 0x7f0800da;

    public static final int bg_zmxy = 0x7f0800db;

    public static final int dkplayer_layer_progress_bar = 0x7f0800f7;

    public static final int dkplayer_progress_loading = 0x7f0800f8;

    public static final int dkplayer_seekbar_thumb = 0x7f0800f9;

    public static final int dkplayer_seekbar_thumb_normal = 0x7f0800fa;

    public static final int dkplayer_seekbar_thumb_pressed = 0x7f0800fb;

    public static final int dkplayer_selector_full_screen_button = 0x7f0800fc;

    public static final int dkplayer_selector_lock_button = 0x7f0800fd;

    public static final int dkplayer_selector_play_button = 0x7f0800fe;

    public static final int dkplayer_shape_back_bg = 0x7f0800ff;

    public static final int dkplayer_shape_stardard_controller_bottom_bg = 0x7f080100;

    public static final int ic_launcher_background = 0x7f0801f3;

    public static final int menu_buy = 0x7f080226;

    public static final int menu_car_life = 0x7f080227;

    public static final int menu_collect = 0x7f080228;

    public static final int menu_home = 0x7f080229;

    public static final int menu_mine = 0x7f08022a;

    public static final int menu_sale = 0x7f08022b;

    public static final int selector_arrow_3 = 0x7f080261;

    public static final int selector_btn_un_s = 0x7f080262;

    public static final int selector_circle = 0x7f080263;

    public static final int selector_color_btn_un_s = 0x7f080264;

    public static final int selector_dot_1 = 0x7f080265;

    public static final int selector_item_circle = 0x7f080266;

    public static final int selector_login = 0x7f080267;

    public static final int selector_orange_1 = 0x7f080268;

    public static final int selector_plan = 0x7f08026a;

    public static final int selector_price_color = 0x7f08026b;

    public static final int selector_switch_push = 0x7f08026c;

    public static final int selector_triangle = 0x7f08026d;

    public static final int selector_triangle_2 = 0x7f08026e;

    public static final int shape_gray_corner = 0x7f08026f;

    public static final int shape_line_corner5_1 = 0x7f080270;

    public static final int shape_line_orange = 0x7f080271;

    public static final int shape_line_pay_switch = 0x7f080272;

    public static final int shape_seek_bar = 0x7f080273;

    public static final int shape_yellow_corner = 0x7f080274;

    public static final int zc_home_bzb_watch = 0x7f080295;

    public static final int ziying_bg_corner = 0x7f080296;

    private drawable() {}
  }

  public static final class font {
    public static final int numberbold = 0x7f090000;

    private font() {}
  }

  public static final class id {
    public static final int banner_plan = 0x7f0a0089;

    public static final int bar = 0x7f0a008d;

    public static final int bnv = 0x7f0a0096;

    public static final int bottom_container = 0x7f0a009a;

    public static final int bottom_progress = 0x7f0a009b;

    public static final int bvp = 0x7f0a00ae;

    public static final int center_container = 0x7f0a00bb;

    public static final int choose_cancel = 0x7f0a00cf;

    public static final int choose_gallery = 0x7f0a00d0;

    public static final int choose_take_photo = 0x7f0a00d1;

    public static final int cl_1 = 0x7f0a00d6;

    public static final int cl_2 = 0x7f0a00d7;

    public static final int cl_3 = 0x7f0a00d8;

    public static final int cl_4 = 0x7f0a00d9;

    public static final int cl_5 = 0x7f0a00da;

    public static final int cl_background = 0x7f0a00db;

    public static final int cl_bar = 0x7f0a00dc;

    public static final int cl_bar_buy = 0x7f0a00dd;

    public static final int cl_basic = 0x7f0a00de;

    public static final int cl_bottom = 0x7f0a00df;

    public static final int cl_buy = 0x7f0a00e0;

    public static final int cl_bzhg = 0x7f0a00e1;

    public static final int cl_choose_plate = 0x7f0a00e2;

    public static final int cl_circle = 0x7f0a00e3;

    public static final int cl_city = 0x7f0a00e4;

    public static final int cl_content = 0x7f0a00e5;

    public static final int cl_contract = 0x7f0a00e6;

    public static final int cl_desc = 0x7f0a00e7;

    public static final int cl_double = 0x7f0a00e8;

    public static final int cl_front = 0x7f0a00e9;

    public static final int cl_guide = 0x7f0a00ea;

    public static final int cl_info = 0x7f0a00eb;

    public static final int cl_level = 0x7f0a00ec;

    public static final int cl_list = 0x7f0a00ed;

    public static final int cl_list_double = 0x7f0a00ee;

    public static final int cl_list_new = 0x7f0a00ef;

    public static final int cl_look = 0x7f0a00f0;

    public static final int cl_pay = 0x7f0a00f1;

    public static final int cl_pay_month = 0x7f0a00f2;

    public static final int cl_pay_ok = 0x7f0a00f3;

    public static final int cl_pay_record = 0x7f0a00f4;

    public static final int cl_pic = 0x7f0a00f5;

    public static final int cl_plate = 0x7f0a00f6;

    public static final int cl_recommend = 0x7f0a00f7;

    public static final int cl_report = 0x7f0a00f8;

    public static final int cl_root = 0x7f0a00f9;

    public static final int cl_safe = 0x7f0a00fa;

    public static final int cl_sale = 0x7f0a00fb;

    public static final int cl_series = 0x7f0a00fc;

    public static final int cl_service = 0x7f0a00fd;

    public static final int cl_shop = 0x7f0a00fe;

    public static final int cl_show = 0x7f0a00ff;

    public static final int cl_show_near = 0x7f0a0100;

    public static final int cl_show_sale = 0x7f0a0101;

    public static final int cl_status = 0x7f0a0102;

    public static final int cl_tag = 0x7f0a0103;

    public static final int cl_top = 0x7f0a0104;

    public static final int cl_try = 0x7f0a0105;

    public static final int cl_try_buy = 0x7f0a0106;

    public static final int cl_try_desc = 0x7f0a0107;

    public static final int cl_try_title = 0x7f0a0108;

    public static final int cl_type = 0x7f0a0109;

    public static final int cl_zbz_enter = 0x7f0a010a;

    public static final int cl_zcrz = 0x7f0a010b;

    public static final int compose = 0x7f0a011a;

    public static final int curr_time = 0x7f0a0129;

    public static final int cv = 0x7f0a0131;

    public static final int easySwipe = 0x7f0a0158;

    public static final int et_card = 0x7f0a0167;

    public static final int et_code = 0x7f0a0168;

    public static final int et_content = 0x7f0a0169;

    public static final int et_input = 0x7f0a016a;

    public static final int et_left = 0x7f0a016b;

    public static final int et_name = 0x7f0a016c;

    public static final int et_phone = 0x7f0a016d;

    public static final int et_range = 0x7f0a016e;

    public static final int et_recommend = 0x7f0a016f;

    public static final int et_right = 0x7f0a0170;

    public static final int et_search = 0x7f0a0171;

    public static final int et_vernum = 0x7f0a0173;

    public static final int et_vin = 0x7f0a0174;

    public static final int fl_content = 0x7f0a019b;

    public static final int flipper = 0x7f0a01a3;

    public static final int fullscreen = 0x7f0a01ae;

    public static final int header = 0x7f0a01bd;

    public static final int hint_text = 0x7f0a0652;

    public static final int indexBar = 0x7f0a01da;

    public static final int iv_a = 0x7f0a01e2;

    public static final int iv_agree = 0x7f0a01e4;

    public static final int iv_arrow = 0x7f0a01e5;

    public static final int iv_avatar = 0x7f0a01e6;

    public static final int iv_back = 0x7f0a01e7;

    public static final int iv_back2 = 0x7f0a01e8;

    public static final int iv_background = 0x7f0a01e9;

    public static final int iv_basic = 0x7f0a01ea;

    public static final int iv_bg = 0x7f0a01eb;

    public static final int iv_bg_check = 0x7f0a01ec;

    public static final int iv_bg_qrd = 0x7f0a01ed;

    public static final int iv_bg_try = 0x7f0a01ee;

    public static final int iv_bottom = 0x7f0a01ef;

    public static final int iv_bzhg = 0x7f0a01f1;

    public static final int iv_cancel = 0x7f0a01f2;

    public static final int iv_car = 0x7f0a01f3;

    public static final int iv_change = 0x7f0a01f4;

    public static final int iv_check_show = 0x7f0a01f5;

    public static final int iv_circle = 0x7f0a01f6;

    public static final int iv_clear = 0x7f0a01f7;

    public static final int iv_clear_name = 0x7f0a01f8;

    public static final int iv_clear_phone = 0x7f0a01f9;

    public static final int iv_close = 0x7f0a01fa;

    public static final int iv_color = 0x7f0a01fb;

    public static final int iv_control = 0x7f0a01fc;

    public static final int iv_del = 0x7f0a01fd;

    public static final int iv_delete = 0x7f0a01fe;

    public static final int iv_down = 0x7f0a01ff;

    public static final int iv_edit = 0x7f0a0200;

    public static final int iv_energy = 0x7f0a0201;

    public static final int iv_expend = 0x7f0a0202;

    public static final int iv_face = 0x7f0a0204;

    public static final int iv_front = 0x7f0a0206;

    public static final int iv_full = 0x7f0a0207;

    public static final int iv_header = 0x7f0a0209;

    public static final int iv_icon = 0x7f0a020a;

    public static final int iv_index = 0x7f0a020b;

    public static final int iv_index2 = 0x7f0a020c;

    public static final int iv_left = 0x7f0a020d;

    public static final int iv_loading = 0x7f0a020e;

    public static final int iv_logo = 0x7f0a020f;

    public static final int iv_middle = 0x7f0a0211;

    public static final int iv_navi = 0x7f0a0212;

    public static final int iv_navi_back = 0x7f0a0213;

    public static final int iv_navi_start = 0x7f0a0214;

    public static final int iv_nomore = 0x7f0a0215;

    public static final int iv_pass = 0x7f0a0216;

    public static final int iv_pay_all = 0x7f0a0217;

    public static final int iv_pay_switch = 0x7f0a0218;

    public static final int iv_phone_back = 0x7f0a0219;

    public static final int iv_phone_start = 0x7f0a021a;

    public static final int iv_pic = 0x7f0a021b;

    public static final int iv_pic_sale = 0x7f0a021c;

    public static final int iv_pic_share = 0x7f0a021d;

    public static final int iv_pic_shop = 0x7f0a021e;

    public static final int iv_play = 0x7f0a021f;

    public static final int iv_pos = 0x7f0a0220;

    public static final int iv_price_bg = 0x7f0a0221;

    public static final int iv_push = 0x7f0a0222;

    public static final int iv_q = 0x7f0a0223;

    public static final int iv_qa = 0x7f0a0224;

    public static final int iv_qr_share = 0x7f0a0225;

    public static final int iv_qrd = 0x7f0a0226;

    public static final int iv_rcq = 0x7f0a0227;

    public static final int iv_report_level = 0x7f0a0228;

    public static final int iv_report_level1 = 0x7f0a0229;

    public static final int iv_right = 0x7f0a022a;

    public static final int iv_safe = 0x7f0a022b;

    public static final int iv_sale_bg = 0x7f0a022c;

    public static final int iv_search = 0x7f0a022d;

    public static final int iv_sec_expend = 0x7f0a022e;

    public static final int iv_select = 0x7f0a022f;

    public static final int iv_service = 0x7f0a0231;

    public static final int iv_service_1 = 0x7f0a0232;

    public static final int iv_service_2 = 0x7f0a0233;

    public static final int iv_service_3 = 0x7f0a0234;

    public static final int iv_service_phone = 0x7f0a0235;

    public static final int iv_setting = 0x7f0a0236;

    public static final int iv_share = 0x7f0a0237;

    public static final int iv_show = 0x7f0a0238;

    public static final int iv_status = 0x7f0a0239;

    public static final int iv_tag = 0x7f0a023b;

    public static final int iv_take = 0x7f0a023c;

    public static final int iv_third_expend = 0x7f0a023d;

    public static final int iv_tip = 0x7f0a023e;

    public static final int iv_title = 0x7f0a023f;

    public static final int iv_top = 0x7f0a0240;

    public static final int iv_try_bg = 0x7f0a0241;

    public static final int iv_try_buy_logo = 0x7f0a0242;

    public static final int iv_type = 0x7f0a0243;

    public static final int iv_wx = 0x7f0a0246;

    public static final int iv_zcrz = 0x7f0a0247;

    public static final int iv_zoom = 0x7f0a0248;

    public static final int layout_level = 0x7f0a025a;

    public static final int license_text = 0x7f0a0653;

    public static final int line = 0x7f0a0260;

    public static final int lineChart = 0x7f0a0263;

    public static final int line_1 = 0x7f0a0264;

    public static final int list_view = 0x7f0a0654;

    public static final int ll_3rd_check = 0x7f0a0269;

    public static final int ll_activity = 0x7f0a026b;

    public static final int ll_add = 0x7f0a026c;

    public static final int ll_agree = 0x7f0a026d;

    public static final int ll_ali_authorize = 0x7f0a026e;

    public static final int ll_all = 0x7f0a026f;

    public static final int ll_ask_allpay = 0x7f0a0271;

    public static final int ll_auth_face = 0x7f0a0272;

    public static final int ll_auth_name = 0x7f0a0273;

    public static final int ll_back = 0x7f0a0274;

    public static final int ll_bottom = 0x7f0a0275;

    public static final int ll_brand = 0x7f0a0276;

    public static final int ll_break_pay = 0x7f0a0277;

    public static final int ll_bzb_enter = 0x7f0a0278;

    public static final int ll_bzhg = 0x7f0a0279;

    public static final int ll_car = 0x7f0a027a;

    public static final int ll_center = 0x7f0a027b;

    public static final int ll_check_1 = 0x7f0a027c;

    public static final int ll_check_2 = 0x7f0a027d;

    public static final int ll_check_3 = 0x7f0a027e;

    public static final int ll_city = 0x7f0a027f;

    public static final int ll_content = 0x7f0a0280;

    public static final int ll_contract_container = 0x7f0a0281;

    public static final int ll_contract_item = 0x7f0a0282;

    public static final int ll_day = 0x7f0a0283;

    public static final int ll_desc = 0x7f0a0284;

    public static final int ll_desc_1 = 0x7f0a0285;

    public static final int ll_desc_2 = 0x7f0a0286;

    public static final int ll_desc_3 = 0x7f0a0287;

    public static final int ll_desc_4 = 0x7f0a0288;

    public static final int ll_empty = 0x7f0a0289;

    public static final int ll_end = 0x7f0a028a;

    public static final int ll_feebase = 0x7f0a028c;

    public static final int ll_first_pay = 0x7f0a028d;

    public static final int ll_first_year = 0x7f0a028e;

    public static final int ll_front = 0x7f0a028f;

    public static final int ll_front_elc = 0x7f0a0290;

    public static final int ll_info = 0x7f0a0291;

    public static final int ll_input = 0x7f0a0292;

    public static final int ll_invite = 0x7f0a0293;

    public static final int ll_join = 0x7f0a0294;

    public static final int ll_keepfit = 0x7f0a0295;

    public static final int ll_last_record = 0x7f0a0296;

    public static final int ll_license = 0x7f0a0298;

    public static final int ll_life = 0x7f0a0299;

    public static final int ll_login = 0x7f0a029b;

    public static final int ll_mainv = 0x7f0a029d;

    public static final int ll_manager = 0x7f0a029e;

    public static final int ll_mil = 0x7f0a029f;

    public static final int ll_month = 0x7f0a02a0;

    public static final int ll_month_pay = 0x7f0a02a1;

    public static final int ll_more = 0x7f0a02a2;

    public static final int ll_name = 0x7f0a02a3;

    public static final int ll_normal = 0x7f0a02a4;

    public static final int ll_panel = 0x7f0a02a5;

    public static final int ll_pay_all = 0x7f0a02a6;

    public static final int ll_pay_switch = 0x7f0a02a7;

    public static final int ll_phone = 0x7f0a02a8;

    public static final int ll_pos = 0x7f0a02a9;

    public static final int ll_pos_paid = 0x7f0a02aa;

    public static final int ll_price = 0x7f0a02ab;

    public static final int ll_price_top = 0x7f0a02ac;

    public static final int ll_push = 0x7f0a02ad;

    public static final int ll_quality_report = 0x7f0a02ae;

    public static final int ll_recommend = 0x7f0a02af;

    public static final int ll_record = 0x7f0a02b0;

    public static final int ll_remark = 0x7f0a02b1;

    public static final int ll_rent_user = 0x7f0a02b2;

    public static final int ll_root = 0x7f0a02b3;

    public static final int ll_sale = 0x7f0a02b4;

    public static final int ll_score_1 = 0x7f0a02b5;

    public static final int ll_score_2 = 0x7f0a02b6;

    public static final int ll_score_3 = 0x7f0a02b7;

    public static final int ll_service_1 = 0x7f0a02b8;

    public static final int ll_service_2 = 0x7f0a02b9;

    public static final int ll_service_3 = 0x7f0a02ba;

    public static final int ll_service_fee = 0x7f0a02bb;

    public static final int ll_shop = 0x7f0a02bc;

    public static final int ll_show = 0x7f0a02bd;

    public static final int ll_show_1 = 0x7f0a02be;

    public static final int ll_show_2 = 0x7f0a02bf;

    public static final int ll_show_hot = 0x7f0a02c0;

    public static final int ll_show_report = 0x7f0a02c1;

    public static final int ll_sit = 0x7f0a02c2;

    public static final int ll_sort = 0x7f0a02c3;

    public static final int ll_start = 0x7f0a02c4;

    public static final int ll_start_rotate = 0x7f0a02c5;

    public static final int ll_status = 0x7f0a02c6;

    public static final int ll_tag = 0x7f0a02c7;

    public static final int ll_take = 0x7f0a02c8;

    public static final int ll_text = 0x7f0a02c9;

    public static final int ll_third_year = 0x7f0a02ca;

    public static final int ll_time = 0x7f0a02cb;

    public static final int ll_tip = 0x7f0a02cc;

    public static final int ll_tip_2 = 0x7f0a02cd;

    public static final int ll_tips_top = 0x7f0a02ce;

    public static final int ll_title = 0x7f0a02cf;

    public static final int ll_top = 0x7f0a02d0;

    public static final int ll_try_buy = 0x7f0a02d1;

    public static final int ll_try_title = 0x7f0a02d2;

    public static final int ll_two_year = 0x7f0a02d3;

    public static final int ll_update = 0x7f0a02d4;

    public static final int ll_version = 0x7f0a02d5;

    public static final int ll_wheel = 0x7f0a02d7;

    public static final int ll_wx_pay = 0x7f0a02d8;

    public static final int ll_zcrz = 0x7f0a02d9;

    public static final int ll_zhencheng_car = 0x7f0a02da;

    public static final int loading = 0x7f0a02e1;

    public static final int loading_progress = 0x7f0a02e3;

    public static final int location = 0x7f0a02e9;

    public static final int lock = 0x7f0a02ea;

    public static final int main_collapsing = 0x7f0a02ee;

    public static final int menu1 = 0x7f0a0309;

    public static final int menu2 = 0x7f0a030a;

    public static final int menu3 = 0x7f0a030b;

    public static final int menu4 = 0x7f0a030c;

    public static final int menu5 = 0x7f0a030d;

    public static final int my_camera = 0x7f0a033e;

    public static final int nsv = 0x7f0a0350;

    public static final int nsv_switch = 0x7f0a0351;

    public static final int nv_top = 0x7f0a0353;

    public static final int pb_progress = 0x7f0a0374;

    public static final int pro_percent = 0x7f0a0387;

    public static final int psl = 0x7f0a038e;

    public static final int refreshLayout = 0x7f0a03bd;

    public static final int refreshLayout_buy = 0x7f0a03be;

    public static final int rl_root = 0x7f0a03ce;

    public static final int rl_video = 0x7f0a03cf;

    public static final int root = 0x7f0a03d1;

    public static final int rv_ask = 0x7f0a03d8;

    public static final int rv_basic = 0x7f0a03d9;

    public static final int rv_body = 0x7f0a03da;

    public static final int rv_check = 0x7f0a03db;

    public static final int rv_control = 0x7f0a03dc;

    public static final int rv_detail = 0x7f0a03dd;

    public static final int rv_energy = 0x7f0a03de;

    public static final int rv_filter = 0x7f0a03df;

    public static final int rv_first = 0x7f0a03e0;

    public static final int rv_first_year = 0x7f0a03e1;

    public static final int rv_fuel = 0x7f0a03e2;

    public static final int rv_info = 0x7f0a03e3;

    public static final int rv_list = 0x7f0a03e4;

    public static final int rv_list_area = 0x7f0a03e5;

    public static final int rv_list_assess = 0x7f0a03e6;

    public static final int rv_list_buy = 0x7f0a03e7;

    public static final int rv_list_char = 0x7f0a03e8;

    public static final int rv_month = 0x7f0a03e9;

    public static final int rv_pic = 0x7f0a03ea;

    public static final int rv_pk = 0x7f0a03eb;

    public static final int rv_recommend = 0x7f0a03ec;

    public static final int rv_record = 0x7f0a03ed;

    public static final int rv_release = 0x7f0a03ee;

    public static final int rv_safe = 0x7f0a03ef;

    public static final int rv_search = 0x7f0a03f0;

    public static final int rv_select = 0x7f0a03f1;

    public static final int rv_series = 0x7f0a03f2;

    public static final int rv_service = 0x7f0a03f3;

    public static final int rv_sit = 0x7f0a03f4;

    public static final int rv_switch = 0x7f0a03f5;

    public static final int rv_take_line = 0x7f0a03f6;

    public static final int rv_third_year = 0x7f0a03f7;

    public static final int rv_top = 0x7f0a03f8;

    public static final int rv_two_year = 0x7f0a03fa;

    public static final int rv_type = 0x7f0a03fb;

    public static final int sb_age = 0x7f0a0400;

    public static final int sb_mile = 0x7f0a0401;

    public static final int scp = 0x7f0a0403;

    public static final int scroll_view = 0x7f0a0655;

    public static final int seekBar = 0x7f0a0424;

    public static final int select_city_text = 0x7f0a0656;

    public static final int show_level = 0x7f0a0432;

    public static final int stv_break = 0x7f0a0461;

    public static final int stv_first = 0x7f0a0462;

    public static final int stv_month = 0x7f0a0463;

    public static final int tab = 0x7f0a0469;

    public static final int title_sel_project = 0x7f0a0498;

    public static final int title_sel_project_txt = 0x7f0a0499;

    public static final int toast_message = 0x7f0a049c;

    public static final int toolbar = 0x7f0a04a8;

    public static final int top_bar = 0x7f0a04af;

    public static final int total_time = 0x7f0a04b1;

    public static final int tvStatus = 0x7f0a04bc;

    public static final int tvTitle = 0x7f0a04bd;

    public static final int tv_1 = 0x7f0a04be;

    public static final int tv_2 = 0x7f0a04bf;

    public static final int tv_3 = 0x7f0a04c0;

    public static final int tv_4 = 0x7f0a04c1;

    public static final int tv_5 = 0x7f0a04c2;

    public static final int tv_a = 0x7f0a04c3;

    public static final int tv_add = 0x7f0a04c5;

    public static final int tv_address = 0x7f0a04c6;

    public static final int tv_address_sale = 0x7f0a04c7;

    public static final int tv_address_shop = 0x7f0a04c8;

    public static final int tv_age = 0x7f0a04c9;

    public static final int tv_age_title = 0x7f0a04ca;

    public static final int tv_agree = 0x7f0a04cb;

    public static final int tv_apply = 0x7f0a04cc;

    public static final int tv_area = 0x7f0a04cd;

    public static final int tv_ask = 0x7f0a04ce;

    public static final int tv_ask_car = 0x7f0a04cf;

    public static final int tv_ask_top = 0x7f0a04d0;

    public static final int tv_auth_and_sign = 0x7f0a04d1;

    public static final int tv_auth_status = 0x7f0a04d2;

    public static final int tv_back = 0x7f0a04d3;

    public static final int tv_back_day = 0x7f0a04d4;

    public static final int tv_back_store = 0x7f0a04d5;

    public static final int tv_back_time = 0x7f0a04d6;

    public static final int tv_background = 0x7f0a04d7;

    public static final int tv_background_elc = 0x7f0a04d8;

    public static final int tv_baidu = 0x7f0a04d9;

    public static final int tv_basic = 0x7f0a04da;

    public static final int tv_big_sale = 0x7f0a04db;

    public static final int tv_body = 0x7f0a04dc;

    public static final int tv_body_title = 0x7f0a04dd;

    public static final int tv_bottom = 0x7f0a04de;

    public static final int tv_brand = 0x7f0a04df;

    public static final int tv_brand_title = 0x7f0a04e0;

    public static final int tv_btn = 0x7f0a04e1;

    public static final int tv_btn2 = 0x7f0a04e2;

    public static final int tv_btn3 = 0x7f0a04e3;

    public static final int tv_buy = 0x7f0a04e4;

    public static final int tv_bzb_phone = 0x7f0a04e5;

    public static final int tv_cache = 0x7f0a04e6;

    public static final int tv_can_plate = 0x7f0a04e7;

    public static final int tv_cancel = 0x7f0a04e8;

    public static final int tv_car_life = 0x7f0a04e9;

    public static final int tv_char = 0x7f0a04ea;

    public static final int tv_check_desc = 0x7f0a04ec;

    public static final int tv_check_name = 0x7f0a04ed;

    public static final int tv_check_no = 0x7f0a04ee;

    public static final int tv_check_result = 0x7f0a04ef;

    public static final int tv_check_result_sub = 0x7f0a04f0;

    public static final int tv_choose = 0x7f0a04f1;

    public static final int tv_city = 0x7f0a04f2;

    public static final int tv_city_buy = 0x7f0a04f3;

    public static final int tv_clear = 0x7f0a04f4;

    public static final int tv_code = 0x7f0a04f5;

    public static final int tv_coin = 0x7f0a04f6;

    public static final int tv_coin_desc = 0x7f0a04f7;

    public static final int tv_coin_in = 0x7f0a04f8;

    public static final int tv_coin_out = 0x7f0a04f9;

    public static final int tv_collect = 0x7f0a04fa;

    public static final int tv_color = 0x7f0a04fb;

    public static final int tv_come_in = 0x7f0a04fc;

    public static final int tv_commit = 0x7f0a04fd;

    public static final int tv_complete = 0x7f0a04fe;

    public static final int tv_content = 0x7f0a04ff;

    public static final int tv_contract_title = 0x7f0a0500;

    public static final int tv_copy = 0x7f0a0501;

    public static final int tv_coupon = 0x7f0a0502;

    public static final int tv_create = 0x7f0a0503;

    public static final int tv_dealer = 0x7f0a0504;

    public static final int tv_debug = 0x7f0a0505;

    public static final int tv_deduct = 0x7f0a0506;

    public static final int tv_deduct_desc = 0x7f0a0507;

    public static final int tv_delect = 0x7f0a0508;

    public static final int tv_desc = 0x7f0a050a;

    public static final int tv_detail = 0x7f0a050b;

    public static final int tv_develop = 0x7f0a050c;

    public static final int tv_distance = 0x7f0a050d;

    public static final int tv_empty = 0x7f0a050e;

    public static final int tv_empty_car = 0x7f0a050f;

    public static final int tv_end_day = 0x7f0a0510;

    public static final int tv_end_time = 0x7f0a0511;

    public static final int tv_error = 0x7f0a0512;

    public static final int tv_expend = 0x7f0a0513;

    public static final int tv_face = 0x7f0a0514;

    public static final int tv_face_status = 0x7f0a0515;

    public static final int tv_fee_desc = 0x7f0a0516;

    public static final int tv_feedback = 0x7f0a0517;

    public static final int tv_first_time = 0x7f0a051b;

    public static final int tv_fit_time = 0x7f0a051c;

    public static final int tv_free_deposit = 0x7f0a051d;

    public static final int tv_free_deposit_no = 0x7f0a051e;

    public static final int tv_free_deposit_yes = 0x7f0a051f;

    public static final int tv_front = 0x7f0a0520;

    public static final int tv_fuel_title = 0x7f0a0521;

    public static final int tv_gaode = 0x7f0a0522;

    public static final int tv_get_detail = 0x7f0a0523;

    public static final int tv_go_try = 0x7f0a0524;

    public static final int tv_header = 0x7f0a0525;

    public static final int tv_hint = 0x7f0a0526;

    public static final int tv_history = 0x7f0a0527;

    public static final int tv_id_l = 0x7f0a0528;

    public static final int tv_id_number = 0x7f0a0657;

    public static final int tv_id_r = 0x7f0a0529;

    public static final int tv_index = 0x7f0a052a;

    public static final int tv_index2 = 0x7f0a052b;

    public static final int tv_index4 = 0x7f0a052c;

    public static final int tv_index5 = 0x7f0a052d;

    public static final int tv_index_1 = 0x7f0a052e;

    public static final int tv_info = 0x7f0a052f;

    public static final int tv_input = 0x7f0a0530;

    public static final int tv_install = 0x7f0a0531;

    public static final int tv_item = 0x7f0a0532;

    public static final int tv_key = 0x7f0a0533;

    public static final int tv_key1 = 0x7f0a0534;

    public static final int tv_key2 = 0x7f0a0535;

    public static final int tv_key3 = 0x7f0a0536;

    public static final int tv_left = 0x7f0a0537;

    public static final int tv_license = 0x7f0a0539;

    public static final int tv_location_city = 0x7f0a053b;

    public static final int tv_login = 0x7f0a053c;

    public static final int tv_logoff = 0x7f0a053d;

    public static final int tv_logout = 0x7f0a053e;

    public static final int tv_look = 0x7f0a053f;

    public static final int tv_look_all = 0x7f0a0540;

    public static final int tv_look_car = 0x7f0a0541;

    public static final int tv_look_contract = 0x7f0a0542;

    public static final int tv_look_front = 0x7f0a0543;

    public static final int tv_look_more = 0x7f0a0544;

    public static final int tv_look_order = 0x7f0a0545;

    public static final int tv_max_price = 0x7f0a0547;

    public static final int tv_max_price_title = 0x7f0a0548;

    public static final int tv_mil = 0x7f0a0549;

    public static final int tv_mile = 0x7f0a054a;

    public static final int tv_mile_title = 0x7f0a054b;

    public static final int tv_month = 0x7f0a054c;

    public static final int tv_month_pay = 0x7f0a054d;

    public static final int tv_month_pay_price = 0x7f0a054e;

    public static final int tv_month_pay_tip = 0x7f0a054f;

    public static final int tv_more = 0x7f0a0550;

    public static final int tv_more_sale = 0x7f0a0551;

    public static final int tv_more_shop = 0x7f0a0552;

    public static final int tv_name = 0x7f0a0553;

    public static final int tv_name_l = 0x7f0a0554;

    public static final int tv_name_r = 0x7f0a0555;

    public static final int tv_name_share = 0x7f0a0556;

    public static final int tv_name_sub = 0x7f0a0557;

    public static final int tv_navi = 0x7f0a0558;

    public static final int tv_no = 0x7f0a055a;

    public static final int tv_num = 0x7f0a055b;

    public static final int tv_number = 0x7f0a055c;

    public static final int tv_ok = 0x7f0a055d;

    public static final int tv_one_key = 0x7f0a055e;

    public static final int tv_online = 0x7f0a055f;

    public static final int tv_order = 0x7f0a0560;

    public static final int tv_overdue_fee_tip = 0x7f0a0561;

    public static final int tv_overduetip = 0x7f0a0562;

    public static final int tv_pass = 0x7f0a0563;

    public static final int tv_pay = 0x7f0a0564;

    public static final int tv_pay_month = 0x7f0a0565;

    public static final int tv_pay_record = 0x7f0a0566;

    public static final int tv_pay_time = 0x7f0a0567;

    public static final int tv_percent = 0x7f0a0568;

    public static final int tv_phone = 0x7f0a0569;

    public static final int tv_phone_l = 0x7f0a056a;

    public static final int tv_phone_r = 0x7f0a056b;

    public static final int tv_phone_top = 0x7f0a056c;

    public static final int tv_pk = 0x7f0a056d;

    public static final int tv_plan = 0x7f0a056e;

    public static final int tv_plan_title = 0x7f0a056f;

    public static final int tv_plan_title_2 = 0x7f0a0570;

    public static final int tv_plate_address = 0x7f0a0571;

    public static final int tv_plate_city = 0x7f0a0572;

    public static final int tv_plate_title = 0x7f0a0573;

    public static final int tv_pos_paid = 0x7f0a0574;

    public static final int tv_position = 0x7f0a0575;

    public static final int tv_pre = 0x7f0a0576;

    public static final int tv_pre_back = 0x7f0a0577;

    public static final int tv_pre_sale = 0x7f0a0578;

    public static final int tv_preview = 0x7f0a0579;

    public static final int tv_price = 0x7f0a057a;

    public static final int tv_price_all = 0x7f0a057b;

    public static final int tv_price_ask_all = 0x7f0a057c;

    public static final int tv_price_deduct = 0x7f0a057d;

    public static final int tv_price_desc = 0x7f0a057e;

    public static final int tv_price_guide = 0x7f0a057f;

    public static final int tv_price_share = 0x7f0a0580;

    public static final int tv_price_title = 0x7f0a0581;

    public static final int tv_privacy_license = 0x7f0a0582;

    public static final int tv_pro = 0x7f0a0583;

    public static final int tv_q = 0x7f0a0585;

    public static final int tv_qa = 0x7f0a0586;

    public static final int tv_range = 0x7f0a0587;

    public static final int tv_record_time = 0x7f0a0588;

    public static final int tv_record_title = 0x7f0a0589;

    public static final int tv_release_title = 0x7f0a058a;

    public static final int tv_remark = 0x7f0a058b;

    public static final int tv_rent_name = 0x7f0a058c;

    public static final int tv_report = 0x7f0a058d;

    public static final int tv_report_lev_tip = 0x7f0a058e;

    public static final int tv_reset = 0x7f0a058f;

    public static final int tv_restart = 0x7f0a0591;

    public static final int tv_result = 0x7f0a0592;

    public static final int tv_right = 0x7f0a0593;

    public static final int tv_safe = 0x7f0a0594;

    public static final int tv_sak = 0x7f0a0595;

    public static final int tv_sale = 0x7f0a0596;

    public static final int tv_save = 0x7f0a0597;

    public static final int tv_score_1 = 0x7f0a0598;

    public static final int tv_score_2 = 0x7f0a0599;

    public static final int tv_score_3 = 0x7f0a059a;

    public static final int tv_search = 0x7f0a059b;

    public static final int tv_select_city = 0x7f0a059c;

    public static final int tv_selling_address = 0x7f0a059d;

    public static final int tv_selling_name = 0x7f0a059e;

    public static final int tv_send_tip = 0x7f0a0658;

    public static final int tv_send_to = 0x7f0a05a1;

    public static final int tv_send_ver = 0x7f0a05a2;

    public static final int tv_series = 0x7f0a05a3;

    public static final int tv_service_bzhg = 0x7f0a05a4;

    public static final int tv_service_desc = 0x7f0a05a5;

    public static final int tv_service_hint = 0x7f0a05a6;

    public static final int tv_service_mount = 0x7f0a05a7;

    public static final int tv_service_title = 0x7f0a05a8;

    public static final int tv_service_zcrz = 0x7f0a05a9;

    public static final int tv_show = 0x7f0a05aa;

    public static final int tv_sign = 0x7f0a05ab;

    public static final int tv_single = 0x7f0a05ac;

    public static final int tv_sit_title = 0x7f0a05ad;

    public static final int tv_sort = 0x7f0a05af;

    public static final int tv_stages = 0x7f0a05b0;

    public static final int tv_start = 0x7f0a05b1;

    public static final int tv_start_day = 0x7f0a05b2;

    public static final int tv_start_time = 0x7f0a05b3;

    public static final int tv_status = 0x7f0a05b4;

    public static final int tv_store_city = 0x7f0a05b5;

    public static final int tv_store_name = 0x7f0a05b6;

    public static final int tv_sub = 0x7f0a05b7;

    public static final int tv_sub_desc = 0x7f0a05b8;

    public static final int tv_sure = 0x7f0a05b9;

    public static final int tv_switch = 0x7f0a05ba;

    public static final int tv_tab_title = 0x7f0a05bb;

    public static final int tv_take = 0x7f0a05bc;

    public static final int tv_take_day = 0x7f0a05bd;

    public static final int tv_take_price = 0x7f0a05be;

    public static final int tv_take_store = 0x7f0a05bf;

    public static final int tv_take_time = 0x7f0a05c0;

    public static final int tv_tencent = 0x7f0a05c1;

    public static final int tv_text = 0x7f0a05c2;

    public static final int tv_time = 0x7f0a05c3;

    public static final int tv_time_end = 0x7f0a05c4;

    public static final int tv_time_title = 0x7f0a05c5;

    public static final int tv_tip = 0x7f0a05c6;

    public static final int tv_tip2 = 0x7f0a05c7;

    public static final int tv_tips = 0x7f0a05c9;

    public static final int tv_tips_top = 0x7f0a05ca;

    public static final int tv_title = 0x7f0a05cb;

    public static final int tv_title1 = 0x7f0a05cc;

    public static final int tv_title2 = 0x7f0a05cd;

    public static final int tv_title3 = 0x7f0a05ce;

    public static final int tv_title4 = 0x7f0a05cf;

    public static final int tv_title5 = 0x7f0a05d0;

    public static final int tv_title6 = 0x7f0a05d1;

    public static final int tv_title7 = 0x7f0a05d2;

    public static final int tv_title_base = 0x7f0a05d3;

    public static final int tv_title_desc = 0x7f0a05d4;

    public static final int tv_title_plate = 0x7f0a05d5;

    public static final int tv_title_sale = 0x7f0a05d6;

    public static final int tv_title_shop = 0x7f0a05d7;

    public static final int tv_title_sub = 0x7f0a05d8;

    public static final int tv_title_sub_2 = 0x7f0a05d9;

    public static final int tv_top1 = 0x7f0a05db;

    public static final int tv_top2 = 0x7f0a05dc;

    public static final int tv_top3 = 0x7f0a05dd;

    public static final int tv_try = 0x7f0a05de;

    public static final int tv_trybuy = 0x7f0a05df;

    public static final int tv_type = 0x7f0a05e0;

    public static final int tv_update_time = 0x7f0a05e2;

    public static final int tv_upload = 0x7f0a05e3;

    public static final int tv_use_day = 0x7f0a05e4;

    public static final int tv_user_license = 0x7f0a05e5;

    public static final int tv_using = 0x7f0a05e8;

    public static final int tv_value = 0x7f0a05e9;

    public static final int tv_value1 = 0x7f0a05ea;

    public static final int tv_value2 = 0x7f0a05eb;

    public static final int tv_value3 = 0x7f0a05ec;

    public static final int tv_version = 0x7f0a05ed;

    public static final int tv_vin = 0x7f0a05ee;

    public static final int tv_warning = 0x7f0a05ef;

    public static final int tv_wx = 0x7f0a05f0;

    public static final int tv_wxcircle = 0x7f0a05f1;

    public static final int tv_zc = 0x7f0a05f2;

    public static final int v_1 = 0x7f0a0613;

    public static final int v_2 = 0x7f0a0614;

    public static final int v_3 = 0x7f0a0615;

    public static final int v_4 = 0x7f0a0616;

    public static final int v_5 = 0x7f0a0617;

    public static final int v_6 = 0x7f0a0618;

    public static final int v_7 = 0x7f0a0619;

    public static final int v_back = 0x7f0a061a;

    public static final int v_basic = 0x7f0a061b;

    public static final int v_bg = 0x7f0a061c;

    public static final int v_bottom = 0x7f0a061d;

    public static final int v_brand = 0x7f0a061e;

    public static final int v_city = 0x7f0a061f;

    public static final int v_color = 0x7f0a0620;

    public static final int v_control = 0x7f0a0621;

    public static final int v_desc_bg = 0x7f0a0622;

    public static final int v_empty = 0x7f0a0623;

    public static final int v_energy = 0x7f0a0624;

    public static final int v_indicator = 0x7f0a0625;

    public static final int v_line = 0x7f0a0626;

    public static final int v_line1 = 0x7f0a0627;

    public static final int v_line2 = 0x7f0a0628;

    public static final int v_line3 = 0x7f0a0629;

    public static final int v_line5 = 0x7f0a062a;

    public static final int v_place = 0x7f0a062b;

    public static final int v_plate = 0x7f0a062c;

    public static final int v_price_base = 0x7f0a062d;

    public static final int v_range = 0x7f0a062e;

    public static final int v_temp = 0x7f0a062f;

    public static final int v_time = 0x7f0a0630;

    public static final int v_top = 0x7f0a0631;

    public static final int v_try_buy = 0x7f0a0632;

    public static final int v_vin = 0x7f0a0633;

    public static final int v_void = 0x7f0a0634;

    public static final int vcode = 0x7f0a0635;

    public static final int video = 0x7f0a063a;

    public static final int view_pager = 0x7f0a0659;

    public static final int vp = 0x7f0a0647;

    public static final int web = 0x7f0a064c;

    public static final int webPdf = 0x7f0a064d;

    public static final int wheel = 0x7f0a064f;

    public static final int wheel_back = 0x7f0a0650;

    public static final int wheel_take = 0x7f0a0651;

    private id() {}
  }

  public static final class layout {
    public static final int acticity_big_selling = 0x7f0d001c;

    public static final int activity_bzb_intro = 0x7f0d001d;

    public static final int activity_car_detail = 0x7f0d001e;

    public static final int activity_compose = 0x7f0d0021;

    public static final int activity_custom_manager = 0x7f0d0022;

    public static final int activity_driver_auth = 0x7f0d0023;

    public static final int activity_error = 0x7f0d0024;

    public static final int activity_fragment = 0x7f0d0025;

    public static final int activity_index_choose_bar = 0x7f0d0026;

    public static final int activity_login = 0x7f0d0027;

    public static final int activity_look_pic = 0x7f0d0028;

    public static final int activity_main = 0x7f0d0029;

    public static final int activity_my_contracts = 0x7f0d002a;

    public static final int activity_pay_center = 0x7f0d002b;

    public static final int activity_pic_look = 0x7f0d002c;

    public static final int activity_pk_car = 0x7f0d002d;

    public static final int activity_rent_car = 0x7f0d002e;

    public static final int activity_rent_order = 0x7f0d002f;

    public static final int activity_rentcar_time = 0x7f0d0030;

    public static final int activity_search = 0x7f0d0031;

    public static final int activity_shop_detail = 0x7f0d0032;

    public static final int activity_start = 0x7f0d0033;

    public static final int activity_store_list = 0x7f0d0034;

    public static final int activity_try_buy_car_detail = 0x7f0d0036;

    public static final int activity_try_buy_list = 0x7f0d0037;

    public static final int activity_try_buy_order = 0x7f0d0038;

    public static final int activity_web = 0x7f0d003d;

    public static final int dialof_ads = 0x7f0d0057;

    public static final int dialog_ask_car = 0x7f0d0058;

    public static final int dialog_bind_bigscreen = 0x7f0d0059;

    public static final int dialog_car_color = 0x7f0d005a;

    public static final int dialog_car_plate = 0x7f0d005b;

    public static final int dialog_common = 0x7f0d005c;

    public static final int dialog_coupon_tip = 0x7f0d005d;

    public static final int dialog_develop = 0x7f0d005e;

    public static final int dialog_edit_remark = 0x7f0d005f;

    public static final int dialog_full_text = 0x7f0d0060;

    public static final int dialog_invite = 0x7f0d0061;

    public static final int dialog_logoff = 0x7f0d0062;

    public static final int dialog_more_filter = 0x7f0d0063;

    public static final int dialog_navi = 0x7f0d0064;

    public static final int dialog_ok = 0x7f0d0065;

    public static final int dialog_photo_choose = 0x7f0d0066;

    public static final int dialog_plan_brand = 0x7f0d0067;

    public static final int dialog_renew = 0x7f0d0068;

    public static final int dialog_repair_level = 0x7f0d0069;

    public static final int dialog_sale_assess = 0x7f0d006a;

    public static final int dialog_share = 0x7f0d006b;

    public static final int dialog_show_new_pull = 0x7f0d006c;

    public static final int dialog_single_wheel = 0x7f0d006d;

    public static final int dialog_try_buy_qa = 0x7f0d006e;

    public static final int dialog_update_app = 0x7f0d006f;

    public static final int dialog_vercode = 0x7f0d0071;

    public static final int dialog_zcrz = 0x7f0d0072;

    public static final int dkplayer_layout_gesture_control_view = 0x7f0d0073;

    public static final int dkplayer_layout_standard_controller = 0x7f0d0074;

    public static final int dkplayer_layout_vod_control_view = 0x7f0d0075;

    public static final int footer_list = 0x7f0d007e;

    public static final int footer_pk_info = 0x7f0d007f;

    public static final int fragment_ace_auth = 0x7f0d0080;

    public static final int fragment_auth_driver = 0x7f0d0081;

    public static final int fragment_buy_car_list = 0x7f0d0082;

    public static final int fragment_bzb_sign = 0x7f0d0083;

    public static final int fragment_car_life = 0x7f0d0084;

    public static final int fragment_coin_detail = 0x7f0d0085;

    public static final int fragment_collect = 0x7f0d0086;

    public static final int fragment_contract_choose = 0x7f0d0087;

    public static final int fragment_credit_pdf = 0x7f0d0088;

    public static final int fragment_custom_plan_try = 0x7f0d0089;

    public static final int fragment_edit_rent_user = 0x7f0d008a;

    public static final int fragment_example_driver = 0x7f0d008b;

    public static final int fragment_face_card = 0x7f0d008c;

    public static final int fragment_face_sign = 0x7f0d008d;

    public static final int fragment_feedback = 0x7f0d008e;

    public static final int fragment_home = 0x7f0d008f;

    public static final int fragment_jialian_pay = 0x7f0d0090;

    public static final int fragment_list = 0x7f0d0091;

    public static final int fragment_look_pic = 0x7f0d0092;

    public static final int fragment_mine_2 = 0x7f0d0093;

    public static final int fragment_more_info = 0x7f0d0094;

    public static final int fragment_my_coupon = 0x7f0d0095;

    public static final int fragment_my_customer = 0x7f0d0096;

    public static final int fragment_my_order = 0x7f0d0097;

    public static final int fragment_order_ok = 0x7f0d0098;

    public static final int fragment_pay_record = 0x7f0d0099;

    public static final int fragment_pk_detail = 0x7f0d009a;

    public static final int fragment_pk_detail_new = 0x7f0d009b;

    public static final int fragment_rent_user_list = 0x7f0d009c;

    public static final int fragment_report_repair = 0x7f0d009d;

    public static final int fragment_sale = 0x7f0d009e;

    public static final int fragment_select_plan = 0x7f0d009f;

    public static final int fragment_selling_detail = 0x7f0d00a0;

    public static final int fragment_service_choose = 0x7f0d00a1;

    public static final int fragment_setting = 0x7f0d00a2;

    public static final int fragment_take_in = 0x7f0d00a3;

    public static final int fragment_test = 0x7f0d00a4;

    public static final int header_home = 0x7f0d00dc;

    public static final int item_all_see_car = 0x7f0d00de;

    public static final int item_area_char = 0x7f0d00df;

    public static final int item_big_sale = 0x7f0d00e0;

    public static final int item_car_color = 0x7f0d00e1;

    public static final int item_car_info = 0x7f0d00e2;

    public static final int item_car_info_item = 0x7f0d00e3;

    public static final int item_car_list = 0x7f0d00e4;

    public static final int item_car_type_content = 0x7f0d00e5;

    public static final int item_car_type_header = 0x7f0d00e6;

    public static final int item_check_car = 0x7f0d00e7;

    public static final int item_city = 0x7f0d00e8;

    public static final int item_coin_detail = 0x7f0d00e9;

    public static final int item_collect = 0x7f0d00ea;

    public static final int item_contract = 0x7f0d00eb;

    public static final int item_coupon = 0x7f0d00ec;

    public static final int item_fee_desc = 0x7f0d00ee;

    public static final int item_filter_item = 0x7f0d00ef;

    public static final int item_filter_item_big = 0x7f0d00f0;

    public static final int item_filter_price = 0x7f0d00f1;

    public static final int item_filter_select_item = 0x7f0d00f2;

    public static final int item_home_banner = 0x7f0d00f3;

    public static final int item_home_shop = 0x7f0d00f4;

    public static final int item_look_select = 0x7f0d00f5;

    public static final int item_my_contracts = 0x7f0d00f6;

    public static final int item_my_order = 0x7f0d00f7;

    public static final int item_order_detail_fee = 0x7f0d00f8;

    public static final int item_order_detail_fee_double = 0x7f0d00f9;

    public static final int item_pay_record = 0x7f0d00fa;

    public static final int item_pay_switch = 0x7f0d00fb;

    public static final int item_pic_zoom = 0x7f0d00fc;

    public static final int item_pk_ask = 0x7f0d00fd;

    public static final int item_pk_info = 0x7f0d00fe;

    public static final int item_plan = 0x7f0d00ff;

    public static final int item_plan_brand = 0x7f0d0100;

    public static final int item_plan_desc = 0x7f0d0101;

    public static final int item_plan_service = 0x7f0d0102;

    public static final int item_pos_record = 0x7f0d0103;

    public static final int item_qa = 0x7f0d0104;

    public static final int item_rent_user_list = 0x7f0d0105;

    public static final int item_repair_detail = 0x7f0d0106;

    public static final int item_repair_level = 0x7f0d01cf;

    public static final int item_repair_one = 0x7f0d0107;

    public static final int item_repair_three = 0x7f0d0108;

    public static final int item_repair_two = 0x7f0d0109;

    public static final int item_repair_two_item = 0x7f0d010a;

    public static final int item_sale_assess = 0x7f0d010b;

    public static final int item_sample_car = 0x7f0d010c;

    public static final int item_search_connect = 0x7f0d010e;

    public static final int item_search_history = 0x7f0d010f;

    public static final int item_shop_service = 0x7f0d0110;

    public static final int item_sort = 0x7f0d0112;

    public static final int item_store_car = 0x7f0d0113;

    public static final int item_store_list = 0x7f0d0114;

    public static final int item_take_car_line = 0x7f0d0116;

    public static final int item_test = 0x7f0d0117;

    public static final int item_text = 0x7f0d0118;

    public static final int item_title_sub = 0x7f0d0119;

    public static final int item_try_buy_filter = 0x7f0d011c;

    public static final int item_try_buy_list = 0x7f0d011d;

    public static final int item_try_buy_qa = 0x7f0d011e;

    public static final int layout_car_brand_series_type = 0x7f0d0128;

    public static final int layout_empty_callback = 0x7f0d012b;

    public static final int layout_error_callback = 0x7f0d012c;

    public static final int layout_home_header = 0x7f0d0135;

    public static final int layout_list_view = 0x7f0d0136;

    public static final int layout_loading = 0x7f0d0137;

    public static final int layout_loading_callback = 0x7f0d0138;

    public static final int layout_price_sort = 0x7f0d0139;

    public static final int layout_quality_report = 0x7f0d013a;

    public static final int layout_share_pic = 0x7f0d013b;

    public static final int layout_show_level = 0x7f0d013d;

    public static final int layout_smart_header = 0x7f0d013e;

    public static final int layout_title_bar = 0x7f0d013f;

    public static final int layout_toast = 0x7f0d0140;

    public static final int panel_sale_car = 0x7f0d0188;

    public static final int pop_price_sort = 0x7f0d018b;

    public static final int pop_sort = 0x7f0d018c;

    public static final int skeleton_home_top = 0x7f0d0199;

    public static final int skeleton_item_filter = 0x7f0d019a;

    public static final int skeleton_item_home = 0x7f0d019b;

    public static final int tab_title = 0x7f0d01a1;

    public static final int view_show_text = 0x7f0d01ce;

    private layout() {}
  }

  public static final class menu {
    public static final int menu_home = 0x7f0f0000;

    public static final int menu_home_big = 0x7f0f0001;

    private menu() {}
  }

  public static final class mipmap {
    public static final int banner_try_plan = 0x7f100000;

    public static final int banner_try_plan_old = 0x7f100001;

    public static final int bg_auth_driver_1 = 0x7f100002;

    public static final int bg_auth_driver_2 = 0x7f100003;

    public static final int bg_auth_driver_elc_1 = 0x7f100004;

    public static final int bg_auth_driver_elc_2 = 0x7f100005;

    public static final int bg_big_selling = 0x7f100006;

    public static final int bg_bzb_sign = 0x7f100007;

    public static final int bg_car_check = 0x7f100008;

    public static final int bg_car_check_try = 0x7f100009;

    public static final int bg_coupon = 0x7f10000a;

    public static final int bg_custom_plan_desc = 0x7f10000b;

    public static final int bg_custom_plan_try = 0x7f10000c;

    public static final int bg_face = 0x7f10000d;

    public static final int bg_face_sign = 0x7f10000e;

    public static final int bg_home = 0x7f10000f;

    public static final int bg_home_login = 0x7f100010;

    public static final int bg_home_shop = 0x7f100011;

    public static final int bg_home_try_buy = 0x7f100012;

    public static final int bg_life_home = 0x7f100013;

    public static final int bg_line_selling_l = 0x7f100014;

    public static final int bg_line_selling_r = 0x7f100015;

    public static final int bg_look = 0x7f100016;

    public static final int bg_look_2 = 0x7f100017;

    public static final int bg_mine = 0x7f100018;

    public static final int bg_mine_act = 0x7f100019;

    public static final int bg_pos_qrd = 0x7f10001a;

    public static final int bg_rent_car_list = 0x7f10001b;

    public static final int bg_repair = 0x7f10001c;

    public static final int bg_repair_report = 0x7f10001d;

    public static final int bg_report_bottom = 0x7f10001e;

    public static final int bg_sale = 0x7f10001f;

    public static final int bg_select_plan = 0x7f100020;

    public static final int bg_selling_map = 0x7f100021;

    public static final int bg_service_choose = 0x7f100022;

    public static final int bg_share_pic = 0x7f100023;

    public static final int bg_shop = 0x7f100024;

    public static final int bg_shop_try_buy = 0x7f100025;

    public static final int bg_shop_try_buy_desc = 0x7f100026;

    public static final int bg_splash = 0x7f100027;

    public static final int bg_splash_start_bottom = 0x7f100028;

    public static final int bg_try = 0x7f100029;

    public static final int bg_try_buy_2 = 0x7f10002a;

    public static final int bg_try_buy_item_1 = 0x7f10002b;

    public static final int bg_try_buy_item_1_1 = 0x7f10002c;

    public static final int bg_try_buy_item_2 = 0x7f10002d;

    public static final int bg_try_buy_item_2_1 = 0x7f10002e;

    public static final int bg_try_buy_item_2_2 = 0x7f10002f;

    public static final int bg_try_buy_item_3 = 0x7f100030;

    public static final int bg_try_buy_item_4 = 0x7f100031;

    public static final int bg_try_buy_item_r = 0x7f100032;

    public static final int bg_try_buy_item_r2 = 0x7f100033;

    public static final int bg_try_text = 0x7f100034;

    public static final int bg_trybuy_list = 0x7f100035;

    public static final int dkplayer_ic_action_brightness = 0x7f100036;

    public static final int dkplayer_ic_action_fast_forward = 0x7f100037;

    public static final int dkplayer_ic_action_fast_rewind = 0x7f100038;

    public static final int dkplayer_ic_action_fullscreen = 0x7f100039;

    public static final int dkplayer_ic_action_fullscreen_exit = 0x7f10003a;

    public static final int dkplayer_ic_action_lock_close = 0x7f10003b;

    public static final int dkplayer_ic_action_lock_open = 0x7f10003c;

    public static final int dkplayer_ic_action_pause = 0x7f10003d;

    public static final int dkplayer_ic_action_play_arrow = 0x7f10003e;

    public static final int dkplayer_ic_action_volume_off = 0x7f10003f;

    public static final int dkplayer_ic_action_volume_up = 0x7f100040;

    public static final int example_driver_front_elc = 0x7f100041;

    public static final int ic_launcher_round = 0x7f100042;

    public static final int icon_a = 0x7f100043;

    public static final int icon_add = 0x7f100044;

    public static final int icon_add_2 = 0x7f100045;

    public static final int icon_ali = 0x7f100046;

    public static final int icon_arrow_black_top = 0x7f100047;

    public static final int icon_arrow_black_top2 = 0x7f100048;

    public static final int icon_arrow_down_black = 0x7f100049;

    public static final int icon_arrow_down_black2 = 0x7f10004a;

    public static final int icon_arrow_down_gary = 0x7f10004b;

    public static final int icon_arrow_down_orange = 0x7f10004c;

    public static final int icon_arrow_left_white = 0x7f10004d;

    public static final int icon_arrow_right_black = 0x7f10004e;

    public static final int icon_arrow_right_black_blod = 0x7f10004f;

    public static final int icon_arrow_right_gray = 0x7f100050;

    public static final int icon_arrow_right_gray2 = 0x7f100051;

    public static final int icon_arrow_right_red = 0x7f100052;

    public static final int icon_back_2 = 0x7f100053;

    public static final int icon_back_black = 0x7f100054;

    public static final int icon_bzhg = 0x7f100055;

    public static final int icon_bzhg_2 = 0x7f100056;

    public static final int icon_bzhg_black = 0x7f100057;

    public static final int icon_camera = 0x7f100058;

    public static final int icon_cancel_cirlce = 0x7f100059;

    public static final int icon_cancel_gray = 0x7f10005a;

    public static final int icon_change_camera = 0x7f10005b;

    public static final int icon_check_1 = 0x7f10005c;

    public static final int icon_check_2 = 0x7f10005d;

    public static final int icon_check_3 = 0x7f10005e;

    public static final int icon_check_car = 0x7f10005f;

    public static final int icon_check_car_ok = 0x7f100060;

    public static final int icon_check_gray = 0x7f100061;

    public static final int icon_check_pass = 0x7f100062;

    public static final int icon_check_show = 0x7f100063;

    public static final int icon_circle_gray_un = 0x7f100064;

    public static final int icon_circle_orange = 0x7f100065;

    public static final int icon_circle_seek_bar = 0x7f100066;

    public static final int icon_circle_select_s = 0x7f100067;

    public static final int icon_circle_select_un = 0x7f100068;

    public static final int icon_clear = 0x7f100069;

    public static final int icon_clock = 0x7f10006a;

    public static final int icon_close = 0x7f10006b;

    public static final int icon_close_black = 0x7f10006c;

    public static final int icon_close_gray = 0x7f10006d;

    public static final int icon_close_gray_2 = 0x7f10006e;

    public static final int icon_coin_2 = 0x7f10006f;

    public static final int icon_collect_s = 0x7f100070;

    public static final int icon_collect_un = 0x7f100071;

    public static final int icon_delete = 0x7f100072;

    public static final int icon_delete_black_2 = 0x7f100073;

    public static final int icon_dot_black = 0x7f100074;

    public static final int icon_dot_gray = 0x7f100075;

    public static final int icon_dot_red = 0x7f100076;

    public static final int icon_dot_red_void = 0x7f100077;

    public static final int icon_dot_white = 0x7f100078;

    public static final int icon_down_triangle = 0x7f100079;

    public static final int icon_down_triangle_2 = 0x7f10007a;

    public static final int icon_edit = 0x7f10007b;

    public static final int icon_edit_2 = 0x7f10007c;

    public static final int icon_empty_car = 0x7f10007d;

    public static final int icon_end_over = 0x7f10007e;

    public static final int icon_eye = 0x7f10007f;

    public static final int icon_fail = 0x7f100080;

    public static final int icon_filter_no = 0x7f100081;

    public static final int icon_filter_yes = 0x7f100082;

    public static final int icon_footer = 0x7f100083;

    public static final int icon_full_screen = 0x7f100084;

    public static final int icon_gallery = 0x7f100085;

    public static final int icon_has_off_sale = 0x7f100086;

    public static final int icon_has_sale = 0x7f100087;

    public static final int icon_header = 0x7f100088;

    public static final int icon_header_2 = 0x7f100089;

    public static final int icon_item_plan_1 = 0x7f10008a;

    public static final int icon_item_plan_2 = 0x7f10008b;

    public static final int icon_jialian_pos = 0x7f10008c;

    public static final int icon_launcher = 0x7f10008d;

    public static final int icon_level_m = 0x7f10008e;

    public static final int icon_level_m1 = 0x7f10008f;

    public static final int icon_level_r = 0x7f100090;

    public static final int icon_level_r1 = 0x7f100091;

    public static final int icon_level_s = 0x7f100092;

    public static final int icon_level_s1 = 0x7f100093;

    public static final int icon_lianjie = 0x7f100094;

    public static final int icon_life_1 = 0x7f100095;

    public static final int icon_life_2 = 0x7f100096;

    public static final int icon_life_3 = 0x7f100097;

    public static final int icon_life_line_l = 0x7f100098;

    public static final int icon_life_line_r = 0x7f100099;

    public static final int icon_life_logo = 0x7f10009a;

    public static final int icon_line_2_1 = 0x7f10009b;

    public static final int icon_line_2_2 = 0x7f10009c;

    public static final int icon_line_arrow_2 = 0x7f10009d;

    public static final int icon_line_arrow_3 = 0x7f10009e;

    public static final int icon_line_arrow_right = 0x7f10009f;

    public static final int icon_line_red = 0x7f1000a0;

    public static final int icon_line_void = 0x7f1000a1;

    public static final int icon_line_void_l = 0x7f1000a2;

    public static final int icon_line_void_r = 0x7f1000a3;

    public static final int icon_location = 0x7f1000a4;

    public static final int icon_location_2 = 0x7f1000a5;

    public static final int icon_mine_act = 0x7f1000a6;

    public static final int icon_mine_act1 = 0x7f1000a7;

    public static final int icon_navi = 0x7f1000a8;

    public static final int icon_navi_2 = 0x7f1000a9;

    public static final int icon_navi_3 = 0x7f1000aa;

    public static final int icon_path_1 = 0x7f1000ab;

    public static final int icon_path_2 = 0x7f1000ac;

    public static final int icon_pengyouquan = 0x7f1000ad;

    public static final int icon_phone = 0x7f1000ae;

    public static final int icon_phone2 = 0x7f1000af;

    public static final int icon_phone3 = 0x7f1000b0;

    public static final int icon_phone_2 = 0x7f1000b1;

    public static final int icon_phone_black = 0x7f1000b2;

    public static final int icon_phone_white = 0x7f1000b3;

    public static final int icon_pk = 0x7f1000b4;

    public static final int icon_play = 0x7f1000b5;

    public static final int icon_pre_look = 0x7f1000b6;

    public static final int icon_q = 0x7f1000b7;

    public static final int icon_query = 0x7f1000b8;

    public static final int icon_red_packet = 0x7f1000b9;

    public static final int icon_renew_bg = 0x7f1000ba;

    public static final int icon_repair_bottom = 0x7f1000bb;

    public static final int icon_right_3 = 0x7f1000bc;

    public static final int icon_right_black = 0x7f1000bd;

    public static final int icon_safe_2 = 0x7f1000be;

    public static final int icon_sale_1 = 0x7f1000bf;

    public static final int icon_sale_2 = 0x7f1000c0;

    public static final int icon_sale_3 = 0x7f1000c1;

    public static final int icon_search = 0x7f1000c2;

    public static final int icon_search_black = 0x7f1000c3;

    public static final int icon_search_gray = 0x7f1000c4;

    public static final int icon_select = 0x7f1000c5;

    public static final int icon_select_1 = 0x7f1000c6;

    public static final int icon_select_2 = 0x7f1000c7;

    public static final int icon_select_3 = 0x7f1000c8;

    public static final int icon_select_un_1 = 0x7f1000c9;

    public static final int icon_select_un_2 = 0x7f1000ca;

    public static final int icon_select_un_3 = 0x7f1000cb;

    public static final int icon_select_un_orange = 0x7f1000cc;

    public static final int icon_service_1 = 0x7f1000cd;

    public static final int icon_service_2 = 0x7f1000ce;

    public static final int icon_service_3 = 0x7f1000cf;

    public static final int icon_service_choose = 0x7f1000d0;

    public static final int icon_service_choose_1 = 0x7f1000d1;

    public static final int icon_service_choose_2 = 0x7f1000d2;

    public static final int icon_service_choose_3 = 0x7f1000d3;

    public static final int icon_service_online = 0x7f1000d4;

    public static final int icon_service_phone = 0x7f1000d5;

    public static final int icon_setting = 0x7f1000d6;

    public static final int icon_share = 0x7f1000d7;

    public static final int icon_store = 0x7f1000d8;

    public static final int icon_success = 0x7f1000d9;

    public static final int icon_switch_off = 0x7f1000da;

    public static final int icon_switch_on = 0x7f1000db;

    public static final int icon_take = 0x7f1000dc;

    public static final int icon_take_photo = 0x7f1000dd;

    public static final int icon_tip = 0x7f1000de;

    public static final int icon_tip_2 = 0x7f1000df;

    public static final int icon_tip_3 = 0x7f1000e0;

    public static final int icon_tip_4 = 0x7f1000e1;

    public static final int icon_tip_5 = 0x7f1000e2;

    public static final int icon_tip_black = 0x7f1000e3;

    public static final int icon_tips = 0x7f1000e4;

    public static final int icon_triangle_down = 0x7f1000e5;

    public static final int icon_triangle_down_2 = 0x7f1000e6;

    public static final int icon_triangle_right = 0x7f1000e7;

    public static final int icon_triangle_up = 0x7f1000e8;

    public static final int icon_triangle_up_2 = 0x7f1000e9;

    public static final int icon_try_buy = 0x7f1000ea;

    public static final int icon_try_buy_qa = 0x7f1000eb;

    public static final int icon_warning = 0x7f1000ec;

    public static final int icon_weixin = 0x7f1000ed;

    public static final int icon_wx = 0x7f1000ee;

    public static final int icon_wx_text = 0x7f1000ef;

    public static final int icon_yinsheng_pos = 0x7f1000f0;

    public static final int icon_yinsheng_pos_2 = 0x7f1000f1;

    public static final int icon_zc_coin = 0x7f1000f2;

    public static final int icon_zcesc = 0x7f1000f3;

    public static final int icon_zcesc_white = 0x7f1000f4;

    public static final int icon_zcrz = 0x7f1000f5;

    public static final int icon_zcrz_2 = 0x7f1000f6;

    public static final int icon_zcrz_black = 0x7f1000f7;

    public static final int icon_zmxy = 0x7f1000f8;

    public static final int line_3_1 = 0x7f1000f9;

    public static final int line_3_2 = 0x7f1000fa;

    public static final int line_mine = 0x7f1000fb;

    public static final int line_pos_bg = 0x7f1000fc;

    public static final int logo_round = 0x7f1000fd;

    public static final int menu_buy = 0x7f1000fe;

    public static final int menu_buy_s = 0x7f1000ff;

    public static final int menu_collect = 0x7f100100;

    public static final int menu_collect_s = 0x7f100101;

    public static final int menu_home = 0x7f100102;

    public static final int menu_home_s = 0x7f100103;

    public static final int menu_life = 0x7f100104;

    public static final int menu_life_s = 0x7f100105;

    public static final int menu_mine = 0x7f100106;

    public static final int menu_mine_s = 0x7f100107;

    public static final int menu_sale = 0x7f100108;

    public static final int menu_sale_s = 0x7f100109;

    public static final int pic_custom_plan_title = 0x7f10010a;

    public static final int pic_default = 0x7f10010b;

    public static final int pic_idcard_1 = 0x7f10010c;

    public static final int pic_idcard_2 = 0x7f10010d;

    public static final int pic_loading = 0x7f10010e;

    public static final int pic_skeleton_1 = 0x7f10010f;

    public static final int pic_skeleton_2 = 0x7f100110;

    public static final int pic_skeleton_3 = 0x7f100111;

    public static final int pic_skeleton_4 = 0x7f100112;

    public static final int splash_start_middle = 0x7f100113;

    public static final int zc_car_detail_bzb_bg_icon = 0x7f100114;

    public static final int zc_car_detail_bzb_info = 0x7f100115;

    public static final int zc_home_bzb_enter_bg_icon = 0x7f100116;

    private mipmap() {}
  }

  public static final class raw {
    public static final int keep = 0x7f120000;

    private raw() {}
  }

  public static final class string {
    public static final int app_name_debug_my = 0x7f13002f;

    public static final int app_name_my = 0x7f130030;

    public static final int tips_permission_camera = 0x7f13013e;

    public static final int tips_permission_location = 0x7f13013f;

    private string() {}
  }

  public static final class style {
    public static final int AppBaseTheme = 0x7f14000e;

    public static final int AppTheme = 0x7f14000f;

    public static final int AppTheme_Dialog = 0x7f140010;

    public static final int AppTheme_TextAppearance = 0x7f140013;

    public static final int Theme_Transparent = 0x7f140280;

    public static final int Theme_Zccar = 0x7f140282;

    public static final int btn = 0x7f14046c;

    public static final int commonBtn = 0x7f140470;

    public static final int commonText = 0x7f140471;

    public static final int homeTabLayout = 0x7f140474;

    public static final int homeTabLayoutSelect = 0x7f140475;

    public static final int input = 0x7f140477;

    public static final int menuTextSelect = 0x7f140479;

    public static final int menuTextSelectUn = 0x7f14047a;

    public static final int pkTabLayout = 0x7f14047e;

    public static final int pkTabLayoutSelect = 0x7f14047f;

    public static final int showSoft = 0x7f140480;

    public static final int start = 0x7f140481;

    public static final int startPost = 0x7f140482;

    public static final int zccar_theme = 0x7f140486;

    private style() {}
  }

  public static final class styleable {
    public static final int[] VerCodeView = { 0x7f040243, 0x7f040244, 0x7f040245, 0x7f040246, 0x7f040247, 0x7f040248, 0x7f040249 };

    public static final int VerCodeView_inputBg = 0;

    public static final int VerCodeView_inputNum = 1;

    public static final int VerCodeView_inputPadding = 2;

    public static final int VerCodeView_inputTxtColor = 3;

    public static final int VerCodeView_inputTxtSize = 4;

    public static final int VerCodeView_inputType = 5;

    public static final int VerCodeView_inputWidth = 6;

    public static final int[] showTextView = { 0x7f0400fb, 0x7f040113, 0x7f04043c, 0x7f04043e, 0x7f040511, 0x7f040513, 0x7f040568 };

    public static final int showTextView_colorLeft = 0;

    public static final int showTextView_colorRight = 1;

    public static final int showTextView_sizeLeft = 2;

    public static final int showTextView_sizeRight = 3;

    public static final int showTextView_textLeft = 4;

    public static final int showTextView_textRight = 5;

    public static final int showTextView_viewHeight = 6;

    private styleable() {}
  }

  public static final class xml {
    public static final int network_security_config = 0x7f160002;

    public static final int provider_paths = 0x7f160003;

    private xml() {}
  }
}
