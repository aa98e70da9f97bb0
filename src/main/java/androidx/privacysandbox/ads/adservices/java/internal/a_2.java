/*
 * Holds two untyped values captured at construction and lets one object act as a model-file
 * callback, a future resolver, a rating listener, a one-shot setup task or an insets listener.
 * Which entry point is valid depends on the pair passed in, since every other entry point would
 * fail at its casts. The holder itself never changes; effects land on the captured objects or on
 * static setup state.
 */
package androidx.privacysandbox.ads.adservices.java.internal;

import android.view.View;
import android.widget.TextView;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.facebook.internal.x_2;
import com.facebook.m0_2;
import com.facebook.s_2;
import com.google.android.material.internal.p0_2;
import com.teltavik.listen.R;
import com.teltavik.listen.databinding.DialogCommentBinding;
import com.teltavik.listen.ui.dialog.ScoreDialog;
import com.teltavik.listen.view.reader.KotlinIntrinsics;

import util.SdkSetup;
import util.Callback;

import java.io.File;

import kotlinx.coroutines.Deferred;

import support.Task;

import insets.InsetsApplier;

import loader.TensorMap;
import loader.ModelRule;

import safety.CrashShield;

// Shared holder for several small callbacks; each method casts the two captured values to the types it needs.
public final class a_2
  implements CallbackToFutureAdapter.Resolver, Callback, Task, OnApplyWindowInsetsListener, com.willy.ratingbar.a_2
{
  /**
   * Captured values whose runtime types must match whatever the invoked callback casts them to; no
   * check happens at construction.
   */
  public final Object a;
  public final Object b;

  public a_2(Object first, Object second)
  {
    this.a = first;
    this.b = second;
  }

  @Override
  public final void a(File paramFile)
  {
    ModelRule localModelRule = (ModelRule)this.a;
    TensorMap localTensorMap = (TensorMap)this.b;
    KotlinIntrinsics.checkNotNullParameter(localModelRule, "$slave");
    KotlinIntrinsics.checkNotNullParameter(paramFile, "file");
    // The tensor map and file are stored before onReady runs, so the callback sees both set; with
    // no onReady the rule is only updated.
    localModelRule.tensorMap = localTensorMap;
    localModelRule.file = paramFile;
    if (localModelRule.onReady != null)
      localModelRule.onReady.run();
  }

  @Override
  public final Object attachCompleter(CallbackToFutureAdapter.Completer paramCompleter)
  {
    // Bridges the Deferred to the completer, passing b through untouched as the second argument.
    return CoroutineAdapterKt.a((Deferred)this.a, this.b, paramCompleter);
  }

  @Override
  public final void b(float paramFloat, boolean paramBoolean)
  {
    ScoreDialog localScoreDialog = (ScoreDialog)this.a;
    DialogCommentBinding localDialogCommentBinding = (DialogCommentBinding)this.b;
    int marker = ScoreDialog.initMarker;
    KotlinIntrinsics.checkNotNullParameter(localScoreDialog, "this$0");
    KotlinIntrinsics.checkNotNullParameter(localDialogCommentBinding, "$this_apply");
    // When the boolean is false nothing changes, so the score and hint text keep their previous
    // values.
    if (paramBoolean)
    {
      localScoreDialog.score = paramFloat;
      TextView localTextView = localDialogCommentBinding.hintText;
      // A score of 5.0 or more shows the encouraging text, while for example 4.5 shows the
      // feedback question.
      if (paramFloat >= 5.0D)
      {
        localTextView.setText(localScoreDialog.getContext().getString(R.string.to_encourage));
        return;
      }
      localTextView.setText(localScoreDialog.getContext().getString(R.string.feedback_question));
      return;
    }
  }

  public final void c()
  {
    x_2 localSettings = (x_2)this.a;
    String appId = (String)this.b;
    SdkSetup localSetup = SdkSetup.INSTANCE;
    // Each guarded block is skipped once the crash shield has disabled its owner.
    if (CrashShield.isBlocked(SdkSetup.class))
      return;
    try
    {
      KotlinIntrinsics.checkNotNullParameter(appId, "$appId");
      boolean settingsEnabled;
      // A null settings object counts as disabled.
      if ((localSettings != null) && (localSettings.g))
        settingsEnabled = true;
      else
        settingsEnabled = false;
      s_2 localSdk = s_2.a;
      m0_2 localManager = m0_2.a;
      // If the shield has already blocked this class, its check is skipped and it counts as
      // disabled.
      boolean managerBlocked = CrashShield.isBlocked(m0_2.class);
      boolean managerEnabled = false;
      if (!managerBlocked)
      {
        try
        {
          // e() runs before the flag is read; a throw from either leaves managerEnabled false and
          // goes to the shield.
          m0_2.a.e();
          boolean enabled = m0_2.g.a();
          managerEnabled = enabled;
        }
        catch (Throwable managerThrowable)
        {
          CrashShield.handle(m0_2.class, managerThrowable);
        }
      }
      if ((settingsEnabled) && (managerEnabled))
      {
        SdkSetup localObject = SdkSetup.INSTANCE;
        if (!CrashShield.isBlocked(localObject))
        {
          try
          {
            // The static flag is set before the job is queued, so later calls skip it and the job
            // is queued at most once while the flag stays set.
            if (!SdkSetup.started)
            {
              SdkSetup.started = true;
              s_2.c().execute(new androidx.constraintlayout.helper.widget.a_2(appId, 12));
            }
          }
          catch (Throwable setupThrowable)
          {
            CrashShield.handle(localObject, setupThrowable);
          }
        }
      }
    }
    catch (Throwable outerThrowable)
    {
      // Any failure outside the inner guards is reported against SdkSetup.class.
      CrashShield.handle(SdkSetup.class, outerThrowable);
    }
  }

  @Override
  public final WindowInsetsCompat onApplyWindowInsets(View paramView, WindowInsetsCompat paramWindowInsetsCompat)
  {
    InsetsApplier localApplier = (InsetsApplier)this.a;
    p0_2 localPadding = (p0_2)this.b;
    // When the applier is disabled the insets pass through untouched.
    if (!localApplier.disabled)
      localApplier.apply(paramWindowInsetsCompat, new p0_2(localPadding, 0));
    // The insets are returned unconsumed in both cases.
    return paramWindowInsetsCompat;
  }
}
