/*
 * Connects ListenBooksDialog to the chapter catalogue and the narrator picker. Picking a chapter
 * first syncs the reader, when TtsPlaybackManager has a bean with a book. It then tells
 * BookAudioService to switch and shows the title, converted for the zh_tw language setting, in
 * both title views. Picking a narrator stores an online voice in AppConfig, unless pending errors
 * block it. It also moves the highlight so only the picked bean stays selected across the three
 * adapters of ListenBooksSwitchAnchorsDialog. onDismiss opens the cache choice.
 */
package com.teltavik.listen.ui.dialog;

import android.content.Context;

import com.teltavik.listen.data.AppConfig;
import com.teltavik.listen.data.bean.HearBean;
import com.teltavik.listen.data.entities.Book;
import com.teltavik.listen.data.entities.Chapter2;
import com.teltavik.listen.network.bean.ListenBooksItemBean;
import com.teltavik.listen.service.BookAudioService;
import com.teltavik.listen.service.EmptyIntentInitializer;
import com.teltavik.listen.ui.read.ChapterSelectListener;
import com.teltavik.listen.util.CoreUtils;
import com.teltavik.listen.util.bookaudio.TtsPlaybackManager;
import com.teltavik.listen.view.reader.KotlinIntrinsics;
import com.teltavik.listen.view.reader.ReaderState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import converter.ChineseConverter;
import analytics.Analytics;

public final class ListenBooksChapterCallback implements ChapterSelectListener, ListenBooksCallback {
   public final ListenBooksDialog dialog;

