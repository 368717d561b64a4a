package com.telretix.app.newcourse.data;

/**
 * Profile details of a course author. The detail screen only checks that they are present.
 */
public class UserInfo {
}
