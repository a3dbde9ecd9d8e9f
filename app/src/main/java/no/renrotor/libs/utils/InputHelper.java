package no.renrotor.libs.utils;

import androidx.annotation.Nullable;

public class InputHelper {

    /**
     * Null, empty and whitespace-only text all count as empty.
     */
    public static boolean isEmpty(@Nullable CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }
}
