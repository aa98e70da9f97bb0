/*
 * Adapts one object to many single-method callback interfaces, so one instance can be registered
 * wherever any of them is expected. Each callback casts the stored target to the type it needs and
 * forwards the event to it. The kind field decides which target type drawContent and
 * onTouchExplorationStateChanged expect. The longest path, a(File), parses a weights file into
 * named tensors and renames them through TensorMap.keyMapping. It then starts one rule download
 * per ModelRule in the target list, each carrying the shared tensor map.
 */
package androidx.core.view.inputmethod;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.os.CancellationSignal;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.fragment.app.SpecialEffectsController;

import canvas.CanvasDrawer;

import com.facebook.internal.g0_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.search.SearchBar;
import com.iflytek.cloud.InitListener;
import com.teltavik.listen.R;
import com.teltavik.listen.databinding.ActivityReadEndBinding;
import com.teltavik.listen.service.BookAudioCallback;
import com.teltavik.listen.ui.dialog.ScoreDialog;
import com.teltavik.listen.ui.read.ReadEndActivity;
import com.teltavik.listen.ui.shelf.MyCollectionFragment;
import com.teltavik.listen.util.bookaudio.SpeakCallback;
import com.teltavik.listen.util.bookaudio.TtsController;
import com.teltavik.listen.util.ClassNameParts;
import com.teltavik.listen.view.reader.KotlinIntrinsics;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.EventListener;

import org.json.JSONArray;
import org.json.JSONObject;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import model.Tensor;
import model.TensorMap;
import model.ModelRule;
import model.ModelFile;

import shape.ShapeModel;
import shape.AspectRatioShape;
import shape.ShapeTransform;

import geometry.ShapeBounds;

import guard.CrashGuard;

/**
 * Each instance serves one registration: its target must match the callback it is registered for,
 * or that callback's cast throws ClassCastException.
 */
