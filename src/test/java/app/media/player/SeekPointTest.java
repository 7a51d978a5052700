/*
 * Pins the value semantics of SeekPoint and TrackOutput.CryptoInfo: equality, hash codes and
 * SeekPoint's text form.
 */
package app.media.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class SeekPointTest {

    @Test
    public void seekPointsCompareByTimeAndPosition() {
        assertEquals(new SeekPoint(2, 5), new SeekPoint(2, 5));
        assertNotEquals(new SeekPoint(2, 5), new SeekPoint(2, 6));
        assertNotEquals(new SeekPoint(2, 5), new SeekPoint(3, 5));
        // 67 equals 31 times 2 plus 5, so the pinned hash matches 31 * timeUs + position for these
        // values.
        assertEquals(67, new SeekPoint(2, 5).hashCode());
        assertEquals("[timeUs=2, position=5]", new SeekPoint(2, 5).toString());
    }

    @Test
    public void cryptoInfosCompareKeyContents() {
        TrackOutput.CryptoInfo info = new TrackOutput.CryptoInfo(1, new byte[] {7, 8}, 2, 3);
        TrackOutput.CryptoInfo same = new TrackOutput.CryptoInfo(1, new byte[] {7, 8}, 2, 3);
        // Two separate byte arrays with the same contents must count as equal and give equal
        // hashes.
        assertEquals(info, same);
        assertEquals(info.hashCode(), same.hashCode());
        assertNotEquals(info, new TrackOutput.CryptoInfo(1, new byte[] {7, 9}, 2, 3));
        assertNotEquals(info, new TrackOutput.CryptoInfo(1, new byte[] {7, 8}, 2, 4));
    }
}
