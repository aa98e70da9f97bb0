/*
 * Handles a click on a background-music item in ListenBgmDialog, with the behaviour chosen by the
 * type given at construction. Type 1 selects the item at once. Every other type first starts a
 * BgmDownloadLauncher for the item, with a BgmItemCallback tied to the same dialog and item. Every
 * path then stores the item's id as the dialog's selectedBgmId and calls
 * ListenBgmDialog.enableBgm.
 */
package com.teltavik.listen.ui.dialog;

import android.view.View;

import com.teltavik.listen.network.bean.Bgm;
import com.teltavik.listen.util.BgmDownloadLauncher;
import com.teltavik.listen.util.ScopeLauncher;
import com.teltavik.listen.util.SharedLists;

import java.util.ArrayList;

public final class BgmItemClickListener implements View.OnClickListener {
   public final int type;
   public final ListenBgmDialog dialog;
   public final Bgm item;

   public BgmItemClickListener(ListenBgmDialog dialog, Bgm item, int type) {
      this.type = type;
      this.dialog = dialog;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      Bgm item = this.item;
      ListenBgmDialog dialog = this.dialog;
      // Type 0 and any unlisted type run identical steps. Only an exact 1 skips the download.
      switch (this.type) {
         case 0: {
            int marker = ListenBgmDialog.$stable;
            ArrayList downloads = SharedLists.items;
            // The callback receives both the dialog and the item, so later work it does can refer
            // back to this selection.
            BgmItemCallback callback = new BgmItemCallback(dialog, item);
            kotlinx.coroutines.CoroutineScope scope = ScopeLauncher.dispatcher;
            // The download is launched before the selection changes. The dialog is updated
            // straight away rather than waiting for the download.
            new BgmDownloadLauncher(item, callback).launch();
            // The id is stored before enableBgm is called with the dialog, so the dialog already
            // carries the new selection during that call.
            dialog.selectedBgmId = item.getId();
            ListenBgmDialog.enableBgm(dialog);
            android.support.v4.media.a_2.A("bgm", android.support.v4.media.a_2.k("on_", item.getName()),
                  "player_switch");
            return;
         }
         case 1:
            // Type 1 goes straight to selection, and no download is started for the item.
            dialog.selectedBgmId = item.getId();
            ListenBgmDialog.enableBgm(dialog);
            android.support.v4.media.a_2.A("bgm", android.support.v4.media.a_2.k("on_", item.getName()),
                  "player_switch");
            return;
         default: {
            int marker = ListenBgmDialog.$stable;
            ArrayList downloads = SharedLists.items;
            BgmItemCallback callback = new BgmItemCallback(dialog, item);
            kotlinx.coroutines.CoroutineScope scope = ScopeLauncher.dispatcher;
            new BgmDownloadLauncher(item, callback).launch();
            dialog.selectedBgmId = item.getId();
            ListenBgmDialog.enableBgm(dialog);
            android.support.v4.media.a_2.A("bgm", android.support.v4.media.a_2.k("on_", item.getName()),
                  "player_switch");
            return;
         }
      }
   }
}
