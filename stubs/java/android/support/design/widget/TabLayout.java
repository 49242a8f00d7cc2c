// Stand-in for the design library's TabLayout: child 0 is a strip with one title view per page of
// the ViewPager it is set up with, filled once that pager has its adapter.
package android.support.design.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TabLayout extends HorizontalScrollView {
    private final LinearLayout strip;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        strip = new LinearLayout(context);
        addView(strip);
    }

    public void setupWithViewPager(final ViewPager viewPager) {
        viewPager.setOnAdapterChanged(new Runnable() {
            @Override
            public void run() {
                strip.removeAllViews();
                for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
                    final int position = i;
                    TextView tab = new TextView(getContext());
                    tab.setText(viewPager.getAdapter().getPageTitle(i));
                    tab.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            viewPager.setCurrentItem(position);
                        }
                    });
                    strip.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
                }
            }
        });
    }

    public int getTabCount() {
        return strip.getChildCount();
    }
}
