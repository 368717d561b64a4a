/*
 * Builds MaterialShowcaseView tutorial overlays that highlight a target view with content text and
 * a dismiss button, differing only in the highlight shape. The build methods return an overlay
 * without showing it, so the caller must show it. The single-use method shows its overlay at once
 * and passes an id so the library displays it only once for that id. addConfig supplies a shared
 * config with a delay before each overlay appears.
 */
package com.telretix.app.utils;

import android.app.Activity;
import android.view.View;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

public class ShowCaseViewUtil {
    /**
     * Returns a fresh config each call, with a 250 ms delay before display.
     */
    public ShowcaseConfig addConfig() {
        ShowcaseConfig config = new ShowcaseConfig();
        config.setDelay(250);
        return config;
    }

    public MaterialShowcaseView createRectangularShowCaseView(Activity activity, String text,
                                                              View view, String btn_text) {
        return new MaterialShowcaseView.Builder(activity)
                .setTarget(view)
                .setDismissText(btn_text)
                .setContentText(text)
                .withRectangleShape()
                .build();
    }

    public MaterialShowcaseView createCircularShowCaseView(Activity activity, String text, View view, String btn_text) {
        return new MaterialShowcaseView.Builder(activity)
                .setTarget(view)
                .setDismissText(btn_text)
                .setContentText(text)
                .withCircleShape()
                .build();
    }

    /**
     * Unlike the other methods, this calls show() rather than build(), so the overlay appears as
     * soon as it is created and is tied to the given id.
     */
    public MaterialShowcaseView createSingleUseCircularShowCaseView(Activity activity, String text, View view,String id,
                                                                    String btn_text) {
        return new MaterialShowcaseView.Builder(activity)
                .setTarget(view)
                .setDismissText(btn_text)
                .setContentText(text)
                .withCircleShape()
                .singleUse(id)
                .show();
    }

    public MaterialShowcaseView createOvalShowCaseView(Activity activity, String text, View view, String btn_text) {
        return new MaterialShowcaseView.Builder(activity)
                .setTarget(view)
                .setDismissText(btn_text)
                .setContentText(text)
                .withOvalShape()
                .build();
    }

    /**
     * Highlights the target without any shape around it, leaving only the text and dismiss button.
     */
    public MaterialShowcaseView createNoShowCaseView(Activity activity, String text, View view, String btn_text) {
        return new MaterialShowcaseView.Builder(activity)
                .setTarget(view)
                .setDismissText(btn_text)
                .setContentText(text)
                .withoutShape()
                .build();
    }
}
