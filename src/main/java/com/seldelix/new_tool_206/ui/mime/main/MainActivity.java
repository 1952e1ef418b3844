/*
 * Hosts the four main tab pages in a ViewPager2 and keeps a row of radio buttons in step with the
 * visible page. initView builds the fragments and the buttons in the same order, so list index i
 * is both page i and button i. A button being checked moves the pager. A page being selected
 * checks its button, with the shared listener detached so it does not fire again. A back press
 * exits only if it comes within two seconds of the previous prompt.
 */
package com.seldelix.new_tool_206.ui.mime.main;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.seldelix.new_tool_206.databinding.ActivityMainBinding;
import com.seldelix.new_tool_206.ui.mime.main.fra.MyMainFragment;
import com.seldelix.new_tool_206.ui.mime.main.fra.OneMainFragment;
import com.seldelix.new_tool_206.ui.mime.main.fra.ThreeMainFragment;
import com.seldelix.new_tool_206.ui.mime.main.fra.TwoMainFragment;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.viterbi.common.utils.ToastUtils;
import com.whyt.fansoneszs.R;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> implements BaseView {

    /**
     * Kept as fields and also added to mFragmentList, whose order (one, two, three, my) fixes the
     * page indexes 0 to 3.
     */
    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;

    /**
     * Indexed by pager position: entry i must be the button for page i, because onPageSelected
     * looks buttons up by position.
     */
    List<RadioButton> radiobuttons=new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();

    /**
     * Time in milliseconds of the last back press that showed the exit prompt; starting at 0 means
     * the first press always prompts.
     */
    private long firstTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
        // setStatusBarColor exists only from API 21, hence the version guard; the layout flags let
        // content draw under the transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }


    /**
     * Shared by all four tab buttons; onPageSelected detaches and reattaches it around its
     * programmatic setChecked.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Callbacks with isChecked false are ignored, so only the button becoming checked
            // moves the pager; each id maps to its index in mFragmentList.
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_three:
                        binding.mainPage.setCurrentItem(2);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(3);
                        break;
                }
            }
        }
    };

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }


    @Override
    public void initView() {

        oneFra=OneMainFragment.newInstance();
        twoFra=TwoMainFragment.newInstance();
        threeFra=ThreeMainFragment.newInstance();
        myFra=MyMainFragment.newInstance();

        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);

        MainPager2Adapter mAdapter=new MainPager2Adapter(this,mFragmentList);

        // A limit of size minus one, which is 3 for four pages, keeps every tab page alive instead
        // of recreating it on each switch.
        binding.mainPage.setOffscreenPageLimit(mFragmentList.size()-1);
        binding.mainPage.setAdapter(mAdapter);
        // Swiping is disabled, so pages change only through the setCurrentItem calls made by the
        // radio buttons.
        binding.mainPage.setUserInputEnabled(false);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback(){
            @Override
            public void onPageSelected(int position) {
                // detach the listener so checking the tab does not switch the page again
                RadioButton rb=radiobuttons.get(position);
                rb.setOnCheckedChangeListener(null);
                rb.setChecked(true);
                rb.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });

        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);
        CoreManager.getInstance().init(this);

    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void networkstateChange(boolean isConnect) {

    }

    @Override
    public void onClickCallback(View v) {

    }
    @Override
    public void onBackPressed() {
        // Example: with firstTime at 10000, a press at 11500 differs by 1500, which is not over
        // 2000, so the activity finishes; a press at 13000 shows the prompt again and becomes the
        // new firstTime.
        long secondTime = System.currentTimeMillis();
        if (secondTime - firstTime > 2000) {
            ToastUtils.showShort("再按一次退出程序");
            firstTime = secondTime;//更新firstTime
        } else {
            finish();
        }
    }


}
