/*
 * Holds home recommendation data; banner uses the nested Banner type, while good and guess both
 * hold RecPeople lists, and all three are required.
 */
package com.teltavik.listen.network.bean

data class HomeRecommend(
        var banner: List<Banner>,
        var good: List<RecPeople>,
        var guess: List<RecPeople>) {

    /**
     * Banner pairs a roll cover with a roll type and a roll URL.
     */
    data class Banner(
            var roll_cover: String,
            var roll_type: Int,
            var roll_url: String
    )

    data class Gues(
            var _id: String,
            var bookCover: String,
            var bookName: String,
            var bookScore: Int
    )

    data class Good(
            var _id: String,
            var bookCover: String,
            var bookName: String,
            var bookViews: Int
    )
}
