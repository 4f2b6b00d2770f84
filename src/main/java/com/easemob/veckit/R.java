package com.easemob.veckit;

/** Convenience class that aggregates all resource identifiers into one. */
public final class R {
  private R() {}

  public static final class attr {
    public static final int backgroundColor = 2130968646;
    public static final int clickable = 2130968793;
    public static final int enableSignature = 2130968992;
    public static final int hdBigEmojiconRows = 2130969113;
    public static final int hdEmojiconColumns = 2130969114;
    public static final int msgListMyBubbleBackground = 2130969446;
    public static final int msgListOtherBubbleBackground = 2130969447;
    public static final int msgListShowUserAvatar = 2130969448;
    public static final int msgListShowUserNick = 2130969449;
    public static final int numColumns = 2130969460;
    public static final int penColor = 2130969494;
    public static final int penSize = 2130969495;
    public static final int starCount = 2130969742;
    public static final int starEmpty = 2130969743;
    public static final int starFill = 2130969744;
    public static final int starHalf = 2130969745;
    public static final int starImageSize = 2130969746;
    public static final int starPadding = 2130969747;
    public static final int starStep = 2130969748;
    public static final int stepSize = 2130969769;

    private attr() {}
  }
  public static final class color {
    public static final int articles_divider_color = 2131099678;
    public static final int black_color = 2131099684;
    public static final int blue_color = 2131099685;
    public static final int bottom_text_color = 2131099687;
    public static final int btn_blue_normal = 2131099694;
    public static final int btn_gray_normal = 2131099696;
    public static final int dialog_bg = 2131099861;
    public static final int dialog_corners_bg = 2131099862;
    public static final int dialog_corners_normal_bg = 2131099863;
    public static final int dialog_corners_normal_color = 2131099864;
    public static final int dialog_corners_press_bg = 2131099865;
    public static final int dialog_corners_press_color = 2131099866;
    public static final int emoji_send_btn_disable_bg_color = 2131099875;
    public static final int emoji_send_btn_enable_bg_color = 2131099876;
    public static final int emojicon_tab_nomal = 2131099877;
    public static final int emojicon_tab_selected = 2131099878;
    public static final int fast_light_mode_bg = 2131099896;
    public static final int fast_light_mode_border_bg = 2131099898;
    public static final int gray_normal = 2131099905;
    public static final int hd_menu_msg_text_color = 2131099909;
    public static final int hint_color = 2131099912;
    public static final int holo_blue_bright = 2131099913;
    public static final int holo_green_light = 2131099914;
    public static final int holo_orange_light = 2131099915;
    public static final int holo_red_light = 2131099916;
    public static final int item_flow_text_color = 2131099918;
    public static final int line_write = 2131099920;
    public static final int new_leave_text_color = 2131100444;
    public static final int penRoyalBlue = 2131100450;
    public static final int red = 2131100473;
    public static final int white = 2131100502;

