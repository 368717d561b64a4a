package com.telretix.app.forum;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.telretix.app.AppTest;
import com.telretix.app.EducatorUtil.RoleSelection;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.response.profile.UserResponse;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Collections;

import sun.misc.Unsafe;

/** Forum tests start signed in as user 7, as the OTP sign-in stores it, with one category chosen. */
public abstract class ForumTest extends AppTest {

    /**
     * Retrofit hands answers to the main thread only when its platform check sees the Dalvik VM, as on
     * a device; the application's start has already made that check under the JVM, so its platform is
     * set to the Android one here.
     */
    @Before
    public void answersOnTheMainThread() throws Exception {
        ClassLoader loader = getClass().getClassLoader();
        Field platform = Class.forName("retrofit2.Platform", true, loader).getDeclaredField("PLATFORM");
        Constructor<?> android = Class.forName("retrofit2.Platform$Android", true, loader).getDeclaredConstructor();
        android.setAccessible(true);
        Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Unsafe unsafe = (Unsafe) theUnsafe.get(null);
        unsafe.putObject(unsafe.staticFieldBase(platform), unsafe.staticFieldOffset(platform), android.newInstance());
    }

    @Before
    public void signIn() {
        new RoleSelection().setUserRole(new Gson().fromJson(
                "{\"id\":7,\"name\":\"Test Student\",\"access_token\":\"token-7\",\"roles\":[\"Student\"]}", UserResponse.class), null);
        PathshalaApplication app = PathshalaApplication.getInstance();
        TelreTixPreferences p = new TelreTixPreferences(app);
        p.addOrUpdateString("name", "Test Student");
        p.addOrUpdateInt("USER_ID", 7);
        p.addOrUpdateString("token_type", "Bearer");
        p.addOrUpdateString("access_token", "token-7");
        p.addOrUpdateBoolean("isUserLoggedIn", true);
        p.addOrUpdateBoolean("OTP_VERIFIED", true);
        app.addCategoryPreferenceNameList(Collections.singletonList("Mathematics"));
        app.addCategoryPreferenceList(Collections.singletonList(1));
        p.addOrUpdateInt("SELECTED_PREFERENCE_DATA_ID", 1);
        p.addOrUpdateInt("TC_ACCEPTED", 1);
    }

    /** The view of the activity's fragment of this type. */
    static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The text view showing exactly this text, or null. */
    static TextView text(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = text(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row (a RecyclerView's child) that shows this text, once it is shown (lists scroll down to it). */
    static View row(View root, String text) {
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

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
