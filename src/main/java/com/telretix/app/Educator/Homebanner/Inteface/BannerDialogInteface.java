package com.telretix.app.Educator.Homebanner.Inteface;

/**
 * Type of the banner dialog callback HomeBannerActivity keeps a field for. The dialog reports back
 * to the activity directly, so no call goes through it.
 */
public interface BannerDialogInteface {
}
