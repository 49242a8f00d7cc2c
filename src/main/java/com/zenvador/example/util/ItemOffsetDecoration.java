/*
 * Adds the same pixel spacing to every side of each list row. The spacing is read once from a
 * dimension resource.
 */
package com.zenvador.example.util;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Equal spacing around each row, from a dimension resource.
 */
public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

    private final int itemOffset;

    public ItemOffsetDecoration(Context context, int itemOffsetId) {
        itemOffset = context.getResources().getDimensionPixelSize(itemOffsetId);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
        // Neighbouring rows get both offsets between them. For example, 8 px gives a 16 px gap
        // between rows and an 8 px margin at the list edges.
        outRect.set(itemOffset, itemOffset, itemOffset, itemOffset);
    }
}
