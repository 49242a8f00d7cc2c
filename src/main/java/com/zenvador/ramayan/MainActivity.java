/*
 * Sets up the home screen: a toolbar, a ViewPager with a single VideoListFragment tab, and a
 * navigation drawer whose items open rating, sharing, about, more apps, privacy and favourites.
 * When online, onCreate starts MainConfigLoader on ApiConfig.apiUrl, which reads developer and ad
 * settings from each "MY_TUBE_APP" entry into appList. A drawer toggle ties the drawer to the
 * toolbar's navigation button. Back closes an open drawer first; otherwise it opens the backpress
 * activity and finishes this one.
 */
package com.zenvador.ramayan;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.zenvador.example.fragment.VideoListFragment;
import com.zenvador.example.model.VideoDetails;
import com.zenvador.example.util.ApiConfig;
import com.zenvador.example.util.NetUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends android.support.v7.app.AppCompatActivity {

    TabLayout tabLayout;
    ViewPager viewPager;
    NetUtils appHelper;
    /**
     * Holds one VideoDetails per config entry, with only the developer and ad fields set.
     */
    ArrayList<VideoDetails> appList;
    NavigationView navigationView;
    DrawerLayout drawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.zenvador.ramayan.R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        appHelper = new NetUtils(this);

        appHelper.applyRtlLayout(getWindow());

        appList = new ArrayList<>();

        navigationView =(NavigationView) findViewById(R.id.navigation_view);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        setupViewPager(viewPager);

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // The TabLayout's first child is the strip that holds one view per tab. Each tab view
            // gets 20-pixel left and right margins.
            View tab = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            p.setMargins(20, 0, 20, 0);
            tab.requestLayout();
        }


        if (NetUtils.isNetworkAvailable(this)) {
            // Offline, no config is fetched, appList stays empty, and no toast is shown.
            new MainConfigLoader().execute(new String[]{ApiConfig.apiUrl});
        }

        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {

                // The drawer is closed before any item is handled, including unknown ones.
                drawerLayout.closeDrawers();
                switch (menuItem.getItemId()) {
                    case R.id.menu_go_rate:
                        rateApp();
                        return true;
                    case R.id.menu_go_share:
                        shareApp();
                        return true;
                    case R.id.menu_go_about:
                        Intent intent = new Intent(MainActivity.this, AboutUsActivity.class);
                        startActivity(intent);
                        return true;
                    case R.id.menu_go_more:
                        // The play_more_apps string is opened as a URI with ACTION_VIEW, with no
                        // fallback if no app can handle it.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.play_more_apps))));
                        return true;
                    case R.id.menu_go_privacy:
                        Intent intent1 = new Intent(MainActivity.this, PrivacyActivity.class);
                        startActivity(intent1);
                        return true;

                    case R.id.menu_go_favourite:
                        Intent intent2 = new Intent(MainActivity.this, VideoFavoriteActivity.class);
                        startActivity(intent2);
                        return true;

                    default:
                        // Unknown items still count as handled.
                        return true;

                }


            }
        });


        // The overridden open and close callbacks only call super, so the toggle behaves like the
        // default one.
        android.support.v7.app.ActionBarDrawerToggle actionBarDrawerToggle = new android.support.v7.app.ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close){

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);

            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);

            }
        };

        drawerLayout.setDrawerListener(actionBarDrawerToggle);
        // syncState matches the toolbar indicator to the drawer's current open or closed state.
        actionBarDrawerToggle.syncState();

    }



    private void setupViewPager(ViewPager viewPager) {
        TabsAdapter adapter = new TabsAdapter(getSupportFragmentManager());
        // Exactly one page is added, so the pager has a single tab.
        adapter.addFragment(new VideoListFragment(), getString(R.string.menu_video));
        viewPager.setAdapter(adapter);
    }

    private void shareApp() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_msg) + getPackageName());
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    private void rateApp() {
        String appPackage = getPackageName();
        try {
            // Tries the store app's market URI first. If no activity handles it, the
            // ActivityNotFoundException falls back to the web address.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackage)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackage)));
        }
    }

    public void showToast(String msg) {
        Toast.makeText(MainActivity.this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBackPressed() {
        DrawerLayout layout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Close the open navigation drawer first
        if (layout.isDrawerOpen(Gravity.START)) {
            layout.closeDrawer(Gravity.START);
            return;
        }
        // Back never leaves directly from here: the backpress screen is opened and this activity
        // is finished.
        startActivity(new Intent(getApplicationContext(), backpress.class));
        finish();
    }

    class TabsAdapter extends FragmentPagerAdapter {
        /**
         * fragments and titles are parallel lists, where index i of each describes the same page;
         * addFragment keeps them the same length.
         */
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabsAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    private class MainConfigLoader extends AsyncTask {

        protected String fetchData(String... args) {
            return NetUtils.fetchUrl(args[0]);
        }

        protected void showResult(String result) {
            // No spinner is involved here. A JSON error is only logged, and entries parsed before
            // it stay in appList.
            super.onPostExecute(result);
            if (result != null && result.length() != 0) {
                JSONObject mainJson;
                JSONArray jsonArray;
                try {
                    mainJson = new JSONObject(result);
                    // This is the same ApiConfig.apiUrl response that AboutUsActivity parses, but
                    // this loader reads different keys from each entry.
                    jsonArray = mainJson.getJSONArray("MY_TUBE_APP");

                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject objJson = jsonArray.getJSONObject(i);
                        VideoDetails objItem = new VideoDetails();
                        objItem.setAppDevelopedBy(objJson.getString("app_developed_by"));
                        objItem.setBannerAdId(objJson.getString("banner_ad_id"));
                        // The keys have to match the response exactly as spelled, including
                        // "interstital".
                        objItem.setInterstitialAdId(objJson.getString("interstital_ad_id"));
                        objItem.setBannerAd(objJson.getString("banner_ad"));
                        objItem.setInterstitialAd(objJson.getString("interstital_ad"));
                        objItem.setPublisherId(objJson.getString("publisher_id"));
                        objItem.setInterstitialAdClick(objJson.getString("interstital_ad_click"));
                        appList.add(objItem);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    }
            } else {
                // The toast appears only for a null or empty body. Unlike the other screens, an
                // empty array gives no toast.
                showToast(getString(com.zenvador.ramayan.R.string.no_data));
            }
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            return fetchData((String[]) objects);
        }

        @Override
        protected void onPostExecute(Object o) {
            showResult((String) o);
        }

        @Override
        protected void onPreExecute() {
            // Nothing is shown on screen before the fetch starts.
            super.onPreExecute();
        }
    }
}
