/*
 * Binder glue for an object-wrapper interface that declares no methods of its own. Stub and Proxy
 * register the same descriptor string, and asInterface picks between them. Both sides must use
 * that exact string, or the local lookup fails.
 */
package app.dynamic.wrapper;

import android.os.IBinder;
import android.os.IInterface;

import binder.BinderBase;
import binder.BinderProxyBase;

public interface ObjectWrapper extends IInterface {

    public static class Stub extends BinderBase implements ObjectWrapper {

        public static final class Proxy extends BinderProxyBase implements ObjectWrapper {
            public Proxy(IBinder binder) {
                super(binder, "com.google.android.gms.dynamic.IObjectWrapper");
            }
        }

        public Stub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }

        /**
         * Returns null for a null binder. A binder in the same process that already implements
         * ObjectWrapper is returned as is. Any other binder is wrapped in a new Proxy.
         */
        public static ObjectWrapper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (queryLocalInterface instanceof ObjectWrapper) {
                return (ObjectWrapper) queryLocalInterface;
            }
            return new Proxy(binder);
        }
    }
}
