/*
 * Declares a callback contract whose single method, refresh, takes nothing and returns nothing.
 */
package com.telretix.app.EducatorUtil;

public interface NotificationInterface {

    public void refresh();

}
