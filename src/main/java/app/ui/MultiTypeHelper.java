/*
 * Holds one untyped target and an integer kind, and each interface method casts target to the type
 * it expects and delegates to it, with kind choosing the branch in methods that switch on it. The
 * unrelated callbacks bundled here cover window insets for a bottom sheet or an inset-aware
 * layout, back presses for several dialog types, output-device state and root-view walking for
 * view tracking, a splash ad click, OAID logging, a character trie and UPC-A barcode encoding. The
 * constructor and kind chosen decide which methods make sense. Calling a method whose cast does
 * not match the stored target throws ClassCastException.
 */
package app.ui;

import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.bumptech.glide.e_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.o0;
import com.google.android.material.internal.p0_2;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Writer;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.PopMenu;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.teltavik.listen.util.MiscUtilsKt;
import com.teltavik.listen.view.reader.ReaderUtils;
import com.tp.adx.open.TPInnerAdListener;
import com.tp.adx.sdk.InnerSplashMgr;
import com.tp.adx.sdk.InnerSplashMgr$c;
import com.tp.adx.sdk.event.InnerSendEventMessage;
import com.tp.adx.sdk.util.InnerLog;
import com.tp.vast.VastManager;
import com.tp.vast.VastVideoConfig;

import a3.SheetInsetsCallback;

import a6.StateCallback;

import app.device.CollectionMoreActionListener;
import app.device.OaidCallback;
import app.device.ShelfMenuActionListener;

import d5.DeviceType;
import d5.OutputStatus;
import d5.Subscriber;

import e5.SubscriberRegistry;

import f5.NodeStateProcessor;
import f5.ViewWalker;

import g7.LandingPageOpener;

import h5.JsonUtils;
import h5.OutputState;

import i5.ViewTreeWalker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executors;

import app.ad.AdEventListener;
import app.ad.SplashAdView;
import app.ad.SplashCloseListener;

import app.task2.BottomDialogHolder;
import app.task2.CustomDialogTask;
import app.task2.MessageDialogHolder;
import app.task2.MessageDialogTask;
import app.task2.PopMenuTask;

import l4.BarcodeMatrix;

import m6.TrieNode;

import o4.Ean13Encoder;

import org.json.JSONException;
import org.json.JSONObject;

import q.PopMenuHolder;

import q5.BackPressListener;

import t4.CustomDialogHolder;
import t4.DeviceCategory;
import t4.ServiceBinder;
import t4.TrackedView;

import u1.BookAudioCompanion;

import u3.InsetAwareLayout;

import v4.TrackedViewRegistry;

import w4.ChildWalker;
import w4.ViewStateProcessor;

import y4.JsonHelper;
import y4.OutputDeviceState;

import z4.TreeWalker;

