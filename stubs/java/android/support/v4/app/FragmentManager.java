// Stand-in for the support library's FragmentManager: wraps the framework FragmentManager.
package android.support.v4.app;

public class FragmentManager {
    final android.app.FragmentManager fragmentManager;

    public FragmentManager(android.app.FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void show(int containerId, Fragment fragment) {
        fragmentManager.beginTransaction().replace(containerId, fragment).commitNow();
    }
}
