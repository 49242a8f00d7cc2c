/*
 * Checks that pictures served over HTTP reach the image views of the video list, the video details
 * screen and the about screen. It also checks that the Picasso loader made by PicassoModule's
 * factory loads a real image without calling its PicassoErrorListener, and calls it with the URI
 * of a failing load. @Before calls TestServer.start, which returns at once if port 8765 already
 * answers, so the server is launched at most once per run. Loads finish asynchronously, so every
 * check first polls with TestServer.idleUntil.
 */
package com.zenvador.ramayan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.google.firebase.inappmessaging.display.internal.PicassoErrorListener;
import com.google.firebase.inappmessaging.display.internal.injection.modules.PicassoModule;
import com.google.firebase.inappmessaging.display.internal.injection.modules.PicassoModule_ProvidesFiamControllerFactory;
import com.squareup.picasso.Picasso;
import com.zenvador.example.util.ApiConfig;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImagesTest {

    @Before
    public void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void thumbnailsAndLogoLoadFromTheServer() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.rv_video);
        // idleUntil stops after at most 200 rounds even if the condition never holds, so each
        // assertNotNull after it is what turns a timeout into a failure.
        TestServer.idleUntil(() -> list.getChildCount() > 0);
        // Row 0 is always a video row, because ad rows only follow every second video, so it has
        // the R.id.image view.
        ImageView thumbnail = list.getChildAt(0).findViewById(R.id.image);
        TestServer.idleUntil(() -> thumbnail.getDrawable() != null);
        assertNotNull(thumbnail.getDrawable());

        // The details screen is built without extras, and the video it loads is taken from the
        // shared static ApiConfig.appKey, so this must be set before the activity is built.
        ApiConfig.appKey = "1";
        ActivityVideoDetails details = Robolectric.buildActivity(ActivityVideoDetails.class).setup().get();
        ImageView detailImage = details.findViewById(R.id.image_detail);
        TestServer.idleUntil(() -> detailImage.getDrawable() != null);
        assertNotNull(detailImage.getDrawable());

        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        ImageView logo = about.findViewById(R.id.image_app_logo);
        TestServer.idleUntil(() -> logo.getDrawable() != null);
        assertNotNull(logo.getDrawable());
    }

    @Test
    public void providerBuildsALoaderWhoseFailuresReachTheListener() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AtomicReference<Uri> failed = new AtomicReference<>();
        // The local can be captured by the anonymous class only because it is final, so the holder
        // object carries the failed URI out. Calling super first keeps the listener's own handling
        // of the failure.
        PicassoErrorListener listener = new PicassoErrorListener() {
            @Override
            public void onImageLoadFailed(Picasso picasso, Uri uri, Exception exception) {
                super.onImageLoadFailed(picasso, uri, exception);
                failed.set(uri);
            }
        };
        // The factory takes the module plus two Provider lambdas, one giving the Application and
        // one giving the listener above, and get() asks the module for its Picasso.
        Picasso loader = PicassoModule_ProvidesFiamControllerFactory.create(new PicassoModule(), () -> app, () -> listener).get();

        ImageView image = new ImageView(app);
        loader.load(ApiConfig.imagesUrl + "logo.png").into(image);
        TestServer.idleUntil(() -> image.getDrawable() != null);
        assertNotNull(image.getDrawable());
        // A successful load must not reach the listener at all.
        assertNull(failed.get());

        // This load is expected to fail, so the throwaway ImageView is never checked and only the
        // listener's record matters.
        loader.load(ApiConfig.imagesUrl + "missing.png").into(new ImageView(app));
        TestServer.idleUntil(() -> failed.get() != null);
        // String.valueOf turns the recorded Uri back into text so it can be compared with the
        // exact URL that was requested.
        assertEquals(ApiConfig.imagesUrl + "missing.png", String.valueOf(failed.get()));
    }
}
