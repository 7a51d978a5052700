/*
 * Reads and writes a Parcel divided into field sections, each headed by an int size and an int
 * field id. beginSection closes the previous section, then writes a size placeholder, which
 * finishSection later fills in. seekTo walks headers forward from readPosition. slice builds a
 * child over a narrower range that shares the same maps.
 */
package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

import androidx.collection.ArrayMap;

public class ParcelWriter extends BaseParcelWriter {

    public final int startPosition;
    public final int endPosition;
    public final Parcel parcel;
    public final String prefix;
    /**
     * Maps each field id to the position of its section header, so finishSection can go back and
     * patch the size.
     */
    public final SparseIntArray offsets = new SparseIntArray();
    /**
     * Field id of the section last begun; -1 means none, and finishSection then writes nothing.
     */
    public int currentKey = -1;

    // Current position in the buffer that we have read to.
    public int readPosition = 0;

    // Current value of the key under the read position. The read position points to the
    // value that one needs to read (or skip) next.
    public int currentValue = -1;

    public ParcelWriter(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<String, Method>(),
                new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
    }

    /**
     * Expects sections in ascending id order. Each step reads the header at readPosition and
     * advances by its size: a header at 40 with size 24 and id 3 moves readPosition to 64 and
     * leaves the parcel at 48, where field 3's data starts.
     */
    @Override
    public boolean seekTo(int fieldId) {
        while (readPosition < endPosition) {
            if (currentValue == fieldId) {
                return true;
            }
            if (currentValue > fieldId) {
                // We've already passed the desired field, return false.
                return false;
            }
            parcel.setDataPosition(readPosition);
            int size = parcel.readInt();
            currentValue = parcel.readInt();
            readPosition += size;
        }
        return currentValue == fieldId;
    }

    public ParcelWriter(Parcel parcel, int offset, int end, String prefix,
            ArrayMap<String, Method> readers, ArrayMap<String, Method> method,
            ArrayMap<String, Class> classArrayMap) {
        super(readers, method, classArrayMap);
        this.parcel = parcel;
        startPosition = offset;
        endPosition = end;
        this.readPosition = startPosition;
        this.prefix = prefix;
    }

    @Override
    public void beginSection(int fieldId) {
        finishSection();
        currentKey = fieldId;
        offsets.put(currentKey, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(fieldId);
    }

    @Override
    public String readString() {
        return parcel.readString();
    }

    @Override
    public void finishSection() {
        if (currentKey >= 0) {
            // Fill in the size placeholder written when the section was started
            int pos = parcel.dataPosition();
            int start = offsets.get(currentKey);
            parcel.setDataPosition(start);
            // The size includes the header: a section started at 100 whose data ends at 120 gets
            // 20 written at 100.
            parcel.writeInt(pos - start);
            parcel.setDataPosition(pos);
        }
    }

    @Override
    public BaseParcelWriter slice() {
        int currentPosition = readPosition;
        // Before any seek, the child runs to this reader's end; after one, it stops at the end of
        // the section reached.
        if (readPosition == startPosition) {
            currentPosition = endPosition;
        }
        ParcelWriter reader =
                new ParcelWriter(
                        parcel,
                        parcel.dataPosition(),
                        currentPosition,
                        prefix + "  ",
                        readers,
                        methods,
                        classes);
        return reader;
    }

}
