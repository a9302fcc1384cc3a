package com.renrilin.stepaward.module.redpackage;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.renrilin.stepaward.R;

/** The timed red packet: records the opening, shows the reward and claims it. */
public class TimeRedPackageActivity extends AppCompatActivity {
    private TimeRedPackageViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_red_package);
        // The view model outlives rotation, so its state and reward text survive the activity
        // being recreated.
        viewModel = new ViewModelProvider(this).get(TimeRedPackageViewModel.class);
        TextView rewardText = findViewById(R.id.tv_reward);
        // Tied to this activity's lifecycle: text updates arrive only while it is started and stop
        // on destroy.
        viewModel.getRewardTextLive().observe(this, rewardText::setText);
        findViewById(R.id.tv_claim).setOnClickListener(v -> viewModel.claimRedPackage());
        // Only a fresh open counts; recreation after rotation or process restore brings a saved
        // state.
        if (savedInstanceState == null) {
            viewModel.recordOpenCount();
        }
    }
}
