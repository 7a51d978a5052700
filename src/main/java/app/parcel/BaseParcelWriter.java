package app.parcel;

import java.lang.reflect.Method;

import androidx.collection.ArrayMap;

/**
 * Base of the section readers and writers: holds the shared reflection caches that slices pass on.
 */
public abstract class BaseParcelWriter {

    public final ArrayMap<String, Method> readers;
    public final ArrayMap<String, Method> methods;
    public final ArrayMap<String, Class> classes;

    public BaseParcelWriter(ArrayMap<String, Method> readers, ArrayMap<String, Method> methods,
            ArrayMap<String, Class> classes) {
        this.readers = readers;
        this.methods = methods;
        this.classes = classes;
    }

    public abstract boolean seekTo(int fieldId);

    public abstract void beginSection(int fieldId);

    public abstract String readString();

    public abstract void finishSection();

    public abstract BaseParcelWriter slice();
}
