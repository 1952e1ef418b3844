/*
 * Shows a two-column grid of videos supplied by VideoPresenter. initView creates the presenter,
 * asks it to load, and builds the adapter. The presenter then pushes the list in through
 * toListData, which hands it to the adapter. Tapping a video passes its entity to
 * VideoShowActivity.
 */
package com.seldelix.new_tool_206.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.seldelix.new_tool_206.databinding.FraMain02Binding;
import com.seldelix.new_tool_206.entitys.VideoEntity;
import com.seldelix.new_tool_206.ui.adapter.VideoAdapter;
import com.seldelix.new_tool_206.ui.mime.main.two.video.IVideoPresenter;
import com.seldelix.new_tool_206.ui.mime.main.two.video.IVideoView;
import com.seldelix.new_tool_206.ui.mime.main.two.video.VideoPresenter;
import com.seldelix.new_tool_206.ui.mime.main.two.VideoShowActivity;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageKeys;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.whyt.fansoneszs.R;

import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMain02Binding, IVideoPresenter> implements IVideoView {

    private VideoAdapter adapter;

    public static TwoMainFragment newInstance() {
        TwoMainFragment fragment = new TwoMainFragment();
        return fragment;
    }

    @Override
    public void initView() {

        createPresenter(new VideoPresenter(this));
        presenter.loadData();

        // Two columns per row.
        binding.dataRec.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.dataRec.addItemDecoration(new ItemDecorationPading(16));

        // Created with no initial list; rows arrive later through toListData.
        adapter = new VideoAdapter(mContext,null, R.layout.rec_item_video);
        binding.dataRec.setAdapter(adapter);

        CoreManager.getInstance().showInContainer(getActivity(), binding.container);

    }

    @Override
    public void bindEvent() {

        binding.setOnClickListener(this::onClickCallback);

        // The click listener needs the adapter built in initView, so bindEvent must run after
        // initView.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object itemBean) {
                VideoEntity videoEntity = (VideoEntity) itemBean;
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", videoEntity);
                skipAct(VideoShowActivity.class, bundle);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()){

        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }

    @Override
    public void onResume() {
        super.onResume();
        CoreManager.getInstance().onPageResume(getActivity(), PageKeys.PAGE_TWO);
    }

    @Override
    public void toListData(List<VideoEntity> list) {
        // Hands the presenter's full list to the adapter on each delivery, the same way
        // OneMainFragment refreshes its list.
        adapter.addAllAndClear(list);
    }

    @Override
    public void hideLoading() {

    }
}
