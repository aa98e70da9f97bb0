/*
 * Holds the suspended state of BlurTransformation.transform. On resume it stores the delivered
 * result, sets the sign bit of label, and calls transform again with itself, so the call picks up
 * from its saved state.
 */
package com.teltavik.listen.util.coil;

import kotlin.coroutines.Continuation;

import r7.c_2;

public final class FetchContinuation extends c_2 {
   Object L$0;
   int label;
   Object result;
   final BlurTransformation this$0;

   public FetchContinuation(BlurTransformation transformation, Continuation completion) {
      super(completion);
      this.this$0 = transformation;
   }

   // Resumes the suspended transform call with the delivered result
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.transform(null, null, this);
   }
}
