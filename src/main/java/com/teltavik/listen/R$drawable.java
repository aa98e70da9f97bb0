/*
 * Assigns an integer ID to every drawable resource name, with names sorted alphabetically and
 * values rising in listing order. The numbering has gaps, so neighbours can't be used to compute a
 * value: ic_share is 2131231037, while ic_search just above it is 2131231035. Refer to a drawable
 * through its field, and expect same-looking stems with different prefixes to be unrelated
 * resources.
 */
package com.teltavik.listen;

public final class R$drawable {
    /**
     * The three bg_ entries sit at 2131230864 to 2131230866, followed by a jump to 2131230935 for
     * ic_add_collection, one of several gaps in the numbering.
     */
    public static int bg_normal_stroke = 2131230864;
    public static int bg_permission_dialog = 2131230865;
    public static int bg_read_end_top = 2131230866;
    public static int ic_add_collection = 2131230935;
    /**
     * ic_avatar_female and ic_avatar_male hold consecutive IDs, 2131230937 and 2131230938, but
     * each is its own resource; neither should be reached by adding to or subtracting from the
     * other in code.
     */
    public static int ic_avatar_female = 2131230937;
    public static int ic_avatar_male = 2131230938;
    public static int ic_back = 2131230939;
    public static int ic_bg_check = 2131230940;
    public static int ic_bgm_mute = 2131230941;
    public static int ic_bgm_playing = 2131230942;
    public static int ic_book_cache = 2131230943;
    public static int ic_book_report = 2131230944;
    public static int ic_book_update = 2131230945;
    /**
     * The gap from ic_book_update 2131230945 to ic_call_pause_1 2131230952 skips six values, so
     * counting entries does not give the difference between IDs.
     */
    public static int ic_call_pause_1 = 2131230952;
    public static int ic_call_pause_2 = 2131230953;
    public static int ic_chapter_count = 2131230954;
    public static int ic_chapter_list = 2131230955;
    public static int ic_chapter_list_download = 2131230956;
    public static int ic_chapter_list_listen = 2131230957;
    public static int ic_check = 2131230958;
    public static int ic_checked_1 = 2131230959;
    public static int ic_clear = 2131230960;
    public static int ic_collected = 2131230963;
    public static int ic_common_err_1 = 2131230964;
    public static int ic_common_err_2 = 2131230965;
    public static int ic_common_err_3 = 2131230966;
    /**
     * ic_cover_placeholder, ic_default_cover and img_default_cover further down are three distinct
     * IDs; which one a view shows depends on which field the caller passes.
     */
    public static int ic_cover_placeholder = 2131230967;
    public static int ic_day_mode = 2131230968;
    public static int ic_default_cover = 2131230969;
    public static int ic_delete = 2131230970;
    public static int ic_delete_1 = 2131230971;
    public static int ic_dialog_close = 2131230972;
    public static int ic_dialog_close_1 = 2131230973;
    public static int ic_download = 2131230974;
    public static int ic_download_arrow = 2131230975;
    public static int ic_download_notifi = 2131230976;
    public static int ic_edit = 2131230977;
    public static int ic_err_1 = 2131230978;
    public static int ic_err_2 = 2131230979;
    public static int ic_err_3 = 2131230980;
    public static int ic_err_4 = 2131230981;
    public static int ic_err_5 = 2131230982;
    public static int ic_err_6 = 2131230983;
    public static int ic_feedback = 2131230984;
    public static int ic_fire = 2131230985;
    /**
     * The _add and _minus pairs for font and line spacing are listed apart because sorting is
     * alphabetical, with the ic_go_ and ic_launcher_ names falling between them.
     */
    public static int ic_font_space_add = 2131230986;
    public static int ic_font_space_minus = 2131230987;
    public static int ic_go_category = 2131230988;
    public static int ic_go_home = 2131230989;
    public static int ic_launcher_background = 2131230991;
    /**
     * ic_launcher_foreground here, 2131230992, differs from R$mipmap.ic_launcher_foreground,
     * 2131623937; the same name in two classes gives two unrelated IDs, so the class qualifier
     * matters.
     */
    public static int ic_launcher_foreground = 2131230992;
    public static int ic_line_space_add = 2131230994;
    public static int ic_line_space_minus = 2131230995;
    public static int ic_listen_count = 2131230996;
    public static int ic_listen_new_feature = 2131230997;
    public static int ic_main_float_theme = 2131231001;
    public static int ic_more = 2131231002;
    public static int ic_more_1 = 2131231003;
    /**
     * Each ic_nav_ name without _selected is followed by a partner with it, for example
     * ic_nav_homepage 2131231012 and ic_nav_homepage_selected 2131231013; in all four of these
     * pairs the partner is the next value.
     */
    public static int ic_nav_category = 2131231008;
    public static int ic_nav_category_selected = 2131231009;
    public static int ic_nav_collection = 2131231010;
    public static int ic_nav_collection_selected = 2131231011;
    public static int ic_nav_homepage = 2131231012;
    public static int ic_nav_homepage_selected = 2131231013;
    public static int ic_nav_mine = 2131231014;
    public static int ic_nav_mine_selected = 2131231015;
    public static int ic_nav_play_def = 2131231016;
    public static int ic_nav_play_white = 2131231017;
    public static int ic_night_mode = 2131231018;
    public static int ic_notification_reminder = 2131231019;
    public static int ic_notification_small = 2131231020;
    public static int ic_play_now = 2131231021;
    public static int ic_privacy = 2131231022;
    public static int ic_rated = 2131231023;
    public static int ic_read = 2131231024;
    public static int ic_read_catalogue = 2131231025;
    /**
     * ic_read_day and ic_read_night, like ic_day_mode and ic_night_mode above and icon_dialog_day
     * and icon_dialog_night below, form three separate pairs with unrelated IDs.
     */
    public static int ic_read_day = 2131231026;
    public static int ic_read_night = 2131231027;
    public static int ic_read_now = 2131231028;
    public static int ic_read_setting = 2131231029;
    public static int ic_read_voice = 2131231030;
    public static int ic_recommend_count = 2131231031;
    public static int ic_retry_arrow = 2131231032;
    public static int ic_score = 2131231033;
    public static int ic_scorller = 2131231034;
    public static int ic_search = 2131231035;
    public static int ic_share = 2131231037;
    public static int ic_small_arrow = 2131231038;
    public static int ic_splash_bottom = 2131231039;
    /**
     * Star drawables come in two sets, ic_star_empty/ic_star_fill and the same names with _1. In
     * each set the empty and fill IDs differ by two, because the other set's entry sits between
     * them.
     */
    public static int ic_star_empty = 2131231040;
    public static int ic_star_empty_1 = 2131231041;
    public static int ic_star_fill = 2131231042;
    public static int ic_star_fill_1 = 2131231043;
    /**
     * ic_switch_close and ic_switch_on hold 2131231044 and 2131231045; the value 2131231046,
     * between ic_switch_on and ic_unchecked, belongs to no field here.
     */
    public static int ic_switch_close = 2131231044;
    public static int ic_switch_on = 2131231045;
    public static int ic_unchecked = 2131231047;
    public static int ic_unrate = 2131231048;
    public static int ic_volumn = 2131231049;
    public static int icon_call_pause = 2131231050;
    /**
     * The icon_dialog_ names take 23 consecutive values, 2131231051 to 2131231073. Names ending in
     * _no, such as icon_dialog_next_chapter_no, are separate drawables listed next to their
     * counterparts, not flags on them.
     */
    public static int icon_dialog_add_collection = 2131231051;
    public static int icon_dialog_advance_15 = 2131231052;
    public static int icon_dialog_backward_15 = 2131231053;
    public static int icon_dialog_bgm = 2131231054;
    public static int icon_dialog_catalogue = 2131231055;
    public static int icon_dialog_close = 2131231056;
    public static int icon_dialog_collected = 2131231057;
    public static int icon_dialog_day = 2131231058;
    public static int icon_dialog_default_bg = 2131231059;
    public static int icon_dialog_double_speed = 2131231060;
    public static int icon_dialog_loading = 2131231061;
    public static int icon_dialog_more_white = 2131231062;
    public static int icon_dialog_next_chapter = 2131231063;
    public static int icon_dialog_next_chapter_no = 2131231064;
    public static int icon_dialog_night = 2131231065;
    public static int icon_dialog_play = 2131231066;
    public static int icon_dialog_previous_chapter = 2131231067;
    public static int icon_dialog_previous_chapter_no = 2131231068;
    public static int icon_dialog_read = 2131231069;
    public static int icon_dialog_report = 2131231070;
    public static int icon_dialog_suspend = 2131231071;
    public static int icon_dialog_timing = 2131231072;
    public static int icon_dialog_voice = 2131231073;
    public static int icon_download_retry = 2131231074;
    public static int icon_download_voice = 2131231075;
    public static int icon_error_nav_play_def = 2131231076;
    /**
     * The three icon_notification_ entries are distinct from ic_notification_reminder and
     * ic_notification_small above; the ic_ and icon_ prefixes give separate fields and IDs.
     */
    public static int icon_notification_play = 2131231077;
    public static int icon_notification_quit = 2131231078;
    public static int icon_notification_suspend = 2131231079;
    public static int icon_report = 2131231080;
    public static int icon_select = 2131231081;
    public static int icon_unselect = 2131231082;
    public static int icon_voice_playing = 2131231083;
    /**
     * The img_ entries run from 2131231084 to 2131231099, and then the numbering jumps to
     * 2131231347 for selector_add_collection_icon.
     */
    public static int img_access_failure = 2131231084;
    public static int img_bgm_default = 2131231085;
    public static int img_call_pause = 2131231086;
    public static int img_comment_bg = 2131231087;
    public static int img_default_cover = 2131231088;
    public static int img_dialog_bg = 2131231089;
    public static int img_guide_female_novel = 2131231090;
    public static int img_guide_male_novel = 2131231091;
    public static int img_homepage_top = 2131231092;
    public static int img_mine_bg_01 = 2131231093;
    public static int img_mine_bg_02 = 2131231094;
    public static int img_mine_top_bg = 2131231095;
    public static int img_no_data = 2131231096;
    public static int img_no_network = 2131231097;
    public static int img_splash_bg = 2131231098;
    public static int img_splash_logo = 2131231099;
    /**
     * selector_add_collection_icon is a distinct ID from ic_add_collection and
     * icon_dialog_add_collection; the three share a stem, but nothing links them in code.
     */
    public static int selector_add_collection_icon = 2131231347;
    public static int selector_bg_1 = 2131231348;
    public static int selector_category_btn_bg = 2131231349;
    public static int selector_choose_icon = 2131231350;
    public static int selector_gender_header = 2131231351;
    public static int selector_history_input_btn = 2131231352;
    public static int selector_homepage_tab_bg = 2131231353;
    public static int selector_mine_night_mode = 2131231354;
    public static int selector_r15_frame_primary_cccccc = 2131231355;
    public static int selector_rate_label_icon = 2131231356;
    public static int selector_read_theme_icon = 2131231357;
    public static int shape_circle = 2131231358;
    public static int shape_gradient_btn_r20 = 2131231359;
    public static int shape_guide_center_overlay = 2131231360;
    public static int shape_homepage_search_bg = 2131231361;
    public static int shape_homepage_title_start_decor = 2131231362;
    public static int shape_homepage_top = 2131231363;
    public static int shape_page_top_bg = 2131231364;
    public static int shape_pg_bg_1 = 2131231365;
    public static int shape_pg_bg_2 = 2131231366;
    public static int shape_primary_r24 = 2131231367;
    public static int shape_primary_r4 = 2131231368;
    /**
     * The shape_ suffixes are sorted as text, so shape_r2 comes after shape_r18, and shape_r8
     * comes after shape_r30.
     */
    public static int shape_r12 = 2131231369;
    public static int shape_r14 = 2131231370;
    public static int shape_r15 = 2131231371;
    public static int shape_r18 = 2131231372;
    public static int shape_r2 = 2131231373;
    public static int shape_r3 = 2131231374;
    public static int shape_r30 = 2131231375;
    public static int shape_r8 = 2131231376;
    public static int shape_read_seekbar_bg = 2131231377;
    public static int shape_secondary_r4 = 2131231378;
    public static int shape_top_r8 = 2131231379;
    public static int shape_update_bg = 2131231380;
    public static int shape_white_top_r16 = 2131231381;
    /**
     * splash_bg is a drawable ID distinct from img_splash_bg 2131231098 and from
     * R$color.color_splash_bg.
     */
    public static int splash_bg = 2131231382;
    public static int tag_divider = 2131231383;
    public static int text_cursor = 2131231385;
    public static int thumb_1 = 2131231386;
    public static int thumb_2 = 2131231387;

    /**
     * The private constructor keeps other classes from creating instances, which leaves the static
     * fields as the way to reach the values.
     */
    private R$drawable() {}
}
