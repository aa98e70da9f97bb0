/*
 * Groups female and male Category lists; every property is var and the lists are mutable.
 */
package com.teltavik.listen.network.bean

data class Categories(
    var female: MutableList<Categories.Category>,
    var male: MutableList<Categories.Category>
) {
    data class Category(
        var majCate: String,
        var subCate: MutableList<String>
    )
}
