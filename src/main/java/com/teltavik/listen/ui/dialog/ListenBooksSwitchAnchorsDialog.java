/*
 * Lists the text-to-speech voices in a bottom popup, in three lists: offline, online male and
 * online female. n() creates one adapter per list, each with an AnchorSwitchListener tagged 0, 1
 * or 2, and wires the close button. f() first calls the superclass and then loadVoiceAdapters(),
 * which attaches the adapters to their recycler views and refills them. Online entries come from
 * the TTS info in AppConfig's config, and an entry is marked selected only while online TTS is on
 * and it matches the stored voice name. The adapter getters throw until n() has assigned them, so
 * loadVoiceAdapters() depends on n() having run first.
 */
package com.teltavik.listen.ui.dialog;

import android.content.Context;

import com.lxj.xpopup.core.BottomPopupView;
import com.noober.background.view.BLLinearLayout;
import com.teltavik.listen.data.AppConfig;
import com.teltavik.listen.databinding.DialogListenBooksSwitchAnchorsBinding;
import com.teltavik.listen.network.bean.Config;
import com.teltavik.listen.network.bean.ListenBooksItemBean;
import com.teltavik.listen.ui.adapter.ListenBookVoiceAdapter;
import com.teltavik.listen.util.bookaudio.TtsPlaybackManager;
import com.teltavik.listen.view.reader.KotlinIntrinsics;

import java.util.ArrayList;
import java.util.List;

import converter.ChineseConverter;
import lazy.Lazies;
import lazy.Lazy;

public final class ListenBooksSwitchAnchorsDialog extends BottomPopupView {
    /**
     * Inflated on first access through getBinding(), which both u() and the adapter loading rely
     * on.
     */
    public final Lazy bindingLazy = Lazies.lazy(new SwitchAnchorsBindingInflater(getContext(), this));
    private DialogListenBooksSwitchAnchorsBinding getBinding() {
        return (DialogListenBooksSwitchAnchorsBinding) bindingLazy.getValue();
    }
    public ListenBookVoiceAdapter onLineMaleAdapter;

    public ListenBookVoiceAdapter onLineFemaleAdapter;

    /**
     * Behaves like an uninitialized late-set property: it returns the field if set, and otherwise
     * throws through KotlinIntrinsics. This means reading it before n() fails rather than
     * returning null.
     */
    public final ListenBookVoiceAdapter getOffLineAdapter() {
        ListenBookVoiceAdapter listenBookVoiceAdapter = offLineAdapter;
        if (listenBookVoiceAdapter != null) {
            return listenBookVoiceAdapter;
        }
        KotlinIntrinsics.throwUninitializedPropertyAccessException("offLineAdapter");
        throw null;
    }
    public ListenBookVoiceAdapter offLineAdapter;
    /**
     * The callback handed to the constructor, kept for the voice and close listeners to reach
     * through getClick().
     */
    public final ListenBooksCallback click;

    public final void setOffLineAdapter(ListenBookVoiceAdapter listenBookVoiceAdapter) {
        this.offLineAdapter = listenBookVoiceAdapter;
    }

    public final ListenBookVoiceAdapter getOnLineMaleAdapter() {
        ListenBookVoiceAdapter listenBookVoiceAdapter = onLineMaleAdapter;
        if (listenBookVoiceAdapter != null) {
            return listenBookVoiceAdapter;
        }
        KotlinIntrinsics.throwUninitializedPropertyAccessException("onLineMaleAdapter");
        throw null;
    }

    public final void setOnLineMaleAdapter(ListenBookVoiceAdapter listenBookVoiceAdapter) {
        this.onLineMaleAdapter = listenBookVoiceAdapter;
    }

    public final ListenBookVoiceAdapter getOnLineFemaleAdapter() {
        ListenBookVoiceAdapter listenBookVoiceAdapter = onLineFemaleAdapter;
        if (listenBookVoiceAdapter != null) {
            return listenBookVoiceAdapter;
        }
        KotlinIntrinsics.throwUninitializedPropertyAccessException("onLineFemaleAdapter");
        throw null;
    }

    public final void setOnLineFemaleAdapter(ListenBookVoiceAdapter listenBookVoiceAdapter) {
        this.onLineFemaleAdapter = listenBookVoiceAdapter;
    }