   public ListenBooksChapterCallback(ListenBooksDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onChapterSelected(int position, Chapter2 chapter) {
      ListenBooksDialog dialog = this.dialog;
      ListenBooksDialog.getBookAudioUtilFrom(dialog);
      HearBean bean = TtsPlaybackManager.loadBean();
      // Reader sync happens only when a bean with a book is loaded. Otherwise the service is still
      // told to switch and the titles still update.
      if (bean != null) {
         Book book = bean.getBook();
         if (book != null) {
            ReaderState reader = ReaderState.INSTANCE;
            ListenBooksDialog.getBookAudioUtilFrom(dialog);
            // The bean is loaded again here. If it is null or has no chapter list, an empty list
            // is passed, so loadBook never receives null.
            HearBean current = TtsPlaybackManager.loadBean();
            List<Chapter2> chapters;
            if (current == null || (chapters = current.getLoadByChapterList()) == null) {
               chapters = new ArrayList<>();
            }
            ReaderState.loadBook(book, chapters);
            // The reader moves by the chapter's book_index, whereas the service call below takes
            // the catalogue position.
            reader.moveToChapter(chapter.getBook_index(), true);
         }
      }

      BookAudioService.Companion companion = BookAudioService.Companion;
      Context context = dialog.getContext();
      companion.selectChapter(context, position);
      // The raw title is kept unless the language is exactly zh_tw and the conversion succeeds.
      String title = chapter.getTitle();
      // Traditional Chinese locale: convert the chapter title
      if (KotlinIntrinsics.areEqual(AppConfig.INSTANCE.getLanguage(), "zh_tw")) {
         try {
            // Two converters run in sequence: CTOTW2 first, then CTOTW on its output. Any
            // exception leaves the unconverted title in place, so a failed conversion never stops
            // the title update.
            String converted = ChineseConverter.getInstance().getConverter("CTOTW")
                  .convert(ChineseConverter.getInstance().getConverter("CTOTW2").convert(title));
            title = converted;
         } catch (Exception e) {
         }
      }

      // Both title views receive the same text.
      ListenBooksDialog.getChapterTitleView(dialog).setChapterName(title);
      ListenBooksDialog.getChapterInfoView(dialog).setChapterName(title);
      // The event is logged only after both views are updated, with oper set to chapter.
      Analytics.track("player_catalog_click", CoreUtils.pairToMap(new Pair("oper", "chapter")));
   }

   /**
    * The catalogue's cache button reports here (ChapterListClickListener), so it opens the
    * download choice.
    */
   @Override
   public void onDismiss() {
      android.support.v4.media.a_2.A("oper", "cache", "player_catalog_click");
      ListenBooksDialog.openCache(this.dialog);
   }

   /**
    * Handles a narrator pick. Type 1 treats bean as an item of the online-male adapter and type 2
    * as an item of the online-female adapter. Any other type does nothing after the error check.
    */
   public void onAnchorSelected(int type, ListenBooksItemBean bean) {
      ListenBooksDialog dialog = this.dialog;
      // FLAG_HEAR and FLAG_NO_LINE are combined with bitwise OR into one mask. A true result
      // returns before any config or selection changes.
      if (ListenBooksDialog.handlePendingErrors(dialog, dialog.getFLAG_HEAR() | dialog.getFLAG_NO_LINE())) {
         return;
      }

      ListenBooksSwitchAnchorsDialog anchorsDialog = dialog.getListenBooksSwitchAnchorsDialog();
      if (type == 1) {
         android.support.v4.media.a_2.A("anchor", bean.getOnLineType(), "player_switch");
         AppConfig config = AppConfig.INSTANCE;
         // Both online branches set the same config: online mode on, and the voice name taken from
         // bean.getOnLineType().
         config.setTtsIsOnLine(true);
         config.setTtsVoiceName(bean.getOnLineType());
         BookAudioService.Companion companion = BookAudioService.Companion;
         Context context = anchorsDialog.getContext();
         companion.trackEvent(context, "pronunciation_change", EmptyIntentInitializer.INSTANCE);
         // The bean's own list is cleared first and the bean is marked afterwards, so the picked
         // item is left as the only selected one there. The offline list and the other online list
         // are cleared entirely.
         for (ListenBooksItemBean item : (List<ListenBooksItemBean>) anchorsDialog.getOnLineMaleAdapter().getItems()) {
            item.setSelect(false);
         }

         bean.setSelect(true);
         anchorsDialog.getOnLineMaleAdapter().notifyDataSetChanged();
         for (ListenBooksItemBean item : (List<ListenBooksItemBean>) anchorsDialog.getOffLineAdapter().getItems()) {
            item.setSelect(false);
         }

         // Each adapter is notified after its items change, so its rows redraw with the new flags.
         anchorsDialog.getOffLineAdapter().notifyDataSetChanged();
         for (ListenBooksItemBean item : (List<ListenBooksItemBean>) anchorsDialog.getOnLineFemaleAdapter().getItems()) {
            item.setSelect(false);
         }

         anchorsDialog.getOnLineFemaleAdapter().notifyDataSetChanged();
      } else if (type == 2) {
         android.support.v4.media.a_2.A("anchor", bean.getOnLineType(), "player_switch");
         AppConfig config = AppConfig.INSTANCE;
         config.setTtsIsOnLine(true);
         config.setTtsVoiceName(bean.getOnLineType());
         BookAudioService.Companion companion = BookAudioService.Companion;
         Context context = anchorsDialog.getContext();
         companion.trackEvent(context, "pronunciation_change", EmptyIntentInitializer.INSTANCE);
         // Mirror of type 1 with the female and male lists swapped.
         for (ListenBooksItemBean item : (List<ListenBooksItemBean>) anchorsDialog.getOnLineFemaleAdapter().getItems()) {
            item.setSelect(false);
         }

         bean.setSelect(true);
         anchorsDialog.getOnLineFemaleAdapter().notifyDataSetChanged();
         for (ListenBooksItemBean item : (List<ListenBooksItemBean>) anchorsDialog.getOffLineAdapter().getItems()) {
            item.setSelect(false);
         }

         anchorsDialog.getOffLineAdapter().notifyDataSetChanged();
         for (ListenBooksItemBean item : (List<ListenBooksItemBean>) anchorsDialog.getOnLineMaleAdapter().getItems()) {
            item.setSelect(false);
         }

         anchorsDialog.getOnLineMaleAdapter().notifyDataSetChanged();
      }
   }
}
