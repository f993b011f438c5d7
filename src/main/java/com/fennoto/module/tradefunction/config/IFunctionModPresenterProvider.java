/*
 * Declares one factory method per trade function page, each a default that returns null. An
 * implementation therefore overrides only the pages it serves, and the rest stay unavailable. As
 * an ARouter IProvider, the interface is obtained through the router and handed a Context in init,
 * which does nothing by default. The cash-in and cash-out creators take the page's view interface,
 * while most of the others take a parameter object. The web-page creators all take an H5Param and
 * return an H5Presenter, so one presenter class could serve several of them.
 */
package com.fennoto.module.tradefunction.config;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.AllBusinessParam;
import unnamed.CashInResultView;
import unnamed.CashInResultPresenter;
import unnamed.BaseCashOutPresenter;
import unnamed.BaseView2;
import unnamed.CashOutResultPresenter;
import unnamed.CashOutResultView;
import unnamed.AddBankAccountView;
import unnamed.AddBankAccountPresenter;
import unnamed.CashInSubmitView;
import unnamed.CashInSubmitPresenter;
import unnamed.CashInFpsView;
import unnamed.CashInFpsPresenter;
import unnamed.CashInBankView;
import unnamed.CashInBankPresenter;
import unnamed.CashIORecordDetailView;
import unnamed.CashIORecordDetailPresenter;
import unnamed.CashInFpsBankView;
import unnamed.CashInFpsBankPresenter;
import unnamed.AllBusinessPresenter;
import unnamed.CashIORecordsListPresenter;
import unnamed.CashIORecordsPresenter;
import unnamed.CashIORecordsView;
import unnamed.CashIOView;
import unnamed.CashInMainPresenter;
import unnamed.CashInMainView;
import unnamed.CurrencyExchangePresenter;
import unnamed.H5Param;
import unnamed.H5Presenter;
import unnamed.MultiCurrencyParam;
import unnamed.MultiCurrencyPresenter;
import unnamed.ProtocolSignParam;
import unnamed.ProtocolSignPresenter;
import unnamed.RightsIssueSubscribeView;
import unnamed.SplitOrderParam;
import unnamed.SplitOrderPresenter;
import unnamed.StockDividendDetailParam;
import unnamed.StockDividendParam;
import unnamed.StockDividendPresenter;
import unnamed.StockDividendSubmitPresenter;
import unnamed.StockRightListParam;
import unnamed.StockRightListPresenter;
import unnamed.StockRightRecordParam;
import unnamed.StockRightRecordPresenter;
import unnamed.StockRightSubscribePresenter;
import unnamed.StockTradeParam;
import unnamed.StockTradePresenter;
import unnamed.TradeMessageView;

/**
 * The broker's presenters of the trade function pages, looked up by PresenterFactory under
 * ProviderConfig's alias. A broker builds the presenters of the functions it offers; a function it
 * does not offer gives null, which PresenterFactory logs and hands on to the page.
 */
public interface IFunctionModPresenterProvider extends IProvider {

    /**
     * ARouter calls init once when it first builds the provider. Implementations that need no
     * setup can leave this empty.
     */
    @Override
    default void init(Context context) {
    }

    /**
     * The cash-in creators, from the main page to the result, each receive the page's own view
     * interface rather than a parameter object.
     */
    default CashInMainPresenter createMainPresenter(CashInMainView view) {
        return null;
    }

    default CashIORecordsPresenter createCashIORecordsPresenter(CashIORecordsView view) {
        return null;
    }

    default CashIORecordsListPresenter createCashIOPresenter(CashIOView view) {
        return null;
    }

    default CashInFpsBankPresenter createFpsBankPresenter(CashInFpsBankView view) {
        return null;
    }

    default CashIORecordDetailPresenter createCashIORecordDetailPresenter(CashIORecordDetailView view) {
        return null;
    }

    default CashInBankPresenter createCashInBankPresenter(CashInBankView view) {
        return null;
    }

    default CashInFpsPresenter createCashInFpsPresenter(CashInFpsView view) {
        return null;
    }

    default CashInSubmitPresenter createSubmitPresenter(CashInSubmitView view) {
        return null;
    }

