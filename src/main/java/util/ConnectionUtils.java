package util;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;

/**
 * SDK level checks and the app's own instant-app status.
 */
public class ConnectionUtils
{
    public static boolean isAtLeastKitKat()
    {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public static boolean isAtLeastOreo()
    {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /**
     * PackageManager answers this from Oreo on; older releases have no instant apps.
     */
    @TargetApi(26)
    public static boolean isInstantApp(Context context)
    {
        if (isAtLeastOreo())
        {
            return context.getPackageManager().isInstantApp();
        }
        return false;
    }
}
