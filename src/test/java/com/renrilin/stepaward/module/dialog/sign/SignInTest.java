package com.renrilin.stepaward.module.dialog.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.renrilin.stepaward.R;
import com.renrilin.stepaward.module.main.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.ResponseCallback;
import unnamed.SignInInfoCache;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs everything already posted to the main looper without moving the clock; the presenter's
     * answers arrive this way.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Records what the presenter tells its view. */
    static class RecordingView implements ISignInView {
        final List<String> calls = new ArrayList<>();
        SignInBean bean;

        public void setCloseIcon(boolean show) {
            calls.add("closeIcon");
        }

        public void signInData(SignInBean bean) {
            this.bean = bean;
            calls.add("data");
        }

        public void signInDataFail() {
            calls.add("dataFail");
        }

        public void doubleSuccess() {
            calls.add("double");
        }

        public void doubleFail() {
            calls.add("doubleFail");
        }
    }

    /** Signs in and returns the result, or the refusal's message. */
    private static Object signIn(SignInDialogPresenter presenter, int coin) {
        // One-element array so the anonymous callback can write back; it stays null if neither
        // callback ran during idle().
        Object[] answer = new Object[1];
        presenter.postSignIn(coin, new ResponseCallback<SignInResultBean>() {
            public void onSuccess(SignInResultBean result) {
                answer[0] = result;
            }

            public void onFailure(String message) {
                answer[0] = message;
            }
        });
        idle();
        return answer[0];
    }

    @Test
    public void firstSignInPaysAndClearsTheFirstFlag() throws Exception {
        SignInDialogPresenter presenter = new SignInDialogPresenter(app, new RecordingView());
        assertTrue(presenter.isFirstSignIn());
        // Starting from zero, a first sign-in worth 10 pays 10 and leaves a balance of 10.
        SignInResultBean result = (SignInResultBean) signIn(presenter, 10);
        assertTrue(result.isDailyFirstSign());
        assertEquals(10, result.getSignInAwardCoin());
        assertEquals(10, result.getCoin());
        presenter.setFirstSignIn();
        assertFalse(presenter.isFirstSignIn());

        // Serialising the result with a nested StepSignInInfoBean throws NotSerializableException
        // if either class stops being Serializable.
        SignInResultBean.StepSignInInfoBean steps = new SignInResultBean.StepSignInInfoBean();
        result.setStepSignInInfo(steps);
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(result);
    }

    @Test
    public void signInsRunOutAndTheRefusalReachesTheCallback() {
        RecordingView view = new RecordingView();
        SignInDialogPresenter presenter = new SignInDialogPresenter(app, view);
        // Five sign-ins a day, counted 1 to 5.
        for (int i = 1; i <= 5; i++) {
            assertEquals(i, ((SignInResultBean) signIn(presenter, 1000)).getSignCount());
            // Ten minutes of looper time is enough for the next sign-in to come due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        }
        // The sixth is refused, and the refusal reaches onFailure as a message string.
        assertEquals("no sign-in left today", signIn(presenter, 10));
        assertEquals(0, view.bean.getSignRemainCount());
    }

    @Test
    public void anAwardDoublesOnce() {
        RecordingView view = new RecordingView();
        SignInDialogPresenter presenter = new SignInDialogPresenter(app, view);
        presenter.loadDoubleAwardInfo();
        idle();
        signIn(presenter, 10);
        presenter.loadDoubleAwardInfo();
        idle();
        presenter.loadDoubleAwardInfo();
        idle();
        // Doubling fails before any sign-in, succeeds once after one, then fails again for the
        // same award; "data" is the sign-in's own update to the view.
        assertEquals(List.of("doubleFail", "data", "double", "doubleFail"), view.calls);
    }

    @Test
    public void theTimerWaitsForTheNextSignInUnlessNoneRemain() {
        SignTimerController timer = SignTimerController.getInstance(app);
        timer.setSignTabVisible(false); // the sign-in tab is not on screen
        timer.manualSignDialog("test");
        // With 0 sign-ins remaining the timer never starts waiting.
        SignInInfoCache.getInstance().save(new SignInBean(0, 1000, 10));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(timer.isWaitToShow());

        // With 2 remaining and 5000, waiting starts between 4 s and 5 s after the save.
        SignInInfoCache.getInstance().save(new SignInBean(2, 5000, 10));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(timer.isWaitToShow());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(timer.isWaitToShow());
    }

    @Test
    public void theHomeScreenShowsTheDialogFirstAndAgainOnceTheNextSignInIsDue() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        View dialog = ((SignInDialog) main.get().getSupportFragmentManager().findFragmentByTag(SignInDialog.TAG)).getView();
        TextView remaining = dialog.findViewById(R.id.tv_sign_remaining);
        TextView result = dialog.findViewById(R.id.tv_sign_result);
        // Before any sign-in: 5 remaining, next worth 10.
        assertEquals(app.getString(R.string.sign_in_remaining, 5, 10), remaining.getText().toString());

        dialog.findViewById(R.id.tv_sign_in).performClick();
        idle();
        // One sign-in pays 10 for a total of 10, leaving 4 remaining worth 20.
        assertEquals(app.getString(R.string.sign_in_result, 10, 10), result.getText().toString());
        assertEquals(app.getString(R.string.sign_in_remaining, 4, 20), remaining.getText().toString());
        dialog.findViewById(R.id.tv_sign_in).performClick();
        idle();
        // A second click straight away is refused, and the refusal shows in the result text.
        assertEquals("the next sign-in is not due yet", result.getText().toString());

        dialog.findViewById(R.id.iv_sign_close).performClick();
        // Stopping and restarting with no time passed does not bring a closed dialog back.
        main.pause().stop();
        idle();
        main.start().resume();
        idle();
        assertNull(main.get().getSupportFragmentManager().findFragmentByTag(SignInDialog.TAG));
        main.pause().stop();
        // Ten minutes on, the next sign-in is due and resuming shows the dialog again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        main.start().resume();
        idle();
        assertNotNull(main.get().getSupportFragmentManager().findFragmentByTag(SignInDialog.TAG));
    }
}
