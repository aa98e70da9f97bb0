/*
 * Holds a tag, bookId and bookName, all reassignable after construction.
 */
package com.teltavik.listen.network.bean

data class WmCount(var tag:String,
var bookId:String,
var bookName:String)
