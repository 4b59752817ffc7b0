package com.dorratec.deeperAIxz.base;

/**
 * A screen with a presenter: mPresenter is set from getPresenter() after the content view and
 * before initEventAndData, so getPresenter may read the intent and initEventAndData may use it.
 */
public abstract class BaseActivity<P extends IPresenter> extends SimpleActivity {

    protected P mPresenter;

    public abstract P getPresenter();

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        mPresenter = getPresenter();
    }
}
