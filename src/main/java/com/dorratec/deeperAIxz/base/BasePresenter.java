package com.dorratec.deeperAIxz.base;

/**
 * Holds the view a presenter reports to, typed so contract methods are called without a cast.
 */
public abstract class BasePresenter<V extends IView> implements IPresenter {

    protected V mView;

    public BasePresenter(V view) {
        this.mView = view;
    }
}
