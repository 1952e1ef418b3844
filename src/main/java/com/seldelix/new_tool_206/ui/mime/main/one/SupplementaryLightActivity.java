/*
 * A full-screen fill light, where the colorBar view's background is the light color. That color
 * comes either from a fixed palette in a horizontal list or from a hue slider, and whichever fired
 * last wins. A second slider overrides this window's brightness. initView builds the palette,
 * draws the hue gradient on the slider track and seeds the brightness slider from the system
 * setting, while bindEvent wires the two slider listeners. Tapping the color bar hides or shows
 * the back icon and the con1 panel together.
 */
package com.seldelix.new_tool_206.ui.mime.main.one;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.seldelix.new_tool_206.databinding.ActivitySupplementaryLightBinding;
import com.seldelix.new_tool_206.ui.adapter.ColorAdapter;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.whyt.fansoneszs.R;

import java.util.ArrayList;
import java.util.List;

public class SupplementaryLightActivity extends BaseActivity<ActivitySupplementaryLightBinding, BasePresenter> {

    /**
     * True while the back icon and con1 are hidden. It starts false to match the visible layout,
     * and each tap on colorBar flips it.
     */
    private boolean isGone = false;
    private ColorAdapter adapter;

    /**
     * The colors list is captured by the click listener as well as given to the adapter, so a
     * tapped position picks the same entry the adapter shows.
     */
    private void initColorRec() {
        List<Integer> colors = new ArrayList<>();
        colors.add(0xff000000);
        colors.add(0xffffffff);
        colors.add(0xffed3646);
        colors.add(0xff0e67a7);
        colors.add(0xff0eaa75);
        colors.add(0xffffca46);
        colors.add(0xfff6aa4d);
        colors.add(0xff9d82d8);
        colors.add(0xff6ad8cd);
        colors.add(0xfff28787);
        colors.add(0xfff2ec9b);
        colors.add(0xfff26d90);

        binding.colorRec.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.colorRec.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every item, the last one included, gets a 10 dp gap on its right. dp2px converts
                // that to pixels for the current screen density.
                outRect.right = SizeUtils.dp2px(10);
            }
        });
        adapter = new ColorAdapter(mContext, colors, R.layout.layout_color_item_imgh);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object itemBean) {
                adapter.setSelectedIndex(position);
                // notifyDataSetChanged rebinds every row, so the row with the new selected index
                // and the row that had the old one are both redrawn.
                adapter.notifyDataSetChanged();
                // Writes the same background the hue slider writes, so a palette tap replaces any
                // hue chosen before.
                binding.colorBar.setBackgroundColor(colors.get(position));
            }
        });
        binding.colorRec.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        binding.hueSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int hue = progress;
                int saturation = 1;
                int value = 1;
                // Saturation and value are both 1, so every position gives a fully saturated,
                // full-brightness color. For example, progress 120 becomes hue 120, and HSVToColor
                // returns pure green, 0xFF00FF00.
                int colorFromHue = Color.HSVToColor(new float[]{hue, saturation, value});
                binding.colorBar.setBackgroundColor(colorFromHue);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.seekBarLd.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // 设置屏幕亮度
                setScreenBrightness(mContext, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    // 获取屏幕亮度
    public int getScreenBrightness(Context context) {
        // Returned unchanged when the SCREEN_BRIGHTNESS setting is missing and
        // SettingNotFoundException is caught.
        int screenBrightness = 100;
        try {
            screenBrightness = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return screenBrightness;
    }


    @Override
    public void initView() {
        initColorRec();

        // 创建一个新的 GradientDrawable 对象
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{
                Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED
        });

// 设置进度条的背景为这个颜色条
        LayerDrawable progressDrawable = new LayerDrawable(new Drawable[]{gradientDrawable});

        // The seven stops run from red around to red again. Wrapped in a LayerDrawable, they
        // become the whole track of the hue slider.
        binding.hueSeekBar.setProgressDrawable(progressDrawable);

        int mScreenBrightness = getScreenBrightness(mContext);
        // Only moves the slider to the current system level. The window brightness changes only
        // later, when the slider's listener reports a change.
        binding.seekBarLd.setProgress(mScreenBrightness);

        CoreManager.getInstance().attach(this);
    }

    @Override
    public void onClickCallback(View v) {
        int i = v.getId();
        if (i == R.id.iv_title_back) {
            finish();
        } else if (i == R.id.colorBar) {
            // One tap hides both views and the next restores them. The color bar itself stays on
            // screen to take the next tap.
            isGone = !isGone;
            if (isGone) {
                binding.ivTitleBack.setVisibility(View.GONE);
                binding.con1.setVisibility(View.GONE);
            } else {
                binding.ivTitleBack.setVisibility(View.VISIBLE);
                binding.con1.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_supplementary_light);
        // setStatusBarColor needs API 21. The two layout flags let the content draw under a
        // transparent status bar, so the color fills the whole screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

    }


    public void setScreenBrightness(Activity context, int brightness) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        // The window field expects a value from 0 to 1, so slider progress is scaled by 255. For
        // example, progress 128 gives about 0.50. The value affects only this window and not the
        // system setting.
        float userDefinedBrightness = (float) brightness / 255; // 假设亮度范围是0到255
        lp.screenBrightness = userDefinedBrightness;
        context.getWindow().setAttributes(lp);
    }
}
