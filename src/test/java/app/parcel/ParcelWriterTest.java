/*
 * Exercises ParcelWriter's section layout on a real Parcel. Setup writes section 1 holding "one"
 * and section 3 holding "three". The tests then seek to a section by id, miss absent ids, and read
 * through a slice.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelWriterTest {

    private Parcel parcel;

    @Before
    public void writeTwoSections() {
        parcel = Parcel.obtain();
        ParcelWriter writer = new ParcelWriter(parcel);
        // Section 3 begins without a finishSection for section 1; a single finishSection follows
        // at the end.
        writer.beginSection(1);
        parcel.writeString("one");
        writer.beginSection(3);
        parcel.writeString("three");
        writer.finishSection();
        // Rewound so every test reads from the start.
        parcel.setDataPosition(0);
    }

    @After
    public void recycle() {
        parcel.recycle();
    }

    @Test
    public void seekToFindsSecondSection() {
        ParcelWriter reader = new ParcelWriter(parcel);
        assertTrue(reader.seekTo(3));
        assertEquals("three", reader.readString());
    }

    @Test
    public void seekToMissingSectionIsFalse() {
        assertFalse(new ParcelWriter(parcel).seekTo(2));
        // Rewound again, since the failed search may have moved the read position.
        parcel.setDataPosition(0);
        assertFalse(new ParcelWriter(parcel).seekTo(4));
    }

    @Test
    public void sliceReadsOnWithinItsSection() {
        ParcelWriter reader = new ParcelWriter(parcel);
        assertTrue(reader.seekTo(1));
        ParcelWriter slice = (ParcelWriter) reader.slice();
        assertEquals("one", slice.readString());
        // After reading "one", the parcel sits exactly at the slice's recorded end.
        assertEquals(parcel.dataPosition(), slice.endPosition);
        assertEquals("  ", slice.prefix);
        // The parent reader can still seek onward after the slice has read its section.
        assertTrue(reader.seekTo(3));
        assertEquals("three", reader.readString());
    }
}
