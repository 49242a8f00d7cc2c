// Stand-in for the support library's ViewPager: shows the adapter's current page fragment and
// tells a tab strip set up on it when the adapter arrives.
package android.support.v4.view;

import android.content.Context;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {
    private FragmentPagerAdapter adapter;
    private Runnable onAdapterChanged;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentPagerAdapter adapter) {
        this.adapter = adapter;
        setCurrentItem(0);
        if (onAdapterChanged != null) {
            onAdapterChanged.run();
        }
    }

    public FragmentPagerAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int position) {
        if (position < adapter.getCount()) {
            adapter.showPage(getId(), position);
        }
    }

    public void setOnAdapterChanged(Runnable onAdapterChanged) {
        this.onAdapterChanged = onAdapterChanged;
    }
}
