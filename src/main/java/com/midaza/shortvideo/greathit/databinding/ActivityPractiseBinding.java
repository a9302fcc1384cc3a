package com.midaza.shortvideo.greathit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.midaza.shortvideo.greathit.R;

/** The views of layout activity_practise. */
public final class ActivityPractiseBinding implements ViewBinding {
    private final View root;
    public final TextView tvTitle;
    public final TextView tvSongValue;
    public final TextView tvLearn;
    public final ImageView ivCd;
    public final View btnNext;
    public final View btnBack;

    /**
     * Each view is looked up once; findViewById gives null for an id the layout lacks.
     */
    private ActivityPractiseBinding(View root) {
        this.root = root;
        tvTitle = root.findViewById(R.id.tv_title);
        tvSongValue = root.findViewById(R.id.tv_song_value);
        tvLearn = root.findViewById(R.id.tv_learn);
        ivCd = root.findViewById(R.id.iv_cd);
        btnNext = root.findViewById(R.id.btn_next);
        btnBack = root.findViewById(R.id.btn_back);
    }

    public static ActivityPractiseBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the root's layout_ attributes take effect only once it is
        // added to one.
        return new ActivityPractiseBinding(inflater.inflate(R.layout.activity_practise, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
