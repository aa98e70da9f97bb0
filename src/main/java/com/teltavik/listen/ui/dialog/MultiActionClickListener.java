/*
 * One click listener shared by several screens, where type fixes the meaning of first, second and
 * owner. Type 0 switches the background music in ListenBgmDialog, type 1 cancels and deletes a
 * downloaded book, and type 2 removes books from the collection. Any other type deletes a book's
 * play history. Each branch casts the three objects to the classes it expects, so a mismatched
 * type and argument set fails with ClassCastException at click time. Types 1 onward close their
 * BottomDialog as the last step.
 */
package com.teltavik.listen.ui.dialog;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;
import androidx.work.WorkManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.teltavik.listen.R;
import com.teltavik.listen.data.AppConfig;
import com.teltavik.listen.data.AppDatabaseKt;
import com.teltavik.listen.data.entities.Book;
import com.teltavik.listen.network.bean.Bgm;
import com.teltavik.listen.service.BookAudioService;
import com.teltavik.listen.ui.shelf.DownloadedFragment;
import com.teltavik.listen.ui.shelf.MyCollectionFragment;
import com.teltavik.listen.ui.shelf.RecentPlayFragment;
import com.teltavik.listen.util.bookaudio.TtsPlaybackManager;
import com.teltavik.listen.view.reader.KotlinIntrinsics;
import com.teltavik.listen.viewmodel.DeleteDownloadedBookTask;
import com.teltavik.listen.viewmodel.MainViewModel;
import com.teltavik.listen.viewmodel.RemoveCollectionTask;

import java.util.ArrayList;
import java.util.List;


public final class MultiActionClickListener implements View.OnClickListener {
   public final int type;
   public final Object first;
   public final Object second;
   public final LifecycleOwner owner;

   public MultiActionClickListener(Object first, Object second, LifecycleOwner owner, int type) {
      this.type = type;
      this.first = first;
      this.second = second;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      switch (this.type) {
         // Type 0 takes (Bgm, BgmListAdapter, ListenBgmDialog).
         case 0: {
            Bgm bgm = (Bgm)this.first;
            BgmListAdapter adapter = (BgmListAdapter)this.second;
            ListenBgmDialog dialog = (ListenBgmDialog)this.owner;
            AppConfig config = AppConfig.INSTANCE;
            // Clicking the music that is already current returns early, so no redraw, playback or
            // event follows.
            if (KotlinIntrinsics.areEqual(config.getCurrentBgmId(), bgm.getId())) {
               return;
            }

            // The id is stored before the adapter redraws, so the redraw runs with the new current
            // id already in AppConfig.
            config.setCurrentBgmId(bgm.getId());
            adapter.notifyDataSetChanged();
            kotlinx.coroutines.d0_2.t(dialog.getScope(), null, null, new PlayBgmCoroutine(bgm), 3);
            ListenBgmDialog.enableBgm(dialog);
            // The service is asked to play only when autoPlay is set and no switch is in progress.
            if (TtsPlaybackManager.autoPlay && !TtsPlaybackManager.switching) {
               BookAudioService.Companion companion = BookAudioService.Companion;
               companion.playBgm(adapter.getContext(), false);
            }

            android.support.v4.media.a_2.A("bgm", android.support.v4.media.a_2.k("on_", bgm.getName()),
                  "player_switch");
            return;
         }
         case 1: {
            DownloadedFragment fragment = (DownloadedFragment)this.first;
            Book book = (Book)this.second;
            BottomDialog dialog = (BottomDialog)this.owner;
            // Unique work is keyed by the book id, so cancelling with that id stops the book's
            // pending work before its data is deleted.
            WorkManager workManager = WorkManager.getInstance(fragment.requireContext());
            workManager.cancelUniqueWork(book.getId());
            MainViewModel viewModel = fragment.getMainViewModel();
            // Deletion runs in the view model's scope, so it is not tied to the dialog that closes
            // right after.
            kotlinx.coroutines.d0_2.t(ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.m0_2.c, null,
                  new DeleteDownloadedBookTask(book, viewModel, null), 2);
            dialog.dismiss();
            return;
         }
         case 2: {
            Book book = (Book)this.first;
            MyCollectionFragment fragment = (MyCollectionFragment)this.second;
            BottomDialog dialog = (BottomDialog)this.owner;
            // A null book means batch mode, where the adapter's selected books are removed.
            // Otherwise only the given book is removed.
            if (book == null) {
               MainViewModel viewModel = fragment.getMainViewModel();
               ArrayList selected = fragment.getAdapter().getSelectedBooks();
               kotlinx.coroutines.d0_2.t(ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.m0_2.c, null,
                     new RemoveCollectionTask(selected, viewModel, null), 2);
               // When the selection covers every item in the adapter, FALSE is posted on
               // shelf_manage.
               if (fragment.getAdapter().getSelectedBooks().size() == fragment.getAdapter().getItemCount()) {
                  LiveEventBus.get("shelf_manage").post(Boolean.FALSE);
               }

               // The delete label is reset to 0 after a batch removal.
               fragment.updateDeleteLabel(0);
            } else {
               MainViewModel viewModel = fragment.getMainViewModel();
               // The single book is wrapped in a list so the same RemoveCollectionTask serves both
               // modes. This path also fetches the cancel_collect string.
               List books = KotlinIntrinsics.listOf(book);
               kotlinx.coroutines.d0_2.t(ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.m0_2.c, null,
                     new RemoveCollectionTask(books, viewModel, null), 2);
               String message = fragment.getString(R.string.cancel_collect);
               com.facebook.appevents.n_2.g(fragment, message);
            }

            dialog.dismiss();
            return;
         }
         default: {
            RecentPlayFragment fragment = (RecentPlayFragment)this.first;
            Book book = (Book)this.second;
            BottomDialog dialog = (BottomDialog)this.owner;
            MainViewModel viewModel = fragment.getMainViewModel();
            // Unlike types 1 and 2, deletion here is a direct DAO call rather than a launched
            // coroutine. loadConfig(false) follows it on the view model.
            AppDatabaseKt.getDatabase().getBookDao().deleteHisByBookId(book.getId());
            viewModel.loadConfig(false);
            dialog.dismiss();
            return;
         }
      }
   }
}
