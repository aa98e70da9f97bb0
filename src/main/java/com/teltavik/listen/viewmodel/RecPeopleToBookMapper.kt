/*
 * Builds one new Book per RecPeople and keeps the list order; an empty list gives an empty list.
 */
package com.teltavik.listen.viewmodel

import com.teltavik.listen.data.entities.Book
import com.teltavik.listen.network.bean.RecPeople

fun mapRecPeopleToBooks(addList: List<RecPeople>): List<Book> {
    return addList.map {
        Book().convertByRecPeople(it, true)
    }
}
