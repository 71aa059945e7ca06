/*
 * Calls both amount filters' filter() directly, the way an EditText would, with a typed or pasted
 * source and the field's current text, and checks the replacement each returns. Because
 * String.valueOf turns null into "null", an assertion that expects the typed text itself proves
 * the filter returned that text and not null.
 */
package com.brasanix.personal.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.text.SpannedString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The amount fields' input rules: the cash-out field (DecimalPlacesInputFilter) and the recharge
 * field (NumberInputFilter). A filter's answer is what gets inserted: null keeps the typed text,
 * "" drops it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InputFiltersTest {

    /** Types source at the end of dest, as the keyboard does. */
    private static CharSequence typeAtEnd(android.text.InputFilter filter, String dest, String source) {
        // The source range covers all of source, and dstart equals dend at the end of dest, so
        // nothing in dest is replaced: this is a pure append.
        return filter.filter(source, 0, source.length(), new SpannedString(dest), dest.length(), dest.length());
    }

    @Test
    public void cashOutAmountAcceptsAtMostTwoDecimalsAndNoLeadingZero() {
        DecimalPlacesInputFilter filter = new DecimalPlacesInputFilter();
        filter.setDecimalDigits(2);
        assertEquals(".", String.valueOf(typeAtEnd(filter, "12", ".")));
        // "1.2" has one decimal, so a second is allowed; at "1.23" the limit of 2 is reached and
        // the next digit is dropped.
        assertEquals("3", String.valueOf(typeAtEnd(filter, "1.2", "3")));
        assertEquals("", String.valueOf(typeAtEnd(filter, "1.23", "4")));
        // A digit after a lone "0" would give a leading zero, so it is refused.
        assertEquals("", String.valueOf(typeAtEnd(filter, "0", "1")));
    }

    @Test
    public void cashOutAmountDropsAWholePasteWithAnyStrayCharacterAndKeepsDeletions() {
        DecimalPlacesInputFilter filter = new DecimalPlacesInputFilter();
        // setDecimalDigits is not called here, so the paste runs with the filter's default; "2"
        // alone would be valid, but the "a" drops the whole "2a".
        assertEquals("", String.valueOf(typeAtEnd(filter, "1", "2a")));
        // a deletion arrives as an empty source and is kept as typed
        assertNull(filter.filter("", 0, 0, new SpannedString("12"), 1, 2));
    }

    @Test
    public void cashOutAmountWithNoDecimalsRefusesDigitsAfterTheDot() {
        DecimalPlacesInputFilter filter = new DecimalPlacesInputFilter();
        // With zero decimals the dot itself is still accepted, but no digit may follow it.
        filter.setDecimalDigits(0);
        assertEquals(".", String.valueOf(typeAtEnd(filter, "1", ".")));
        assertEquals("", String.valueOf(typeAtEnd(filter, "1.", "5")));
    }

    @Test
    public void rechargeAmountRefusesASecondDotAThirdDecimalAndDigitsAfterALoneZero() {
        NumberInputFilter filter = new NumberInputFilter();
        assertEquals("3", String.valueOf(typeAtEnd(filter, "12", "3")));
        assertEquals("", String.valueOf(typeAtEnd(filter, "1.2", ".")));
        // No decimal count is set on this filter, yet it still refuses a third decimal.
        assertEquals("", String.valueOf(typeAtEnd(filter, "1.23", "4")));
        assertEquals("", String.valueOf(typeAtEnd(filter, "0", "5")));
        // A dot typed into an empty field would start the number with ".", so it is refused.
        assertEquals("", String.valueOf(typeAtEnd(filter, "", ".")));
        assertEquals("", String.valueOf(typeAtEnd(filter, "1", "x")));
    }

    @Test
    public void rechargeAmountReplacesASelectionAndDropsAPasteThatMakesNoNumber() {
        NumberInputFilter filter = new NumberInputFilter();
        // "2" of "12" selected and replaced by "5"
        assertEquals("5", String.valueOf(filter.filter("5", 0, 1, new SpannedString("12"), 1, 2)));
        // Appended to "1", the paste gives "12.3.4" with two dots, so all of it is dropped rather
        // than part.
        assertEquals("", String.valueOf(typeAtEnd(filter, "1", "2.3.4")));
    }
}
