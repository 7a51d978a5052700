// Stand-in for the AdMob SDK's ad request: a Bundle of request data built by AdRequestBuilder.
package adsdk;

import android.os.Bundle;

public class AdRequestParams
{
    public final Bundle data;

    public AdRequestParams(Bundle data)
    {
        this.data = data;
    }

    public static class AdRequestBuilder
    {
        public AdRequestParams build()
        {
            return new AdRequestParams(new Bundle());
        }
    }
}
