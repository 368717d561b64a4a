/*
 * Small stand-in for MaterialShowcaseView (uk.co.deanwild:materialshowcaseview, not served by Maven
 * Central), with only the members the app calls.
 */
package uk.co.deanwild.materialshowcaseview;

/**
 * Settings shared by the items of a sequence.
 */
public class ShowcaseConfig {
    private long delay;

    /** Milliseconds to wait before each item of the sequence is shown. */
    public void setDelay(long delay) {
        this.delay = delay;
    }

    long getDelay() {
        return delay;
    }
}
