/*
 * Keeps the reading layout and colours. Each var is its own stored key with a default. The colour
 * set is stored as one JSON string, parsed once into durConfig and written back only by save.
 */
package com.teltavik.listen.data

import android.graphics.Color
import com.google.gson.Gson

/**
 * 阅读界面排版与配色，保存在 DataStore "read_book_config"。
 * 字号 15–35 sp，行距 10–22（乘 0.1 为行高倍数），边距 8–25 dp，翻页动画见 pageAnim。
 */
object ReadBookConfig : IDataStoreOwner by DataStoreOwner("read_book_config") {
    const val coverPageAnim = 0
    const val slidePageAnim = 1
    const val simulationPageAnim = 2
    const val scrollPageAnim = 3

    var textSize: Int by varOf(default = 20)
    var lineSpacingExtra: Int by varOf(default = 14)
    var paddingLeft: Int by varOf(default = 16)
    var paddingTop: Int by varOf(default = 16)
    var paddingRight: Int by varOf(default = 16)
    var paddingBottom: Int by varOf(default = 16)
    var textBold: Int by varOf(default = 0)
    var pageAnim: Int by varOf(default = coverPageAnim)
    /**
     * Only the first access to durConfig reads this; assigning it later does not change the object
     * already parsed.
     */
    private var configJson: String by varOf(default = "")

    val durConfig: Config by lazy {
        // Malformed JSON or a null parse gives a fresh default Config: a white background with
        // #333333 text and tips.
        runCatching { Gson().fromJson(configJson, Config::class.java) }.getOrNull() ?: Config()
    }

    /** 只有一套配色，config 与 durConfig 是同一个 */
    val config: Config get() = durConfig

    /**
     * Edits to durConfig's fields are stored only when this runs.
     */
    fun save() {
        configJson = Gson().toJson(durConfig)
    }

    class Config(
        var bgType: Int = 0,
        var bgStr: String = "#FFFFFF",
        var textColor: Int = Color.parseColor("#333333"),
        var tipColor: Int = Color.parseColor("#333333")
    ) {
        fun setCurBg(bgType: Int, bg: String) {
            this.bgType = bgType
            bgStr = bg
        }

        fun curBgStr(): String = bgStr

        /**
         * An unparseable bgStr shows white, and bgType is not consulted here.
         */
        fun curBgColor(): Int = runCatching { Color.parseColor(bgStr) }.getOrDefault(Color.WHITE)

        fun setCurTextColor(color: Int) {
            textColor = color
        }

        fun curTextColor(): Int = textColor
    }
}
