package com.dorratec.deeperAIxz.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * A page with a presenter: mPresenter is set from getPresenter() when the page is created, so it
 * is ready before initEventAndData.
 */
public abstract class BaseFragment<P extends IPresenter> extends SimpleFragment {

    protected P mPresenter;

    public abstract P getPresenter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = getPresenter();
    }
}
