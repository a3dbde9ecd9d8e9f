package com.quadarix.mapssdk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotations that describe fields for debugging output.
 */
final class MPAnnotations
{
    private MPAnnotations()
    {
    }

    /** A field worth showing; its flag bits are named by flagMapping. */
    @Retention(RetentionPolicy.SOURCE)
    @interface ExportedProperty
    {
        FlagToString[] flagMapping() default {};

        boolean formatToHexString() default false;
    }

    /** The name of the flag that is set when (value & mask) == equals. */
    @Retention(RetentionPolicy.SOURCE)
    @interface FlagToString
    {
        int mask();

        int equals();

        String name();
    }
}
