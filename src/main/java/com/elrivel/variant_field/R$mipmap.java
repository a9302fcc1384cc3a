/*
 * Holds int identifiers for the app's mipmap image resources, with one public static final
 * constant per image name inside a holder class that cannot be instantiated. Nothing here runs
 * logic or keeps mutable state, so callers only read constants by name and there is no call order
 * to respect. Every value shares the upper half 0x7f0e. The lower half rises with the alphabetical
 * order of the names, and it leaves gaps between groups.
 */
package com.elrivel.variant_field;

/**
 * Declared final, and its only constructor is private, so the class can be neither subclassed nor
 * instantiated. It serves purely as a namespace for the constants below.
 */
public final class R$mipmap {
  /**
   * Each field is a compile-time constant, so Java copies its value into every class that
   * references it. Changing a number here does not reach already compiled callers until they are
   * rebuilt. Values must stay unique within this class, since two names sharing one id could not
   * be told apart.
   */
  public static final int ic_launcher = 0x7f0e0029;

  /**
   * The jump from 0x7f0e0029 to 0x7f0e0068 shows that numbering within this class is not
   * contiguous. No id should be computed from another across such a gap.
   */
  public static final int icon_huyi_lottery_video_tip = 0x7f0e0068;

  public static final int icon_huyi_video_tip_redpacket = 0x7f0e0069;

  public static final int live_loading = 0x7f0e0091;

  public static final int live_loading_cancel = 0x7f0e0092;

  /**
   * The meteor_ names take the unbroken run 0x7f0e0093 through 0x7f0e009c, which is ten ids for
   * ten names. The run follows directly from live_loading_cancel at 0x7f0e0092.
   */
  public static final int meteor_bubble_angle = 0x7f0e0093;

  public static final int meteor_close = 0x7f0e0094;

  public static final int meteor_land_anim_bg = 0x7f0e0095;

  public static final int meteor_ling = 0x7f0e0096;

  public static final int meteor_logo = 0x7f0e0097;

  public static final int meteor_logo_gray = 0x7f0e0098;

  public static final int meteor_red_packet = 0x7f0e0099;

  public static final int meteor_red_packet_tip = 0x7f0e009a;

  public static final int meteor_voice = 0x7f0e009b;

  public static final int meteor_voice_mute = 0x7f0e009c;

  /**
   * The xysdk group starts at 0x7f0e00a9, so 0x9d through 0xa8 go unused by this class. Names with
   * a double underscore come first because '_' sorts before lowercase letters:
   * xysdk__general_winning_arrow precedes xysdk_background.
   */
  public static final int xysdk__general_winning_arrow = 0x7f0e00a9;

  public static final int xysdk__general_winning_bg = 0x7f0e00aa;

  public static final int xysdk__general_winning_coin = 0x7f0e00ab;

  public static final int xysdk__general_winning_new_tag = 0x7f0e00ac;

  public static final int xysdk_background = 0x7f0e00ad;

  public static final int xysdk_banner_ad_style_1_close = 0x7f0e00ae;

  public static final int xysdk_bg_button_style28 = 0x7f0e00af;

  public static final int xysdk_common_dialog2_top_coin = 0x7f0e00b0;

  public static final int xysdk_common_dialog_little_coin_btn = 0x7f0e00b1;

  public static final int xysdk_common_dialog_middle_close_btn = 0x7f0e00b2;

  public static final int xysdk_common_dialog_top_close_btn_2 = 0x7f0e00b3;

  public static final int xysdk_common_network_error_pic = 0x7f0e00b4;

  public static final int xysdk_common_network_reload_pic = 0x7f0e00b5;

  public static final int xysdk_csj_ad_tag = 0x7f0e00b6;

  public static final int xysdk_default_scene_tag_icon = 0x7f0e00b7;

  public static final int xysdk_dialog_privacy_agreement_again_close = 0x7f0e00b8;

  public static final int xysdk_dialog_privacy_agreement_again_close2 = 0x7f0e00b9;

  public static final int xysdk_download_ad_close = 0x7f0e00ba;

  public static final int xysdk_energy_bottle = 0x7f0e00bb;

  public static final int xysdk_energy_close_hand = 0x7f0e00bc;

  public static final int xysdk_energy_close_icon = 0x7f0e00bd;

  public static final int xysdk_energy_close_tip = 0x7f0e00be;

  public static final int xysdk_feed_ad_close_btn = 0x7f0e00bf;

  public static final int xysdk_gdt_ic_express_close = 0x7f0e00c0;

  public static final int xysdk_general_winning_close = 0x7f0e00c1;

  public static final int xysdk_gift = 0x7f0e00c2;

  public static final int xysdk_ic_right = 0x7f0e00c3;

  public static final int xysdk_icon_close_gray = 0x7f0e00c4;

  public static final int xysdk_icon_common_back_black = 0x7f0e00c5;

  public static final int xysdk_icon_common_back_white = 0x7f0e00c6;

  public static final int xysdk_icon_jindou = 0x7f0e00c7;

  public static final int xysdk_icon_right_red = 0x7f0e00c8;

  public static final int xysdk_icon_small_right = 0x7f0e00c9;

  public static final int xysdk_icon_video = 0x7f0e00ca;

  public static final int xysdk_interaction_style_11_close_btn = 0x7f0e00cb;

