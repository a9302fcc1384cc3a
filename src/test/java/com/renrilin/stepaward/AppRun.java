package com.renrilin.stepaward;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The program's start under Robolectric (mvn -B test -Prun): the Application from the manifest, the
 * launcher activity from its launcher intent, then each activity it starts, as Android would.
 * Prints the resumed activity, the texts it and its dialog show, and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {

    @Test
    public void run() throws Exception {
        Intent intent = StartTest.launcherIntent();
        Activity activity = null;
        // Follows each started activity until none is started, so the run ends on the final
        // screen. An intent without a component would throw here.
        while (intent != null) {
            Class<? extends Activity> cls =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("run: starting " + cls.getName());
            activity = Robolectric.buildActivity(cls, intent).setup().get();
            intent = shadowOf(activity).getNextStartedActivity();
        }
        // Runs posted work first, so delayed views and dialogs exist before printing.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("run: resumed " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // An unlaid-out view has size 0, which createBitmap rejects, hence the minimum of 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View dialogRoot = dialog.getWindow().getDecorView();
            System.out.println("run: dialog " + dialog.getClass().getName());
            printTexts(dialogRoot);
            // Centres the dialog, e.g. a 1080-wide screen and an 800-wide dialog shift it by 140.
            canvas.translate((root.getWidth() - dialogRoot.getWidth()) / 2f, (root.getHeight() - dialogRoot.getHeight()) / 2f);
            dialogRoot.draw(canvas);
        }
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("run: screen " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // Prints only shown, non-empty texts, depth first in child order.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("run: text \"" + ((TextView) view).getText() + "\"");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
