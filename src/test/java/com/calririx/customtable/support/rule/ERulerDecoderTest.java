/*
 * Checks ERulerDecoder on one fixed frame. The valid case decodes length, battery, angle, ad and
 * version and shows the length in the first unit option. Rejection is checked for a changed
 * header, a frame one byte longer and null. Runs as plain JUnit with no Android runtime.
 */
package com.calririx.customtable.support.rule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ERulerDecoderTest {

    /** Length 1234 mm, angle word 0xEEEE, battery 80, ad 5, version 3. */
    private static final String FRAME = "FFFF35FABBBB27F226A6000C";

    @Test
    public void decodesAValidFrame() {
        ERulerDecoder.RulerData data = ERulerDecoder.S.getRulerSize(FRAME);
        assertEquals(1234, data.len);
        assertEquals(80, data.battery);
        assertEquals(0f, data.angle, 0f);
        assertEquals(5f, data.ad, 0f);
        assertEquals(3f, data.version, 0f);
        assertFalse(data.isInvalid());
        // The expected text is built with String.format, so its decimal separator follows the
        // default locale, as the displayed length must.
        assertEquals(String.format("%.1f", 123.4), data.displayLenInSelectedUnitOption(0));   // the length in cm
    }

    @Test
    public void rejectsAFrameWithoutItsHeaderOrOfAnotherLength() {
        // Only the first four hex characters change, so the frame keeps its length and can fail on
        // its header alone.
        assertTrue(ERulerDecoder.S.getRulerSize("EEEE" + FRAME.substring(4)).isInvalid());
        // Two more hex characters, one byte, leave the header intact and make only the length
        // wrong.
        assertTrue(ERulerDecoder.S.getRulerSize(FRAME + "00").isInvalid());
        assertTrue(ERulerDecoder.S.getRulerSize(null).isInvalid());
    }
}
