/*
 * Loads the video list in two steps. loadData requests a fixed endpoint, maps the untyped reply
 * onto VtbBaseResult and, only on code 10000, passes the data field as a URL to loadVideos; any
 * other code toasts the server message or a fallback. loadVideos fetches that URL, parses the
 * reply as a list of VideoEntity through a TypeToken, and calls the view only when the list has
 * items.
 */
package com.seldelix.new_tool_206.ui.mime.main.two.video;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.seldelix.new_tool_206.entitys.VideoEntity;
import com.seldelix.new_tool_206.entitys.VtbBaseResult;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.ToastUtils;

import java.lang.reflect.Type;
import java.util.List;

public class VideoPresenter extends BaseCommonPresenter<IVideoView> implements IVideoPresenter {
    public VideoPresenter(IVideoView iview) {
        super(iview);
    }

    @Override
    public void loadData() {
        newMyConsumer(mApiWrapper.commonRequest_get_object("http://resource.data-host.example/data/getOssUrlByDataId?dataId=CDEQNHLB1124765019435970560"), new SimpleMyCallBack() {
            @Override
            public void onError(APIException error) {
                super.onError(error);
            }

            @Override
            public void onNext(Object response) {
                // Writing the untyped response back to JSON lets Gson read it as VtbBaseResult.
                VtbBaseResult vtbBaseResult = mGson.fromJson(mGson.toJson(response), VtbBaseResult.class);
                if (vtbBaseResult.getCode() == 10000) {
                    loadVideos(vtbBaseResult.getData().toString());
                } else {
                    // Falls back to the fixed request-failed text when the server message is null
                    // or empty.
                    ToastUtils.showShort(StringUtils.isEmpty(vtbBaseResult.getMsg())?"数据请求失败,请重新打开app":vtbBaseResult.getMsg());
                }
            }
        });
    }

    private void loadVideos(String url) {
        newMyConsumer(mApiWrapper.commonRequest_get_object(url), new SimpleMyCallBack() {
            @Override
            public void onError(APIException error) {
                super.onError(error);
            }

            @Override
            public void onNext(Object response) {
                Type type = new TypeToken<List<VideoEntity>>() {
                }.getType();
                List<VideoEntity> videoEntities = mGson.fromJson(mGson.toJson(response), type);
                // A null or empty list is dropped quietly; the view is not told and no message
                // appears.
                if (videoEntities != null && videoEntities.size() > 0) {
                    view.toListData(videoEntities);
                }
            }
        });
    }
}