    private color() {}
  }
  public static final class styleable {
    /**
     * Attributes that can be used with a EaseChatExtendMenu.
     * <p>Includes the following attributes:</p>
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr><th>Attribute</th><th>Description</th></tr>
     * <tr><td><code>{@link #EaseChatExtendMenu_numColumns com.easemob.veckit:numColumns}</code></td><td></td></tr>
     * </table>
     * @see #EaseChatExtendMenu_numColumns
     */
    public static final int[] EaseChatExtendMenu = {
      2130969460
    };
    /**
     * <p>
     * 
     * @attr name com.easemob.veckit:numColumns
     */
    public static final int EaseChatExtendMenu_numColumns = 0;
    public static final int[] EaseChatMessageList = {
      2130969446, 2130969447, 2130969448, 2130969449
    };
    public static final int EaseChatMessageList_msgListMyBubbleBackground = 0;
    public static final int EaseChatMessageList_msgListOtherBubbleBackground = 1;
    public static final int EaseChatMessageList_msgListShowUserAvatar = 2;
    public static final int EaseChatMessageList_msgListShowUserNick = 3;
    public static final int[] HDEmojiconMenu = {
      2130969113, 2130969114
    };
    /**
     * <p>This symbol is the offset where the {@link com.easemob.veckit.R.attr#hdBigEmojiconRows}
     * attribute's value can be found in the {@link #HDEmojiconMenu} array.
     * 
     * @attr name com.easemob.veckit:hdBigEmojiconRows
     */
    public static final int HDEmojiconMenu_hdBigEmojiconRows = 0;
    /**
     * <p>
     * 
     * @attr name com.easemob.veckit:hdEmojiconColumns
     */
    public static final int HDEmojiconMenu_hdEmojiconColumns = 1;
    public static final int[] RatingBar = {
      2130968793, 2130969742, 2130969743, 2130969744, 2130969745, 2130969746, 2130969747, 2130969748, 2130969769
    };
    /**
     * <p>This symbol is the offset where the {@link com.easemob.veckit.R.attr#clickable}
     * attribute's value can be found in the {@link #RatingBar} array.
     * 
     * @attr name com.easemob.veckit:clickable
     */
    public static final int RatingBar_clickable = 0;
    /**
     * <p>
     * 
     * @attr name com.easemob.veckit:starCount
     */
    public static final int RatingBar_starCount = 1;
    /**
     * <p>
     * 
     * @attr name com.easemob.veckit:starEmpty
     */
    public static final int RatingBar_starEmpty = 2;
    /**
     * <p>
     * 
     * @attr name com.easemob.veckit:starFill
     */
    public static final int RatingBar_starFill = 3;
    /**
     * <p>
     * 
     * @attr name com.easemob.veckit:starHalf
     */
    public static final int RatingBar_starHalf = 4;
    /**
     * <p>
     * 
     * @attr name com.easemob.veckit:starImageSize
     */
    public static final int RatingBar_starImageSize = 5;
    /**
     * <p>
     * 
     * @attr name com.easemob.veckit:starPadding
     */
    public static final int RatingBar_starPadding = 6;
    /**
     * <p>
     * 
     * @attr name com.easemob.veckit:starStep
     */
    public static final int RatingBar_starStep = 7;
    /**
     * <p>
     * 
     * @attr name com.easemob.veckit:stepSize
     */
    public static final int RatingBar_stepSize = 8;
    public static final int[] signature = {
      2130968646, 2130968992, 2130969494, 2130969495
    };
    /**
     * <p>This symbol is the offset where the {@link com.easemob.veckit.R.attr#backgroundColor}
     * attribute's value can be found in the {@link #signature} array.
     * 
     * @attr name com.easemob.veckit:backgroundColor
     */
    public static final int signature_backgroundColor = 0;
    /**
     * <p>
     * 
     * @attr name com.easemob.veckit:enableSignature
     */
    public static final int signature_enableSignature = 1;
    /**
     * <p>
     * 
     * @attr name com.easemob.veckit:penColor
     */
    public static final int signature_penColor = 2;
    /**
     * <p>
     * 
     * @attr name com.easemob.veckit:penSize
     */
    public static final int signature_penSize = 3;

    private styleable() {}
  }
  public static final class array {
    public static final int ease_apk_file_suffix = 2130903042;
    public static final int ease_audio_file_suffix = 2130903043;
    public static final int ease_excel_file_suffix = 2130903044;
    public static final int ease_file_file_suffix = 2130903045;
    public static final int ease_image_file_suffix = 2130903046;
    public static final int ease_key_file_suffix = 2130903047;
    public static final int ease_numbers_file_suffix = 2130903048;
    public static final int ease_other_file_suffix = 2130903049;
    public static final int ease_pages_file_suffix = 2130903050;
    public static final int ease_pdf_file_suffix = 2130903051;
    public static final int ease_ppt_file_suffix = 2130903052;
    public static final int ease_video_file_suffix = 2130903053;
    public static final int ease_word_file_suffix = 2130903054;

