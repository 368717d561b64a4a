package com.telretix.app.mocktest.model.mock_attempt;

import org.jetbrains.annotations.NotNull;

/**
 * The attempt the server opened. The id arrives as text and is parsed to a long by the caller.
 */
public class MockTestAttempt {

    /**
     * Null when the key is absent. Parsing text that is not a number fails at the caller.
     */
    private String attempt_id;

    public String getAttempt_id() {
        return attempt_id;
    }

    @NotNull
    @Override
    public String toString() {
        return "MockTestAttempt{" +
                "attempt_id='" + attempt_id + '\'' +
                '}';
    }
}
