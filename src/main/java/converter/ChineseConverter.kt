package converter

import com.github.houbb.opencc4j.util.ZhConverterUtil
import com.github.houbb.opencc4j.util.ZhTwConverterUtil

/**
 * Simplified/traditional Chinese conversion by the configuration names the app uses: "zh2CN" and
 * "zh2Hans" give simplified Chinese, "CTOTW2" and "CTOTW" traditional Chinese with Taiwan's words.
 * The dictionaries are OpenCC's, through opencc4j.
 */
class ChineseConverter private constructor() {
    fun interface Converter {
        fun convert(text: String): String
    }

    fun getConverter(config: String): Converter = when (config) {
        "zh2CN", "zh2Hans" -> Converter { ZhConverterUtil.toSimple(it) }
        "CTOTW", "CTOTW2" -> Converter { ZhTwConverterUtil.toTraditional(it) }
        else -> throw IllegalArgumentException("unknown conversion $config")
    }

    companion object {
        private val instance = ChineseConverter()

        @JvmStatic
        fun getInstance(): ChineseConverter = instance
    }
}
