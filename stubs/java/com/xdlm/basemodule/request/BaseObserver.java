/*
 * Stand-in for the maker's base library (com.xdlm.basemodule, not served): an RxJava observer of
 * HttpResult that hands code 0 to onSuccess and everything else, network errors too, to onFailure.
 */
package com.xdlm.basemodule.request;

import com.xdlm.basemodule.mode.HttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<HttpResult<T>> {
    public static final int NETWORK_ERROR = -1;

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(HttpResult<T> result) {
        if (result.getCode() == 0) {
            onSuccess(result.getData());
        } else {
            onFailure(result.getCode(), new Exception(result.getMsg()));
        }
    }

    @Override
    public void onError(Throwable e) {
        onFailure(NETWORK_ERROR, e);
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T t);

    public abstract void onFailure(int code, Throwable e);
}
