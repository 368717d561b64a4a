package com.telretix.app.commerce;

import com.telretix.app.AppTest;

import org.junit.Before;

import java.util.Collections;

/** The stand-in data's student (id 7) signed in, with one exam category chosen. */
public abstract class StudentTest extends AppTest {

    @Before
    public void signedIn() {
        signIn(7, "Test Student", Collections.singletonList("Student"), 1, "Engineering Entrance");
    }
}
