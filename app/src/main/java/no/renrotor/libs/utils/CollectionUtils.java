package no.renrotor.libs.utils;

import androidx.annotation.Nullable;

import java.util.Collection;

public class CollectionUtils {

    /**
     * A null collection counts as empty.
     */
    public static boolean isEmptyList(@Nullable Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
