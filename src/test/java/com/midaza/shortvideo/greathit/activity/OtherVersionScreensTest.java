package com.midaza.shortvideo.greathit.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.midaza.shortvideo.greathit.R;
import com.midaza.shortvideo.greathit.VideoBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.PrefStore;

@RunWith(RobolectricTestRunner.class)
public class OtherVersionScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aboutShowsTheVersionRevealsTheDeviceInfoAndOpensTheTerms() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("Version 2.0.9", text(about, R.id.about_app_version));

        View name = about.findViewById(R.id.about_app_name);
        // Eight taps leave the device info hidden; the ninth reveals it.
        for (int i = 0; i < 8; i++) {
            name.performClick();
        }
        assertEquals(View.GONE, about.findViewById(R.id.app_info).getVisibility());
        name.performClick();
        TextView info = about.findViewById(R.id.app_info);
        assertEquals(View.VISIBLE, info.getVisibility());
        assertTrue(info.getText().toString().contains("sdk版本:stand-in"));
        // Tapping the info copies its whole text to the clipboard.
        info.performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(info.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        about.findViewById(R.id.about_proto).performClick();
        Intent agreement = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, agreement.getAction());
        assertEquals("http://127.0.0.1:8080/209", agreement.getDataString());
        about.findViewById(R.id.about_privacy).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(about).getNextStartedActivity().getAction());
    }

    /**
     * Two songs, opened at the given index; index 1 is the last.
     */
    private PractiseAct practise(int position) {
        ArrayList<VideoBean> songs = new ArrayList<>(List.of(
                new VideoBean(1, "First song", "la la", "http://127.0.0.1/1.mp3"),
                new VideoBean(2, "Second song", "lo lo", "http://127.0.0.1/2.mp3")));
        Intent intent = new Intent(app, PractiseAct.class).putExtra("bean", songs).putExtra("position", position);
        return Robolectric.buildActivity(PractiseAct.class, intent).setup().get();
    }

    @Test
    public void practiseStepsToTheLastSongAndMarksItLearned() {
        PractiseAct act = practise(0);
        assertEquals("First song", text(act, R.id.tv_title));
        act.findViewById(R.id.btn_next).performClick();
        assertEquals("Second song", text(act, R.id.tv_title));
        assertEquals("lo lo", text(act, R.id.tv_song_value));
        // Next on the last song stays on it and shows a toast; idle lets the toast post.
        act.findViewById(R.id.btn_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("当前已是最大练习题数", ShadowToast.getTextOfLatestToast());

        // This finishes the page, stores the learned flag and counts one answer. The key ends in
        // the song id, 2, not the index 1, and reopening shows different labels for the two songs.
        act.findViewById(R.id.tv_learn).performClick();
        assertTrue(act.isFinishing());
        assertTrue(PrefStore.getBoolean("key_is_learn_song2", false));
        assertEquals(1, PrefStore.getInt("key_greathit_practise_answer_num", 0));
        assertEquals("已完成", text(practise(1), R.id.tv_learn));
        assertEquals("已学会", text(practise(0), R.id.tv_learn));
    }
}
