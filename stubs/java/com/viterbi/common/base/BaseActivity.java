// Stand-in for the maker's app framework (com.viterbi.common, not served): the base of every screen,
// holding its data binding, its presenter and the screen itself as mContext.
package com.viterbi.common.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

public abstract class BaseActivity<VB extends ViewDataBinding, P extends BasePresenter> extends FragmentActivity {
    protected VB binding;
    protected P presenter;
    protected Activity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    /**
     * Sets the content from a data binding layout, then lets the screen set up its views and events.
     */
    protected void setDataBindingLayout(int layoutId) {
        binding = DataBindingUtil.setContentView(this, layoutId);
        initView();
        bindEvent();
    }

    protected void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    protected void skipAct(Class<?> activityClass) {
        startActivity(new Intent(this, activityClass));
    }

    protected void skipAct(Class<?> activityClass, Bundle bundle) {
        startActivity(new Intent(this, activityClass).putExtras(bundle));
    }

    /**
     * No screen of this app shows the framework's loading dialog, so there is nothing to hide.
     */
    public void hideLoadingDialog() {
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);
}
