/*
 * Checks PackageHelper against Robolectric's package manager. Lookups of the app's own package
 * succeed, and a missing name throws NameNotFoundException from both lookups. Uid ownership is
 * matched exactly, and outside a binder transaction the caller is not an instant app.
 */
package app.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackageHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Each test gets a fresh helper, since JUnit creates a new instance for each test method.
     */
    private final PackageHelper helper = new PackageHelper(context);

    @Test
    public void findsOwnApplicationAndPackageInfo() throws Exception {
        String own = context.getPackageName();
        assertEquals(own, helper.getApplicationInfo(own, 0).packageName);
        assertEquals(own, helper.getPackageInfo(own, 0).packageName);
    }

    @Test
    public void missingPackageThrowsNameNotFound() {
        assertThrows(PackageManager.NameNotFoundException.class,
                () -> helper.getApplicationInfo("com.example.missing", 0));
        assertThrows(PackageManager.NameNotFoundException.class,
                () -> helper.getPackageInfo("com.example.missing", 0));
    }

    @Test
    public void packageBelongsOnlyToItsOwnUid() {
        int uid = Process.myUid();
        // The shadow maps this uid to the app and the next uid to a different package, so the
        // ownership checks get one hit and one near miss.
        shadowOf(context.getPackageManager()).setPackagesForUid(uid, context.getPackageName());
        shadowOf(context.getPackageManager()).setPackagesForUid(uid + 1, "com.example.other");

        assertTrue(helper.isPackageOfUid(uid, context.getPackageName()));
        assertFalse(helper.isPackageOfUid(uid, "com.example.other"));
        // A package known to no uid gives false rather than an exception.
        assertFalse(helper.isPackageOfUid(uid, "com.example.missing"));
    }

    @Test
    public void callerIsNotInstantAppOutsideTransaction() {
        assertFalse(helper.isCallerInstantApp());
    }
}
