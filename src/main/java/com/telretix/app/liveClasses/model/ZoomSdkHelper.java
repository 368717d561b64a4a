/*
 * Declares only a private log tag constant and has no behaviour.
 */
package com.telretix.app.liveClasses.model;

public class ZoomSdkHelper {

    private static final String TAG = "MainActivity";



}
