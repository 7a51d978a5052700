/*
 * Immutable pair of a time and a position. START is zero for both. Equality compares both fields.
 */
package app.media.player;

public final class SeekPoint {
    public static final SeekPoint START = new SeekPoint(
            0,
            0);
    public final long position;
    public final long timeUs;

    /**
     * Arguments come time first, position second, so START's two zeros follow that order too.
     */
    public SeekPoint(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SeekPoint.class != obj.getClass()) {
            return false;
        }
        SeekPoint other = (SeekPoint) obj;
        return this.timeUs == other.timeUs && this.position == other.position;
    }

    public int hashCode() {
        // Each long is cast to int, so values that differ only in their upper 32 bits give the
        // same hash; for example, timeUs 2 and position 5 give 2*31+5 = 67.
        return (((int) this.timeUs) * 31) + ((int) this.position);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[timeUs=");
        sb.append(this.timeUs);
        sb.append(", position=");
        sb.append(this.position);
        sb.append("]");
        return sb.toString();
    }
}
