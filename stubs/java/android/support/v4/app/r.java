// Stand-in for the support library's FragmentPagerAdapter: pages are fragments with titles, shown
// through the fragment manager it was given.
package android.support.v4.app;

public abstract class r {
    private final n fragmentManager;

    public r(n fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract i a(int position);

    public abstract int b();

    public CharSequence c(int position) {
        return null;
    }

    public void showPage(int containerId, int position) {
        fragmentManager.show(containerId, a(position));
    }
}
