package com.dorratec.deeperAIxz.base;

/**
 * Marker for every contract Presenter.
 */
public interface IPresenter {
}
