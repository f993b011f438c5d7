/*
 * Fetches the account cash summary on demand and publishes it in liveData together with the bean
 * that asked for it. The constructor builds an RxJava pipeline and stores its emitter in the
 * public emitter field, and callers push PageLoadingBean values into it. debounce passes on only
 * the last bean of a burst to requestCash. requestCash checks the login connection, queries
 * ApiClient through TaskRunner and posts a CashResult. onCleared disposes the pipeline.
 */
package com.fennoto.module.tradebase.mvp.mvvm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fennoto.module.dataservice.socket.request.CashRequestParams;
import com.fennoto.module.dataservice.socket.response.AccountCash;
import com.fennoto.module.tradecomm.bean.PageLoadingBean;
import com.fennoto.module.tradecomm.bean.local.BaseResult;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import unnamed.AppLogger;
import unnamed.ApiClient;
import unnamed.TaskRunner;
import unnamed.BasePresenter2;
import unnamed.CashResult;
import unnamed.Consumer;
import unnamed.RequestTask;

public class AccCashViewModel extends ViewModel {

    public MutableLiveData<CashResult> liveData = new MutableLiveData<>();

    /**
     * Assigned synchronously while the constructor subscribes, so it is set before any caller
     * holds the view model. Beans pushed after onCleared are dropped because the subscription is
     * disposed.
     */
    public ObservableEmitter<PageLoadingBean> emitter;

    private Disposable disposable;

    public AccCashViewModel() {
        requestCashData();
    }

    public void requestCashData() {
        // Suppose beans arrive 200 ms apart at 0, 200 and 400 ms: they give one request with the
        // last bean, about 500 ms after it arrives. debounce delivers on RxJava's computation
        // scheduler, so requestCash runs off the main thread.
        Observable.create(new ObservableOnSubscribe<PageLoadingBean>() {
            @Override
            public void subscribe(ObservableEmitter<PageLoadingBean> emitter) {
                AccCashViewModel.this.emitter = emitter;
            }
        })
                .debounce(500, TimeUnit.MILLISECONDS)
                .subscribe(new Observer<PageLoadingBean>() {
                    // The Disposable passed here is kept so it can be disposed when the view model is cleared.
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(PageLoadingBean bean) {
                        requestCash(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLogger.error("发送分币种资金请求,onError" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        AppLogger.debug("发送分币种资金请求,onComplete");
                    }
                });
    }

    public void requestCash(PageLoadingBean bean) {
        // The login connection is checked before any network work. When the check fails, the
        // request is only logged and nothing is posted, so observers keep the previous result.
        BaseResult baseResult = BasePresenter2.checkLoginConnect();
        if (!baseResult.result) {
            AppLogger.error("汇总资金,请求来自" + bean.from + "," + baseResult.errMsg);
            return;
        }
        AppLogger.debug("发送汇总资金请求,来自" + bean.from);
        // Unlike the currency and holdings view models, this uses the variant with an error
        // consumer. That consumer only prints the stack trace, so no failure reaches liveData.
        TaskRunner.executeWithErrorHandler(new RequestTask<AccountCash>(null) {
                    @Override
                    public AccountCash doInBackground(Object object) {
                        CashRequestParams requestParams = new CashRequestParams();
                        return ApiClient.getInstance().queryCash("", requestParams);
                    }

                    @Override
                    public void onSuccess(AccountCash cash) {
                        postResult(cash);
                    }

                    public void postResult(AccountCash cash) {
                        // Pairing the bean with the response lets observers tell which caller
                        // asked. postValue hands the value to the main thread, and if several are
                        // posted before it runs, only the last is delivered.
                        CashResult result = new CashResult(bean, cash);
                        liveData.postValue(result);
                    }

                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing ends the debounced subscription, so beans pushed later start no request; the
        // null check covers a subscription that never reached onSubscribe.
        if (disposable != null) {
            disposable.dispose();
        }
    }


}
