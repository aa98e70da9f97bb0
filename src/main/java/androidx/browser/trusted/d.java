package androidx.browser.trusted;

import android.view.View;
import android.widget.TextView;

import com.teltavik.listen.databinding.ItemTagBookBinding;

/**
 * The app's posted tasks that the packer merged under this name. 29: once a tag chip of a tag
 * book row is laid out, a chip that does not fit in the row's width is taken out.
 */
public final class d implements Runnable {
    public final int id;
    public final TextView tag;
    public final ItemTagBookBinding binding;

    public d(int id, TextView tag, ItemTagBookBinding binding) {
        this.id = id;
        this.tag = tag;
        this.binding = binding;
    }

    @Override
    public final void run() {
        if (id == 29 && tag.getRight() > binding.tags.getWidth() - binding.tags.getPaddingRight()) {
            binding.tags.removeView(tag);
        }
    }
}
