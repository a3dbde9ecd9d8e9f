/*
 * Pins formatPhoneNumber's output for eight-digit, ten-digit and 00-prefixed twelve-digit inputs,
 * and checks that other lengths and inputs containing letters come back unchanged.
 */
package no.renrotor.libs;

import static no.renrotor.libs.PhoneNumberUtilsKt.formatPhoneNumber;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The phone number grouping that the building contacts and profile screens show. */
public class PhoneNumberUtilsTest {

    @Test
    public void groupsNumbersByLength() {
        assertEquals("12 34 56 78", formatPhoneNumber("12345678"));
        // The same length groups differently by prefix: 12345678 becomes four pairs, while
        // 80012345 groups as 3, 2, 3.
        assertEquals("800 12 345", formatPhoneNumber("80012345"));
        // Ten digits get a leading + whether or not one was typed, then group as 1, 3, 2, 2, 2.
        assertEquals("+4 712 34 56 78", formatPhoneNumber("4712345678"));
        assertEquals("+4 712 34 56 78", formatPhoneNumber("+4712345678"));
        assertEquals("00 47 12 34 56 78", formatPhoneNumber("004712345678"));
    }

    @Test
    public void leavesOtherNumbersAsTheyAre() {
        assertEquals("12345", formatPhoneNumber("12345"));
        assertEquals("1234567890a", formatPhoneNumber("1234567890a"));
        assertEquals("12ab5678", formatPhoneNumber("12ab5678"));
    }
}
