package com.telretix.app.Analytics.Model;

/**
 * One analytics log entry kept in Hawk until it is sent.
 */
public class LogModel {
}
