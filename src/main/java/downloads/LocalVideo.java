package downloads;

import android.graphics.Bitmap;

/**
 * One file of the download folder: its path, its name without ".mp4" and its thumbnail.
 */
public class LocalVideo {

    public String path;
    public String name;
    public Bitmap thumbnail;
}
