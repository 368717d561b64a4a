package com.telretix.app.course;

import android.widget.Toast;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.telretix.app.AppTest;
import com.telretix.app.EducatorUtil.RoleSelection;
import com.telretix.app.newdownload.DemoUtil;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.response.profile.UserResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

/** A student (id 21) signed in the way the app's OTP sign-in stores the session, on a phone-sized screen. */
@RunWith(SignedInTest.Runner.class)
@Config(qualifiers = "w360dp-h800dp")
public abstract class SignedInTest extends AppTest {

    /**
     * Retrofit hands answers to the main thread, as on a device, only when it finds the Dalvik VM;
     * under the JVM they would come on OkHttp's threads, where the app's LiveData can't take them.
     * So its platform is settled as Android's before the application starts, in a sandbox of these
     * tests' own (in a shared one, a test run earlier may have settled it already).
     */
    public static class Runner extends AppTest.Runner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
            return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                    .doNotAcquireClass(SignedInTest.class.getName() + "$OwnSandbox")
                    .build();
        }

        @Override
        protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
            String vm = System.getProperty("java.vm.name");
            System.setProperty("java.vm.name", "Dalvik");
            try {
                Class.forName("retrofit2.Platform", true, sandbox.getRobolectricClassLoader());
            } finally {
                System.setProperty("java.vm.name", vm);
            }
            super.beforeTest(sandbox, method, bootstrappedMethod);
        }
    }

    @Before
    public void signIn() {
        UserResponse user = new Gson().fromJson("{\"id\":21,\"name\":\"Ravi Kumar\",\"access_token\":\"tok21\","
                + "\"joining_date\":\"2023-04-01 10:00:00\",\"roles\":[\"Student\"]}", UserResponse.class);
        new RoleSelection().setUserRole(user, null);
        Hawk.put("joined_date", user.getJoining_date());
        TelreTixPreferences prefs = new TelreTixPreferences(RuntimeEnvironment.getApplication());
        prefs.addOrUpdateString("name", user.getName());
        prefs.addOrUpdateInt("USER_ID", user.getId());
        prefs.addOrUpdateString("token_type", "Bearer");
        prefs.addOrUpdateString("access_token", user.getAccessToken());
        prefs.addOrUpdateBoolean("isUserLoggedIn", true);
        prefs.addOrUpdateBoolean("OTP_VERIFIED", true);
    }

    /**
     * The download cache may be opened once per folder in a process; a device has one application
     * per process, the tests one per test, so each test's cache is let go after it.
     */
    @After
    public void releaseDownloadCache() {
        DemoUtil.getDownloadCache(RuntimeEnvironment.getApplication()).release();
    }

    /** The text of the last toast, or "". */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? "" : String.valueOf(ShadowToast.getTextOfLatestToast());
    }
}
