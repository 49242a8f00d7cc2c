/*
 * Helpers shared by the screens. A static connectivity check delegates to AdManager. fetchUrl does
 * a blocking HTTP GET that returns the body or null. formatCount shortens counts. The two banner
 * loaders set AdRequest's personalisation flag before asking AdManager for a banner. An instance
 * holding a Context exists only for applyRtlLayout.
 */
package com.zenvador.example.util;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.zenvador.example.ads.AdManager;
import com.zenvador.ramayan.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

/**
 * Network, layout and banner helpers shared by the screens.
 */
public class NetUtils {

    // Selects personalised banners (loadAds) over non-personalised ones.
    public static boolean debugEnabled = false;

    /**
     * Used only by applyRtlLayout; the static helpers take their own Context.
     */
    private Context context;

    public NetUtils(Context context) {
        this.context = context;
    }

    /**
     * Lays the window out right to left when the app's is_rtl resource says so.
     */
    public void applyRtlLayout(Window window) {
        if (context.getResources().getBoolean(R.bool.is_rtl)) {
            window.getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        return AdManager.isNetworkAvailable(context);
    }

    /**
     * GETs url and returns the body, or null when the request fails.
     */
    public static String fetchUrl(String url) {
        try {
            // This blocks, so callers must run it off the main thread, as LoadVideosTask does. No
            // timeouts are set on the connection.
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // getInputStream throws on an HTTP error status, so error responses end in the catch
            // and return null.
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                // The body is decoded as UTF-8 whatever charset the server declares.
                return body.toString("UTF-8");
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Short form of a count: 950, 1.2K, 3.4M, 5.0B.
     */
    public static String formatCount(int count) {
        // Values below 1000 are returned unchanged, including zero and negative values.
        if (count < 1000) {
            return String.valueOf(count);
        }
        // exp is the power of 1000 the count reaches. For 1234, log(1234)/log(1000) is about 1.03,
        // so exp is 1 and the result is 1.234 formatted as "1.2K". For 2,500,000, exp is 2 and the
        // result is "2.5M". Integer.MAX_VALUE gives exp 3 and "2.1B".
        int exp = (int) (Math.log(count) / Math.log(1000));
        return String.format(Locale.US, "%.1f%c", count / Math.pow(1000, exp), "KMB".charAt(exp - 1));
    }

    public static void loadAds(LinearLayout layout, Context context) {
        // The flag is static, so the value stays set for every later request until one of these
        // methods changes it.
        AdRequest.nonPersonalized = false;
        AdManager.showBanner(context, layout, AdSize.BANNER, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
    }

    public static void loadAdsNonPersonalized(LinearLayout layout, Context context) {
        AdRequest.nonPersonalized = true;
        AdManager.showBanner(context, layout, AdSize.BANNER, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
    }
}
