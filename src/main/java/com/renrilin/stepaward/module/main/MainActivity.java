package com.renrilin.stepaward.module.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.renrilin.stepaward.module.dialog.sign.SignInDialog;
import com.renrilin.stepaward.module.dialog.sign.SignInDialogPresenter;
import com.renrilin.stepaward.module.dialog.sign.SignTimerController;

/**
 * The home screen the other screens route to; it hosts the sign-in tab and shows the sign-in dialog
 * the first time and whenever the timer says one is due.
 */
public class MainActivity extends AppCompatActivity {
    private SignTimerController signTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        signTimer = SignTimerController.getInstance(this);
        // The timer follows this activity's lifecycle.
        getLifecycle().addObserver(signTimer);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The sign-in tab counts as visible only between onResume and onPause.
        signTimer.setSignTabVisible(true);
        // Due on the first sign-in, or when the timer says a dialog is waiting.
        boolean due = new SignInDialogPresenter(this).isFirstSignIn() || signTimer.isWaitToShow();
        // The tag check keeps repeated resumes from stacking a second dialog.
        if (due && getSupportFragmentManager().findFragmentByTag(SignInDialog.TAG) == null) {
            new SignInDialog().show(getSupportFragmentManager(), SignInDialog.TAG);
        }
    }

    @Override
    protected void onPause() {
        signTimer.setSignTabVisible(false);
        super.onPause();
    }
}
