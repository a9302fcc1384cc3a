package com.midaza.shortvideo.greathit;

import java.io.Serializable;

/** A song to practise: its title, lyrics and audio. */
public class VideoBean implements Serializable {
    /**
     * Serializable so it can be passed in a Bundle or Intent; every field is fixed at
     * construction.
     */
    private final int id;
    private final String title;
    private final String songValue;
    private final String sourceUrl;

    public VideoBean(int id, String title, String songValue, String sourceUrl) {
        this.id = id;
        this.title = title;
        this.songValue = songValue;
        this.sourceUrl = sourceUrl;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSongValue() {
        return songValue;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }
}