    private array() {}
  }
  public static final class string {
    public static final int Download_the_pictures = 2131951617;
    public static final int Download_the_pictures_new = 2131951618;
    public static final int Failed_to_download_file = 2131951619;
    public static final int chat_primary_text_hint = 2131951689;
    public static final int chat_row_article_view_all = 2131951690;
    public static final int connect_failuer_toast = 2131951694;
    public static final int current_came_disable = 2131951695;
    public static final int downwaiting = 2131951709;
    public static final int dynamic_expression = 2131951710;
    public static final int ease_record_menu_too_short = 2131951711;
    public static final int file = 2131951739;
    public static final int is_down_please_wait = 2131951745;
    public static final int location_prefix = 2131951753;
    public static final int location_recv = 2131951754;
    public static final int no_more_messages = 2131951862;
    public static final int not_download = 2131951863;
    public static final int picture = 2131951878;
    public static final int queuingPrompt = 2131951880;
    public static final int recoding_fail = 2131951881;
    public static final int robot_menu = 2131951887;
    public static final int robot_resolved = 2131951888;
    public static final int robot_unsolved = 2131951889;
    public static final int text_ack_msg = 2131951924;
    public static final int text_delivered_msg = 2131951925;
    public static final int timeout_text = 2131951933;
    public static final int transfertocs = 2131951936;
    public static final int vec_Did_not_download = 2131951944;
    public static final int vec_Have_downloaded = 2131951945;
    public static final int vec_again_calling = 2131951946;
    public static final int vec_agent_invitation = 2131951947;
    public static final int vec_agent_to_visitor = 2131951948;
    public static final int vec_attach_take_pic = 2131951949;
    public static final int vec_button_pushtotalk = 2131951950;
    public static final int vec_button_send = 2131951951;
    public static final int vec_callingPrompt = 2131951952;
    public static final int vec_close_camera = 2131951953;
    public static final int vec_close_camera_fail = 2131951954;
    public static final int vec_close_camera_success = 2131951955;
    public static final int vec_close_share_ok = 2131951956;
    public static final int vec_close_whiteboard = 2131951957;
    public static final int vec_close_window_share = 2131951958;
    public static final int vec_cloud_disk = 2131951959;
    public static final int vec_config_setting = 2131951960;
    public static final int vec_convert_file_fail = 2131951961;
    public static final int vec_create_whiteboard_fail = 2131951962;
    public static final int vec_emojicon_text_default = 2131951963;
    public static final int vec_endingPrompt = 2131951964;
    public static final int vec_file_uploading = 2131951965;
    public static final int vec_flat = 2131951966;
    public static final int vec_handwritten_signature = 2131951967;
    public static final int vec_hang_up = 2131951968;
    public static final int vec_hua_hua = 2131951969;
    public static final int vec_huan_xin = 2131951970;
    public static final int vec_initPrompt = 2131951971;
    public static final int vec_initiate_call = 2131951972;
    public static final int vec_loading = 2131951973;
    public static final int vec_move_up_to_cancel = 2131951974;
    public static final int vec_need_switch_rear_camera = 2131951975;
    public static final int vec_no_permission = 2131951976;
    public static final int vec_no_support_feature = 2131951977;
    public static final int vec_no_support_share = 2131951978;
    public static final int vec_not_repeat_open_whiteboard = 2131951979;
    public static final int vec_open_camera = 2131951980;
    public static final int vec_open_camera_fail = 2131951981;
    public static final int vec_open_camera_success = 2131951982;
    public static final int vec_operation_fail = 2131951983;
    public static final int vec_please_select_type = 2131951984;
    public static final int vec_please_sign = 2131951985;
    public static final int vec_recording_description = 2131951986;
    public static final int vec_recording_without_permission = 2131951987;
    public static final int vec_release_to_cancel = 2131951988;
    public static final int vec_remarks = 2131951989;
    public static final int vec_request_fail = 2131951990;
    public static final int vec_satisfaction_evaluation = 2131951991;
    public static final int vec_select_star_evaluation = 2131951992;
    public static final int vec_select_tag = 2131951993;
    public static final int vec_send_fail = 2131951994;
    public static final int vec_share_window = 2131951995;
    public static final int vec_star_five = 2131951996;
    public static final int vec_star_four = 2131951997;
    public static final int vec_star_one = 2131951998;
    public static final int vec_star_three = 2131951999;
    public static final int vec_star_two = 2131952000;
    public static final int vec_submit = 2131952001;
    public static final int vec_submit_evaluate = 2131952002;
    public static final int vec_submit_evaluating = 2131952003;
    public static final int vec_switch_camera = 2131952004;
    public static final int vec_the_recording_time_is_too_short = 2131952005;
    public static final int vec_upload = 2131952006;
    public static final int vec_upload_audio = 2131952007;
    public static final int vec_upload_file = 2131952008;
    public static final int vec_upload_file_fail = 2131952009;
    public static final int vec_upload_file_fail_no_path = 2131952010;
    public static final int vec_upload_picture = 2131952011;
    public static final int vec_upload_video = 2131952012;
    public static final int vec_uploading_data = 2131952013;
    public static final int vec_valuable_suggestions = 2131952014;
    public static final int vec_video_call = 2131952015;
    public static final int vec_video_calling = 2131952016;
    public static final int vec_visitor_accept_video = 2131952017;
    public static final int vec_visitor_refuse_video = 2131952018;
    public static final int vec_visitor_to_agent = 2131952019;
    public static final int vec_whiteboard = 2131952020;
    public static final int video = 2131952021;
    public static final int voice_prefix = 2131952027;

