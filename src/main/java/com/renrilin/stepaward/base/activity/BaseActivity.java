package com.renrilin.stepaward.base.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;

/** The app's activity base: takes the route's arguments, sets the content view by id, then initView. */
public abstract class BaseActivity extends AppCompatActivity {
    protected Activity mActivity;

    public abstract int getContentViewId();

    public abstract void initView();

    /** Whether the activity opens and closes without a transition. */
    public boolean isPendingTransition() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        if (isPendingTransition()) {
            // Called right after super.onCreate so the opening has no animation.
            overridePendingTransition(0, 0);
        }
        // Fills the routed fields before setContentView and initView, so initView can read them.
        ARouter.getInstance().inject(this);
        setContentView(getContentViewId());
        initView();
    }

    @Override
    public void finish() {
        super.finish();
        // Must follow super.finish to replace the closing animation.
        if (isPendingTransition()) {
            overridePendingTransition(0, 0);
        }
    }
}
