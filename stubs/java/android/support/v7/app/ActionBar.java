// Stand-in for the support library's ActionBar: hands on to the framework ActionBar, whose home/up
// button reaches onOptionsItemSelected as android.R.id.home.
package android.support.v7.app;

public class ActionBar {
    private final android.app.ActionBar actionBar;

    ActionBar(android.app.ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void setHomeButtonEnabled(boolean homeEnabled) {
        actionBar.setHomeButtonEnabled(homeEnabled);
    }
}