    private string() {}
  }
  public static final class dimen {
    public static final int bottom_nav_height = 2131165273;
    public static final int dp_1 = 2131165356;
    public static final int dp_10 = 2131165357;
    public static final int dp_100 = 2131165358;
    public static final int dp_12 = 2131165359;
    public static final int dp_16 = 2131165360;
    public static final int dp_18 = 2131165361;
    public static final int dp_2 = 2131165362;
    public static final int dp_22 = 2131165363;
    public static final int dp_3 = 2131165364;
    public static final int dp_30 = 2131165365;
    public static final int dp_32 = 2131165366;
    public static final int dp_4 = 2131165367;
    public static final int dp_40 = 2131165368;
    public static final int dp_48 = 2131165369;
    public static final int dp_5 = 2131165370;
    public static final int dp_50 = 2131165371;
    public static final int dp_52 = 2131165372;
    public static final int dp_6 = 2131165373;
    public static final int dp_60 = 2131165374;
    public static final int dp_62 = 2131165375;
    public static final int dp_8 = 2131165376;
    public static final int dp_82 = 2131165377;
    public static final int sp_12 = 2131165983;
    public static final int sp_13 = 2131165984;
    public static final int sp_14 = 2131165985;
    public static final int sp_16 = 2131165986;
    public static final int sp_18 = 2131165987;
    public static final int sp_22 = 2131165988;
    public static final int sp_32 = 2131165989;
    public static final int sp_42 = 2131165990;

