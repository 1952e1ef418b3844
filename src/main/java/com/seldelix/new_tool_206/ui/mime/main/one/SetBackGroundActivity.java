/*
 * Shows a two-column grid of background pictures built from BackgroundIcons.getFirstIcons() and
 * opens FixedBackActivity for the one tapped. initView creates the adapter and bindEvent then
 * attaches the item listener to it, so initView has to run first or adapter is still null. The
 * tapped position is the only thing handed on. The back icon closes the screen, and CoreManager is
 * given binding.container to show its content in.
 */
package com.seldelix.new_tool_206.ui.mime.main.one;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.seldelix.new_tool_206.common.BackgroundIcons;
import com.seldelix.new_tool_206.databinding.ActivitySetBackGroundBinding;
import com.seldelix.new_tool_206.ui.adapter.BackGroundAdapter;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.whyt.fansoneszs.R;

public class SetBackGroundActivity extends BaseActivity<ActivitySetBackGroundBinding, BasePresenter> {

    private BackGroundAdapter adapter;

    @Override
    public void bindEvent() {
        // The binding routes its clicks to onClickCallback, where only the back icon is handled.
        binding.setOnClickListener(this::onClickCallback);

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object itemBean) {
                Bundle bundle = new Bundle();
                // position is the index into the getFirstIcons() list the adapter was built from.
                // It is boxed to an Integer and passed under the key "index".
                bundle.putSerializable("index",position);
                skipAct(FixedBackActivity.class,bundle);
            }
        });
    }

    @Override
    public void initView() {
        binding.includeTitle.setTitleStr("选择图片");
        binding.dataRec.setLayoutManager(new GridLayoutManager(mContext,2));
        binding.dataRec.addItemDecoration(new ItemDecorationPading(16));
        adapter = new BackGroundAdapter(mContext, BackgroundIcons.getFirstIcons(), R.layout.rec_item_bg);
        binding.dataRec.setAdapter(adapter);

        // Runs after the adapter is set, so the grid is in place before CoreManager fills the
        // container.
        CoreManager.getInstance().showInContainer(this, binding.container);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_title_back) {
            finish();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_set_back_ground);
    }
}
