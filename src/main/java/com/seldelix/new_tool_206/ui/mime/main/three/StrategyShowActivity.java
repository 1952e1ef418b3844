/*
 * Builds a detail screen from a serialized StrategyEntity passed in the launching Intent under
 * "data". initView walks the entity's content list in order and appends either a rounded image or
 * a white text block to containerLayout, so the on-screen order follows the list order. onCreate
 * sets the data-binding layout and lets content draw under a transparent status bar; the title
 * back icon closes the screen.
 */
package com.seldelix.new_tool_206.ui.mime.main.three;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.makeramen.roundedimageview.RoundedImageView;
import com.seldelix.new_tool_206.databinding.ActivityStrategyShowBinding;
import com.seldelix.new_tool_206.entitys.StrategyEntity;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.whyt.fansoneszs.R;

/**
 * 开播攻略详情
 */
public class StrategyShowActivity extends BaseActivity<ActivityStrategyShowBinding, BasePresenter> {
    @Override
    public void initView() {
        binding.includeTitle.setTitleStr("开播攻略");
        // The caller must put a StrategyEntity under "data"; the result and its content list are
        // used without a null check.
        StrategyEntity strategyEntity = (StrategyEntity) getIntent().getSerializableExtra("data");
        for (StrategyEntity.ContentBean contentBean : strategyEntity.getContent()) {
            // Type "1" means ct holds an image address and "0" means ct holds text; any other type
            // adds no view.
            if (contentBean.getType().equals("1")) {
                RoundedImageView imageView = new RoundedImageView(this);
                // Layout sizes and margins here are raw pixels, so each image is full width and
                // 600 px tall on every screen density.
                LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 600);
                layoutParam.setMargins(10, 16, 10, 0);
                imageView.setLayoutParams(layoutParam);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setCornerRadius(12);

                // DiskCacheStrategy.ALL keeps both the downloaded data and the resized result on
                // disk, so reopening the same strategy avoids another download.
                Glide
                        .with(mContext)
                        .load(contentBean.getCt())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .priority(Priority.HIGH)
                        .into(imageView);
                binding.containerLayout.addView(imageView);
            } else if (contentBean.getType().equals("0")) {
                TextView textView = new TextView(this);
                LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParam.setMargins(24, 24, 24, 0);
                textView.setLayoutParams(layoutParam);
                textView.setTextSize(14);
                textView.setLineHeight(80);
                textView.setTextColor(Color.parseColor("#FFFFFF"));
                // The trailing newline leaves a blank line after each text block.
                textView.setText(contentBean.getCt() + "\n");
                binding.containerLayout.addView(textView);
            }
        }
        binding.teachTitle.setText(strategyEntity.getTitle());
        CoreManager.getInstance()
                .attachToContainer(this, binding.container5);
    }

    @Override
    public void bindEvent() {
        // Every click from the binding goes to onClickCallback, which only reacts to the title
        // back icon.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_strategy_show);
        // The layout flags let content extend under the status bar, and the transparent color
        // keeps it visible there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

    }
}