    private dimen() {}
  }
  public static final class drawable {
    public static final int arrow_status_black_right = 2131230839;
    public static final int back_signature = 2131230854;
    public static final int bottom_chamfer_shape = 2131230940;
    public static final int call_whiteboard_def = 2131230951;
    public static final int chamfer_shape = 2131230952;
    public static final int dialog_corners_bg = 2131230966;
    public static final int e_e_1 = 2131230977;
    public static final int e_e_10 = 2131230978;
    public static final int e_e_11 = 2131230979;
    public static final int e_e_12 = 2131230980;
    public static final int e_e_13 = 2131230981;
    public static final int e_e_14 = 2131230982;
    public static final int e_e_15 = 2131230983;
    public static final int e_e_16 = 2131230984;
    public static final int e_e_17 = 2131230985;
    public static final int e_e_18 = 2131230986;
    public static final int e_e_19 = 2131230987;
    public static final int e_e_2 = 2131230988;
    public static final int e_e_20 = 2131230989;
    public static final int e_e_21 = 2131230990;
    public static final int e_e_22 = 2131230991;
    public static final int e_e_23 = 2131230992;
    public static final int e_e_24 = 2131230993;
    public static final int e_e_25 = 2131230994;
    public static final int e_e_26 = 2131230995;
    public static final int e_e_27 = 2131230996;
    public static final int e_e_28 = 2131230997;
    public static final int e_e_29 = 2131230998;
    public static final int e_e_3 = 2131230999;
    public static final int e_e_30 = 2131231000;
    public static final int e_e_31 = 2131231001;
    public static final int e_e_32 = 2131231002;
    public static final int e_e_33 = 2131231003;
    public static final int e_e_34 = 2131231004;
    public static final int e_e_35 = 2131231005;
    public static final int e_e_4 = 2131231006;
    public static final int e_e_5 = 2131231007;
    public static final int e_e_6 = 2131231008;
    public static final int e_e_7 = 2131231009;
    public static final int e_e_8 = 2131231010;
    public static final int e_e_9 = 2131231011;
    public static final int em_icon_call_accept = 2131231015;
    public static final int em_icon_call_hangup = 2131231016;
    public static final int face = 2131231017;
    public static final int float_vec_grey_bg = 2131231072;
    public static final int float_vec_write_bg = 2131231073;
    public static final int hd_bg_button_satisfaction = 2131231076;
    public static final int hd_black_shape = 2131231078;
    public static final int hd_blue_shape = 2131231079;
    public static final int hd_btn_recorder_recording = 2131231087;
    public static final int hd_chat_item_file = 2131231100;
    public static final int hd_chat_video_mask_to = 2131231109;
    public static final int hd_chatfrom_bg = 2131231113;
    public static final int hd_chatfrom_bg_focused = 2131231114;
    public static final int hd_chatfrom_bg_normal = 2131231115;
    public static final int hd_chatfrom_voice_playing = 2131231116;
    public static final int hd_chatfrom_voice_playing_f1 = 2131231117;
    public static final int hd_chatfrom_voice_playing_f2 = 2131231118;
    public static final int hd_chatfrom_voice_playing_f3 = 2131231119;
    public static final int hd_chatting_biaoqing_btn_normal = 2131231121;
    public static final int hd_chatting_setmode_keyboard_btn = 2131231123;
    public static final int hd_chatting_setmode_keyboard_btn_normal = 2131231124;
    public static final int hd_chatting_setmode_keyboard_btn_pressed = 2131231125;
    public static final int hd_chatting_setmode_voice_btn_normal = 2131231127;
    public static final int hd_chatto_bg = 2131231129;
    public static final int hd_chatto_voice_playing = 2131231132;
    public static final int hd_chatto_voice_playing_f1 = 2131231133;
    public static final int hd_chatto_voice_playing_f2 = 2131231134;
    public static final int hd_chatto_voice_playing_f3 = 2131231135;
    public static final int hd_cursor_color = 2131231139;
    public static final int hd_default_avatar = 2131231140;
    public static final int hd_default_expression = 2131231141;
    public static final int hd_default_image = 2131231142;
    public static final int hd_delete_expression = 2131231143;
    public static final int hd_dot_emojicon_selected = 2131231144;
    public static final int hd_dot_emojicon_unselected = 2131231145;
    public static final int hd_focus = 2131231148;
    public static final int hd_gray_shape = 2131231149;
    public static final int hd_icon_star_normal = 2131231153;
    public static final int hd_icon_star_select = 2131231154;
    public static final int hd_img_missing = 2131231156;
    public static final int hd_input_bar_bg_active = 2131231157;
    public static final int hd_input_bar_bg_normal = 2131231158;
    public static final int hd_msg_state_fail = 2131231166;
    public static final int hd_ratingbar_drawable = 2131231171;
    public static final int hd_record_animate_1 = 2131231172;
    public static final int hd_record_menu_mic_gray = 2131231187;
    public static final int hd_record_menu_too_short = 2131231189;
    public static final int hd_recording_text_hint_bg = 2131231191;
    public static final int hd_timestampe_bg = 2131231196;
    public static final int hd_type_less_btn_nor = 2131231197;
    public static final int hd_type_select_btn_nor = 2131231199;
    public static final int hd_video_play_btn_small_nor = 2131231202;
    public static final int hd_voice_from_icon = 2131231205;
    public static final int hd_voice_to_icon = 2131231206;
    public static final int hd_voice_unread = 2131231207;
    public static final int hd_write_shape = 2131231208;
    public static final int icon_phone = 2131231229;
    public static final int icon_zc = 2131231230;
    public static final int item_chat_send_bg = 2131231231;
    public static final int item_chat_send_shape = 2131231232;
    public static final int item_chat_shape = 2131231233;
    public static final int item_flow_text = 2131231234;
    public static final int num_corners_bg = 2131231326;
    public static final int sample_flat_layout_bg = 2131231328;
    public static final int signature_corners_bg = 2131231349;
    public static final int top_chamfer_shape = 2131231353;
    public static final int vec_btn_recorder_normal = 2131231368;
    public static final int vec_btn_recorder_recording = 2131231369;
    public static final int vec_hd_record_animate_1 = 2131231370;
    public static final int vec_hd_record_animate_2 = 2131231371;
    public static final int vec_hd_record_animate_3 = 2131231372;
    public static final int vec_hd_record_animate_4 = 2131231373;
    public static final int vec_hd_record_animate_5 = 2131231374;
    public static final int vec_hd_record_animate_6 = 2131231375;
    public static final int vec_hd_record_animate_7 = 2131231376;
    public static final int vec_record_menu_mic_cancel = 2131231377;
    public static final int vec_record_menu_mic_gray = 2131231378;
    public static final int vec_record_menu_mic_recording = 2131231379;
    public static final int wait_icon = 2131231380;

