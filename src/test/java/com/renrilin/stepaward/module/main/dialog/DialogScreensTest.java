package com.renrilin.stepaward.module.main.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.alibaba.android.arouter.launcher.ARouter;
import com.renrilin.stepaward.R;
import com.renrilin.stepaward.module.dialog.withdraw.MineWithdrawDialogActivity;
import com.renrilin.stepaward.module.fake.clickpick.PickViewModel;
import com.renrilin.stepaward.module.redpackage.TimeRedPackageActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.ModuleService;
import unnamed.PrefStore;

@RunWith(RobolectricTestRunner.class)
public class DialogScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Navigates as the app does and starts the activity that ARouter asked for. */
    private Activity open(Intent routed) {
        return Robolectric.buildActivity(PermissionAwardDialogActivity.class, routed).setup().get();
    }

    @Test
    public void awardDialogShowsTheRoutedCoinsAndAnAdAndReturnsOk() {
        // The coin count set on the route becomes the dialog title.
        ARouter.getInstance().build("/permission/Dialog/CoinAwardDialog").withInt("", 88).navigation();
        idle();
        Intent routed = shadowOf(app).getNextStartedActivity();
        Activity dialog = open(routed);
        idle();
        assertEquals("88", ((TextView) dialog.findViewById(R.id.tv_coin_award_dialog_title)).getText().toString());
        ViewGroup ad = dialog.findViewById(R.id.fl_coin_award_ad_layout);
        // Exactly one view, the ad, is added to the ad layout.
        assertEquals(1, ad.getChildCount());

        // Taking the coins and closing both finish with RESULT_OK; the back button does not finish
        // the dialog.
        dialog.findViewById(R.id.tv_coin_award_dialog_get_coin_btn).performClick();
        assertTrue(dialog.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());

        Activity closed = open(routed);
        closed.findViewById(R.id.iv_coin_award_dialog_close).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(closed).getResultCode());
        closed = open(routed);
        closed.onBackPressed();
        assertTrue(!closed.isFinishing());
    }

    @Test
    public void withdrawDialogClosesButNotOnBack() {
        MineWithdrawDialogActivity dialog = Robolectric.buildActivity(MineWithdrawDialogActivity.class).setup().get();
        // onKeyDown consumes BACK, and onBackPressed does not finish either; only the close icon
        // does.
        assertTrue(dialog.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        dialog.onBackPressed();
        assertTrue(!dialog.isFinishing());
        dialog.findViewById(R.id.iv_close).performClick();
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void redPacketCountsOpeningsAndClaimsOnce() {
        // The service comes from ARouter's provider route; its red-packet screen must be
        // TimeRedPackageActivity.
        ModuleService service = (ModuleService) ARouter.getInstance().build("/main/IModuleMainService").navigation();
        Class<? extends Activity> screen = service.getTimeRedPackageActivity().getClass();
        assertEquals(TimeRedPackageActivity.class, screen);

        // Each opening raises the day's stored count, so two openings read back 2.
        Robolectric.buildActivity(screen).setup();
        ActivityController<? extends Activity> second = Robolectric.buildActivity(screen).setup();
        assertEquals(2, PrefStore.getInt(new SimpleDateFormat("").format(new Date())));

        Activity page = second.get();
        TextView reward = page.findViewById(R.id.tv_reward);
        page.findViewById(R.id.tv_claim).performClick();
        idle();
        // The reward text has a one-character prefix before the number; a claim pays 50 to 200
        // inclusive.
        int coins = Integer.parseInt(reward.getText().toString().substring(1));
        assertTrue(coins >= 50 && coins <= 200);
        // A second claim on the same page is refused.
        page.findViewById(R.id.tv_claim).performClick();
        idle();
        assertTrue(reward.getText().toString().startsWith("claimed already"));
    }

    @Test
    public void pickMarksFollowWinsLossesAndResets() {
        PickViewModel model = new PickViewModel();
        // A win shows the red victory icon and the green mark and hides the red mark. A loss
        // switches to the blue icon and shows the gray mark.
        model.showMarkByFlag(true);
        assertEquals(Integer.valueOf(R.drawable.ic_click_red_victory), model.getMarkIcon().getValue());
        assertEquals(Integer.valueOf(View.GONE), model.getRedMarkVisibility().getValue());
        assertEquals(Integer.valueOf(View.VISIBLE), model.getGreenMarkVisibility().getValue());
        model.showMarkByFlag(false);
        assertEquals(Integer.valueOf(R.drawable.ic_click_blue_victory), model.getMarkIcon().getValue());
        assertEquals(Integer.valueOf(View.VISIBLE), model.getGrayMarkVisibility().getValue());
        // A reset hides the first mark and shows the blue one. showRedAndBlueMarks hides green and
        // gray, so red and green always differ.
        model.resetAllMarks();
        assertEquals(Integer.valueOf(View.GONE), model.getFirstMarkVisibility().getValue());
        assertEquals(Integer.valueOf(View.VISIBLE), model.getBlueMarkVisibility().getValue());
        model.showRedAndBlueMarks();
        assertEquals(Integer.valueOf(View.GONE), model.getGreenMarkVisibility().getValue());
        assertEquals(Integer.valueOf(View.GONE), model.getGrayMarkVisibility().getValue());
        assertNotEquals(model.getRedMarkVisibility().getValue(), model.getGreenMarkVisibility().getValue());
    }
}
