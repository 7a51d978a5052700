// Stand-in for the AdMob native-ad list adapter: wraps the given adapter and shows its rows as they are (no ad rows are inserted).
package _c;

import androidx.recyclerview.widget.RecyclerView;

import cd.c_2;

/** Shows the wrapped adapter's rows as the Facebook stand-in does. */
public class d_2 extends c_2
{
    /** Settings collected by b_2: native ad id, wrapped adapter, ad layout name, ad interval (c). */
    public static class a_2
    {
        public String nativeAdId;
        public RecyclerView.Adapter adapter;
        public String layoutName;
        public int c;
    }

    public static class b_2
    {
        public final a_2 a = new a_2();

        public static b_2 a(String nativeAdId, RecyclerView.Adapter adapter, String layoutName)
        {
            b_2 builder = new b_2();
            builder.a.nativeAdId = nativeAdId;
            builder.a.adapter = adapter;
            builder.a.layoutName = layoutName;
            return builder;
        }

        public d_2 a()
        {
            return new d_2(a);
        }
    }

    public d_2(a_2 config)
    {
        super(config.adapter);
    }
}
