/*
 * Lets a host screen learn which course category's view-all link was tapped.
 */
package com.telretix.app.Teacher.Fragment;

public interface ViewAllListerner {
    public void ViewAllClicked(String type);
}
