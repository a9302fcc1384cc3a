package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

public class NotificationHelper {
    public static final String TAG = StringDecoder.decode("QVxXXlxpVERUQlVrTFdmBw==");
    public static final String LAYOUT_NAME = StringDecoder.decode("UA==");
    public static Context appContext;
    public static String CHANNEL_ID = StringDecoder.decode("QVtIRUlpVERUQlVrW1hYWF1UWW9YUAk=");
    public static Handler mainHandler = new MainHandler(Looper.getMainLooper());
    public static Handler delayHandler = new Handler(Looper.getMainLooper());

    public static void cancelNotification() {
        try {
            delayHandler.removeCallbacksAndMessages(null);
            mainHandler.removeMessages(101);
            NotificationManager manager = (NotificationManager) getContext().getSystemService(StringDecoder.decode("X1tMWV9fUFBBWV5a"));
            manager.cancel(TAG, 10101);
        } catch (Exception e) {
        }
    }

    public static Context getContext() {
        return NotificationResources.context;
    }

    public static void createChannel(NotificationManager notificationManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            if (notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
                CharSequence name = StringDecoder.decode("172z1qWM1p+91ruQ");
                String description = StringDecoder.decode("172z1qWM1p+91ruQ");
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
                mChannel.setDescription(description);
                mChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
                mChannel.enableLights(false);
                mChannel.enableVibration(false);
                mChannel.setShowBadge(false);
                mChannel.setSound(null, null);
                mChannel.setBypassDnd(true);
                // Register the NotificationChannel with the NotificationManager
                notificationManager.createNotificationChannel(mChannel);
            }
        }
    }

    public static Notification buildFullScreenNotification(PendingIntent pendingIntent, String channelId) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(NotificationResources.context, channelId);
        builder.setSmallIcon(NotificationResources.smallIcon);
        builder.setFullScreenIntent(pendingIntent, true);
        builder.setCustomHeadsUpContentView(new RemoteViews(NotificationResources.context.getPackageName(), NotificationResources.headsUpLayout));
        delayHandler.removeCallbacksAndMessages(null);
        delayHandler.postDelayed(new CancelTask(), 1000);
        return builder.build();
    }

    public static class CancelTask implements Runnable {
        @Override
        public void run() {
            cancelNotification();
        }
    }

    public static class MainHandler extends Handler {
        public MainHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 101:
                    NotificationManager manager = (NotificationManager) getContext().getSystemService(StringDecoder.decode("X1tMWV9fUFBBWV5a"));
                    manager.cancel(StringDecoder.decode("QVxXXlxpVERUQlVrTFdmBw=="), 10101);
                    break;
            }
        }
    }
}
