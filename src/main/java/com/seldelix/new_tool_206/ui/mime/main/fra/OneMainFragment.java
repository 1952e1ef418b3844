/*
 * Shows the home tab: shortcut buttons into the live and lighting screens, and a horizontal list
 * of saved live records read from the local database. showlist loads all records on an io thread
 * and refills the shared list and adapter on the main thread, switching a placeholder view when
 * the list is empty. It runs on every resume and again after a delete. Tapping a record opens it
 * for viewing and sharing. A long press asks for confirmation and then deletes the record and
 * reloads the list.
 */
package com.seldelix.new_tool_206.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.seldelix.new_tool_206.dao.DatabaseManager;
import com.seldelix.new_tool_206.databinding.FraMain01Binding;
import com.seldelix.new_tool_206.entitys.LuPingBean;
import com.seldelix.new_tool_206.ui.adapter.LuPingAdapter;
import com.seldelix.new_tool_206.ui.mime.main.one.CameraLiveActivity;
import com.seldelix.new_tool_206.ui.mime.main.one.SetBackGroundActivity;
import com.seldelix.new_tool_206.ui.mime.main.one.SupplementaryLightActivity;
import com.seldelix.new_tool_206.ui.mime.main.one.VideoListActivity;
import com.seldelix.new_tool_206.ui.mime.main.one.VideoShowAndShareActivity;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageKeys;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.whyt.fansoneszs.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class OneMainFragment extends BaseFragment<FraMain01Binding, BasePresenter> {

    /**
     * Backing list handed to the adapter in initView; showlist refills it, and the long-press
     * handler reads records from it by position.
     */
    private List<LuPingBean> list;
    private LuPingAdapter adapter;

    public static OneMainFragment newInstance() {
        OneMainFragment fragment = new OneMainFragment();
        return fragment;
    }

    private void showlist() {
        // The query runs on an io thread and the result is delivered on the main thread, where
        // views may be touched.
        Observable.create(new ObservableOnSubscribe<List<LuPingBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<LuPingBean>> emitter) throws Exception {
                emitter.onNext(DatabaseManager.getInstance(mContext).getLuPingDao().getAll());
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<LuPingBean>>() {
                    @Override
                    public void accept(List<LuPingBean> luPingBeans) throws Exception {
                        list.clear();
                        list.addAll(luPingBeans);
                        adapter.addAllAndClear(list);
                        // Example: zero rows shows the zwtit placeholder, while three rows hide it
                        // and leave only the list.
                        if (list.size() > 0) {
                            binding.zwtit.setVisibility(View.GONE);
                        } else {
                            binding.zwtit.setVisibility(View.VISIBLE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // adapter is created in initView, so bindEvent must run after initView.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object itemBean) {
                LuPingBean bean = (LuPingBean) itemBean;
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", bean);
                skipAct(VideoShowAndShareActivity.class, bundle);
            }
        });
        adapter.setOnLongItemClickLitener(new BaseRecylerAdapter.OnItemLongClickLitener() {
            @Override
            public void onItemLongClick(View view, int position) {
                // position indexes list, which matches the adapter after the last showlist; the
                // captured bean is deleted only on confirm, and showlist then reloads so the row
                // disappears.
                LuPingBean bean = list.get(position);
                DialogUtil.showConfirmRreceiptDialog(mContext, "删除直播记录", "确定删除该条直播记录吗?", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        DatabaseManager.getInstance(mContext).getLuPingDao().delete(bean);
                        ToastUtils.showShort("删除成功");
                        showlist();
                    }

                    @Override
                    public void cancel() {
                    }
                });
            }
        });
    }



    @Override
    public void initView() {

        list = new ArrayList<>();
        // The list scrolls sideways, left to right, not reversed.
        binding.dataRec.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        adapter = new LuPingAdapter(mContext, list, R.layout.rec_item_luping);
        binding.dataRec.setAdapter(adapter);
        CoreManager.getInstance().showInHomeContainer(getActivity(), binding.container5);

    }

    @Override
    public void onClickCallback(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.ic_hzzb:
                // Both buttons open the same camera activity and differ only in the int type
                // extra, 1 or 2.
                bundle.putInt("type", 1);
                skipAct(CameraLiveActivity.class, bundle);
                break;
            case R.id.ic_qzzb:
                bundle.putInt("type", 2);
                skipAct(CameraLiveActivity.class, bundle);
                break;
            case R.id.ic_gdzb:
                skipAct(SetBackGroundActivity.class);
                break;
            case R.id.ic_zbbg://直播补光灯
                skipAct(SupplementaryLightActivity.class);
                break;
            case R.id.see_more://直播作品
                skipAct(VideoListActivity.class);
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up records added to the database while another screen
        // was in front.
        showlist();
        CoreManager.getInstance().onPageResume(getActivity(), PageKeys.PAGE_ONE);
    }
}
