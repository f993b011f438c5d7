/*
 * Fetches per-currency account funds on demand and publishes each response in liveData together
 * with the requesting bean. Construction subscribes a debounced RxJava pipeline and stores its
 * emitter in the public field for callers to push PageLoadingBean values. Each bean that survives
 * the 500 ms debounce goes to requestCurrency. requestCurrency checks the login connection, runs
 * the ApiClient query through TaskRunner and posts a CurrencyResult. onCleared disposes the
 * subscription.
 */
package com.fennoto.module.tradebase.mvp.mvvm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fennoto.module.dataservice.socket.request.CurrencyRequestParams;
import com.fennoto.module.dataservice.socket.response.AccountCurrencyInfo;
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
import unnamed.CurrencyResult;
import unnamed.RequestTask;

public class AccCurrencyViewModel extends ViewModel {

    public MutableLiveData<CurrencyResult> liveData = new MutableLiveData<>();

    /**
     * Set during the constructor's subscribe call, so it is usable as soon as construction
     * returns; it becomes inert once onCleared disposes the pipeline.
     */
    public ObservableEmitter<PageLoadingBean> emitter;

    private Disposable disposable;

    public AccCurrencyViewModel() {
        requestCurrencyData();
    }

    public void requestCurrencyData() {
        // Rapid pushes collapse: for example, beans at 0 and 300 ms yield one request for the
        // second bean, around 800 ms. Delivery happens on RxJava's computation scheduler.
        Observable.create(new ObservableOnSubscribe<PageLoadingBean>() {
                    @Override
                    public void subscribe(ObservableEmitter<PageLoadingBean> emitter) {
                        AccCurrencyViewModel.this.emitter = emitter;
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
                        requestCurrency(bean);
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

    public void requestCurrency(PageLoadingBean bean) {
        // Without a logged-in connection the bean is only logged; liveData keeps whatever it held
        // before.
        BaseResult baseResult = BasePresenter2.checkLoginConnect();
        if (!baseResult.result) {
            AppLogger.error("分币种资金,请求来自" + bean.from + "," + baseResult.errMsg);
            return;
        }
        AppLogger.debug("发送分币种资金请求,来自" + bean.from);
        // Plain execute is used here, with no error consumer like the one in AccCashViewModel, so
        // only onSuccess posts a value.
        TaskRunner.execute(new RequestTask<AccountCurrencyInfo>(null) {
            @Override
            public AccountCurrencyInfo doInBackground(Object object) {
                CurrencyRequestParams requestParams = new CurrencyRequestParams();
                return ApiClient.getInstance().queryCurrency("", requestParams);
            }

            @Override
            public void onSuccess(AccountCurrencyInfo currencyInfo) {
                postResult(currencyInfo);
            }


            public void postResult(AccountCurrencyInfo currencyInfo) {
                // The result carries the bean so observers can match the funds to the caller that
                // asked. Being posted, it reaches observers on the main thread, and only the
                // latest of several quick posts is delivered.
                CurrencyResult result = new CurrencyResult(bean, currencyInfo);
                liveData.postValue(result);
            }
        });

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposal stops the debounced stream so pushes after clearing trigger nothing; the null
        // check guards against a subscription that never reached onSubscribe.
        if (disposable != null) {
            disposable.dispose();
        }
    }


}
