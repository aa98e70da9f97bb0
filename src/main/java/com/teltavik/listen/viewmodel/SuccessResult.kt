package com.teltavik.listen.viewmodel

/**
 * The success state under the name the reader screens use; it is LoadSuccess, with data.
 */
typealias SuccessResult<T> = LoadSuccess
