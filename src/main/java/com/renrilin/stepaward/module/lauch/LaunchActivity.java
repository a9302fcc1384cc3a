package com.renrilin.stepaward.module.lauch;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.renrilin.stepaward.StepAwardApplication;
import com.renrilin.stepaward.module.main.MainActivity;

import unnamed.PrivacyDialogHelper;

/** The launcher: asks for the privacy terms where the channel needs it, then goes on to the home screen. */
public class LaunchActivity extends AppCompatActivity implements PrivacyDialogHelper.PrivacyCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fresh start begins the flow; a recreated activity does not ask or forward again.
        if (savedInstanceState != null) {
            return;
        }
        if (PrivacyDialogHelper.shouldShowPrivacy(this)) {
            showPrivacy();
        } else {
            onAgreed();
        }
    }

    void showPrivacy() {
        PrivacyDialogHelper.showDialog(this, getSupportFragmentManager(), this);
    }

    @Override
    public void onAgreed() {
        ((StepAwardApplication) getApplication()).onPrivacyAgreed();
        startActivity(new Intent(this, MainActivity.class));
        // Finished so Back from the home screen does not return here.
        finish();
    }

    @Override
    public void onDisagreed() {
        // Declining closes the launcher without starting the home screen.
        finish();
    }

    @Override
    public void onDismissed() {
    }

    @Override
    public void onShown() {
    }
}