  public static final int xysdk_interaction_style_12_bg = 0x7f0e00cc;

  public static final int xysdk_interaction_style_12_button = 0x7f0e00cd;

  public static final int xysdk_interaction_style_12_close = 0x7f0e00ce;

  public static final int xysdk_interaction_style_12_title = 0x7f0e00cf;

  public static final int xysdk_interction_style_2_img_bg = 0x7f0e00d0;

  public static final int xysdk_interction_style_3_img_bg = 0x7f0e00d1;

  public static final int xysdk_interction_style_5_bg = 0x7f0e00d2;

  public static final int xysdk_interction_style_5_bg_light = 0x7f0e00d3;

  public static final int xysdk_interction_style_5_btn = 0x7f0e00d4;

  public static final int xysdk_interction_style_5_close_btn = 0x7f0e00d5;

  public static final int xysdk_interction_style_7_bg = 0x7f0e00d6;

  public static final int xysdk_interction_style_7_btn_bg = 0x7f0e00d7;

  public static final int xysdk_interction_style_7_close_btn = 0x7f0e00d8;

  public static final int xysdk_interction_style_8_bg = 0x7f0e00d9;

  public static final int xysdk_interction_style_8_close_btn = 0x7f0e00da;

  public static final int xysdk_interction_style_9_bg = 0x7f0e00db;

  public static final int xysdk_interction_style_9_btn_bg = 0x7f0e00dc;

  public static final int xysdk_interction_style_9_close_btn = 0x7f0e00dd;

  public static final int xysdk_interction_style_9_light = 0x7f0e00de;

  public static final int xysdk_jindou_float_img = 0x7f0e00df;

  public static final int xysdk_jindou_reward_delegate_coin = 0x7f0e00e0;

  public static final int xysdk_jindou_reward_delegate_fo_light = 0x7f0e00e1;

  public static final int xysdk_left_big_coin = 0x7f0e00e2;

  public static final int xysdk_left_top_coin = 0x7f0e00e3;

  /**
   * xysdk_loading_1 to xysdk_loading_6 sit at consecutive ids 0x7f0e00e4 through 0x7f0e00e9, so at
   * present xysdk_loading_1 + 5 equals xysdk_loading_6. Referring to each frame by name keeps
   * working even if a resource that sorts between them shifts the numbers.
   */
  public static final int xysdk_loading_1 = 0x7f0e00e4;

  public static final int xysdk_loading_2 = 0x7f0e00e5;

  public static final int xysdk_loading_3 = 0x7f0e00e6;

  public static final int xysdk_loading_4 = 0x7f0e00e7;

  public static final int xysdk_loading_5 = 0x7f0e00e8;

  public static final int xysdk_loading_6 = 0x7f0e00e9;

  public static final int xysdk_module_baidu_ad_logo = 0x7f0e00ea;

  public static final int xysdk_native_interction_bg = 0x7f0e00eb;

  public static final int xysdk_native_interction_close_img = 0x7f0e00ec;

  public static final int xysdk_native_interction_close_img_2 = 0x7f0e00ed;

  public static final int xysdk_native_interction_title_img = 0x7f0e00ee;

  public static final int xysdk_privacy_blue_style_icon = 0x7f0e00ef;

  public static final int xysdk_right_top_coin = 0x7f0e00f0;

  public static final int xysdk_set_up_back = 0x7f0e00f1;

  public static final int xysdk_setting_arow = 0x7f0e00f2;

  public static final int xysdk_setting_pop_window_bg = 0x7f0e00f3;

  public static final int xysdk_splash_style_default_icon = 0x7f0e00f4;

  public static final int xysdk_title_image = 0x7f0e00f5;

  public static final int xysdk_video_home_list_item_ad_tag = 0x7f0e00f6;

  public static final int xysdk_web_task_progress_bg = 0x7f0e00f7;

  public static final int xysdk_web_task_progress_end = 0x7f0e00f8;

  public static final int xysdk_webview_action_bar_back = 0x7f0e00f9;

  public static final int xysdk_webview_action_bar_cancel = 0x7f0e00fa;

  public static final int xysdk_webview_action_bar_more = 0x7f0e00fb;

  public static final int xysdk_webview_button_more = 0x7f0e00fc;

  public static final int xysdk_webview_button_redpoint = 0x7f0e00fd;

  public static final int xysdk_webview_task_red_envelope_big = 0x7f0e00fe;

  public static final int xysdk_webview_task_red_envelope_small = 0x7f0e00ff;

  public static final int xysdk_webview_task_view_star = 0x7f0e0100;

  /**
   * From xysdk__general_winning_arrow at 0x7f0e00a9 up to the last entry at 0x7f0e0102, the run is
   * unbroken. That gives 0x102 - 0xa9 + 1 = 90 ids for the 90 xysdk names.
   */
  public static final int xysdk_winning_dialog_anim_img = 0x7f0e0101;

  /**
   * Holds the highest value in the class. A name added after it alphabetically would take
   * 0x7f0e0103 and leave every existing id unchanged.
   */
  public static final int xysdk_zhike_reward_video_close_icon = 0x7f0e0102;

  /**
   * This is the class's only constructor, and nothing inside the class calls it. Being private, it
   * blocks outside code from creating an instance.
   */
  private R$mipmap() {
  }
}
