package model;

import java.io.Serializable;

/**
 * One video of a category, as the server lists it. Travels to the player as a Serializable extra.
 */
public class VideoItem implements Serializable {

    public String title;
    public String thumbnail;
    public String url;
}