    default AddBankAccountPresenter createAddBankAccountPresenter(AddBankAccountView view) {
        return null;
    }

    default CashInResultPresenter createResultPresenter(CashInResultView view) {
        return null;
    }

    /**
     * The cash-out creator takes a BaseView2 rather than a page-specific view, so any page
     * implementing BaseView2 can host it.
     */
    default BaseCashOutPresenter createCashOutPresenter(BaseView2 view) {
        return null;
    }

    default CashOutResultPresenter createCashOutResultPresenter(CashOutResultView view) {
        return null;
    }

    /**
     * Dividends have two creators, one taking StockDividendParam and one taking
     * StockDividendDetailParam for the submit presenter.
     */
    default StockDividendPresenter createStockDividendPresenter(StockDividendParam param) {
        return null;
    }

    default StockDividendSubmitPresenter createStockDividendSubmitPresenter(StockDividendDetailParam param) {
        return null;
    }

    default StockTradePresenter createStockTradePresenter(StockTradeParam param) {
        return null;
    }

    /**
     * The currency exchange creator takes a TradeMessageView, not a parameter object.
     */
    default CurrencyExchangePresenter createCurrencyExchangePresenter(TradeMessageView view) {
        return null;
    }

    default AllBusinessPresenter createAllBusinessPresenter(AllBusinessParam param) {
        return null;
    }

    /**
     * This is the only creator that receives a Context beside its parameter object.
     */
    default ProtocolSignPresenter createProtocolSignPresenter(ProtocolSignParam param, Context context) {
        return null;
    }

    default SplitOrderPresenter createSplitOrderPresenter(SplitOrderParam param) {
        return null;
    }

    default MultiCurrencyPresenter createMultiCurrencyPresenter(MultiCurrencyParam param) {
        return null;
    }

    /**
     * Rights issues have three creators: list, record (used by CommRightsIssueListActivity) and
     * subscribe, the last taking a RightsIssueSubscribeView instead of a param.
     */
    default StockRightListPresenter createStockRightListPresenter(StockRightListParam param) {
        return null;
    }

    default StockRightRecordPresenter createStockRightRecordPresenter(StockRightRecordParam param) {
        return null;
    }

    default StockRightSubscribePresenter createStockRightSubscribePresenter(RightsIssueSubscribeView view) {
        return null;
    }

    /**
     * From here on, the web-page creators share the H5Param and H5Presenter pair.
     * CommFunctionModPresenterProvider overrides only createCommonH5Presenter among them.
     */
    default H5Presenter createH5CashTreasuryPresenter(H5Param param) {
        return null;
    }

    default H5Presenter createCommonH5Presenter(H5Param param) {
        return null;
    }

    default H5Presenter createH5AssetsAnalysePresenter(H5Param param) {
        return null;
    }

    default H5Presenter createH5BondTradePresenter(H5Param param) {
        return null;
    }

    default H5Presenter createH5FundTradePresenter(H5Param param) {
        return null;
    }

    default H5Presenter createH5FinancialPresenter(H5Param param) {
        return null;
    }

    default H5Presenter createH5EipoPresenter(H5Param param) {
        return null;
    }

    default H5Presenter createH5EddaPresenter(H5Param param) {
        return null;
    }

    default H5Presenter createH5EditUserInfoPresenter(H5Param param) {
        return null;
    }

    default H5Presenter createH5EditProfilePresenter(H5Param param) {
        return null;
    }

    default H5Presenter createH5CashIOPresenter(H5Param param) {
        return null;
    }

    default H5Presenter createH5PiAuthPresenter(H5Param param) {
        return null;
    }

    default H5Presenter createH5HkIdPresenter(H5Param param) {
        return null;
    }

    default H5Presenter createH5RiskAppraisalPresenter(H5Param param) {
        return null;
    }

    /**
     * This is the one web-page creator that also receives a function string beside the H5Param. As
     * with every default here, null means not offered.
     */
    default H5Presenter createH5OtherPresenter(H5Param param, String function) {
        return null;
    }

    default H5Presenter createH5CorporateActionsPresenter(H5Param param) {
        return null;
    }

    default H5Presenter createH5StockSwitchPresenter(H5Param param) {
        return null;
    }
}
