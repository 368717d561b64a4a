package branotia;

import android.content.Intent;
import android.os.Bundle;

/**
 * Lifecycle contract for a payment flow: pause is called when the activity pauses, and release
 * frees resources at the end.
 */
public interface PaymentController {
    void pause();

    void saveState(Bundle savedState);

    void setListener(ActionListener listener);

    Object handleActivityResult(int requestCode, int resultCode, Intent data);

    Object onRequest(int id, Object data);

    void init(ActionListener listener, Object payload);

    void handleBackPress();

    void release();
}