    private drawable() {}
  }
  public static final class style {
    public static final int AnimFade2 = 2132017156;
    public static final int Theme_Audio_Dialog = 2132017906;
    public static final int chat_text_date_style = 2132018286;
    public static final int chat_text_name_style = 2132018287;
    public static final int default_style = 2132018291;
    public static final int horizontal_slide = 2132018294;
    public static final int ligtht_default_style = 2132018296;
    public static final int myRatingBar = 2132018299;
    public static final int translucent_style_vec = 2132018307;
    public static final int vec_chat_content_date_style = 2132018309;

    private style() {}
  }
  public static final class anim {
    public static final int hd_slide_in_from_left = 2130772011;
    public static final int hd_slide_in_from_right = 2130772012;
    public static final int hd_slide_out_to_left = 2130772013;
    public static final int hd_slide_out_to_right = 2130772014;

    private anim() {}
  }
  public static final class id {
    public static final int Full = 2131361803;
    public static final int Half = 2131361804;
    public static final int acceptIv = 2131361818;
    public static final int active_bottom_container = 2131361872;
    public static final int active_call_hangup = 2131361873;
    public static final int article_create_time = 2131361893;
    public static final int article_main_digit = 2131361894;
    public static final int article_main_pic = 2131361895;
    public static final int article_main_title = 2131361896;
    public static final int articlesContainer = 2131361897;
    public static final int back = 2131361922;
    public static final int bcv = 2131361936;
    public static final int bcvTwo = 2131361937;
    public static final int bottomView = 2131361945;
    public static final int bottom_container = 2131361946;
    public static final int btn_less = 2131361954;
    public static final int btn_more = 2131361955;
    public static final int btn_send = 2131361959;
    public static final int btn_set_mode_keyboard = 2131361960;
    public static final int btn_set_mode_voice = 2131361961;
    public static final int btn_transfer = 2131361962;
    public static final int bubble = 2131361964;
    public static final int cFlt = 2131361968;
    public static final int callingIV = 2131361970;
    public static final int cameraIcon = 2131361971;
    public static final int cameraTextView = 2131361972;
    public static final int cameraView = 2131361973;
    public static final int changHeightView = 2131361984;
    public static final int chatView = 2131361985;
    public static final int chat_menu_container = 2131361986;
    public static final int chat_swipe_layout = 2131361991;
    public static final int chatting_content_iv = 2131361992;
    public static final int chatting_length_iv = 2131361993;
    public static final int chatting_size_iv = 2131361994;
    public static final int chatting_status_btn = 2131361995;
    public static final int chatting_video_data_area = 2131361996;
    public static final int chronometer = 2131362002;
    public static final int chronometerSuper = 2131362003;
    public static final int clearTv = 2131362060;
    public static final int closeItv = 2131362065;
    public static final int closeTv = 2131362066;
    public static final int cloud = 2131362067;
    public static final int contentTv = 2131362080;
    public static final int drawAndDrawIcon = 2131362130;
    public static final int edittext_layout = 2131362138;
    public static final int emoji_send_button = 2131362141;
    public static final int emojicon = 2131362142;
    public static final int emojicon_menu_container = 2131362143;
    public static final int endingIV = 2131362147;
    public static final int etView = 2131362150;
    public static final int et_sendmessage = 2131362162;
    public static final int evaluateFlt = 2131362165;
    public static final int evaluateTv = 2131362166;
    public static final int evaluateView = 2131362167;
    public static final int evp_player = 2131362168;
    public static final int exit = 2131362169;
    public static final int ext_tools = 2131362174;
    public static final int extend_menu = 2131362175;
    public static final int extend_menu_container = 2131362176;
    public static final int fastboard_view = 2131362189;
    public static final int fileView = 2131362190;
    public static final int fixFrameLayout = 2131362201;
    public static final int fl_local = 2131362204;
    public static final int fl_local_camera_view = 2131362205;
    public static final int flat_controller_layout = 2131362207;
    public static final int floatFlt = 2131362212;
    public static final int floatTv = 2131362213;
    public static final int flowTagLayout = 2131362215;
    public static final int focusTv = 2131362216;
    public static final int full = 2131362221;
    public static final int gridview = 2131362231;
    public static final int hangupIv = 2131362236;
    public static final int hintTv = 2131362240;
    public static final int iconTextView = 2131362247;
    public static final int id_recorder_anim = 2131362249;
    public static final int image = 2131362253;
    public static final int indicator_view = 2131362267;
    public static final int input_menu = 2131362269;
    public static final int iv_accept = 2131362275;
    public static final int iv_break = 2131362288;
    public static final int iv_expression = 2131362307;
    public static final int iv_face = 2131362308;
    public static final int iv_face_keyboard = 2131362309;
    public static final int iv_hangup = 2131362312;
    public static final int iv_icon = 2131362314;
    public static final int iv_main = 2131362320;
    public static final int iv_unread_voice = 2131362372;
    public static final int iv_userhead = 2131362373;
    public static final int key_click_position = 2131362388;
    public static final int key_clicked = 2131362389;
    public static final int list = 2131362406;
    public static final int ll_accpet_container = 2131362410;
    public static final int ll_article_detail = 2131362416;
    public static final int ll_face_container = 2131362443;
    public static final int ll_layout = 2131362455;
    public static final int ll_loading = 2131362458;
    public static final int ll_main_text = 2131362460;
    public static final int llt = 2131362523;
    public static final int lltVecChatView = 2131362524;
    public static final int loading_layout = 2131362530;
    public static final int localNameC = 2131362534;
    public static final int localNameTv = 2131362535;
    public static final int message_list = 2131362575;
    public static final int mic_image = 2131362576;
    public static final int msg_status = 2131362593;
    public static final int nameTv = 2131362623;
    public static final int noAcceptView = 2131362632;
    public static final int okEvaluateTv = 2131362645;
    public static final int okTv = 2131362646;
    public static final int oneFlt = 2131362650;
    public static final int oneIcon = 2131362651;
    public static final int oneItemFlt = 2131362652;
    public static final int oneTextView = 2131362653;
    public static final int pager_view = 2131362665;
    public static final int passiveLlt = 2131362671;
    public static final int pb_load_local = 2131362675;
    public static final int pb_sending = 2131362677;
    public static final int percentage = 2131362680;
    public static final int photoIv = 2131362681;
    public static final int pictureView = 2131362682;
    public static final int primary_menu = 2131362693;
    public static final int primary_menu_container = 2131362694;
    public static final int progressBar = 2131362696;
    public static final int progressTv = 2131362697;
    public static final int progress_bar = 2131362698;
    public static final int queuingIV = 2131362736;
    public static final int ratingBar = 2131362740;
    public static final int record_menu = 2131362742;
    public static final int record_menu_image_btn = 2131362743;
    public static final int record_menu_text = 2131362744;
    public static final int recording_hint = 2131362747;
    public static final int relativeLayout1 = 2131362751;
    public static final int remoteIconTextView = 2131362752;
    public static final int remoteView = 2131362753;
    public static final int rl_bottom = 2131362762;
    public static final int rl_content = 2131362763;
    public static final int rl_face = 2131362764;
    public static final int rl_main = 2131362765;
    public static final int rlg_container = 2131362768;
    public static final int scroll_view = 2131362825;
    public static final int showLocalFlt = 2131362862;
    public static final int showTv = 2131362864;
    public static final int signatureView = 2131362868;
    public static final int statusView = 2131362908;
    public static final int tab_bar = 2131362923;
    public static final int tab_container = 2131362924;
    public static final int text = 2131362938;
    public static final int textView = 2131362945;
    public static final int timeFlt = 2131362959;
    public static final int timeTv = 2131362960;
    public static final int timeoutTv = 2131362961;
    public static final int timestamp = 2131362963;
    public static final int titleTv = 2131362966;
    public static final int toastTv = 2131362971;
    public static final int top_panel = 2131362992;
    public static final int tvTitle = 2131363005;
    public static final int tv_ack = 2131363012;
    public static final int tv_chatcontent = 2131363051;
    public static final int tv_delivered = 2131363081;
    public static final int tv_file_name = 2131363096;
    public static final int tv_file_size = 2131363097;
    public static final int tv_file_state = 2131363098;
    public static final int tv_length = 2131363128;
    public static final int tv_main = 2131363142;
    public static final int tv_name = 2131363155;
    public static final int tv_nick = 2131363161;
    public static final int tv_resolved = 2131363216;
    public static final int tv_slash = 2131363246;
    public static final int tv_text = 2131363266;
    public static final int tv_title_tip = 2131363290;
    public static final int tv_unsolved = 2131363297;
    public static final int tv_userid = 2131363302;
    public static final int twoFlt = 2131363315;
    public static final int twoIcon = 2131363316;
    public static final int twoItemFlt = 2131363317;
    public static final int twoTextView = 2131363318;
    public static final int typeIv = 2131363319;
    public static final int typeTv = 2131363320;
    public static final int vecChatEdt = 2131363382;
    public static final int vecChatTvClose = 2131363383;
    public static final int vecVebView = 2131363384;
    public static final int videoView = 2131363387;
    public static final int voiceView = 2131363398;
    public static final int waitingIV = 2131363403;
    public static final int whiteboardDef = 2131363410;

