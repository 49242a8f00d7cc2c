// Stand-in for the support library's ActionBarDrawerToggle: the toolbar's navigation button opens
// and closes the drawer; a() syncs the button's description with the drawer's state.
package android.support.v7.app;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;

public class b_2 implements DrawerLayout.c_2 {
    private final DrawerLayout drawerLayout;
    private final Toolbar toolbar;
    private final int openRes, closeRes;

    public b_2(Activity activity, final DrawerLayout drawerLayout, Toolbar toolbar, int openRes, int closeRes) {
        this.drawerLayout = drawerLayout;
        this.toolbar = toolbar;
        this.openRes = openRes;
        this.closeRes = closeRes;
        toolbar.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawerLayout.g(Gravity.START)) {
                    drawerLayout.f(Gravity.START);
                } else {
                    drawerLayout.e(Gravity.START);
                }
            }
        });
    }

    @Override
    public void a(View drawerView) {
        a();
    }

    @Override
    public void b(View drawerView) {
        a();
    }

    public void a() {
        toolbar.setNavigationContentDescription(drawerLayout.g(Gravity.START) ? closeRes : openRes);
    }
}
