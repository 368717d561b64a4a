package com.telretix.app.commerce;

import android.content.Intent;

import com.telretix.app.AppTest;
import com.telretix.app.ebook.Activity.EBookPackageDtlActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** The stand-in data's student (id 7) signed in, with one exam category chosen. */
public abstract class StudentTest extends AppTest {

    @Before
    public void signedIn() {
        signIn(7, "Test Student", Collections.singletonList("Student"), 1, "Engineering Entrance");
    }

    /** An e-book package's page, opened as the package list opens it. */
    static EBookPackageDtlActivity packageDetail(String packageId) {
        return Robolectric.buildActivity(EBookPackageDtlActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EBookPackageDtlActivity.class)
                        .putExtra("package_id", packageId)).setup().get();
    }
}
