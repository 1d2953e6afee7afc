/*
 * Starts the app as the launcher does and walks the first-start route, accepting privacy and
 * skipping onboarding. It stops when a non-finishing MainActivity is shown or after five steps.
 * After each step it settles for three seconds, then writes the screen as a numbered PNG and a
 * text file under target/start.
 */
package com.brarevan;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.webkit.WebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWebView;

/**
 * The app's start (README): the launcher's Intent as the system sends it, then the first-start
 * route a user takes (accept privacy, skip onboarding) to the home screen. Each screen is written
 * to target/start/ as a PNG and its visible texts.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class LaunchApp extends AppTest {

    /**
     * Numbers the recorded screens in call order within one test run.
     */
    private int shot = 0;

    @Test
    public void launch() throws IOException {
        Activity screen = start(MainActivity.class, launcherIntent());
        record(screen);
        // The loop makes at most five hops and ends early once a MainActivity is showing and not
        // finishing.
        for (int step = 0; step < 5 && !(screen instanceof MainActivity && !screen.isFinishing()); step++) {
            if (screen instanceof PrivacyActivity) {
                // Accept is hidden until the page is reported finished, so that report must come
                // first.
                pageShown(screen.findViewById(R.id.webView));
                screen.findViewById(R.id.button_accept).performClick();
            } else if (screen instanceof OnBoardingActivity) {
                screen.findViewById(R.id.layout_skip).performClick();
            }
            settle();
            screen = follow(screen);
            waitFor(screen);
            record(screen);
        }
    }

    /** The host's WebView engine: it renders the loaded page and reports the page finished. */
    static void pageShown(WebView webView) {
        ShadowWebView web = shadowOf(webView);
        // Waits until the activity has handed its HTML to loadDataWithBaseURL, then calls its
        // client's onPageFinished directly.
        waitUntil(() -> web.getLastLoadDataWithBaseURL() != null);
        web.getWebViewClient().onPageFinished(webView, "about:blank");
        settle();
    }

    private static void waitFor(Activity screen) {
        // Settles repeatedly for three seconds of wall time, so that later async work can land
        // before the shot.
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            settle();
        }
    }

    private void record(Activity activity) throws IOException {
        File dir = new File("target/start");
        dir.mkdirs();
        // The counter is raised before formatting, so the third shot of MainActivity is named
        // 03-MainActivity.
        String name = String.format("%02d-%s", ++shot, activity.getClass().getSimpleName());
        View root = activity.getWindow().getDecorView();
        // Bitmap.createBitmap rejects zero sizes, so a view that has not been laid out still gets
        // a 1x1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Files.write(new File(dir, name + ".txt").toPath(), screen(activity).getBytes(StandardCharsets.UTF_8));
        System.out.println("screen " + name + ":\n" + screen(activity));
    }
}