    public ListenBooksSwitchAnchorsDialog(Context context, ListenBooksChapterCallback listenBooksChapterCallback) {
        super(context);
        this.click = listenBooksChapterCallback;

    }

    @Override
    public final void n() {
        // The integer tag tells each listener which list it serves: 0 for offline, 1 for online
        // male and 2 for online female, matching the setter each adapter is passed to.
        setOffLineAdapter(new ListenBookVoiceAdapter(getContext(), new AnchorSwitchListener(this, 0)));
        setOnLineMaleAdapter(new ListenBookVoiceAdapter(getContext(), new AnchorSwitchListener(this,1)));
        setOnLineFemaleAdapter(new ListenBookVoiceAdapter(getContext(), new AnchorSwitchListener(this,2)));

        DialogListenBooksSwitchAnchorsBinding binding = getBinding();
        com.bumptech.glide.c_2.F(binding.btnClose, new ListenBooksSwitchAnchorsCloseClick(this));
    }

    @Override
    public final void f() {
        // The lists are rebuilt on every call, after the superclass step, so they reflect the
        // config and selected voice as they are at that moment.
        super.f();
        loadVoiceAdapters();
    }

    @Override
    public final void u() {
        BLLinearLayout root = getBinding().getRoot();
        r.addView(root);
    }

