// Stand-in for the support library's FragmentPagerAdapter: pages are fragments with titles, shown
// through the fragment manager it was given.
package android.support.v4.app;

public abstract class FragmentPagerAdapter {
    private final FragmentManager fragmentManager;

    public FragmentPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract Fragment getItem(int position);

    public abstract int getCount();

    public CharSequence getPageTitle(int position) {
        return null;
    }

    public void showPage(int containerId, int position) {
        fragmentManager.show(containerId, getItem(position));
    }
}
