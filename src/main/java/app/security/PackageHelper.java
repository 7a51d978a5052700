/*
 * Wraps the Context's PackageManager and adds two checks on callers: whether a uid owns a package
 * name, and whether the current binder caller is an instant app. Version checks from
 * ConnectionUtils choose between newer platform APIs and fallbacks for older releases.
 */
package app.security;

import util.ConnectionUtils;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

public class PackageHelper
{
    public final Context context;

    public PackageHelper(Context context)
    {
        this.context = context;
    }

    /**
     * Passes NameNotFoundException on to the caller when the package is not found.
     */
    public ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException
    {
        PackageManager packageManager = context.getPackageManager();
        return packageManager.getApplicationInfo(packageName, flags);
    }

    public PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException
    {
        PackageManager packageManager = context.getPackageManager();
        return packageManager.getPackageInfo(packageName, flags);
    }

    @TargetApi(19)
    public final boolean isPackageOfUid(int uid, String packageName)
    {
        if (ConnectionUtils.isAtLeastKitKat())
        {
            try
            {
                AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                // checkPackage throws SecurityException when the package does not belong to the
                // uid, so reaching the next line means they match.
                appOpsManager.checkPackage(uid, packageName);
                return true;
            }
            catch (SecurityException e)
            {
                return false;
            }
        }
        // On older releases this scans the uid's package list instead. A null name, or a uid with
        // no packages, gives false. A shared uid may list several packages, and any of them
        // matches.
        String[] uidPackages = context.getPackageManager().getPackagesForUid(uid);
        if (packageName != null && uidPackages != null)
        {
            for (int i = 0; i < uidPackages.length; i++)
            {
                if (packageName.equals(uidPackages[i]))
                {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isCallerInstantApp()
    {
        // Outside a binder call the calling uid is this process's own, so the answer is whether
        // this app itself is instant.
        if (Binder.getCallingUid() == android.os.Process.myUid())
        {
            return ConnectionUtils.isInstantApp(context);
        }

        // The package-name form of isInstantApp is used only from Oreo on; before that, other
        // callers are reported as not instant.
        if (ConnectionUtils.isAtLeastOreo())
        {
            String callerPackage = context.getPackageManager()
                    .getNameForUid(Binder.getCallingUid());
            if (callerPackage != null)
            {
                return context.getPackageManager()
                        .isInstantApp(callerPackage);
            }
        }
        return false;
    }
}
