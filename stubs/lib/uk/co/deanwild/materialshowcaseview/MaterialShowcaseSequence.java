/*
 * Small stand-in for MaterialShowcaseView (uk.co.deanwild:materialshowcaseview, not served by Maven
 * Central), with only the members the app calls.
 */
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows its items one after another, each after the previous one is dismissed. Once the last item
 * is dismissed the sequence is marked as fired for its id, and start() then shows nothing again.
 * Items added while the sequence runs are shown in turn.
 */
public class MaterialShowcaseSequence {
    private final Activity activity;
    private final String sequenceId;
    private final List<MaterialShowcaseView> items = new ArrayList<>();
    private ShowcaseConfig config;
    private OnSequenceItemDismissedListener listener;
    private int position;
    private boolean running;

    public MaterialShowcaseSequence(Activity activity, String sequenceId) {
        this.activity = activity;
        this.sequenceId = sequenceId;
    }

    public void setConfig(ShowcaseConfig config) {
        this.config = config;
    }

    public void addSequenceItem(MaterialShowcaseView item) {
        items.add(item);
    }

    public void setOnItemDismissedListener(OnSequenceItemDismissedListener listener) {
        this.listener = listener;
    }

    /** True once every item of a sequence with this id has been dismissed. */
    public boolean hasFired() {
        return MaterialShowcaseView.prefs(activity)
                .getBoolean(MaterialShowcaseView.firedKey("sequence_" + sequenceId), false);
    }

    public void start() {
        if (running || hasFired()) {
            return;
        }
        running = true;
        position = 0;
        showCurrent();
    }

    private void showCurrent() {
        while (position < items.size()) {
            final MaterialShowcaseView item = items.get(position);
            final int shownPosition = position;
            if (config != null) {
                // Only the config's delay is applied here; the library also applies the config's
                // colours and shape to each item.
                item.setDelay(config.getDelay());
            }
            item.setOnDismissed(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onDismiss(item, shownPosition);
                    }
                    position = shownPosition + 1;
                    showCurrent();
                }
            });
            if (item.show(activity)) {
                return;
            }
            position++;
        }
        running = false;
        MaterialShowcaseView.prefs(activity).edit()
                .putBoolean(MaterialShowcaseView.firedKey("sequence_" + sequenceId), true).apply();
    }

    /**
     * Told when an item of the sequence is dismissed, with its position in the sequence.
     */
    public interface OnSequenceItemDismissedListener {
        void onDismiss(MaterialShowcaseView itemView, int position);
    }
}
