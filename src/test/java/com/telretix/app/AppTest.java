package com.telretix.app;

import android.app.Activity;
import android.content.Intent;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkManager;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.telretix.app.EducatorUtil.RoleSelection;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.response.profile.UserResponse;
import com.telretix.app.ui.activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import standin.Backend;

/**
 * Base of the app's Robolectric tests: the stand-in backend runs before the application is created,
 * and a few helpers wait for the app's network answers and read what the screen shows.
 */
@RunWith(AppTest.Runner.class)
public abstract class AppTest {

    /** Starts the stand-in backend before any sandbox exists, and shares it with the tests. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
            Backend.start();
        }

        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
            return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                    .doNotAcquirePackage("standin")
                    .build();
        }
    }

    /**
     * What the device does for an installed app and Robolectric doesn't: the package is signed, and
     * the content providers of the manifest (Firebase's and WorkManager's start-up, the FileProvider) run.
     */
    @Before
    @SuppressWarnings("unchecked")
    public void installLikeADevice() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        String name = RuntimeEnvironment.getApplication().getPackageName();
        // with application meta-data in the manifest Robolectric leaves the process name unset; a device names the
        // process after the package (WorkManager runs work only in that default process)
        RuntimeEnvironment.getApplication().getApplicationInfo().processName = name;
        Shadows.shadowOf(pm).getInternalMutablePackageInfo(name).signatures =
                new Signature[]{new Signature(new byte[]{1, 2, 3, 4})};
        // on a device the app's external files lie in the external storage (the FileProvider's "external"
        // root); here each test has its own temp folder, so the storage is the temp root that holds them
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(System.getProperty("java.io.tmpdir")));
        for (ProviderInfo provider : pm.getPackageInfo(name, PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers) {
            Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name)).create(provider);
        }
    }

    /**
     * What would outlive a test in the one test process, which a device's new process would not
     * carry: the app's calls to the stand-in (a thread named after the call, or "OkHttp Dispatcher"
     * as it starts one) end within their own test; the test's windows close, so app threads that
     * outlive it (the home banner's Timer) reach no later frames; queued work, what was sent, the
     * request log and SplashActivity's static launch data are dropped.
     */
    @After
    public void forgetLeftovers() throws Exception {
        waitForCallsToEnd();
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String window : windows.getViewRootNames()) {
            // a popup (a spinner's list) closes with its parent window, and then its name has no root left
            View root = windows.getRootView(window);
            if (root != null) {
                windows.removeView(root, true);
            }
        }
        WorkManager work = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        work.cancelAllWork().getResult().get();
        work.pruneWork().getResult().get();
        Backend.clear();
        REQUESTS.clear();
        for (Field f : SplashActivity.class.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
                f.setAccessible(true);
                f.set(null, f.getType() == int.class ? (Object) (-1) : f.getType() == boolean.class ? (Object) false : null);
            }
        }
    }

    /**
     * A user who has seen the intro and signed in, kept as the app's sign-in keeps one
     * (RoleSelection, OtpLoginActivity.storeLoginDetail), with the exam categories chosen as
     * CategoryCardPreferenceActivity saves them, given as id, name, id, name...
     */
    public static void signIn(int id, String name, List<String> roles, Object... categories) {
        UserResponse user = new Gson().fromJson("{\"id\":" + id + ",\"name\":" + new Gson().toJson(name) + ",\"access_token\":\"tok" + id
                + "\",\"joining_date\":\"2023-04-01 10:00:00\"}", UserResponse.class);
        user.setRoles(roles);
        new RoleSelection().setUserRole(user, null);
        Hawk.put("joined_date", user.getJoining_date());
        TelreTixPreferences p = new TelreTixPreferences(RuntimeEnvironment.getApplication());
        p.addOrUpdateBoolean("INTRO_SCREEN", true);
        p.addOrUpdateString("name", name);
        p.addOrUpdateInt("USER_ID", id);
        p.addOrUpdateString("token_type", "Bearer");
        p.addOrUpdateString("access_token", user.getAccessToken());
        p.addOrUpdateBoolean("isUserLoggedIn", true);
        p.addOrUpdateBoolean("OTP_VERIFIED", true);
        if (categories.length > 0) {
            List<Integer> ids = new ArrayList<>();
            List<String> names = new ArrayList<>();
            for (int i = 0; i < categories.length; i += 2) {
                ids.add((Integer) categories[i]);
                names.add((String) categories[i + 1]);
            }
            PathshalaApplication.getInstance().addCategoryPreferenceList(ids);
            PathshalaApplication.getInstance().addCategoryPreferenceNameList(names);
        }
    }

    /** The URLs the app requested, as its own HTTP log prints them ("--> GET http://..."). */
    public static final List<String> REQUESTS = new CopyOnWriteArrayList<>();

    static {
        Logger.getLogger("okhttp3.OkHttpClient").addHandler(new Handler() {
            @Override
            public void publish(LogRecord r) {
                if (r.getMessage() != null && r.getMessage().startsWith("--> ")) {
                    REQUESTS.add(r.getMessage());
                }
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
    }

    /** Whether a request whose log line contains all the given parts was made. */
    public static boolean requested(String... parts) {
        return REQUESTS.stream().anyMatch(r -> Arrays.stream(parts).allMatch(r::contains));
    }

    /** The text of the last toast, or "". */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? "" : String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** The first text view below root showing exactly this text, or null. */
    public static TextView text(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row (a RecyclerView's child) that shows this text, once it is shown (lists scroll down to it). */
    public static View row(View root, String text) {
        waitFor(() -> text(root, text) != null || scroll(root));
        View v = text(root, text);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static boolean scroll(View v) {
        if (v instanceof RecyclerView) {
            v.scrollBy(0, 200);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                scroll(((ViewGroup) v).getChildAt(i));
            }
        }
        return false;
    }

    /** Waits until the app's calls to the stand-in have ended. */
    public static void waitForCallsToEnd() {
        String calls = "OkHttp " + Backend.start();
        waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().startsWith(calls)
                || t.getName().equals("OkHttp Dispatcher") && t.getState() == Thread.State.RUNNABLE));
    }

    /** Runs the steps while each request whose log line matches the pattern is held, then lets those requests go. */
    public static <T> T holding(String pattern, Supplier<T> steps) {
        CountDownLatch release = new CountDownLatch(1);
        Handler hold = new Handler() {
            @Override
            public void publish(LogRecord r) {
                if (r.getMessage() != null && r.getMessage().startsWith("--> ") && Pattern.compile(pattern).matcher(r.getMessage()).find()) {
                    try {
                        release.await(30, TimeUnit.SECONDS);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        Logger http = Logger.getLogger("okhttp3.OkHttpClient");
        http.addHandler(hold);
        try {
            return steps.get();
        } finally {
            release.countDown();
            http.removeHandler(hold);
        }
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the screen");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity the given one started, or null. */
    public static Intent next(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    /** Every text shown in the view tree. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    public static boolean shows(Activity activity, String text) {
        return texts(activity.getWindow().getDecorView()).stream().anyMatch(t -> t.contains(text));
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }
}
