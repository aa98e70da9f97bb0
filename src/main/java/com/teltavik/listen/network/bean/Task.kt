/*
 * Describes one task with optional cover and name plus total and done counts; DIFF lets a list
 * adapter track tasks.
 */
package com.teltavik.listen.network.bean

import androidx.recyclerview.widget.DiffUtil

data class Task(val id: String,
              val cover: String?, // 封面
              val name: String?, // 书名
              val total: Int, // 总数
              val done: Int // 已完成的数目
){
        companion object {
        val DIFF = object: DiffUtil.ItemCallback<Task>() {

            override fun areItemsTheSame(oldItem: Task, newItem: Task): Boolean {

                // Identity is the id alone, so progress updates keep the same row.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Task, newItem: Task): Boolean {
                // Any field change, such as done going from 3 to 4, returns false and rebinds.
                return oldItem == newItem
            }
        }
    }
}
