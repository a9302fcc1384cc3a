package unnamed;

import java.io.Serializable;

/** A video ad: its material, the video to play. */
public class AdRequest implements Serializable {
    private final Material material;

    public AdRequest(String videoUrl) {
        this.material = new Material(videoUrl);
    }

    public Material getMaterial() {
        return material;
    }

    /**
     * Must stay Serializable as well, or serializing an AdRequest throws NotSerializableException.
     */
    public static class Material implements Serializable {
        private final String videoUrl;

        public Material(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }
    }
}
