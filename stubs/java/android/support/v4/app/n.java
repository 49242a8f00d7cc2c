// Stand-in for the support library's FragmentManager: wraps the framework FragmentManager.
package android.support.v4.app;

import android.app.FragmentManager;

public class n {
    final FragmentManager fragmentManager;

    public n(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void show(int containerId, i fragment) {
        fragmentManager.beginTransaction().replace(containerId, fragment).commitNow();
    }
}