public final class MultiTypeHelper implements o0, OnApplyWindowInsetsListener, com.google.android.material.button.b_2,
        com.google.android.material.internal.a_2, Writer, ViewStateProcessor, NodeStateProcessor, BackPressListener,
        StateCallback, OaidCallback, AdEventListener {
    /**
     * Its real type depends on kind, and every method casts it without checking.
     */
    public Object target;
    /**
     * Values set or tested here are 1, 2, 8, 9, 11, 12, 13, 20, 21 and 22; any other value falls
     * to each switch's default branch.
     */
    public int kind;

    /**
     * Only kinds 8 and 20 build their own target: 8 an Ean13Encoder used by encode, 20 a trie root
     * used by addEntry. For any other kind target stays null.
     */
    public MultiTypeHelper(int kind) {
        this.kind = kind;
        if (kind != 8) {
            if (kind != 20) {
                return;
            }
            target = new TrieNode(' ');
            return;
        }
        target = new Ean13Encoder(0);
    }

    /**
     * Kind 21 keeps the application's SharedPreferences file of that fixed name, opened with mode
     * 0, which is Context.MODE_PRIVATE.
     */
    public MultiTypeHelper(Application application) {
        kind = 21;
        target = application.getApplicationContext().getSharedPreferences("com.tiktok.sdk.keystore", 0);
    }

    /**
     * Kind 22 makes onEvent only log, and supplies the listener that onOaidResult forwards to.
     */
    public MultiTypeHelper(CollectionMoreActionListener shelfOnMoreActionListener) {
        kind = 22;
        target = shelfOnMoreActionListener;
    }

    public MultiTypeHelper(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this(materialButtonToggleGroup, 2);
    }

    public MultiTypeHelper(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public void onEvent(String code) {
        // Kind 22 logs the error text and nothing more. Every other kind treats target as a
        // SplashAdView and, only if its close listener is set, replays a full click through that
        // listener's outer InnerSplashMgr: click-start event, onAdClicked, the close sequence, a
        // click report, the landing page, then the click-end event.
        switch (kind) {
            case 22:
                InnerLog.i("tradplus", "oaid errMsg = " + code);
                break;
            default:
                SplashCloseListener splashCloseListener = ((SplashAdView) target).listener;
                if (splashCloseListener != null) {
                    InnerSplashMgr splashManager = ((InnerSplashMgr$c) splashCloseListener).this$0;
                    InnerSendEventMessage startMessage = splashManager.n;
                    if (startMessage != null) {
                        startMessage.sendClickAdStart();
                    }
                    TPInnerAdListener adListener = splashManager.e;
                    if (adListener != null) {
                        adListener.onAdClicked();
                    }
                    // The close sequence runs on the view the manager holds, which need not be
                    // target; a missing view or listener skips the close events but the click
                    // still completes.
                    SplashAdView splashAdView = splashManager.l;
                    if (splashAdView != null) {
                        SplashCloseListener closeListener = splashAdView.listener;
                        if (closeListener != null) {
                            InnerSplashMgr closeManager = ((InnerSplashMgr$c) closeListener).this$0;
                            InnerSendEventMessage closeMessage = closeManager.n;
                            if (closeMessage != null) {
                                closeMessage.sendCloseAd(0.0f, 0.0f);
                            }
                            TPInnerAdListener closeAdListener = closeManager.e;
                            if (closeAdListener != null) {
                                closeAdListener.onAdClosed();
                            }
                        }
                    }
                    BookAudioCompanion companion = BookAudioCompanion.getInstance();
                    VastVideoConfig vastVideoConfig = splashManager.d();
                    // getClass here only throws if getInstance returned null; reportClick itself
                    // is called statically.
                    companion.getClass();
                    BookAudioCompanion.reportClick(vastVideoConfig);
                    InnerSplashMgr clickManager = ((InnerSplashMgr$c) splashCloseListener).this$0;
                    // The landing page address is the network media URL taken from the manager's
                    // current VAST config.
                    LandingPageOpener.open(clickManager.o, clickManager.n, VastManager.getVastNetworkMediaUrl(clickManager.d()));
                    // The click-end event is read from the manager again and sent last, after the
                    // page has been opened.
                    InnerSendEventMessage endMessage = ((InnerSplashMgr$c) splashCloseListener).this$0.n;
                    if (endMessage != null) {
                        endMessage.sendClickAdEnd(1);
                    }
                }
        }
    }

    @Override
    public void onOaidResult(String code, boolean flag) {
        InnerLog.i("tradplus", "oaid = " + code + " isOaidTrackLimited = " + flag);
        ShelfMenuActionListener callback = (ShelfMenuActionListener)target;
        if(callback != null) {
            ((CollectionMoreActionListener)callback).onOaidResult(code, flag);
        }
    }

    @Override
    public void b() {
    }

    @Override
    public void c() {
    }

    @Override
    public WindowInsetsCompat d(View view, WindowInsetsCompat insets, p0_2 padding) {
        padding.e += insets.getSystemWindowInsetBottom();
        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
        int rtl = ViewCompat.getLayoutDirection(view) == 1 ? 1 : 0;
        int inset = insets.getSystemWindowInsetLeft();
        int rightInset = insets.getSystemWindowInsetRight();
        padding.b = (rtl == 0 ? inset : rightInset) + padding.b;
        if(rtl == 0) {
            inset = rightInset;
        }
        padding.d = inset + padding.d;
        padding.a(view);
        return insets;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Kind 1 rebuilds the bottom sheet's inset callback on each inset change. Any other kind
        // copies the bottom, left and right system insets into an InsetAwareLayout and has it
        // apply them. The insets are returned unconsumed in both cases.
        switch (this.kind) {
            case 1:
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) target;
                // The old callback is removed first so the behavior's callback list never keeps
                // one built from earlier insets.
                SheetInsetsCallback oldListener = bottomSheetDialog.h;
                if(oldListener != null) {
                    bottomSheetDialog.a.X.remove(oldListener);
                }

                // With null insets the old callback is dropped and none replaces it.
                if(insets != null) {
                    bottomSheetDialog.h = new SheetInsetsCallback(bottomSheetDialog.d, insets);
                    BottomSheetDialog bottomSheetDialog1 = (BottomSheetDialog) target;
                    // The new callback gets the dialog's window before it is registered.
                    bottomSheetDialog1.h.setWindow(bottomSheetDialog1.getWindow());
                    BottomSheetDialog bottomSheetDialog2 = (BottomSheetDialog) target;
                    BottomSheetBehavior bottomSheetBehavior = bottomSheetDialog2.a;
                    SheetInsetsCallback newListener = bottomSheetDialog2.h;
                    // The contains check keeps the same callback from being registered twice.
                    if(!bottomSheetBehavior.X.contains(newListener)) {
                        bottomSheetBehavior.X.add(newListener);
                    }
                }

                break;
            default:
                ((InsetAwareLayout) target).bottomInset = insets.getSystemWindowInsetBottom();
                ((InsetAwareLayout) target).leftInset = insets.getSystemWindowInsetLeft();
                ((InsetAwareLayout) target).rightInset = insets.getSystemWindowInsetRight();
                ((InsetAwareLayout) target).applyInsets();
                break;
        }
        return insets;
    }

    @Override
    public boolean onBackPressed() {
        // Returns true for every kind, so the back press counts as handled even when nothing
        // closes. Kinds 11 to 13 act only when their dialog's own check passes, while the default
        // PopMenu branch always sets Q and passes a PopMenuTask to BaseDialog.G.
        switch (this.kind) {
            case 11:
                BottomDialogHolder bottomDialogHolder = (BottomDialogHolder) this.target;
                // getClass calls in this method only throw if the dialog reference is null, before
                // it is used.
                bottomDialogHolder.dialog.getClass();
                if(bottomDialogHolder.dialog.U()) {
                    ((BottomDialogHolder) this.target).dialog.Q();
                }

                return true;
            case 12:
                ((CustomDialog)((CustomDialogHolder)this.target).customDialog).getClass();
                CustomDialog customDialog = (CustomDialog)((CustomDialogHolder)this.target).customDialog;
                // The dialog is handed to BaseDialog.G as a CustomDialogTask only when its flag i
                // is set.
                if(customDialog.i) {
                    customDialog.getClass();
                    BaseDialog.G(new CustomDialogTask(customDialog, 1));
                }

                return true;
            case 13:
                ((MessageDialogHolder)this.target).messageDialog.getClass();
                // The MessageDialogTask is built only when the dialog's Q check returns true.
                if(((MessageDialogHolder)this.target).messageDialog.Q()) {
                    MessageDialog messageDialog = ((MessageDialogHolder)this.target).messageDialog;
                    messageDialog.getClass();
                    BaseDialog.G(new MessageDialogTask(messageDialog, 1));
                }

                return true;
            default:
                ((PopMenu)((PopMenuHolder)this.target).popMenu).getClass();
                ((PopMenu)((PopMenuHolder)this.target).popMenu).getClass();
                PopMenu popMenu = (PopMenu)((PopMenuHolder)this.target).popMenu;
                popMenu.Q = true;
                BaseDialog.G(new PopMenuTask(popMenu, 0));
                return true;
        }
    }

    @Override
    public JSONObject getState(View v) {
        // Builds a JSON state from four zero values and adds noOutputDevice. The flag is true only
        // when the UI mode is television and the stored output status is NOT_DETECTED. Kind 9
        // reads the OutputDeviceState and MiscUtilsKt copies, and other kinds read OutputState and
        // ReaderUtils; the logic is otherwise the same.
        boolean noOutputDevice = false;
        switch (this.kind) {
            case 9:
                JSONObject state = JsonHelper.buildJson(0, 0, 0, 0);
                ServiceBinder currentStatus = OutputDeviceState.status;
                UiModeManager uiModeManager = MiscUtilsKt.uiModeManager;
                DeviceCategory category = DeviceCategory.OTHER;
                // With no UiModeManager the device counts as OTHER, so noOutputDevice stays false.
                if(uiModeManager != null) {
                    int modeType = uiModeManager.getCurrentModeType();
                    // Mode type 1 is UI_MODE_TYPE_NORMAL and 4 is UI_MODE_TYPE_TELEVISION.
                    // Example: 4 gives CTV, 1 gives MOBILE, and anything else, such as 3 for a car
                    // dock, gives OTHER.
                    category = modeType == 1 ? DeviceCategory.MOBILE : (modeType == 4 ? DeviceCategory.CTV : DeviceCategory.OTHER);
                }
                // Only a TV device reports its output device status.
                ServiceBinder status = category != DeviceCategory.CTV ? ServiceBinder.UNKNOWN : OutputDeviceState.status;
                switch(status) {
                    case NOT_DETECTED:
                        noOutputDevice = true;
                        break;
                    default:
                        break;
                }

                // A JSONException does not escape; the state is returned either way.
                try {
                    state.put("noOutputDevice", noOutputDevice);
                } catch(JSONException ignored) {
                    e_2.a("Error with setting output device status");
                }

                return state;
            default:
                JSONObject viewState = JsonUtils.buildJson(0, 0, 0, 0);
                OutputStatus currentOutputStatus = OutputState.status;
                UiModeManager readerUiModeManager = ReaderUtils.uiModeManager;
                DeviceType deviceType = DeviceType.OTHER;
                if(readerUiModeManager != null) {
                    int currentModeType = readerUiModeManager.getCurrentModeType();
                    deviceType = currentModeType == 1 ? DeviceType.MOBILE : (currentModeType == 4 ? DeviceType.CTV : DeviceType.OTHER);
                }
                // Same rule as the kind 9 branch, applied to the default branch's own state
                // copies.
                OutputStatus outputStatus = deviceType != DeviceType.CTV ? OutputStatus.UNKNOWN : OutputState.status;
                switch(outputStatus) {
                    case NOT_DETECTED:
                        noOutputDevice = true;
                        break;
                    default:
                        break;
                }

                // As above, a JSONException does not escape and the state is still returned.
                try {
                    viewState.put("noOutputDevice", noOutputDevice);
                } catch(JSONException ignored) {
                    e_2.b("Error with setting output device status");
                }

                return viewState;
        }
    }

    @Override
    public void a() {

    }

    @Override
    public void a(boolean flag) {
    }

    @Override
    public void iterateChildren(View v, JSONObject state, ViewWalker walker, boolean flag, boolean flag1) {
        switch (this.kind) {
            default:
                // getVisibleRootViews picks its registry by kind, so kind decides which views are
                // walked.
                Iterator iterator = this.getVisibleRootViews().iterator();
                while(iterator.hasNext()) {
                    Object rootView = iterator.next();
                    NodeStateProcessor processor = (NodeStateProcessor)this.target;
                    ((ViewTreeWalker)walker).walkChild(((View)rootView), processor, state, flag1);
                }
        }

    }

    @Override
    public void iterateChildren(View v, JSONObject state, ChildWalker walker, boolean flag, boolean flag1) {
        for(Object rootView : this.getVisibleRootViews()) {
            ViewStateProcessor processor = (ViewStateProcessor)this.target;
            ((TreeWalker)walker).walkChild(((View)rootView), processor, state, flag1);
        }
    }

    /**
     * Inserts weight into the trie rooted at target, one node per character, and stores str on the
     * last node. Shared prefixes reuse existing nodes, and each new node's depth is its parent's
     * plus one. Example: adding ab then ac creates a and b, then reuses a and adds c at root depth
     * plus 2. A null or empty weight adds nothing.
     */
    public final void addEntry(String str, String weight) {
        if(weight == null) {
            return;
        }

        char[] chars = weight.toCharArray();
        if(chars.length < 1) {
            return;
        }

        TrieNode node = (TrieNode)target;
        for(int i = 0; i < chars.length; ++i) {
            TrieNode child = (TrieNode)node.children.get(chars[i]);
            if(child == null) {
                char ch = chars[i];
                TrieNode created = new TrieNode(ch);
                created.depth = node.depth + 1;
                node.children.put(ch, created);
                node = created;
            }
            else {
                node = child;
            }
        }

        // Only the last node is marked terminal, so prefixes of the key stay unmarked unless added
        // themselves; adding the same key again replaces its value.
        node.terminal = true;
        node.value = str;
    }

    @Override
    public BarcodeMatrix encode(String contents, BarcodeFormat format, int width, int height, Map hints) {
        if(format != BarcodeFormat.UPC_A) {
            throw new IllegalArgumentException("Can only encode UPC-A, but got " + format);
        }

        return ((Ean13Encoder)this.target).encode("0" + contents, BarcodeFormat.EAN_13, width, height, hints);
    }

    public final void downloadImage() {
        // Takes the item at the viewer's real position in its list y and hands it, with the
        // context, to a task run on a new single-thread executor, off the calling thread.
        Context context = ((ImageViewerPopupView)target).getContext();
        ((ImageViewerPopupView)target).getClass();
        Object item = ((ImageViewerPopupView)target).y.get(((ImageViewerPopupView)target).getRealPosition());
        Executors.newSingleThreadExecutor()
                .execute(new com.google.android.gms.common.api.internal.p0_2(null, context, item, 9, 0));
    }

    // Collects the distinct root views of visible tracked views, ordered by their z value.
    public final ArrayList getVisibleRootViews() {
        // Kind 9 reads TrackedViewRegistry and every other kind reads SubscriberRegistry; with no
        // registry instance the list is empty.
        switch (this.kind) {
            case 9:
                ArrayList rootViews = new ArrayList();
                TrackedViewRegistry registry = TrackedViewRegistry.instance;
                if(registry != null) {
                    Collection trackedViews = registry.getTrackedViews();
                    // The identity map serves as a set keyed by object identity, so each root
                    // object is added once even when several tracked views share it.
                    IdentityHashMap seenRoots = new IdentityHashMap(trackedViews.size() * 2 + 3);
                    for(Object trackedView : trackedViews) {
                        // A reference that yields null is skipped.
                        View view = (View)((TrackedView)trackedView).viewRef.get();
                        if(view != null) {
                            if(view.isAttachedToWindow() && view.isShown()) {
                                View current = view;
                                // Climbs parents until one is fully transparent. Ending at null
                                // means neither the view nor any ancestor has alpha 0, so the view
                                // counts as visible.
                                while(current != null) {
                                    if(current.getAlpha() == 0.0f) {
                                        break;
                                    }

                                    ViewParent parent = current.getParent();
                                    current = parent instanceof View ? ((View)parent) : null;
                                }

                                if(current == null) {
                                    View rootView = view.getRootView();
                                    if(rootView != null && !seenRoots.containsKey(rootView)) {
                                        seenRoots.put(rootView, rootView);
                                        float z = rootView.getZ();
                                        // Insertion sort by z: step back past each root whose z is
                                        // higher, so equal z values keep the order they were found
                                        // in. Example: with existing z values 0, 2, 5 and a new
                                        // root of z 2, index goes 3 then 2, and the new root lands
                                        // after the old 2.
                                        int index = rootViews.size();
                                        while(index > 0 && (((View)rootViews.get(index - 1)).getZ() > z)) {
                                            --index;
                                        }

                                        rootViews.add(index, rootView);
                                    }
                                }
                            }
                        }
                    }
                }

                return rootViews;
            default:
                // Applies the same visibility filter, deduplication and z ordering to the views of
                // registered subscribers.
                ArrayList subscriberRoots = new ArrayList();
                SubscriberRegistry subscriberRegistry = SubscriberRegistry.instance;
                if(subscriberRegistry != null) {
                    Collection subscribers = subscriberRegistry.getSubscribers();
                    IdentityHashMap seenSubscriberRoots = new IdentityHashMap(subscribers.size() * 2 + 3);
                    for(Object subscriber : subscribers) {
                        View subscriberView = (View)((Subscriber)subscriber).viewRef.get();
                        if(subscriberView != null) {
                            if(subscriberView.isAttachedToWindow() && subscriberView.isShown()) {
                                View ancestor = subscriberView;
                                while(ancestor != null) {
                                    if(ancestor.getAlpha() == 0.0f) {
                                        break;
                                    }

                                    ViewParent ancestorParent = ancestor.getParent();
                                    ancestor = ancestorParent instanceof View ? ((View)ancestorParent) : null;
                                }

                                if(ancestor == null) {
                                    View subscriberRoot = subscriberView.getRootView();
                                    if(subscriberRoot != null && !seenSubscriberRoots.containsKey(subscriberRoot)) {
                                        seenSubscriberRoots.put(subscriberRoot, subscriberRoot);
                                        float rootZ = subscriberRoot.getZ();
                                        int position = subscriberRoots.size();
                                        while(position > 0 && (((View)subscriberRoots.get(position - 1)).getZ() > rootZ)) {
                                            --position;
                                        }

                                        subscriberRoots.add(position, subscriberRoot);
                                    }
                                }
                            }
                        }
                    }
                }

                return subscriberRoots;
        }
    }
}
