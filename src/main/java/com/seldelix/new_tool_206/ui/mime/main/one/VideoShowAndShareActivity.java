/*
 * Plays one recorded video received as a LuPingBean under "data", using its first frame as the
 * player thumbnail. It can share the file through the system chooser. The share action is gated by
 * CoreManager.proceed, and shareVideo runs only inside that callback, where it turns the file path
 * into a FileProvider content URI. The player gets the first chance at every back press, and all
 * players are released when the screen pauses.
 */
package com.seldelix.new_tool_206.ui.mime.main.one;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import cn.jzvd.JZVideoPlayer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.seldelix.new_tool_206.databinding.ActivityVideoShowAndShareBinding;
import com.seldelix.new_tool_206.entitys.LuPingBean;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.whyt.fansoneszs.R;

import java.io.File;

public class VideoShowAndShareActivity extends BaseActivity<ActivityVideoShowAndShareBinding, BasePresenter> {

    private LuPingBean data;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // The caller must put a LuPingBean under "data". It is used straight away, with no null
        // check, for the player and the thumbnail.
        data = (LuPingBean) getIntent().getSerializableExtra("data");

        binding.includeTitle.tvTitleRight.setText("立刻分享");
        binding.includeTitle.tvTitleRight.setVisibility(View.VISIBLE);
        binding.mJC.setUp(data.getPath()
                , JZVideoPlayer.SCREEN_WINDOW_NORMAL
                , data.getVideo_name());
        // Playback starts as soon as the view is set up. Glide then decodes the frame at time 0 of
        // the same file, centre-cropped, into the player's thumbImageView.
        binding.mJC.startVideo();

        // 使用 Glide 加载并显示视频第一帧
        Glide.with(mContext).setDefaultRequestOptions(new RequestOptions().frame(0L).centerCrop())
                .load(data.getPath())
        .into(binding.mJC.thumbImageView);

        CoreManager.getInstance().attach(this);
    }

    @Override
    public void onClickCallback(View v) {
        int i = v.getId();
        if (i == R.id.iv_title_back) {
            // Goes through onBackPressed, not finish, so the player can handle the press first.
            onBackPressed();
        } else if (i == R.id.tv_title_right) {
            // shareVideo is called only from onProceed. If CoreManager never calls back, nothing
            // is shared.
            CoreManager.getInstance().proceed(this, new CoreManager.ProceedCallback() {
                @Override
                public void onProceed() {
                    shareVideo(data.getPath());
                }
            });
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_show_and_share);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }


    @Override
    public void onBackPressed() {
        // A true result means the player used the press itself, so the activity stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Pausing stops and releases every JZVideoPlayer, so playback does not go on behind
        // another screen.
        JZVideoPlayer.releaseAllVideos();
    }


    private void shareVideo(String videoPath) {
        // 检查视频文件是否存在
        File videoFile = new File(videoPath);
        // A path whose file is gone shows a short toast and ends the share without opening the
        // chooser.
        if (!videoFile.exists()) {
            Toast.makeText(this, "视频文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }

        // 获取文件的URI
        Uri videoUri = FileProvider.getUriForFile(this, mContext.getApplicationContext().getPackageName() + ".fileProvider", videoFile);

        // 创建分享意图
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // The URI above comes from a FileProvider whose authority is the package name plus
        // ".fileProvider". That string must equal the provider authority declared in the manifest,
        // or getUriForFile throws IllegalArgumentException.
        shareIntent.setType("video/*"); // 设置MIME类型为视频
        shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri); // 设置视频的URI
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 添加此标志以允许读取URI

        // 启动分享意图
        startActivity(Intent.createChooser(shareIntent, "分享视频到"));
    }
}
