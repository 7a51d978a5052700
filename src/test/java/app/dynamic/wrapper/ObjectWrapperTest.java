/*
 * Checks how ObjectWrapper.Stub.asInterface treats its binder: null gives null, a local stub comes
 * back as itself, and any other binder is wrapped in a Proxy that keeps it as its binder.
 */
package app.dynamic.wrapper;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ObjectWrapperTest {

    @Test
    public void nullBinderGivesNull() {
        assertNull(ObjectWrapper.Stub.asInterface(null));
    }

    @Test
    public void localStubIsReturnedItself() {
        ObjectWrapper.Stub stub = new ObjectWrapper.Stub();
        assertSame(stub, ObjectWrapper.Stub.asInterface(stub));
    }

    @Test
    public void foreignBinderIsWrappedInProxy() {
        // A plain Binder is not a Stub, so it takes the proxy path.
        Binder foreign = new Binder();
        ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(foreign);
        assertTrue(wrapper instanceof ObjectWrapper.Stub.Proxy);
        assertSame(foreign, wrapper.asBinder());
    }
}
