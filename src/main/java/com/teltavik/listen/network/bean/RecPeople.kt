/*
 * Holds one book record (author, cover, categories, counts, chapters, status and optional tags)
 * and a DiffUtil callback that lets a RecyclerView adapter match and compare entries.
 */
package com.teltavik.listen.network.bean

import androidx.recyclerview.widget.DiffUtil

data class RecPeople (
    val _id: String,
    val bookAuthor: String,
    val bookCover: String,
    val bookName: String,
    val bookIntro: String,
    val bookScore: Int,
    val majCate: String,
    val subCate: String,
    val bookViews: Int,
    val bookFocus: Int,
    val bookWords: Int,
    val chapterNum: Int,
    val chapterLast: String,
    val hasRead: Int?,
    val updateTime: String,
    val creatTime: String,
    val bookRole: Int,
    val bookStatus: Int,
    val bookTag: List<String>?
)
{
    companion object {
        val DIFF = object: DiffUtil.ItemCallback<RecPeople>() {

            override fun areItemsTheSame(oldItem: RecPeople, newItem: RecPeople): Boolean {

                // Two entries are the same row when _id matches, even if counts like bookViews
                // differ.
                return oldItem._id == newItem._id
            }

            override fun areContentsTheSame(oldItem: RecPeople, newItem: RecPeople): Boolean {
                // Data-class equality compares every constructor field, including bookTag element
                // by element, so any change rebinds the row.
                return oldItem == newItem
            }
        }
    }
}