public final class a_2
        implements InputConnectionCompat.OnCommitContentListener, CancellationSignal.OnCancelListener,
                   OnRefreshListener,
                   com.facebook.login.k_2, AccessibilityViewCommand,
                   AccessibilityManagerCompat.TouchExplorationStateChangeListener,
                   ShapeTransform, OnCompleteListener, com.willy.ratingbar.a_2, CanvasDrawer,
                   InitListener, EventListener.Factory {
    // Selects the behaviour for callbacks that are shared between several targets
    public final int kind;
    /**
     * Receiver of every forwarded event; its runtime type is fixed by the callback this instance
     * is registered as.
     */
    public final Object target;

    public a_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fetches rules only if both parsing and renaming succeed; any failure ends quietly with no
     * requests.
     */
    @Override
    public final void a(File file) {
        List list = (List) this.target;
        KotlinIntrinsics.checkParameterNotNull(list, "$slaves");
        KotlinIntrinsics.checkParameterNotNull(file, "file");
        // Weights file: little-endian header length, JSON header of tensor shapes, then little-endian float data
        HashMap<String, Tensor> hashMap = null;
        // When CrashGuard blocks ModelFile, parsing is skipped, hashMap stays null and no rules
        // are fetched.
        if (!CrashGuard.isBlocked(ModelFile.class)) {
            try {
                InputStream inputStream = new FileInputStream(file);
                // The stream's available() count on a freshly opened file serves as the file
                // length, and every later bound is checked against it.
                int available = inputStream.available();
                DataInputStream dataInputStream = new DataInputStream(inputStream);
                byte[] bytes = new byte[available];
                dataInputStream.readFully(bytes);
                dataInputStream.close();
                // A file shorter than the 4-byte length prefix leaves hashMap null.
                if (available >= 4) {
                    ByteBuffer headerBuffer = ByteBuffer.wrap(bytes, 0, 4);
                    headerBuffer.order(ByteOrder.LITTLE_ENDIAN);
                    int headerLength = headerBuffer.getInt();
                    // Start of the float data; for example, a header length of 20 puts the first
                    // float at byte 24.
                    int offset = headerLength + 4;
                    // A negative or oversized header length is rejected before any header bytes
                    // are decoded.
                    if (headerLength >= 0 && headerLength <= available - 4) {
                        String headerText = new String(bytes, 4, headerLength, kotlin.text.a_2.a);
                        JSONObject header = new JSONObject(headerText);
                        JSONArray names = header.names();
                        int count = names.length();
                        String[] keys = new String[count];
                        for (int index = 0; index < count; index++) {
                            keys[index] = names.getString(index);
                        }
                        // Data is consumed in sorted key order, so the file must store each
                        // tensor's floats in the alphabetical order of its name.
                        if (count > 1) {
                            Arrays.sort(keys);
                        }
                        HashMap<String, Tensor> weights = new HashMap<>();
                        for (int index = 0; index < count; index++) {
                            String key = keys[index];
                            if (key == null) {
                                continue;
                            }
                            // For example, a shape [2, 3] gives total 6, so 24 bytes are read at
                            // offset, and offset then moves 24 bytes forward.
                            JSONArray shapeArray = header.getJSONArray(key);
                            int rank = shapeArray.length();
                            int[] shape = new int[rank];
                            long total = 1;
                            // Counts the floats left after the current offset; comparing total
                            // against it after each multiply stops huge or negative shapes before
                            // the int cast below.
                            long maxElements = (available - offset) / 4;
                            boolean fits = true;
                            for (int dimension = 0; dimension < rank; dimension++) {
                                shape[dimension] = shapeArray.getInt(dimension);
                                if (shape[dimension] < 0) {
                                    fits = false;
                                    break;
                                }
                                total *= shape[dimension];
                                if (total > maxElements) {
                                    fits = false;
                                    break;
                                }
                            }
                            // One tensor that does not fit discards the whole map rather than
                            // returning a partial set.
                            if (!fits) {
                                weights = null;
                                break;
                            }
                            // The narrowing cannot overflow, because total is at most maxElements,
                            // which keeps byteCount within available.
                            int size = (int) total;
                            int byteCount = size * 4;
                            int end = offset + byteCount;
                            if (end > available) {
                                weights = null;
                                break;
                            }
                            ByteBuffer dataBuffer = ByteBuffer.wrap(bytes, offset, byteCount);
                            dataBuffer.order(ByteOrder.LITTLE_ENDIAN);
                            Tensor tensor = new Tensor(shape);
                            // Copies size floats in little-endian order into the tensor's data
                            // array.
                            dataBuffer.asFloatBuffer().get(tensor.data, 0, size);
                            weights.put(key, tensor);
                            offset = end;
                        }
                        hashMap = weights;
                    }
                }
            }
            catch (Exception e) {
            }
            catch (Throwable throwable) {
                CrashGuard.report(ModelFile.class, throwable);
            }
        }
        TensorMap tensorMap = null;
        if (hashMap != null) {
            // Copy keyed by mapped names; keys absent from keyMapping keep their original name.
            HashMap hashMap2 = new HashMap();
            Map map = null;
            if (!CrashGuard.isBlocked(TensorMap.class)) {
                try {
                    // If keyMapping cannot be read, map stays null and every key is kept
                    // unchanged.
                    map = TensorMap.keyMapping;
                }
                catch (Throwable throwable) {
                    CrashGuard.report(TensorMap.class, throwable);
                }
            }
            for (Map.Entry<String, Tensor> entry : hashMap.entrySet()) {
                String str = entry.getKey();
                if (map != null && map.containsKey(entry.getKey())) {
                    str = (String) map.get(entry.getKey());
                    // A key mapped to null invalidates the whole result, so no TensorMap is built
                    // and no rules are fetched.
                    if (str == null) {
                        hashMap2 = null;
                        break;
                    }
                }
                // If two source keys map to the same name, whichever comes later in HashMap
                // iteration order overwrites the other.
                hashMap2.put(str, entry.getValue());
            }
            if (hashMap2 != null) {
                // An exception from the TensorMap constructor leaves tensorMap null, which ends
                // the method below.
                try {
                    tensorMap = new TensorMap(hashMap2);
                }
                catch (Exception e) {
                }
            }
        }
        if (tensorMap == null) {
            return;
        }
        // Each rule gets its own callback holding that rule and the shared tensorMap. The file
        // name is built from the rule's name, an underscore, its version and the suffix _rule.
        for (ModelRule modelRule : (List<ModelRule>) list) {
            String ruleFileName = android.support.v4.media.a_2.n(
                    new StringBuilder().append(modelRule.name).append('_'), modelRule.version, "_rule");
            androidx.privacysandbox.ads.adservices.java.internal.a_2 callback =
                    new androidx.privacysandbox.ads.adservices.java.internal.a_2(modelRule, tensorMap);
            g0_2.g(modelRule.ruleUrl, ruleFileName, callback);
        }
    }

    /**
     * Rating changes made in code, where fromUser is false, are ignored. A user rating passes the
     * oper, score and reader_last_click strings to a helper, shows the thanks text and makes the
     * bar unclickable, so a score is given only once.
     */
    @Override
    public final void b(float rating, boolean fromUser) {
        ReadEndActivity readEndActivity = (ReadEndActivity) this.target;
        int flags = ReadEndActivity.flags;
        KotlinIntrinsics.checkParameterNotNull(readEndActivity, "this$0");
        if (fromUser) {
            android.support.v4.media.a_2.A("oper", "score", "reader_last_click");
            ActivityReadEndBinding activityReadEndBinding =
                    readEndActivity.binding;
            // binding must be set before a rating arrives; when it is unset, throwUninitialized
            // runs and the method never continues.
            if (activityReadEndBinding == null) {
                KotlinIntrinsics.throwUninitialized("binding");
                throw null;
            }
            String string =
                    readEndActivity.getString(R.string.thanks_rate);
            activityReadEndBinding.rateText.setText(string);
            ActivityReadEndBinding activityReadEndBinding2 =
                    readEndActivity.binding;
            if (activityReadEndBinding2 != null) {
                activityReadEndBinding2.ratingBar.setClickable(false);
            }
            else {
                KotlinIntrinsics.throwUninitialized("binding");
                throw null;
            }
        }
    }

    /**
     * A pull-to-refresh on the collection screen asks the fragment's view model to reload.
     */
    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        MyCollectionFragment myCollectionFragment = (MyCollectionFragment) this.target;
        int flags = MyCollectionFragment.flags;
        KotlinIntrinsics.checkParameterNotNull(myCollectionFragment, "this$0");
        KotlinIntrinsics.checkParameterNotNull(smartRefreshLayout, "it");
        myCollectionFragment.getViewModel().refresh();
    }

    /**
     * Returns the same stored listener for every call, so all calls share one EventListener
     * instance.
     */
    @Override
    public final EventListener create(Call call) {
        return (EventListener) this.target;
    }

    /**
     * kind 6 draws through MaskableFrameLayout; any other kind must hold a NavigationView target.
     */
    public final void drawContent(Canvas canvas) {
        switch (this.kind) {
        case 6:MaskableFrameLayout.a((MaskableFrameLayout) this.target, canvas);
            break;
        default:NavigationView.f((NavigationView) this.target, canvas);
            break;
        }
    }

    /**
     * A shape that is already an AspectRatioShape passes through. Any other shape becomes the
     * ratio of its measure in rectF to the rect's shorter side; for example, a measure of 12 in a
     * 100 by 40 rect gives 0.3.
     */
    @Override
    public final ShapeModel scaleToBounds(ShapeModel shapeModel) {
        RectF rectF = (RectF) this.target;
        RectF boundsRect = ShapeBounds.rect;
        if (shapeModel instanceof AspectRatioShape) {
            return (AspectRatioShape) shapeModel;
        }
        return new AspectRatioShape(
                shapeModel.measure(rectF) / Math.min(rectF.width(), rectF.height()));
    }

    /**
     * Cancelling the signal forwards to the operation stored as target.
     */
    @Override
    public final void onCancel() {
        SpecialEffectsController.Operation.a((SpecialEffectsController.Operation) this.target);
    }

    /**
     * Passes the stored View so the handler knows which view received the content, and returns its
     * result as whether the content was accepted.
     */
    @Override
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int flags,
            Bundle bundle) {
        return InputConnectionCompat.a((View) this.target, inputContentInfoCompat, flags, bundle);
    }

    /**
     * Forwards the finished task to the ScoreDialog target, which handles both success and
     * failure.
     */
    @Override
    public final void onComplete(Task task) {
        ScoreDialog.onTaskComplete((ScoreDialog) this.target, task);
    }

    /**
     * Code 0 counts as success and does nothing. Any other code reaches the listener as an error
     * built from xf_code: and the code. The listener must then be a BookAudioCallback, or the cast
     * throws.
     */
    @Override
    public final void onInit(int code) {
        TtsController ttsController = (TtsController) this.target;
        KotlinIntrinsics.checkParameterNotNull(ttsController, "this$0");
        List parts = ClassNameParts.parts;
        if (code != 0) {
            SpeakCallback speakCallback = ttsController.listener;
            if (speakCallback != null) {
                ((BookAudioCallback) speakCallback).onSpeakError(
                        android.support.v4.media.a_2.e("xf_code:", code));
            }
        }
    }

    /**
     * kind 8 targets a SearchBar, letting it take focus in touch mode only while touch exploration
     * is on. Other kinds target a text-field delegate whose TextView may be null, in which case
     * nothing changes.
     */
    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        Object obj = this.target;
        switch (this.kind) {
        case 8: {
            View view = (SearchBar) obj;
            int searchBarState = SearchBar.p;
            view.setFocusableInTouchMode(enabled);
            break;
        }
        default:com.google.android.material.textfield.i_2 delegate = (com.google.android.material.textfield.i_2) obj;
            TextView textView = delegate.h;
            if (textView != null) {
                int inputType = textView.getInputType();
                int importance = 1;
                // Only views without an input type change their accessibility importance
                if (inputType == 0) {
                    // Importance 1 keeps the view important for accessibility; 2 hides it while
                    // touch exploration is on.
                    if (enabled) {
                        importance = 2;
                    }
                    ViewCompat.setImportantForAccessibility(delegate.d_3, importance);
                }
            }
            break;
        }
    }

    /**
     * The drag handle's a() result is returned as whether the accessibility action was performed.
     */
    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        int handleState = BottomSheetDragHandleView.j;
        return ((BottomSheetDragHandleView) this.target).a();
    }
}
