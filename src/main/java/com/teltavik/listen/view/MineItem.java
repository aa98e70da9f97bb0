/*
 * Inflates a layout with an icon and a label into this frame and fills them from the mineIcon and
 * mineText attributes.
 */
package com.teltavik.listen.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltavik.listen.R;
import com.teltavik.listen.view.reader.KotlinIntrinsics;

public final class MineItem extends FrameLayout {
    public MineItem(Context context) {
        // Mask 6 has bit 2 set, so the attribute set becomes null.
        this(context, null, 6, 0);
        KotlinIntrinsics.checkNotNullParameter(context, "context");
    }

    public MineItem(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
        KotlinIntrinsics.checkNotNullParameter(context, "context");
    }

    public MineItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        // With attachToRoot true the call returns this view itself, so the lookups below search
        // its children.
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_mine_item, this, true);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MineItem);
        // A missing mineIcon yields resource id 0 and a missing mineText a null string; the array
        // is recycled once both are read.
        KotlinIntrinsics.checkNotNullExpressionValue(array, "obtainStyledAttributes(...)");
        ((ImageView) inflate.findViewById(R.id.icon)).setImageResource(array.getResourceId(R.styleable.MineItem_mineIcon, 0));
        ((TextView) inflate.findViewById(R.id.text)).setText(array.getString(R.styleable.MineItem_mineText));
        array.recycle();
    }

    public MineItem(Context context, AttributeSet attrSet, int defStyle, int defStyleRes) {
        // Only bit 2 of defStyle is read, choosing null attributes when set; defStyleRes is unused
        // and 0 goes on as defStyleAttr.
        this(context, (defStyle & 2) != 0 ? null : attrSet, 0);
    }
}
