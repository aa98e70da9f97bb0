package com.teltavik.listen.network.bean

/**
 * read_page_ad is the only read-only field and falls back to 50 when the server omits it; every
 * field has a default, so Gson builds a Config through the no-argument constructor and keeps it.
 */
data class Config(
    var app_info: AppInfo = AppInfo("", "", "", "", "", "", ""),
    var five_switch: Boolean = false,
    var share_info: ShareInfo = ShareInfo("", "", "", ""),
    var tts_info: TtsInfo = TtsInfo(TtsInfo.TtsDefaultInfo("", ""), emptyList(), emptyList(), emptyList(), false, ""),
    val read_page_ad: Int = 50,//阅读页广告频率
) {

    /**
     * up_title_local and can_close have defaults, so callers may omit them.
     */
    data class AppInfo(
        var app_deep: String, //应用商店
        var app_name: String,//应用名称
        var ver_code: String,//版本号
        var ver_cont: String,//更新内容
        var ver_name: String,//版本名称
        var ver_type: String,//升级类型
        var ver_url: String, //apk地址
        var up_title_local: String = "",
        var can_close: Boolean = true
    )

    data class ShareInfo(
        var app_cont: String,
        var app_name: String,
        var app_type: String,
        var app_url: String
    )

    /**
     * tts_net_switch chooses the source: true uses the male and female online lists, false uses
     * tts_offline_list.
     */
    data class TtsInfo(
        var tts_default: TtsDefaultInfo,
        var tts_male_list: List<TtsNet>, //男声
        var tts_female_list: List<TtsNet>,//女声
        var tts_offline_list: List<TtsNet>,//离线音色列表
        var tts_net_switch: Boolean, //true:线上音色  false：本地音色
        var tts_token: String //Token
    ) {

        data class TtsDefaultInfo(
            var offline: String,
            var online: String
        )

        /**
         * id_old has element type Any, so its entries are not type-checked.
         */
        data class TtsNet(
            var id_tts: String,
            var id_old: List<Any>,
            var name: String,
            var cover: String,
            var key: String,
            var md5: String,
            var url: String
        )
    }
}
