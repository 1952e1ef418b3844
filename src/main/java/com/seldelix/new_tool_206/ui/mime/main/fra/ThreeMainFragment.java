/*
 * Shows a vertical list of strategy articles fed by StrategyPresenter, which reports back through
 * two view callbacks. One callback delivers the strategies and the other the images, in either
 * order. Each callback replaces its list and calls tryInitAdapter, which builds the adapter only
 * once both lists hold data. Tapping an item opens it in StrategyShowActivity.
 */
package com.seldelix.new_tool_206.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.seldelix.new_tool_206.databinding.FraMain03Binding;
import com.seldelix.new_tool_206.entitys.ImageEntity;
import com.seldelix.new_tool_206.entitys.StrategyEntity;
import com.seldelix.new_tool_206.ui.adapter.StrategyAdapter;
import com.seldelix.new_tool_206.ui.mime.main.three.strategy.IStrategyPresenter;
import com.seldelix.new_tool_206.ui.mime.main.three.strategy.IStrategyView;
import com.seldelix.new_tool_206.ui.mime.main.three.strategy.StrategyPresenter;
import com.seldelix.new_tool_206.ui.mime.main.three.StrategyShowActivity;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageKeys;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.whyt.fansoneszs.R;

import java.util.ArrayList;
import java.util.List;

public class ThreeMainFragment extends BaseFragment<FraMain03Binding, IStrategyPresenter> implements IStrategyView {

    private StrategyAdapter adapter;
    
    /**
     * Both lists are owned here and passed to StrategyAdapter; each callback replaces one of them
     * wholesale.
     */
    private List<StrategyEntity> strategyList = new ArrayList<>();
    private List<ImageEntity> imageList = new ArrayList<>();

    public static ThreeMainFragment newInstance() {
        ThreeMainFragment fragment = new ThreeMainFragment();
        return fragment;
    }

    @Override
    public void initView() {

        // presenter.loadData relies on createPresenter having registered the presenter first.
        createPresenter(new StrategyPresenter(this));
        presenter.loadData();

        binding.dataRec.setLayoutManager(new LinearLayoutManager(mContext));
        binding.dataRec.addItemDecoration(new ItemDecorationPading(16));
        CoreManager.getInstance().showInContainer(getActivity(), binding.container);

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()){

        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }

    @Override
    public void onResume() {
        super.onResume();
        CoreManager.getInstance().onPageResume(getActivity(), PageKeys.PAGE_THREE);
    }

    @Override
    public void toListData(List<StrategyEntity> list) {
        // Example: five strategies arriving before any images fill strategyList, but
        // tryInitAdapter does nothing until toListImageData delivers a non-empty image list.
        strategyList.clear();
        strategyList.addAll(list);
        tryInitAdapter();
    }

    @Override
    public void toListImageData(List<ImageEntity> list) {
        imageList.clear();
        imageList.addAll(list);
        tryInitAdapter();
    }

    @Override
    public void hideLoading() {

    }
    
    // the adapter needs both the strategies and the images, so it is built once both have arrived
    private void tryInitAdapter(){
        // If either list is empty no adapter is set; while both are non-empty, every call builds a
        // fresh adapter and click listener, replacing the previous ones.
        if (!strategyList.isEmpty() && !imageList.isEmpty()){
            adapter = new StrategyAdapter(mContext, strategyList, imageList, R.layout.rec_item_gl);
            binding.dataRec.setAdapter(adapter);

            adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position, Object itemBean) {
                    StrategyEntity strategyEntity = (StrategyEntity) itemBean;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", strategyEntity);
                    skipAct(StrategyShowActivity.class, bundle);
                }
            });
        }
    }
}
