package com.renrilin.stepaward.module.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.renrilin.stepaward.module.dialog.sign.SignInDialog;
import com.renrilin.stepaward.module.dialog.sign.SignTimerController;

/** The home screen the other screens route to; it hosts the sign-in tab. */
public class MainActivity extends AppCompatActivity {
    private SignTimerController signTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        signTimer = SignTimerController.getInstance(this);
        getLifecycle().addObserver(signTimer);
    }

    @Override
    protected void onResume() {
        super.onResume();
        signTimer.setSignTabVisible(true);
        if (signTimer.isWaitToShow() && getSupportFragmentManager().findFragmentByTag(SignInDialog.TAG) == null) {
            new SignInDialog().show(getSupportFragmentManager(), SignInDialog.TAG);
        }
    }

    @Override
    protected void onPause() {
        signTimer.setSignTabVisible(false);
        super.onPause();
    }
}
