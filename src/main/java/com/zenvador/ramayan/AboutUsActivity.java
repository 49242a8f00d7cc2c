/*
 * Shows an about screen for the app. onCreate binds the text views, logo, description WebView and
 * progress bar, then starts AppInfoLoader on ApiConfig.apiUrl, but only when the network is
 * available. The loader hides the content behind the spinner, fetches the URL body on a background
 * thread, and on the UI thread parses the "MY_TUBE_APP" array into VideoDetails objects added to
 * appList. populateViews then fills the views from the first entry and renders its description as
 * HTML in the WebView. Offline, no request is made and the views keep whatever the layout gives
 * them.
 */
package com.zenvador.ramayan;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.zenvador.example.model.VideoDetails;
import com.zenvador.example.util.ApiConfig;
import com.zenvador.example.util.NetUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AboutUsActivity extends AppCompatActivity {


    /**
     * Filled only by populateViews, from the first parsed entry.
     */
    TextView appNameView, versionView, companyView, emailView, websiteView, contactView;
    ProgressBar progressBar;
    ImageView logoView;
    NetUtils appHelper;
    WebView descWebView;
    ScrollView contentScroll;
    /**
     * Gets one VideoDetails per parsed array entry. It is created empty in onCreate and never
     * cleared, and each activity instance starts one load at most.
     */
    ArrayList<VideoDetails> appList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.menu_about));
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        appHelper = new NetUtils(this);
        appHelper.applyRtlLayout(getWindow());
        appNameView = (TextView) findViewById(R.id.text_app_name);
        versionView = (TextView) findViewById(R.id.text_version);
        companyView = (TextView) findViewById(R.id.text_company);
        emailView = (TextView) findViewById(R.id.text_email);
        websiteView = (TextView) findViewById(R.id.text_website);
        contactView = (TextView) findViewById(R.id.text_contact);
        logoView = (ImageView) findViewById(R.id.image_app_logo);
        descWebView = (WebView) findViewById(R.id.webView);
        // 0x00000000 is fully transparent ARGB, so the screen behind the page shows through the
        // white text set in the HTML style.
        descWebView.setBackgroundColor(0x00000000);
        descWebView.getSettings().setDefaultFontSize(14);
        contentScroll = (ScrollView) findViewById(R.id.scrollView);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        appList = new ArrayList<>();

        // Without a network the loader is never started, so no toast appears and the spinner and
        // scroll view keep their layout visibility.
        if (NetUtils.isNetworkAvailable(AboutUsActivity.this)) {
            // The String[] itself becomes the varargs array of the raw execute, which is what lets
            // doInBackground cast it back.
            new AppInfoLoader().execute(new String[]{ApiConfig.apiUrl});
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home item is the up arrow enabled in onCreate, and here it acts like the back
            // button.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void populateViews() {
        // Reads only the first parsed entry, so appList must hold at least one item. The logo URL
        // is ApiConfig.imagesUrl followed by the getAppLogo() value.
        VideoDetails appInfo = appList.get(0);
        appNameView.setText(appInfo.getAppName());
        versionView.setText(appInfo.getAppVersion());
        companyView.setText(appInfo.getAppAuthor());
        emailView.setText(appInfo.getAppEmail());
        websiteView.setText(appInfo.getAppWebsite());
        contactView.setText(appInfo.getAppContact());
        Picasso.with(AboutUsActivity.this).load(ApiConfig.imagesUrl + appInfo.getAppLogo()).into(logoView);
        // The description is placed into the body as it is, so any HTML markup in it is rendered.
        // The style loads a font from the app's assets and sets white, left-aligned text.
        String dataInHTML = "<html><head><style type=\"text/css\">@font-face {font-family: MyFont;" +
                "src: url(\"file:///android_asset/myfonts/Poppins-Regular_0.ttf\")}" +
                "body{font-family: MyFont;color: #ffffff;text-align:left}</style></head>"
                + "<body>"
                + appInfo.getAppDescription()
                + "</body></html>";
        // The charset in the MIME type and the "utf-8" encoding let non-ASCII description text
        // display correctly.
        descWebView.loadDataWithBaseURL(null, dataInHTML, "text/html;charset=UTF-8", "utf-8", null);
    }

    public void showToast(String msg) {
        Toast.makeText(AboutUsActivity.this, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * This is a raw AsyncTask. fetchData and showResult are ordinary methods that the overridden
     * callbacks call with casts.
     */
    private class AppInfoLoader extends AsyncTask {

        protected String fetchData(String... args) {
            // A null or empty body is handled later in showResult as no data.
            return NetUtils.fetchUrl(args[0]);
        }

        /**
         * Runs on the UI thread through onPostExecute. The spinner is hidden before parsing. A
         * JSONException is only logged, and populateViews still runs with whatever entries were
         * parsed before it; with none parsed the no-data toast shows instead.
         */
        protected void showResult(String result) {
            super.onPostExecute(result);
            // The spinner and the content visibility are switched before parsing, so the screen is
            // visible even when only a toast follows.
            progressBar.setVisibility(View.GONE);
            contentScroll.setVisibility(View.VISIBLE);
            if (result != null && result.length() != 0) {
                JSONObject mainJson;
                JSONArray jsonArray;
                try {
                    mainJson = new JSONObject(result);
                    // If the "MY_TUBE_APP" key is missing or is not an array, getJSONArray throws
                    // before any entry is added, so the no-data toast shows.
                    jsonArray = mainJson.getJSONArray("MY_TUBE_APP");

                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject objJson = jsonArray.getJSONObject(i);
                        VideoDetails objItem = new VideoDetails();
                        // getString throws when a key is absent. For example, if the second entry
                        // lacks app_contact, the loop stops there and only the first entry is
                        // kept.
                        objItem.setAppName(objJson.getString("app_name"));
                        objItem.setAppLogo(objJson.getString("app_logo"));
                        objItem.setAppVersion(objJson.getString("app_version"));
                        objItem.setAppAuthor(objJson.getString("app_author"));
                        objItem.setAppEmail(objJson.getString("app_email"));
                        objItem.setAppWebsite(objJson.getString("app_website"));
                        objItem.setAppContact(objJson.getString("app_contact"));
                        objItem.setAppDescription(objJson.getString("app_description"));
                        appList.add(objItem);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (appList.isEmpty()) {
                    showToast(getString(R.string.no_data));
                } else {
                    populateViews();
                }
            } else {
                showToast(getString(R.string.no_data));
            }
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            // The cast succeeds because the array given to execute is really a String[], so
            // args[0] is the URL.
            return fetchData((String[]) objects);
        }

        @Override
        protected void onPostExecute(Object o) {
            showResult((String) o);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // This runs on the UI thread before doInBackground. It shows the spinner and hides the
            // content until showResult reverses both.
            progressBar.setVisibility(View.VISIBLE);
            contentScroll.setVisibility(View.GONE);
        }
    }
}
