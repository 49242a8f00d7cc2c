/*
 * Downloads the app's privacy policy from ApiConfig.apiUrl and renders it in a WebView. onCreate
 * sets up the toolbar, WebView and spinner and starts LoadPolicyTask only when a network is
 * available. The task fetches on a background thread and stores app_privacy_policy from the
 * MY_TUBE_APP array in the policy field. showPolicy then wraps that text in an HTML page for
 * display.
 */
package com.zenvador.ramayan;

import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.zenvador.example.util.ApiConfig;
import com.zenvador.example.util.NetUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PrivacyActivity extends AppCompatActivity {

    WebView webView;
    /**
     * Filled by LoadPolicyTask from the server answer and read by showPolicy; it is inserted as
     * markup, not as plain text.
     */
    String policy;
    NetUtils netUtils;
    ProgressBar progressBar;

    private void showPolicy() {
        // The page loads the bundled Poppins font from the app assets and sets white, justified
        // text, which depends on the transparent WebView background set in onCreate.
        String summary = "<html><head><style type=\"text/css\">@font-face {" +
                "font-family: MyFont;" +
                "src: url(\"file:///android_asset/myfonts/Poppins-Regular_0.ttf\")}" +
                "body{font-family: MyFont;color: #ffffff;text-align:justify}" +
                "</style></head>" +
                "<body>" + policy + "</body></html>";
        webView.loadDataWithBaseURL(null, summary, "text/html", "utf-8", null);
    }

    private class LoadPolicyTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The spinner shows and the WebView hides until onPostExecute swaps them back.
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
        }

        @Override
        protected String doInBackground(String... params) {
            return NetUtils.fetchUrl(params[0]);
        }

        @Override
        protected void onPostExecute(String json) {
            super.onPostExecute(json);
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            // A null, empty or unreadable response shows the toast and leaves the WebView empty.
            if (json == null || json.length() == 0) {
                showToast(getString(R.string.no_data));
            } else {
                try {
                    JSONObject mainJson = new JSONObject(json);
                    JSONArray jsonArray = mainJson.getJSONArray("MY_TUBE_APP");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject objJson = jsonArray.getJSONObject(i);
                        // Each element overwrites policy, so with several entries only the last
                        // one is shown.
                        policy = objJson.getString("app_privacy_policy");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showToast(getString(R.string.no_data));
                    return;
                }
                showPolicy();
            }
        }
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.drawer_privacy));
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        netUtils = new NetUtils(this);
        netUtils.applyRtlLayout(getWindow());
        webView = (WebView) findViewById(R.id.webView);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // The transparent background lets the white text from showPolicy appear over the
        // activity's own background.
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getSettings().setDefaultFontSize(14);
        // Offline, no request is made and no toast appears.
        if (NetUtils.isNetworkAvailable(this)) {
            new LoadPolicyTask().execute(ApiConfig.apiUrl);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
