/*
 * Loads the strategy list and the image list through two separate two-step fetches. Each chain
 * first requests a fixed endpoint, reads its reply as VtbBaseResult and, on code 10000, treats the
 * data field as the address of the real list. That second reply is parsed into typed entities and
 * handed to the view only when it holds at least one item. Nothing here orders the two chains, so
 * the view may get either list first, or only one.
 */
package com.seldelix.new_tool_206.ui.mime.main.three.strategy;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.seldelix.new_tool_206.entitys.ImageEntity;
import com.seldelix.new_tool_206.entitys.StrategyEntity;
import com.seldelix.new_tool_206.entitys.VtbBaseResult;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.ToastUtils;

import java.lang.reflect.Type;
import java.util.List;

public class StrategyPresenter extends BaseCommonPresenter<IStrategyView> implements IStrategyPresenter {
    public StrategyPresenter(IStrategyView iview) {
        super(iview);
    }

    @Override
    public void loadData() {
        newMyConsumer(mApiWrapper.commonRequest_get_object("http://resource.data-host.example/data/getOssUrlByDataId?dataId=TOBJXPDM1124764955179233280"), new SimpleMyCallBack() {
            @Override
            public void onError(APIException error) {
                // Errors are left entirely to the base callback; no retry and no view update
                // happen here.
                super.onError(error);
            }

            @Override
            public void onNext(Object response) {
                // The response arrives untyped, so it is written back to JSON and read again to
                // map it onto VtbBaseResult's fields.
                VtbBaseResult vtbBaseResult = mGson.fromJson(mGson.toJson(response), VtbBaseResult.class);
                if (vtbBaseResult.getCode() == 10000) {
                    // A data value of null would throw here; on success it is the URL that
                    // loadStrategies fetches next.
                    loadStrategies(vtbBaseResult.getData().toString());
                } else {
                    // Shows the server message, or, when it is null or empty, a fallback asking
                    // the user to reopen the app because the request failed.
                    ToastUtils.showShort(StringUtils.isEmpty(vtbBaseResult.getMsg())?"数据请求失败,请重新打开app":vtbBaseResult.getMsg());
                }
            }
        });
        newMyConsumer(mApiWrapper.commonRequest_get_object("http://resource.data-host.example/data/getOssUrlByDataId?dataId=GEZGTJRZ1124766963034501120"), new SimpleMyCallBack() {
            @Override
            public void onError(APIException error) {
                super.onError(error);
            }

            @Override
            public void onNext(Object response) {
                VtbBaseResult vtbBaseResult = mGson.fromJson(mGson.toJson(response), VtbBaseResult.class);
                if (vtbBaseResult.getCode() == 10000) {
                    loadImages(vtbBaseResult.getData().toString());
                } else {
                    ToastUtils.showShort(StringUtils.isEmpty(vtbBaseResult.getMsg())?"数据请求失败,请重新打开app":vtbBaseResult.getMsg());
                }
            }
        });

    }

    private void loadStrategies(String url) {
        newMyConsumer(mApiWrapper.commonRequest_get_object(url), new SimpleMyCallBack() {
            @Override
            public void onError(APIException error) {
                super.onError(error);
            }

            @Override
            public void onNext(Object response) {
                // The anonymous TypeToken subclass keeps the full List<StrategyEntity> type, which
                // erasure would otherwise lose, so Gson builds StrategyEntity objects.
                Type type = new TypeToken<List<StrategyEntity>>() {
                }.getType();
                List<StrategyEntity> strategies = mGson.fromJson(mGson.toJson(response), type);
                // A null or empty list delivers nothing and shows no message, so the view keeps
                // whatever it showed before.
                if (strategies != null && strategies.size() > 0) {
                    view.toListData(strategies);
                }
            }
        });
    }

    private void loadImages(String url) {
        newMyConsumer(mApiWrapper.commonRequest_get_object(url), new SimpleMyCallBack() {
            @Override
            public void onError(APIException error) {
                super.onError(error);
            }

            @Override
            public void onNext(Object response) {
                Type type = new TypeToken<List<ImageEntity>>() {
                }.getType();
                List<ImageEntity> images = mGson.fromJson(mGson.toJson(response), type);
                if (images != null && images.size() > 0) {
                    view.toListImageData(images);
                }
            }
        });
    }
}
