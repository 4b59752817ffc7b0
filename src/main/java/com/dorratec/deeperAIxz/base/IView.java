package com.dorratec.deeperAIxz.base;

/**
 * Every contract View extends this. Errors from a presenter reach the screen through showError.
 */
public interface IView {

    void showError(String msg);

}
