// Stand-in for the maker's app framework (com.viterbi.common, not served): what a presenter does
// with the answer of a request.
package com.viterbi.common.api;

import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.ToastUtils;

public abstract class SimpleMyCallBack {
    public abstract void onNext(Object response);

    public void onError(APIException error) {
        ToastUtils.showShort(error.getMessage());
    }
}
