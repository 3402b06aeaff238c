package com.elbevio.discover;

/**
 * Every field here is a static final int set from a literal, which makes it a compile-time
 * constant. Any class that reads one copies the number into its own class file. If a value changes
 * here, callers compiled earlier keep the old number until they are rebuilt, so change values and
 * rebuild dependents together.
 */
public final class R2 {
    /**
     * References read as R2.id.name, and the lowercase nested name is part of that path, so
     * renaming the holder breaks every reference. Field names are also referenced exactly as
     * spelled. Renaming one, even just to change its spelling, breaks its callers and moves it out
     * of its sorted slot.
     */
    public static final class id {
        /**
         * Values start at 0x2d0e (11534) and rise by exactly one per line to 0x2f17 (12055). That
         * gives 12055 - 11534 + 1 = 522 distinct ids, with no gaps and no repeats. Keep every
         * value distinct. Two equal constants used as case labels in one switch are rejected at
         * compile time, and any lookup by number would become ambiguous.
         */
        public static final int permission_AV=0x2d0e;
        public static final int person_img=0x2d0f;
        public static final int person_name_txt=0x2d10;
        public static final int pg_bar_animation_bg=0x2d11;
        public static final int pg_bar_bg=0x2d12;
        public static final int photo=0x2d13;
        public static final int photoQuestionImage=0x2d14;
        public static final int photoQuestionTabLayout=0x2d15;
        public static final int photoQuestionTicTacToe=0x2d16;
        public static final int pic_show=0x2d17;
        public static final int pick_bandge_bandge_img=0x2d18;
        public static final int pick_bandge_content_fram=0x2d19;
        public static final int pick_bandge_level_txv=0x2d1a;
        public static final int pick_bandge_name_txv=0x2d1b;
        public static final int pick_bandge_shine_img=0x2d1c;
        public static final int pick_bandge_star_img=0x2d1d;
        public static final int pick_bandge_title_txv=0x2d1e;
        public static final int pin=0x2d1f;
        public static final int pk_anwser_view=0x2d20;
        public static final int pk_match_view=0x2d21;
        public static final int pk_result=0x2d22;
        public static final int pk_total_rank_view=0x2d23;
        public static final int pk_total_rank_view_phone=0x2d24;
        public static final int pk_view=0x2d25;
        /**
         * Names are in ascending character-code order: digits before capitals, capitals before the
         * underscore, and the underscore before lowercase letters. So playIcon (capital I) comes
         * before play_back_lottie_point, and pk_result comes before both because k sorts before l.
         */
        public static final int playIcon=0x2d26;
        public static final int play_back_lottie_point=0x2d27;
        public static final int play_back_no_wifi_continue=0x2d28;
        public static final int play_back_no_wifi_go_back=0x2d29;
        public static final int play_back_no_wifi_layout_btn=0x2d2a;
        public static final int play_back_no_wifi_tip=0x2d2b;
        public static final int play_back_point_root=0x2d2c;
        public static final int play_back_root=0x2d2d;
        public static final int play_back_txt1=0x2d2e;
        public static final int play_back_txt2=0x2d2f;
        public static final int play_interact_fragment=0x2d30;
        public static final int playback_activity_root=0x2d31;
        public static final int playback_point=0x2d32;
        public static final int playback_shuiyin=0x2d33;
        public static final int playback_video_player=0x2d34;
        public static final int player_album=0x2d35;
        public static final int player_close=0x2d36;
        public static final int player_container=0x2d37;
        public static final int player_next=0x2d38;
        public static final int player_play_and_pluse=0x2d39;
        public static final int player_title=0x2d3a;
        public static final int plusGold=0x2d3b;
        public static final int pointView=0x2d3c;
        public static final int point_icon=0x2d3d;
        public static final int pointer_layout_subject=0x2d3e;
        public static final int position=0x2d3f;
        public static final int postLayout=0x2d40;
        public static final int powerView=0x2d41;
        public static final int practiceBg=0x2d42;
        public static final int practiceRecyclerView=0x2d43;
        public static final int praise_lottie=0x2d44;
        public static final int pregressContainr=0x2d45;
        public static final int press_play=0x2d46;
        public static final int pretext=0x2d47;
        public static final int preview_image=0x2d48;
        public static final int preview_view=0x2d49;
        public static final int pro_percent=0x2d4a;
        public static final int probar=0x2d4b;
        public static final int progress=0x2d4c;
        public static final int progressBar=0x2d4d;
        public static final int progressBar1=0x2d4e;
        public static final int progress_bar_toast=0x2d4f;
        public static final int progress_bg=0x2d50;
        public static final int progress_circular=0x2d51;
        public static final int progress_horizontal=0x2d52;
        /**
         * progress_img_1 through progress_img_3 are 0x2d53 through 0x2d55, so progress_img_1 + (n
         * - 1) equals progress_img_n for n from 1 to 3.
         */
        public static final int progress_img_1=0x2d53;
        public static final int progress_img_2=0x2d54;
        public static final int progress_img_3=0x2d55;
        public static final int progress_parent=0x2d56;
        public static final int progress_view=0x2d57;
        public static final int progress_wheel=0x2d58;
        /**
         * The same ordering puts progressbar after progress_wheel, because the underscore sorts
         * before lowercase b. Likewise progressBar and progressBar1 come before
         * progress_bar_toast, because a capital sorts before the underscore.
         */
        public static final int progressbar=0x2d59;
        public static final int progressbg_marginSpacer=0x2d5a;
        public static final int ps_complete_select=0x2d5b;
        public static final int ps_iv_arrow=0x2d5c;
        public static final int ps_iv_delete=0x2d5d;
        public static final int ps_iv_left_back=0x2d5e;
        public static final int ps_rl_album_bg=0x2d5f;
        public static final int ps_rl_album_click=0x2d60;
        public static final int ps_tv_cancel=0x2d61;
        public static final int ps_tv_complete=0x2d62;
        public static final int ps_tv_editor=0x2d63;
        public static final int ps_tv_photo=0x2d64;
        public static final int ps_tv_preview=0x2d65;
        public static final int ps_tv_select_num=0x2d66;
        public static final int ps_tv_selected=0x2d67;
        public static final int ps_tv_selected_word=0x2d68;
        public static final int ps_tv_title=0x2d69;
        public static final int ps_tv_video=0x2d6a;
        public static final int pull_to_load_footer_content=0x2d6b;
        public static final int pull_to_load_footer_hint_textview=0x2d6c;
        public static final int pview_sync_screen_photowall=0x2d6d;
        public static final int pwd_edt=0x2d6e;
        public static final int pwd_error_tips_tv=0x2d6f;
        public static final int pwd_submit_tv=0x2d70;
        public static final int questionAnalysisView=0x2d71;
        public static final int questionStemView=0x2d72;
        public static final int question_view=0x2d73;
        public static final int questionnaire_survey=0x2d74;
        public static final int quit=0x2d75;
        public static final int radial=0x2d76;
        public static final int radio=0x2d77;
        public static final int rank_list_card_view_manager=0x2d78;
        public static final int rank_star_img=0x2d79;
        public static final int rank_title_img=0x2d7a;
        public static final int rank_title_tv=0x2d7b;
        public static final int rbOneShot=0x2d7c;
        public static final int rbRealTime=0x2d7d;
        /**
         * rb_student_area_report1 through rb_student_area_report4 are 0x2d7e through 0x2d81. The
         * run crosses from 0x2d7f to 0x2d80 and still steps by one, so report1 + (n - 1) equals
         * reportN for n from 1 to 4.
         */
        public static final int rb_student_area_report1=0x2d7e;
        public static final int rb_student_area_report2=0x2d7f;
        public static final int rb_student_area_report3=0x2d80;
        public static final int rb_student_area_report4=0x2d81;
        public static final int rc_content=0x2d82;
        public static final int reBrowserLayout=0x2d83;
        public static final int recommend_time=0x2d84;
        public static final int recommend_time_txt=0x2d85;
        public static final int rectangle=0x2d86;
        public static final int rectangles=0x2d87;
        public static final int recycler=0x2d88;
        public static final int recyclerView=0x2d89;
        public static final int recyclerView_answer_sheet=0x2d8a;
        public static final int recyclerView_choice=0x2d8b;
        public static final int recyclerView_emotion=0x2d8c;
        public static final int recyclerView_histogram=0x2d8d;
        public static final int recyclerView_report_card=0x2d8e;
        public static final int recycler_my_answer=0x2d8f;
        public static final int recycler_other_stu=0x2d90;
        public static final int recycler_right_answer=0x2d91;
        public static final int recycler_view=0x2d92;
        public static final int recyclerview=0x2d93;
        public static final int red_bag_best_bg=0x2d94;
        public static final int red_bag_best_icon=0x2d95;
        public static final int red_bag_btn_open=0x2d96;
        public static final int red_bag_coin=0x2d97;
        public static final int red_bag_coin_img=0x2d98;
        public static final int red_bag_item=0x2d99;
        public static final int red_bag_open_txt=0x2d9a;
        public static final int red_bag_open_txt_num=0x2d9b;
        public static final int red_bag_ry=0x2d9c;
        public static final int refetesh_tips_linearlayout=0x2d9d;
        public static final int refresh=0x2d9e;
        public static final int refreshLoading=0x2d9f;
        public static final int refreshLoadingView=0x2da0;
        public static final int refresh_status_textview=0x2da1;
        public static final int rela_button_content=0x2da2;
        public static final int relaxBg=0x2da3;
        public static final int reloadBtn=0x2da4;
        public static final int repeat=0x2da5;
        public static final int replaceABatch=0x2da6;
        public static final int reportCardView=0x2da7;
        public static final int restart=0x2da8;
        public static final int restart_preview=0x2da9;
        public static final int result_img=0x2daa;
        public static final int result_ry=0x2dab;
        public static final int retry=0x2dac;
        public static final int retry_play=0x2dad;
        public static final int return_scan_result=0x2dae;
        public static final int reverse=0x2daf;
        public static final int reverseSawtooth=0x2db0;
        public static final int revisionTv=0x2db1;
        public static final int revisionTv_new=0x2db2;
        public static final int rgMode=0x2db3;
        public static final int rg_student_area_report=0x2db4;
        public static final int richTextContentView=0x2db5;
        public static final int richTextFillInputView=0x2db6;
        public static final int richTextInputView=0x2db7;
        /**
         * richtextView follows richTextInputView because a lowercase t sorts after a capital T.
         * Names that differ only in letter case are separate fields with separate values.
         */
        public static final int richtextView=0x2db8;
        public static final int right=0x2db9;
        public static final int rightToLeft=0x2dba;
        public static final int right_icon=0x2dbb;
        public static final int right_num_layout=0x2dbc;
        public static final int right_progress_container=0x2dbd;
        public static final int right_side=0x2dbe;
        public static final int right_to_left=0x2dbf;
        public static final int right_view=0x2dc0;
        public static final int rival_right_num_layout=0x2dc1;
        /**
         * rl is 0x2dc2 and rl1 through rl5 are 0x2dc3 through 0x2dc7, so rl + n equals rlN for n
         * from 1 to 5. rlBg follows at 0x2dc8 because capitals sort after digits.
         */
        public static final int rl=0x2dc2;
        public static final int rl1=0x2dc3;
        public static final int rl2=0x2dc4;
        public static final int rl3=0x2dc5;
        public static final int rl4=0x2dc6;
        public static final int rl5=0x2dc7;
        public static final int rlBg=0x2dc8;
        public static final int rlContent=0x2dc9;
        public static final int rlPenConnectTips=0x2dca;
        public static final int rl_all_old_honor=0x2dcb;
        public static final int rl_anim_loading=0x2dcc;
        /**
         * The words one, second and three happen to sort in counting order, so rl_animation_one to
         * rl_animation_three run 0x2dcd, 0x2dce, 0x2dcf. This matches only by alphabet, unlike the
         * rl_pen and rl_t groups.
         */
        public static final int rl_animation_one=0x2dcd;
        public static final int rl_animation_second=0x2dce;
        public static final int rl_animation_three=0x2dcf;
        public static final int rl_answer_show=0x2dd0;
        public static final int rl_audio=0x2dd1;
        public static final int rl_audio_controller=0x2dd2;
        public static final int rl_bottom=0x2dd3;
        public static final int rl_camera=0x2dd4;
        public static final int rl_camera_center=0x2dd5;
        public static final int rl_camera_container=0x2dd6;
        public static final int rl_chat_not_support_or_chat_empty=0x2dd7;
        public static final int rl_choose_name=0x2dd8;
        public static final int rl_choose_place=0x2dd9;
        public static final int rl_close=0x2dda;
        public static final int rl_color_panel=0x2ddb;
        public static final int rl_color_text=0x2ddc;
        public static final int rl_commit=0x2ddd;
        public static final int rl_content=0x2dde;
        public static final int rl_course_ready_status=0x2ddf;
        public static final int rl_delete=0x2de0;
        public static final int rl_dengji_layout=0x2de1;
        public static final int rl_dialog=0x2de2;
        public static final int rl_dialog_account_merge_content=0x2de3;
        public static final int rl_dialog_account_merge_loading_view=0x2de4;
        public static final int rl_dialog_tal_acc_know=0x2de5;
        public static final int rl_dialog_up=0x2de6;
        public static final int rl_down=0x2de7;
        public static final int rl_error=0x2de8;
        public static final int rl_explain=0x2de9;
        public static final int rl_fill_window=0x2dea;
        public static final int rl_full_screen_control=0x2deb;
        public static final int rl_full_window=0x2dec;
        public static final int rl_fullscreen=0x2ded;
        public static final int rl_give_money=0x2dee;
        public static final int rl_head_me=0x2def;
        /**
         * rl_head_other1 through rl_head_other4 are 0x2df0 through 0x2df3. rl_head_me sits
         * directly below at 0x2def, so the five head ids form one block from 0x2def to 0x2df3.
         */
        public static final int rl_head_other1=0x2df0;
        public static final int rl_head_other2=0x2df1;
        public static final int rl_head_other3=0x2df2;
        public static final int rl_head_other4=0x2df3;
        public static final int rl_img=0x2df4;
        public static final int rl_img_head=0x2df5;
        public static final int rl_iv_erase=0x2df6;
        public static final int rl_iv_pen=0x2df7;
        public static final int rl_iv_shou=0x2df8;
        public static final int rl_iv_t=0x2df9;
        public static final int rl_left=0x2dfa;
        public static final int rl_loading=0x2dfb;
        public static final int rl_mark=0x2dfc;
        public static final int rl_message=0x2dfd;
        public static final int rl_mine_logo=0x2dfe;
        public static final int rl_mine_reward_numbers=0x2dff;
        /**
         * The low byte rolls over here. rl_mine_reward_numbers is 0x2dff (11775) and rl_new_honor
         * is 0x2e00 (11776), which is still a step of one, so the rule holds across the rollover.
         */
        public static final int rl_new_honor=0x2e00;
        public static final int rl_no_mine_icon=0x2e01;
        public static final int rl_note_hint_parent=0x2e02;
        public static final int rl_note_msg=0x2e03;
        public static final int rl_notice_txt=0x2e04;
        public static final int rl_old_honor=0x2e05;
        public static final int rl_other_rank=0x2e06;
        /**
         * Names sort by spelling, not by the number word, so "three" comes before "two". That
         * gives rl_pen_one 0x2e07, rl_pen_three 0x2e08 and rl_pen_two 0x2e09. Arithmetic from
         * rl_pen_one by pen number would land on the wrong id.
         */
        public static final int rl_pen_one=0x2e07;
        public static final int rl_pen_three=0x2e08;
        public static final int rl_pen_two=0x2e09;
        public static final int rl_photo=0x2e0a;
        public static final int rl_reply=0x2e0b;
        public static final int rl_report=0x2e0c;
        public static final int rl_right=0x2e0d;
        public static final int rl_root=0x2e0e;
        public static final int rl_sc=0x2e0f;
        public static final int rl_sc_identity_change=0x2e10;
        public static final int rl_sc_identity_change_content=0x2e11;
        public static final int rl_seek=0x2e12;
        public static final int rl_speed_set=0x2e13;
        public static final int rl_style1_title_content_button=0x2e14;
        public static final int rl_style2_content_button=0x2e15;
        public static final int rl_style3_title_content=0x2e16;
        public static final int rl_style4_title=0x2e17;
        public static final int rl_style5_content=0x2e18;
        public static final int rl_t=0x2e19;
        /**
         * The same sorting effect applies here: rl_t_one is 0x2e1a, rl_t_three is 0x2e1b and
         * rl_t_two is 0x2e1c.
         */
        public static final int rl_t_one=0x2e1a;
        public static final int rl_t_three=0x2e1b;
        public static final int rl_t_two=0x2e1c;
        public static final int rl_take_photo=0x2e1d;
        public static final int rl_tal_acc_back=0x2e1e;
        public static final int rl_tal_acc_content=0x2e1f;
        public static final int rl_tal_acc_know=0x2e20;
        public static final int rl_tal_acc_tip=0x2e21;
        public static final int rl_timer=0x2e22;
        public static final int rl_title=0x2e23;
        public static final int rl_title_bar=0x2e24;
        public static final int rl_top=0x2e25;
        public static final int rl_turn_page=0x2e26;
        public static final int rl_tutor_msg=0x2e27;
        public static final int rl_video=0x2e28;
        public static final int rl_video_root=0x2e29;
        public static final int rl_video_thumb=0x2e2a;
        public static final int rl_view_gold_icon=0x2e2b;
        public static final int rl_web_bar=0x2e2c;
        public static final int root=0x2e2d;
        public static final int rootView=0x2e2e;
        public static final int rootViewBg=0x2e2f;
        public static final int root_graffiti=0x2e30;
        public static final int root_layout=0x2e31;
        public static final int root_player=0x2e32;
        public static final int root_view=0x2e33;
        public static final int root_view_def_pad=0x2e34;
        public static final int root_view_frame=0x2e35;
        public static final int root_view_no_wifi=0x2e36;
        public static final int round=0x2e37;
        public static final int round_group=0x2e38;
        public static final int round_progress=0x2e39;
        public static final int rounded=0x2e3a;
        public static final int rounded_rectangle=0x2e3b;
        public static final int route=0x2e3c;
        public static final int row_index_key=0x2e3d;
        public static final int rtcView=0x2e3e;
        public static final int rtc_screen_share_view=0x2e3f;
        public static final int rtmp_live_fragment=0x2e40;
        public static final int rtv_settlement_group_count=0x2e41;
        public static final int rtv_settlement_group_list=0x2e42;
        public static final int rtv_settlement_iv_group_score=0x2e43;
        public static final int rtv_settlement_iv_group_title=0x2e44;
        public static final int rtv_settlement_top_gold_count=0x2e45;
        public static final int rvDiscVideoTopic=0x2e46;
        public static final int rvStaticTypeOne=0x2e47;
        public static final int rv_audio_list=0x2e48;
        public static final int rv_button=0x2e49;
        public static final int rv_choice=0x2e4a;
        public static final int rv_choose=0x2e4b;
        public static final int rv_course_keypoint_list=0x2e4c;
        public static final int rv_csready_check_status=0x2e4d;
        public static final int rv_csready_ready=0x2e4e;
        public static final int rv_custom_emoji=0x2e4f;
        public static final int rv_group_list=0x2e50;
        public static final int rv_images=0x2e51;
        public static final int rv_keyboard_num=0x2e52;
        public static final int rv_keyboard_num_mark=0x2e53;
        public static final int rv_mark_list=0x2e54;
        public static final int rv_message_box_input_script=0x2e55;
        public static final int rv_parent=0x2e56;
        public static final int rv_partner=0x2e57;
        public static final int rv_person_settlement=0x2e58;
        public static final int rv_prompt_no_voice=0x2e59;
        public static final int rv_prompt_voice=0x2e5a;
        public static final int rv_school=0x2e5b;
        public static final int rv_student_area_send_face=0x2e5c;
        public static final int rv_student_area_video_group_item=0x2e5d;
        public static final int rv_swipe=0x2e5e;
        public static final int rv_syncscreen_photowall=0x2e5f;
        public static final int rv_topbar=0x2e60;
        public static final int rv_topic_list=0x2e61;
        public static final int rv_whole_list_view=0x2e62;
        public static final int rv_yes_no=0x2e63;
        public static final int ry_cntent_fram=0x2e64;
        public static final int sameScreenView=0x2e65;
        public static final int sans=0x2e66;
        public static final int save_image_matrix=0x2e67;
        public static final int save_non_transition_alpha=0x2e68;
        public static final int save_overlay_view=0x2e69;
        public static final int save_scale_type=0x2e6a;
        public static final int sawtooth=0x2e6b;
        public static final int sbv_subject_box_list_root=0x2e6c;
        public static final int sc_question_view=0x2e6d;
        public static final int scale=0x2e6e;
        public static final int scan_progress=0x2e6f;
        public static final int scoreView=0x2e70;
        public static final int score_guideline=0x2e71;
        public static final int score_item_image=0x2e72;
        public static final int score_lin=0x2e73;
        public static final int score_result=0x2e74;
        public static final int score_result_tips=0x2e75;
        public static final int score_sum=0x2e76;
        public static final int score_tips=0x2e77;
        public static final int score_title=0x2e78;
        public static final int score_tv=0x2e79;
        public static final int screen=0x2e7a;
        public static final int screen_main_frame=0x2e7b;
        public static final int scroll=0x2e7c;
        public static final int scrollIndicatorDown=0x2e7d;
        public static final int scrollIndicatorUp=0x2e7e;
        public static final int scrollView=0x2e7f;
        public static final int scroll_content_lin=0x2e80;
        public static final int scroll_notes=0x2e81;
        public static final int scroll_view=0x2e82;
        public static final int scrollable=0x2e83;
        public static final int searchView=0x2e84;
        public static final int search_badge=0x2e85;
        public static final int search_bar=0x2e86;
        public static final int search_book_contents_failed=0x2e87;
        public static final int search_book_contents_succeeded=0x2e88;
        public static final int search_button=0x2e89;
        public static final int search_close_btn=0x2e8a;
        public static final int search_edit_frame=0x2e8b;
        public static final int search_go_btn=0x2e8c;
        public static final int search_mag_icon=0x2e8d;
        public static final int search_plate=0x2e8e;
        public static final int search_src_text=0x2e8f;
        public static final int search_voice_btn=0x2e90;
        public static final int seatItemView=0x2e91;
        public static final int seat_attention_show=0x2e92;
        public static final int seat_group_flag=0x2e93;
        public static final int seat_group_info_layout=0x2e94;
        public static final int seat_group_info_view=0x2e95;
        public static final int seat_group_rank=0x2e96;
        public static final int seat_group_text=0x2e97;
        public static final int seat_hint_text=0x2e98;
        public static final int seat_item_border_speaker=0x2e99;
        public static final int seat_item_camera_close_cover=0x2e9a;
        public static final int seat_item_course_auth=0x2e9b;
        public static final int seat_item_graffiti_auth=0x2e9c;
        public static final int seat_item_group_flag=0x2e9d;
        public static final int seat_item_group_icon=0x2e9e;
        public static final int seat_item_group_name=0x2e9f;
        public static final int seat_item_head_name=0x2ea0;
        public static final int seat_item_ic_answering=0x2ea1;
        public static final int seat_item_ic_hand_up=0x2ea2;
        public static final int seat_item_ic_invisible_state=0x2ea3;
        public static final int seat_item_ic_point=0x2ea4;
        public static final int seat_item_ic_win_count=0x2ea5;
        public static final int seat_item_info_container=0x2ea6;
        public static final int seat_item_iv_avatar=0x2ea7;
        public static final int seat_item_iv_camera_state=0x2ea8;
        public static final int seat_item_iv_mic_closed=0x2ea9;
        public static final int seat_item_iv_mic_volume_change=0x2eaa;
        public static final int seat_item_lottie_animation=0x2eab;
        public static final int seat_item_mic_container=0x2eac;
        public static final int seat_item_stage_container=0x2ead;
        public static final int seat_item_stage_icon=0x2eae;
        public static final int seat_item_stage_text=0x2eaf;
        public static final int seat_item_student_cover_mask=0x2eb0;
        public static final int seat_item_teacher_hint_icon=0x2eb1;
        public static final int seat_item_teacher_hint_text=0x2eb2;
        public static final int seat_item_teacher_mask_container=0x2eb3;
        public static final int seat_item_teacher_mask_layout=0x2eb4;
        public static final int seat_item_teacher_stream_logo=0x2eb5;
        public static final int seat_item_tv_name=0x2eb6;
        public static final int seat_item_tv_points_num=0x2eb7;
        public static final int seat_item_tv_points_num_wrapper=0x2eb8;
        public static final int seat_item_video=0x2eb9;
        public static final int seat_item_win_end_lottie_animation=0x2eba;
        public static final int seat_item_win_start_lottie_animation=0x2ebb;
        public static final int seat_item_wrapper_container=0x2ebc;
        public static final int seat_list_container=0x2ebd;
        public static final int seat_list_group_def=0x2ebe;
        public static final int seat_list_layout=0x2ebf;
        public static final int seat_list_my_group_item=0x2ec0;
        public static final int seat_list_page_container=0x2ec1;
        public static final int seat_list_page_next=0x2ec2;
        public static final int seat_list_page_prev=0x2ec3;
        public static final int seat_list_view=0x2ec4;
        public static final int seat_list_view_holder=0x2ec5;
        public static final int seat_show_chat=0x2ec6;
        public static final int seat_show_chat_first=0x2ec7;
        public static final int seat_stu_shade=0x2ec8;
        /**
         * seats_container_view follows every seat_ name, because the underscore sorts before
         * lowercase s.
         */
        public static final int seats_container_view=0x2ec9;
        public static final int second_padding=0x2eca;
        public static final int second_title_txv=0x2ecb;
        public static final int seekBar=0x2ecc;
        public static final int seekBar_timer=0x2ecd;
        public static final int seekBar_timer_bg=0x2ece;
        public static final int seek_choice_duration=0x2ecf;
        public static final int seek_img=0x2ed0;
        public static final int seek_multi=0x2ed1;
        public static final int seek_pen=0x2ed2;
        public static final int seek_play=0x2ed3;
        public static final int seek_question_voice_view=0x2ed4;
        public static final int seek_voice_input=0x2ed5;
        public static final int seeker=0x2ed6;
        public static final int segment_first_stage_view=0x2ed7;
        /**
         * segment_item_0 through segment_item_5 are 0x2ed8 through 0x2edd in index order, so
         * segment_item_0 + k equals segment_item_k for k from 0 to 5. That holds only while
         * nothing is inserted between them.
         */
        public static final int segment_item_0=0x2ed8;
        public static final int segment_item_1=0x2ed9;
        public static final int segment_item_2=0x2eda;
        public static final int segment_item_3=0x2edb;
        public static final int segment_item_4=0x2edc;
        public static final int segment_item_5=0x2edd;
        public static final int segment_second_stage_view=0x2ede;
        public static final int segment_second_stage_view_phone=0x2edf;
        public static final int segment_team_flag=0x2ee0;
        public static final int select_click_area=0x2ee1;
        public static final int select_dialog_listview=0x2ee2;
        public static final int selected=0x2ee3;
        public static final int selection_type=0x2ee4;
        public static final int serif=0x2ee5;
        public static final int setting_back=0x2ee6;
        public static final int share_wechat=0x2ee7;
        public static final int share_wechat_circle=0x2ee8;
        public static final int sharedValueSet=0x2ee9;
        public static final int sharedValueUnset=0x2eea;
        public static final int sheet_view=0x2eeb;
        public static final int shimmer_view_container=0x2eec;
        public static final int shortcut=0x2eed;
        public static final int showCustom=0x2eee;
        public static final int showHome=0x2eef;
        public static final int showTitle=0x2ef0;
        public static final int show_answer=0x2ef1;
        public static final int show_hide_pwd_icon=0x2ef2;
        public static final int show_message_box_chat=0x2ef3;
        public static final int show_my_answer=0x2ef4;
        /**
         * shui_yin1 through shui_yin4 are 0x2ef5 through 0x2ef8, four consecutive values in suffix
         * order.
         */
        public static final int shui_yin1=0x2ef5;
        public static final int shui_yin2=0x2ef6;
        public static final int shui_yin3=0x2ef7;
        public static final int shui_yin4=0x2ef8;
        public static final int simple_process_text=0x2ef9;
        public static final int sin=0x2efa;
        public static final int sincerity_detail=0x2efb;
        public static final int sincerity_note=0x2efc;
        public static final int singleContentImg=0x2efd;
        public static final int singleContentMoreTv=0x2efe;
        public static final int singleRecyclerView=0x2eff;
        public static final int singleView=0x2f00;
        public static final int single_paper_title=0x2f01;
        public static final int single_view=0x2f02;
        public static final int skipped=0x2f03;
        public static final int slash_progress=0x2f04;
        public static final int slide=0x2f05;
        public static final int small=0x2f06;
        public static final int smallLabel=0x2f07;
        public static final int small_layout=0x2f08;
        public static final int snackbar_action=0x2f09;
        public static final int snackbar_text=0x2f0a;
        public static final int software=0x2f0b;
        public static final int solo=0x2f0c;
        public static final int south=0x2f0d;
        public static final int space=0x2f0e;
        public static final int space1=0x2f0f;
        public static final int space_correct_rule=0x2f10;
        public static final int space_height_view=0x2f11;
        public static final int spacer=0x2f12;
        public static final int special_effects_controller_view_tag=0x2f13;
        public static final int speechQuestionScoreView=0x2f14;
        public static final int spline=0x2f15;
        public static final int split_action_bar=0x2f16;
        /**
         * The range ends here at 0x2f17 (12055). Adding a name in its sorted place while keeping
         * the one-step rule shifts every later value up by one. Because the values are copied into
         * callers, every class using any of the shifted ids must then be rebuilt. Adding a new
         * value after 0x2f17 without re-sorting avoids the shift but breaks the name ordering kept
         * above.
         */
        public static final int split_correction=0x2f17;
    }
}
