/*
 * Supplies the app's presenters for the function pages by overriding methods of
 * IFunctionModPresenterProvider. Each override wraps the given view or param in a concrete
 * presenter, and several return a subtype of their declared type. Every creator not overridden
 * here, from dividends and trading to most kinds of web page, keeps the interface default and
 * yields null. Callers such as CommRightsIssueListActivity and CommH5BusinessActivity treat that
 * null as a function that is not offered.
 */
package com.fennoto.module.tradefunction.config;

import unnamed.CashIORecordPresenter;
import unnamed.CashInResultView;
import unnamed.CashInResultPresenter;
import unnamed.BankCashOutPresenter;
import unnamed.H5Param;
import unnamed.H5Presenter;
import unnamed.WebTokenBridge;
import unnamed.BaseCashOutPresenter;
import unnamed.BaseView2;
import unnamed.CashOutResultPresenter;
import unnamed.CashOutResultView;
import unnamed.AddBankAccountView;
import unnamed.AddBankAccountPresenter;
import unnamed.CashInPresenter;
import unnamed.CashInSubmitView;
import unnamed.CashInSubmitPresenter;
import unnamed.CashInFpsView;
import unnamed.CashInFpsPresenter;
import unnamed.CashInBankView;
import unnamed.CashInBankPresenter;
import unnamed.CashIORecordDetailView;
import unnamed.CashIORecordDetailPresenter;
import unnamed.BankListPresenter;
import unnamed.CashInFpsBankView;
import unnamed.CashInFpsBankPresenter;
import unnamed.CashIORecordsListPresenter;
import unnamed.CashIORecordsPresenter;
import unnamed.CashIORecordsView;
import unnamed.CashIOView;
import unnamed.CashInMainPresenter;
import unnamed.CashInMainView;
import unnamed.RightsIssuePresenter;
import unnamed.StockRightRecordParam;
import unnamed.StockRightRecordPresenter;

/**
 * The app's own presenters of the trade function pages (registered under ProviderConfig's alias):
 * the deposit and withdrawal pages and the rights-issue records. The web-page and other
 * corporate-action functions are not offered.
 */
public class CommFunctionModPresenterProvider implements IFunctionModPresenterProvider {

    @Override
    public CashInMainPresenter createMainPresenter(CashInMainView view) {
        return new CashInMainPresenter(view);
    }

    @Override
    public CashIORecordsPresenter createCashIORecordsPresenter(CashIORecordsView view) {
        return new CashIORecordsPresenter(view);
    }

    @Override
    public CashIORecordsListPresenter createCashIOPresenter(CashIOView view) {
        // Returns the singular CashIORecordPresenter, a separate class from the
        // CashIORecordsPresenter of createCashIORecordsPresenter.
        return new CashIORecordPresenter(view);
    }

    @Override
    public CashInFpsBankPresenter createFpsBankPresenter(CashInFpsBankView view) {
        // The FPS bank page is served by the BankListPresenter implementation.
        return new BankListPresenter(view);
    }

    @Override
    public CashIORecordDetailPresenter createCashIORecordDetailPresenter(CashIORecordDetailView view) {
        return new CashIORecordDetailPresenter(view);
    }

    @Override
    public CashInBankPresenter createCashInBankPresenter(CashInBankView view) {
        return new CashInBankPresenter(view);
    }

    @Override
    public CashInFpsPresenter createCashInFpsPresenter(CashInFpsView view) {
        return new CashInFpsPresenter(view);
    }

    @Override
    public CashInSubmitPresenter createSubmitPresenter(CashInSubmitView view) {
        // The submit page is served by CashInPresenter, a class not named after the submit page.
        return new CashInPresenter(view);
    }

    @Override
    public AddBankAccountPresenter createAddBankAccountPresenter(AddBankAccountView view) {
        return new AddBankAccountPresenter(view);
    }

    @Override
    public CashInResultPresenter createResultPresenter(CashInResultView view) {
        return new CashInResultPresenter(view);
    }

    @Override
    public H5Presenter createCommonH5Presenter(H5Param param) {
        // Only the common web-page kind gets a presenter here. For any kind that yields null,
        // CommH5BusinessActivity loads the url without a token.
        return new WebTokenBridge(param);
    }

    @Override
    public BaseCashOutPresenter createCashOutPresenter(BaseView2 view) {
        // The withdrawal page is served by BankCashOutPresenter, which receives only the
        // BaseView2.
        return new BankCashOutPresenter(view);
    }

    @Override
    public CashOutResultPresenter createCashOutResultPresenter(CashOutResultView view) {
        return new CashOutResultPresenter(view);
    }

    @Override
    public StockRightRecordPresenter createStockRightRecordPresenter(StockRightRecordParam param) {
        // Only param.view reaches the presenter. CommRightsIssueListActivity fills no other field
        // of the param either.
        return new RightsIssuePresenter(param.view);
    }
}
