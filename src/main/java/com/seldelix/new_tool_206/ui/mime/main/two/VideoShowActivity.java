/*
 * Plays one video passed as a serialized VideoEntity under "data". initView shows a loading toast,
 * hands the player a proxied video address with the entity name as title, starts playback at once,
 * and has Glide draw a frame of the original address as the thumbnail. Back presses go to the
 * player first, and pausing the activity releases all players.
 */
package com.seldelix.new_tool_206.ui.mime.main.two;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import cn.jzvd.JZVideoPlayer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.seldelix.new_tool_206.common.App;
import com.seldelix.new_tool_206.databinding.ActivityVideoShowBinding;
import com.seldelix.new_tool_206.entitys.VideoEntity;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.whyt.fansoneszs.R;

/**
 * 视频详情
 */
public class VideoShowActivity extends BaseActivity<ActivityVideoShowBinding, BasePresenter> {
    private VideoEntity data;

    @Override
    public void initView() {
        data = (VideoEntity) getIntent().getSerializableExtra("data");
        Toast.makeText(mContext,"正在加载，请稍等...",Toast.LENGTH_LONG).show();
        // Playback uses the proxied address, while the thumbnail below loads the raw video URL
        // directly.
        binding.mJC.setUp(App.getSdkHelper(mContext).getProxyUrl(data.getVideoUrl()), JZVideoPlayer.SCREEN_WINDOW_NORMAL, data.getName());
        binding.mJC.startVideo();
        // frame(0) asks Glide for the frame at time zero, center-cropped to fill the thumbnail
        // view.
        Glide.with(mContext)
                .setDefaultRequestOptions(new RequestOptions().frame(0).centerCrop())
                .load(data.getVideoUrl())
                .into(binding.mJC.thumbImageView);
        CoreManager.getInstance()
                .loadIntoContainer(this, binding.container);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void onBackPressed() {
        // backPress returns true when the player handled the press itself, and then the activity
        // stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_show);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing here stops playback whenever the screen leaves the foreground.
        JZVideoPlayer.releaseAllVideos();
    }
}
