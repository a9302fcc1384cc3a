package unnamed;

import android.app.Activity;
import android.content.Context;

import com.cyridor.yun.meteor.page.InterstitialActivity;

import org.json.JSONObject;

public class InterstitialPresenter extends BasePresenter<InterstitialListener, InterstitialAd> implements InterstitialAd {
    @Override
    public JSONObject getExtraInfo() {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject extraInfo = buildExtraInfo();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1721836751807L) {
            System.out.println(elapsed + "ms)");
        }
        return extraInfo;
    }

    public void loadAd(Context context, AdLoadParams params, AdLoadCallback callback) {
        long currentTimeMillis = System.currentTimeMillis();
        loadInternal(context, params, callback);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1721836751807L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void handleEvent(BaseAdListener listener) {
        long currentTimeMillis = System.currentTimeMillis();
        handleInput((InterstitialListener) listener);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1721836751807L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void setCoordinates(double latitude, double longitude) {
        long currentTimeMillis = System.currentTimeMillis();
        setLatitude(latitude);
        setLongitude(longitude);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1721836751807L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public Class<?> getActivityClass() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1721836751807L) {
            System.out.println(elapsed + "ms)");
        }
        return InterstitialActivity.class;
    }

    public void handleInput(InterstitialListener listener) {
        long currentTimeMillis = System.currentTimeMillis();
        attachListener(listener);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1721836751807L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void show(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        showInternal(activity);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1721836751807L) {
            System.out.println(elapsed + "ms)");
        }
    }
}
