/*
 * Shows the collection dialog from dialog_collection_book. Once the view exists, it attaches
 * CollectionBookDialogClickListener with index 0 to the confirm view and index 1 to cancel.
 */
package com.teltavik.listen.ui.read;

import android.os.Bundle;
import android.view.View;

import com.teltavik.listen.R;
import com.teltavik.listen.base.BaseDialogFragment;
import com.teltavik.listen.view.reader.KotlinIntrinsics;

public final class CollectionBookDialog extends BaseDialogFragment {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public CollectionBookDialog() {
        super(R.layout.dialog_collection_book, 6);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        KotlinIntrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The findViewById results are used without a check, so the layout must contain both IDs
        // or this line throws.
        view.findViewById(R.id.confirm).setOnClickListener(new CollectionBookDialogClickListener(this, 0));
        view.findViewById(R.id.cancel).setOnClickListener(new CollectionBookDialogClickListener(this, 1));
    }
}
