package com.telretix.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telretix.app.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app the way a launcher does: the stand-in backend runs, SplashActivity starts under
 * Robolectric and every screen it routes to is started in turn, until one stays. That screen's
 * view tree (ids and texts) is printed and a picture of it is saved to target/screen.png.
 * Run with: mvn -q test -Dtest=RunApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp extends AppTest {
    /**
     * Runs the session outside Maven. Failure traces go to stderr, and the exit code is 0 only
     * when every test passed.
     */
    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(RunApp.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void session() throws Exception {
        Activity screen = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        System.out.println("Started " + screen.getClass().getName());
        // At most 8 routes are followed, so screens that keep starting each other cannot loop
        // forever.
        for (int step = 0; step < 8; step++) {
            Activity current = screen;
            // Each screen gets up to 5 seconds to start another before it is taken as the one that
            // stays.
            long end = System.currentTimeMillis() + 5000;
            Intent next = null;
            while (next == null && System.currentTimeMillis() < end) {
                waitFor(() -> true);
                next = next(current);
                if (next == null) {
                    Thread.sleep(50);
                }
            }
            // A missing intent, or one with no explicit component, ends the walk at the current
            // screen.
            if (next == null || next.getComponent() == null) {
                break;
            }
            // Throws if the named class cannot be loaded or is not an Activity, which fails the
            // test.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("Routed to " + type.getName());
            screen = Robolectric.buildActivity(type, next).setup().get();
        }
        View root = screen.getWindow().getDecorView();
        waitFor(() -> true);
        System.out.println("Screen reached: " + screen.getClass().getName());
        dump(root, "");
        // A view that has not been laid out has size 0. Then 480×800 is used, because createBitmap
        // needs positive sizes.
        int w = root.getWidth() > 0 ? root.getWidth() : 480;
        int h = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and opening fails if the target folder
        // does not exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/screen.png");
    }

    private static void dump(View v, String indent) {
        // GONE views and their children are left out. INVISIBLE ones are still printed.
        if (v.getVisibility() == View.GONE) {
            return;
        }
        String id = "";
        if (v.getId() != View.NO_ID) {
            // An id with no resource entry makes the lookup throw. The raw number is printed
            // instead.
            try {
                id = " #" + v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException e) {
                id = " #" + v.getId();
            }
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
