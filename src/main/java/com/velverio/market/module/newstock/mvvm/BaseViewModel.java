/*
 * Gives view models one loading dialog and one container of RxJava subscriptions that is disposed
 * when the view model is cleared. The dialog field holds only the most recent dialog. The
 * subscription container is created on first use and is created again if it was already disposed.
 */
package com.velverio.market.module.newstock.mvvm;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.evdevan.comm.view.LoadingDialog;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public class BaseViewModel extends ViewModel {

    private LoadingDialog dialog;

    /**
     * Each call cancels any earlier dialog before creating a new one, so closeLoadingDialog cancels
     * the one that is shown.
     */
    public void showLoadingDialog(Context context){
        closeLoadingDialog();
        dialog = new LoadingDialog(context);
        dialog.show();
    }
    public void closeLoadingDialog(){
        if (dialog != null) {
            dialog.cancel();
        }
    }

    /**
     * Created on the first addDisposable call. onCleared disposes it and sets it to null, so a
     * later addDisposable builds a fresh container.
     */
    private CompositeDisposable compositeDisposable;

    public void addDisposable(Disposable disposable) {
        // A disposed CompositeDisposable disposes anything added to it at once, so a new container
        // is made instead of reusing it.
        if (compositeDisposable == null || compositeDisposable.isDisposed()) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
    }


}
