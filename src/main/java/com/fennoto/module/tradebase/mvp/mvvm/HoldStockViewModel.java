/*
 * Loads the account's stock holdings on demand and exposes each response through liveData, paired
 * with the bean that requested it. The constructor subscribes a debounced RxJava stream and keeps
 * its emitter public, so callers trigger loads by pushing PageLoadingBean values. Only the last
 * bean of each burst within 500 ms reaches requestHoldings. requestHoldings checks the login
 * connection, queries ApiClient through TaskRunner and posts a HoldStockResult. onCleared disposes
 * the stream.
 */
package com.fennoto.module.tradebase.mvp.mvvm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fennoto.module.dataservice.socket.request.HoldingStockRequestParams;
import com.fennoto.module.dataservice.socket.response.TradeHoldStockInfo;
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
import unnamed.HoldStockResult;
import unnamed.RequestTask;

public class HoldStockViewModel extends ViewModel {

    public MutableLiveData<HoldStockResult> liveData = new MutableLiveData<>();

    /**
     * Holds the Disposable passed to onSubscribe; it is disposed when the view model is cleared.
     */
    public Disposable disposable;

    /**
     * Filled in synchronously by the constructor's subscription; pushes after onCleared are
     * dropped because the stream is disposed.
     */
    public ObservableEmitter<PageLoadingBean> emitter;

    public HoldStockViewModel() {
        requestHoldStocks();
    }

    public void requestHoldStocks() {
        // Beans pushed at 0, 100 and 450 ms produce a single request with the 450 ms bean near 950
        // ms. Delivery runs on RxJava's computation scheduler, not the main thread.
        Observable.create(new ObservableOnSubscribe<PageLoadingBean>() {
                    @Override
                    public void subscribe(ObservableEmitter<PageLoadingBean> emitter) {
                        HoldStockViewModel.this.emitter = emitter;
                    }
                })
                .debounce(500, TimeUnit.MILLISECONDS)
                .subscribe(new Observer<PageLoadingBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(PageLoadingBean bean) {
                        requestHoldings(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLogger.error("发送持仓请求,onError" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        AppLogger.debug("发送持仓请求,onComplete");
                    }
                });
    }

    /**
     * Declared final, so subclasses cannot replace the login check and query that every debounced
     * bean goes through.
     */
    public final void requestHoldings(PageLoadingBean bean) {
        // If the login connection check fails, the bean is only logged and no result is posted, so
        // observers keep their last holdings.
        BaseResult baseResult = BasePresenter2.checkLoginConnect();
        if (!baseResult.result) {
            AppLogger.error("持仓,请求来自" + bean.from + "," + baseResult.errMsg);
            return;
        }
        AppLogger.debug("发送持仓请求接口,来自" + bean.from);
        // Uses plain execute with no error consumer, so a failed query posts nothing to liveData.
        TaskRunner.execute(new RequestTask<TradeHoldStockInfo>(null) {
            @Override
            public TradeHoldStockInfo doInBackground(Object object) {
                HoldingStockRequestParams params = new HoldingStockRequestParams();
                return ApiClient.getInstance().queryHoldings("", params);
            }

            @Override
            public void onSuccess(TradeHoldStockInfo stockInfo) {
                postResult(stockInfo);
            }


            public void postResult(TradeHoldStockInfo stockInfo) {
                // Wrapping the bean with the holdings tells observers which caller the data
                // answers. postValue switches to the main thread, and only the newest of several
                // rapid posts reaches observers.
                HoldStockResult result = new HoldStockResult(bean, stockInfo);
                liveData.postValue(result);
            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposal ends the debounced stream so later pushes start no query; the null check covers
        // a stream that never reached onSubscribe.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
