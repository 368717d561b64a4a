/*
 * A callback contract that reports banner visibility and a dropdown tap to its implementer.
 */
package com.telretix.app.Teacher.Model;

public interface BannerListener {
    void bannerData(boolean isVisible);
    void dropDownCLicked();
}
