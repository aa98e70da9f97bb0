/*
 * Maps each layout resource name to an integer ID, sorted alphabetically with values rising in
 * that order. Names fall into prefixed groups (activity_, dialog_, fragment_, item_, layout_,
 * notification_, popup_, view_). IDs jump between groups, for example from activity_tag_book_list
 * 2131492921 to dialog_book_report 2131492956, so a value can't be found by counting entries.
 * Refer to a layout through its field.
 */
package com.teltavik.listen;

public final class R$layout {
    /**
     * The activity_ entries run without gaps from 2131492909 to 2131492921, giving thirteen IDs
     * for thirteen names.
     */
    public static int activity_book_info = 2131492909;
    public static int activity_call_pause = 2131492910;
    public static int activity_category_book_list = 2131492911;
    public static int activity_deep_link_handle = 2131492912;
    public static int activity_download_manager = 2131492913;
    public static int activity_guide = 2131492914;
    public static int activity_h5 = 2131492915;
    public static int activity_main = 2131492916;
    public static int activity_read = 2131492917;
    public static int activity_read_end = 2131492918;
    public static int activity_search = 2131492919;
    public static int activity_splash = 2131492920;
    public static int activity_tag_book_list = 2131492921;
    /**
     * The dialog_ entries fill 2131492956 to 2131492978, and fragment_ continues directly at
     * 2131492979, so the two prefixes share one unbroken run.
     */
    public static int dialog_book_report = 2131492956;
    public static int dialog_bookshelf_click = 2131492957;
    public static int dialog_bookshelf_context = 2131492958;
    public static int dialog_cache_book = 2131492959;
    public static int dialog_call_pause_permission = 2131492960;
    public static int dialog_chapter_list = 2131492961;
    public static int dialog_collected_bookshelf_more = 2131492962;
    public static int dialog_collection_book = 2131492963;
    public static int dialog_comment = 2131492964;
    public static int dialog_common_app = 2131492965;
    public static int dialog_common_confirm = 2131492966;
    public static int dialog_listen_bgm = 2131492967;
    /**
     * dialog_listen_books and the five names that extend it, such as dialog_listen_books_timing,
     * each get their own ID, 2131492968 through 2131492973.
     */
    public static int dialog_listen_books = 2131492968;
    public static int dialog_listen_books_currency = 2131492969;
    public static int dialog_listen_books_more = 2131492970;
    public static int dialog_listen_books_playback_speed = 2131492971;
    public static int dialog_listen_books_switch_anchors = 2131492972;
    public static int dialog_listen_books_timing = 2131492973;
    public static int dialog_mine_common_select = 2131492974;
    public static int dialog_other_shelf_menu = 2131492975;
    public static int dialog_request_permission = 2131492976;
    public static int dialog_sync_data = 2131492977;
    public static int dialog_up_app = 2131492978;
    public static int fragment_category = 2131492979;
    public static int fragment_category_data = 2131492980;
    public static int fragment_collection = 2131492981;
    public static int fragment_downloaded = 2131492982;
    public static int fragment_homepage = 2131492983;
    public static int fragment_homepage_data = 2131492984;
    public static int fragment_mine = 2131492985;
    public static int fragment_my_collection = 2131492986;
    public static int fragment_recent_play = 2131492987;
    /**
     * The item_ entries start at item_bgm 2131492990, two values skipped after
     * fragment_recent_play 2131492987, and skip two more between item_chapter_list 2131492995 and
     * item_download_book 2131492998.
     */
    public static int item_bgm = 2131492990;
    public static int item_book_error_report = 2131492991;
    public static int item_book_info_tag = 2131492992;
    public static int item_category = 2131492993;
    public static int item_category_book = 2131492994;
    public static int item_chapter_list = 2131492995;
    public static int item_download_book = 2131492998;
    public static int item_download_task = 2131492999;
    public static int item_history_word = 2131493000;
    public static int item_home_hot_recommend_book = 2131493001;
    public static int item_home_recommend_book = 2131493002;
    public static int item_listen_book_timing = 2131493003;
    public static int item_listen_book_voice = 2131493004;
    public static int item_my_collection = 2131493005;
    public static int item_recent_play = 2131493006;
    public static int item_search_recommend = 2131493007;
    public static int item_search_related_word = 2131493008;
    public static int item_search_result = 2131493009;
    public static int item_tag_book = 2131493010;
    /**
     * layout_read_guide 2131493027 follows a gap of sixteen values after item_tag_book 2131493010,
     * and notification_downloading 2131493126 follows a larger gap still.
     */
    public static int layout_read_guide = 2131493027;
    public static int notification_downloading = 2131493126;
    /**
     * notification_downloading and notification_play are 2131493126 and 2131493129, so they are
     * not adjacent, even though no name here falls between them.
     */
    public static int notification_play = 2131493129;
    public static int popup_read_book = 2131493142;
    /**
     * The view_ entries run without gaps from view_book_page 2131493181 to view_tab_item
     * 2131493189.
     */
    public static int view_book_page = 2131493181;
    public static int view_layout_listen_content = 2131493182;
    public static int view_layout_listen_cover = 2131493183;
    public static int view_load_state = 2131493184;
    public static int view_mine_item = 2131493185;
    public static int view_nav_item = 2131493186;
    public static int view_read_menu = 2131493187;
    public static int view_scroller = 2131493188;
    public static int view_tab_item = 2131493189;

    private R$layout() {}
}