    private id() {}
  }
  public static final class layout {
    public static final int activity_vec_call_video = 2131558457;
    public static final int activity_vec_chat = 2131558458;
    public static final int activity_vec_cloud = 2131558459;
    public static final int activity_vec_no_chat = 2131558460;
    public static final int dialog_vec_item = 2131558512;
    public static final int flat_vec_room_item = 2131558522;
    public static final int float_vec_view = 2131558523;
    public static final int item_face = 2131558637;
    public static final int item_sdcard = 2131558669;
    public static final int item_signature = 2131558673;
    public static final int item_vec_chat = 2131558687;
    public static final int layout_vec_call_head_item_new = 2131558724;
    public static final int layout_vec_flat_room_extension = 2131558725;
    public static final int popup_vec_item = 2131558798;
    public static final int popup_vec_more_item = 2131558799;
    public static final int popup_vec_more_one_item = 2131558800;
    public static final int popup_vec_more_two_item = 2131558801;
    public static final int vec_activity_local_video_player = 2131558820;
    public static final int vec_activity_show_big_image = 2131558821;
    public static final int vec_activity_show_file = 2131558822;
    public static final int vec_chat_menu_item = 2131558823;
    public static final int vec_chat_message_list = 2131558824;
    public static final int vec_expression_gridview = 2131558825;
    public static final int vec_layout_chat_primary_menu = 2131558826;
    public static final int vec_layout_emojicon_menu = 2131558827;
    public static final int vec_row_article_main = 2131558828;
    public static final int vec_row_article_single_main = 2131558829;
    public static final int vec_row_big_expression = 2131558830;
    public static final int vec_row_expression = 2131558831;
    public static final int vec_row_received_articles = 2131558832;
    public static final int vec_row_received_bigexpression = 2131558833;
    public static final int vec_row_received_comment_invite = 2131558834;
    public static final int vec_row_received_custom_emoji = 2131558835;
    public static final int vec_row_received_file = 2131558836;
    public static final int vec_row_received_menu = 2131558837;
    public static final int vec_row_received_message = 2131558838;
    public static final int vec_row_received_picture = 2131558839;
    public static final int vec_row_received_rich_text = 2131558840;
    public static final int vec_row_received_transfertokefu = 2131558841;
    public static final int vec_row_received_video = 2131558842;
    public static final int vec_row_received_voice = 2131558843;
    public static final int vec_row_sent_bigexpression = 2131558844;
    public static final int vec_row_sent_custom_emoji = 2131558845;
    public static final int vec_row_sent_file = 2131558846;
    public static final int vec_row_sent_message = 2131558847;
    public static final int vec_row_sent_picture = 2131558848;
    public static final int vec_row_sent_rich_text = 2131558849;
    public static final int vec_row_sent_transfertokefu = 2131558850;
    public static final int vec_row_sent_video = 2131558851;
    public static final int vec_row_sent_voice = 2131558852;
    public static final int vec_scroll_tab_item = 2131558853;
    public static final int vec_scroll_tab_text_item = 2131558854;
    public static final int vec_showvideo_activity = 2131558855;
    public static final int vec_widget_chat_input_menu = 2131558856;
    public static final int vec_widget_chat_primary_menu = 2131558857;
    public static final int vec_widget_emojicon = 2131558858;
    public static final int vec_widget_emojicon_tab_bar = 2131558859;
    public static final int vec_widget_recorder_menu = 2131558860;
    public static final int vec_widget_voice_recorder = 2131558861;

    private layout() {}
  }

}
