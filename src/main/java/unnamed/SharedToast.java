/*
 * Keeps one Toast in a static field, created lazily on the UI thread from the application context
 * and reused for every later message by changing its text and showing it again.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/** Provides ways to show a toast */
public class SharedToast {
  public static Toast toast;

  public static Toast setToast(Toast toast) {
    SharedToast.toast = toast;
    return toast;
  }

  public static Toast getToast() {
    return toast;
  }

  /**
   * Show a popup notification
   *
   * @param context The context
   * @param text The text to display
   */
  public static void showToast(final Context context, final String text) {
    showToastOrQueue(context, text, false);
  }

  public static void showToastOrQueue(
      final Context context, final String text, final boolean queueIfNull) {
    // The toast is created and shown inside a Runnable handed to UiThreadRunner together with
    // queueIfNull.
    UiThreadRunner.runOnUiThread(
        new Runnable() {
          @Override
          public void run() {
            // Checked again under the class lock so two runs racing here create only one toast.
            if (getToast() == null) {
              synchronized (SharedToast.class) {
                if (getToast() == null) {
                  // The application context is used so the shared toast keeps no reference to the
                  // caller's context.
                  setToast(Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_LONG));
                }
              }
            }

            getToast().setText(text);
            getToast().show();
          }
        },
        queueIfNull);
  }
}
