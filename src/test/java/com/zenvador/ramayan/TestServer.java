package com.zenvador.ramayan;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.net.Socket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Starts the stand-in API server once for the test run, and waits for the app's background work. */
final class TestServer {
    private static Process process;

    static synchronized void start() throws Exception {
        if (process != null || reachable()) {
            return;
        }
        process = new ProcessBuilder("python3", "stubs/server/server.py", "8765")
                .directory(new File(System.getProperty("user.dir"))).inheritIO().start();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        for (int i = 0; i < 100 && !reachable(); i++) {
            Thread.sleep(100);
        }
    }

    private static boolean reachable() {
        try (Socket socket = new Socket("localhost", 8765)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Runs the main looper, with its clock moving, until done holds (at most ten seconds). */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the view with this id in each row of a list that has one. */
    static List<String> rowTexts(ViewGroup list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View view = list.getChildAt(i).findViewById(id);
            if (view != null) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }
}
