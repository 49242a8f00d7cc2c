// Stand-in for the support library's ActionBar: hands on to the framework ActionBar, whose home/up
// button reaches onOptionsItemSelected as android.R.id.home.
package android.support.v7.app;

import android.app.ActionBar;

public class a {
    private final ActionBar actionBar;

    a(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void a(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void b(boolean homeEnabled) {
        actionBar.setHomeButtonEnabled(homeEnabled);
    }
}
