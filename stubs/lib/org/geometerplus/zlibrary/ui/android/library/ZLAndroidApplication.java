/*
 * Small stand-in for FBReader's ZLAndroidApplication (com.github.axet.fbreader:library, not served by
 * Maven Central), with only the members the app calls.
 */
package org.geometerplus.zlibrary.ui.android.library;

import android.app.Application;

/**
 * The reader library's application object. The app creates one by hand, attaches its own context
 * and calls onCreate(); the stand-in has no reader state to set up, so the inherited Application
 * methods are all it needs.
 */
public class ZLAndroidApplication extends Application {
    public ZLAndroidApplication() {
    }
}
