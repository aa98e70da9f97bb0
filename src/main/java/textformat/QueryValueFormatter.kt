package textformat

import converter.ChineseConverter

/**
 * Formats a category name for a query: traditional Chinese becomes simplified, the way the tag
 * list sends its tag; on a conversion failure the value goes unchanged.
 */
object QueryValueFormatter {
    @JvmStatic
    fun format(value: String): String = try {
        ChineseConverter.getInstance().getConverter("zh2Hans")
            .convert(ChineseConverter.getInstance().getConverter("zh2CN").convert(value))
    } catch (e: Exception) {
        e.printStackTrace()
        value
    }
}
