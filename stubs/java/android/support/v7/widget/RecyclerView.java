// Stand-in for the support library's RecyclerView: a LinearLayout that creates and binds one row
// per adapter position (no recycling), spaced by its item decorations.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
    private final List<h_2> decorations = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        setOrientation(layoutManager.orientation);
    }

    public void a(h_2 decoration) {
        decorations.add(decoration);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(a_2 adapter) {
        removeAllViews();
        for (int position = 0; position < adapter.a(); position++) {
            x holder = adapter.b(this, adapter.b(position));
            adapter.a(holder, position);
            for (h_2 decoration : decorations) {
                Rect offsets = new Rect();
                decoration.a(offsets, holder.itemView, this);
                ((MarginLayoutParams) holder.itemView.getLayoutParams())
                        .setMargins(offsets.left, offsets.top, offsets.right, offsets.bottom);
            }
            addView(holder.itemView);
        }
    }

    public static class x {
        public final View itemView;

        public x(View itemView) {
            this.itemView = itemView;
        }
    }

    public static abstract class a_2<VH extends x> {
        public abstract int a();

        public abstract void a(VH holder, int position);

        public int b(int position) {
            return 0;
        }

        public abstract VH b(ViewGroup parent, int viewType);
    }

    public static abstract class h_2 {
        public abstract void a(Rect outRect, View view, RecyclerView parent);
    }
}
