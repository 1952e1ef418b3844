/*
 * Lists recorded video entries (LuPingBean rows) from the database in a two-column grid. It
 * reloads them on every onResume, so returning from another screen shows the current rows. The
 * adapter starts empty in initView and is filled by showlist, which runs the query on an io thread
 * and hands the list back on the main thread. The zwtit view is shown when there are no rows.
 * Tapping an item opens VideoShowAndShareActivity with the whole bean.
 */
package com.seldelix.new_tool_206.ui.mime.main.one;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.seldelix.new_tool_206.dao.DatabaseManager;
import com.seldelix.new_tool_206.databinding.ActivityVideoListBinding;
import com.seldelix.new_tool_206.entitys.LuPingBean;
import com.seldelix.new_tool_206.ui.adapter.LuPingAdapter;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.whyt.fansoneszs.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class VideoListActivity extends BaseActivity<ActivityVideoListBinding, BasePresenter> {

    private LuPingAdapter adapter;

    @Override
    public void bindEvent() {
        // bindEvent uses the adapter that initView creates, so initView must have run before it.
        binding.setOnClickListener(this::onClickCallback);

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object itemBean) {
                // itemBean is the tapped LuPingBean. It is passed whole, so the bean must stay
                // Serializable.
                LuPingBean data = (LuPingBean) itemBean;
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", data);
                skipAct(VideoShowAndShareActivity.class, bundle);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        int i = v.getId();
        if (i == R.id.iv_title_back) {
            finish();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_list);

        // setStatusBarColor needs API 21. The flags let the layout draw behind the now transparent
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void initView() {
        binding.includeTitle.setTitleStr("直播记录");

        binding.dataRec.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.dataRec.addItemDecoration(new ItemDecorationPading(16));
        // The adapter begins with a null list. Rows appear only after showlist delivers the query
        // result.
        adapter = new LuPingAdapter(mContext, null, R.layout.rec_item_luping2);
        binding.dataRec.setAdapter(adapter);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Also runs on the first start after onCreate, so this one call covers both the first load
        // and every reload.
        showlist();
    }

    private void showlist() {
        // subscribeOn moves the database query off the main thread. observeOn brings the result
        // back to the main thread, where the adapter and views may be touched.
        Observable.create(new ObservableOnSubscribe<List<LuPingBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<LuPingBean>> emitter) throws Exception {
                List<LuPingBean> luPingBeans = DatabaseManager.getInstance(mContext).getLuPingDao().getAll();
                emitter.onNext(luPingBeans);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<LuPingBean>>() {
                    @Override
                    public void accept(List<LuPingBean> luPingBeans) throws Exception {
                        // Each load hands over the full query result, so the grid mirrors the
                        // table as it is at that moment.
                        adapter.addAllAndClear(luPingBeans);

                        // An empty table shows the zwtit placeholder, and any rows hide it again.
                        if (luPingBeans.size() > 0) {
                            binding.zwtit.setVisibility(View.GONE);
                        } else {
                            binding.zwtit.setVisibility(View.VISIBLE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // A failed query is ignored here. The grid keeps what it showed before, and
                    // the placeholder is left as it was.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }
}