    public final void loadVoiceAdapters() {
        DialogListenBooksSwitchAnchorsBinding binding = getBinding();
        binding.rvOffline.setAdapter(getOffLineAdapter());
        ListenBookVoiceAdapter offLineAdapter = getOffLineAdapter();
        // The offline list is rebuilt from TtsPlaybackManager and replaces the old items, followed
        // by a full refresh.
        offLineAdapter.setItems(TtsPlaybackManager.buildOfflineVoiceList());
        offLineAdapter.notifyDataSetChanged();

        binding.rvOnlineMale.setAdapter(getOnLineMaleAdapter());
        ListenBookVoiceAdapter onLineMaleAdapter = getOnLineMaleAdapter();
        ArrayList<ListenBooksItemBean> maleItems = new ArrayList<>();
        // The voice name is read once and used for the substring test below. The equality test
        // reads it again.
        String ttsVoiceName = AppConfig.INSTANCE.getTtsVoiceName();
        // Online voices stay hidden when their list is empty or online TTS is switched off
        Config maleConfig = AppConfig.INSTANCE.getConfig();
        Config.TtsInfo maleInfo = maleConfig != null ? maleConfig.getTts_info() : null;
        List<Config.TtsInfo.TtsNet> maleVoices = maleInfo != null ? maleInfo.getTts_male_list() : null;
        // The male list is hidden only when it exists and is empty. A null config, null TTS info
        // or null list does not set the flag here, but then the loop below has nothing to add. For
        // example, with no config at all, the adapter gets an empty list.
        boolean hideMale = maleVoices != null && maleVoices.isEmpty();
        if (!hideMale) {
            Config maleSwitchConfig = AppConfig.INSTANCE.getConfig();
            Config.TtsInfo maleSwitchInfo = maleSwitchConfig != null ? maleSwitchConfig.getTts_info() : null;
            // The online switch is checked only when TTS info exists. If it exists with the switch
            // off, the male list ends up empty.
            hideMale = maleSwitchInfo != null && !maleSwitchInfo.getTts_net_switch();
        }
        if (!hideMale) {
            Config maleListConfig = AppConfig.INSTANCE.getConfig();
            Config.TtsInfo maleListInfo = maleListConfig != null ? maleListConfig.getTts_info() : null;
            List<Config.TtsInfo.TtsNet> maleList = maleListInfo != null ? maleListInfo.getTts_male_list() : null;
            if (maleList != null) {
                for (Config.TtsInfo.TtsNet net : maleList) {
                    String name = net.getName();
                    String title = name;
                    // Localize the voice name for the zh_tw language, falling back to the original name
                    if (KotlinIntrinsics.areEqual(AppConfig.INSTANCE.getLanguage(), "zh_tw")) {
                        try {
                            // The name goes through the "CTOTW2" converter first and then "CTOTW".
                            // If either step throws or the result is null, the original name is
                            // kept.
                            title = ChineseConverter.getInstance().getConverter("CTOTW")
                                    .convert(ChineseConverter.getInstance().getConverter("CTOTW2").convert(name));
                        } catch (Exception e) {
                            title = name;
                        }
                        if (title == null) {
                            title = name;
                        }
                    }
                    // Selection needs the online flag first. It then matches if the stored voice
                    // name is a substring of id_old, or if it equals id_tts exactly, so more than
                    // one entry can come out selected.
                    boolean selected = AppConfig.INSTANCE.getTtsIsOnLine() && (net.getId_old().contains(ttsVoiceName)
                            || KotlinIntrinsics.areEqual(AppConfig.INSTANCE.getTtsVoiceName(), net.getId_tts()));
                    // The item carries the possibly converted title, the selection flag, id_tts
                    // and the cover. The other values are fixed constants.
                    maleItems.add(new ListenBooksItemBean(title, selected, net.getId_tts(), 0, 0, net.getCover(), 3, 0));
                }
            }
        }
        // The items are always replaced, even with an empty list, so a hidden list also clears any
        // rows from an earlier load.
        onLineMaleAdapter.setItems(maleItems);
        onLineMaleAdapter.notifyDataSetChanged();

        binding.rvOnlineFemale.setAdapter(getOnLineFemaleAdapter());
        ListenBookVoiceAdapter onLineFemaleAdapter = getOnLineFemaleAdapter();
        ArrayList<ListenBooksItemBean> femaleItems = new ArrayList<>();
        // The female list follows the same steps as the male list, reading the female voice list
        // instead: hide when empty or when online TTS is off, convert names for zh_tw, then select
        // by id_old or id_tts.
        String femaleTtsVoiceName = AppConfig.INSTANCE.getTtsVoiceName();
        Config femaleConfig = AppConfig.INSTANCE.getConfig();
        Config.TtsInfo femaleInfo = femaleConfig != null ? femaleConfig.getTts_info() : null;
        List<Config.TtsInfo.TtsNet> femaleVoices = femaleInfo != null ? femaleInfo.getTts_female_list() : null;
        boolean hideFemale = femaleVoices != null && femaleVoices.isEmpty();
        if (!hideFemale) {
            Config femaleSwitchConfig = AppConfig.INSTANCE.getConfig();
            Config.TtsInfo femaleSwitchInfo = femaleSwitchConfig != null ? femaleSwitchConfig.getTts_info() : null;
            hideFemale = femaleSwitchInfo != null && !femaleSwitchInfo.getTts_net_switch();
        }
        if (!hideFemale) {
            Config femaleListConfig = AppConfig.INSTANCE.getConfig();
            Config.TtsInfo femaleListInfo = femaleListConfig != null ? femaleListConfig.getTts_info() : null;
            List<Config.TtsInfo.TtsNet> femaleList = femaleListInfo != null ? femaleListInfo.getTts_female_list() : null;
            if (femaleList != null) {
                for (Config.TtsInfo.TtsNet net : femaleList) {
                    String name = net.getName();
                    String title = name;
                    if (KotlinIntrinsics.areEqual(AppConfig.INSTANCE.getLanguage(), "zh_tw")) {
                        try {
                            title = ChineseConverter.getInstance().getConverter("CTOTW")
                                    .convert(ChineseConverter.getInstance().getConverter("CTOTW2").convert(name));
                        } catch (Exception e) {
                            title = name;
                        }
                        if (title == null) {
                            title = name;
                        }
                    }
                    boolean selected = AppConfig.INSTANCE.getTtsIsOnLine() && (net.getId_old().contains(femaleTtsVoiceName)
                            || KotlinIntrinsics.areEqual(AppConfig.INSTANCE.getTtsVoiceName(), net.getId_tts()));
                    femaleItems.add(new ListenBooksItemBean(title, selected, net.getId_tts(), 0, 0, net.getCover(), 3, 0));
                }
            }
        }
        // As with the male list, an empty list here clears the rows shown before.
        onLineFemaleAdapter.setItems(femaleItems);
        onLineFemaleAdapter.notifyDataSetChanged();

    }

    /**
     * Gives listeners access to the stored callback.
     */
    public final ListenBooksCallback getClick() {
        return click;
    }

}
