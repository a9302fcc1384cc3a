// Stand-in for the maker's ad SDK (not served): what an ad reports to the app.
package unnamed;

public abstract class AdEventListener {

    public void onAdLoaded() {
    }

    public void onAdFailed(String message) {
    }

    public void onAdShowed() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }
}
