/*
 * Resume state for BookDetailViewModel.fetchBook: invokeSuspend stores the result and calls
 * fetchBook again, passing itself.
 */
package com.teltavik.listen.viewmodel;

// Continuation state of BookDetailViewModel.fetchBook
public final class BookDetailLoadContinuation extends r7.c_2 {
    
    int label;
    Object result;
    Object spilledState;
    final BookDetailViewModel owner;

    public BookDetailLoadContinuation(BookDetailViewModel owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, which marks this call as a resume rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchBook(false, this);
    }
}
