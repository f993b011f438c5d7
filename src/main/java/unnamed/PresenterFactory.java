/*
 * Static lookups that give each trade-function screen its presenter. Most methods fetch one
 * IFunctionModPresenterProvider from Router under the alias held by the ProviderConfig singleton
 * and call the provider's matching create method. Each call forwards the caller's param, view or
 * context, logs through AppLogger when the provider or its result is null, and returns that
 * result, so callers must handle null. The two cash-out creators log only a missing provider, and
 * the search presenter is built directly. createH5Presenter routes a menu tab string to one of the
 * H5 creators and falls back to a generic one.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.fennoto.module.tradecomm.bean.local.FunctionMenuInfo;
import com.fennoto.module.tradefunction.config.IFunctionModPresenterProvider;

/**
 * Abstract and made up only of static methods, so callers use it without an instance and nothing
 * here keeps state between calls.
 */
public abstract class PresenterFactory {
    // 以股代息 列表
    public static StockDividendPresenter createStockDividendPresenter(StockDividendParam param) {
        // Starts as null and stays null unless a provider is found and returns a presenter; no
        // failure path throws, each just leaves this null.
        StockDividendPresenter presenter = null;
        // The provider is looked up again on every call rather than kept in a field. A null lookup
        // casts to null without error and takes the else branch, while an object of another type
        // under this alias makes the cast throw ClassCastException.
        IFunctionModPresenterProvider provider = (IFunctionModPresenterProvider) Router.getProvider(ProviderConfig.getInstance().functionModPresenterProviderAlais);
        if (provider != null) {
            presenter = provider.createStockDividendPresenter(param);
            if (presenter == null) {
                // A null from the provider is only logged and then returned, so the caller cannot
                // tell this case from a missing provider by the return value.
                AppLogger.log("以股代息 列表 Presenter == null " +
                        "创建自定义Presenter失败 检测配置");
            }
        } else {
            // Only a log line marks the missing provider; the method then returns the initial
            // null.
            AppLogger.log("以股代息 列表 Provider == null 检测配置");
        }
        return presenter;
    }

    //股票往来
    public static StockTradePresenter createStockTradePresenter(StockTradeParam data) {
        StockTradePresenter presenter = null;
        IFunctionModPresenterProvider provider = (IFunctionModPresenterProvider) Router.getProvider(ProviderConfig.getInstance().functionModPresenterProviderAlais);
        if (provider != null) {
            // The StockTradeParam is forwarded as given; nothing here checks it, so a null param
            // reaches the provider unchanged.
            presenter = provider.createStockTradePresenter(data);
            if (presenter == null) {
                AppLogger.log("股票往来 Presenter == null " +
                        "创建自定义Presenter失败 检测配置");
            }
        } else {
            AppLogger.log("股票往来 Provider == null 检测配置");
        }
        return presenter;
    }

    //H5 现金宝运营
    public static H5Presenter createH5CashTreasuryPresenter(H5Param data) {
        H5Presenter presenter = null;
        IFunctionModPresenterProvider provider = (IFunctionModPresenterProvider) Router.getProvider(ProviderConfig.getInstance().functionModPresenterProviderAlais);
        if (provider != null) {
            // Also reached from createH5Presenter when the tab equals Menu_toXJBAD; the H5 param
            // passes through unchanged.
            presenter = provider.createH5CashTreasuryPresenter(data);
            if (presenter == null) {
                AppLogger.log("H5现金宝运营 Presenter == null " +
                        "创建自定义Presenter失败 检测配置");
            }
        } else {
            AppLogger.log("H5现金宝运营 Provider == null 检测配置");
        }
        return presenter;
    }

    //货币兑换
    public static CurrencyExchangePresenter createCurrencyExchangePresenter(TradeMessageView tradeMessageView) {
        CurrencyExchangePresenter presenter = null;
        IFunctionModPresenterProvider provider = (IFunctionModPresenterProvider) Router.getProvider(ProviderConfig.getInstance().functionModPresenterProviderAlais);
        if (provider != null) {
            // Hands the provider the TradeMessageView itself rather than a param object; each call
            // makes a fresh provider request, so two calls ask the provider twice.
            presenter = provider.createCurrencyExchangePresenter(tradeMessageView);
            if (presenter == null) {
                AppLogger.log("货币兑换 Presenter == null " +
                        "自定义创建失败 检测配置");
            }
        } else {
            AppLogger.log("货币兑换 Provider   == null 检测配置");
        }
        return presenter;
    }

    //全部业务
    public static AllBusinessPresenter createAllBusinessPresenter(AllBusinessParam data) {
        // The local store holds the provider's AllBusinessPresenter, or null when either the
        // provider or its result is missing.
        AllBusinessPresenter store = null;
        IFunctionModPresenterProvider provider = (IFunctionModPresenterProvider) Router.getProvider(ProviderConfig.getInstance().functionModPresenterProviderAlais);
        if (provider != null) {
            store = provider.createAllBusinessPresenter(data);
            if (store == null) {
                AppLogger.log("全部业务 presenter == null " +
                        "自定义创建失败 检测配置");
            }
        } else {
            AppLogger.log("全部业务 Provider == null 检测配置");
        }
        return store;
    }

    //协议签署
    public static ProtocolSignPresenter createProtocolSignPresenter(ProtocolSignParam data, Context mContext) {
        ProtocolSignPresenter presenter = null;
        IFunctionModPresenterProvider provider = (IFunctionModPresenterProvider) Router.getProvider(ProviderConfig.getInstance().functionModPresenterProviderAlais);
        if (provider != null) {
            // Both the param and the Context are forwarded; neither is checked for null here.
            presenter = provider.createProtocolSignPresenter(data, mContext);
            if (presenter == null) {
                AppLogger.log("协议签署 Presenter == null " +
                        "自定义创建失败 检测配置");
            }
        } else {
            AppLogger.log("协议签署 Provider   == null 检测配置");
        }
        return presenter;
    }

    //通用H5业务
    public static H5Presenter createCommonH5Presenter(H5Param data) {
        H5Presenter presenter = null;
        IFunctionModPresenterProvider provider = (IFunctionModPresenterProvider) Router.getProvider(ProviderConfig.getInstance().functionModPresenterProviderAlais);
        if (provider != null) {
            // Reached from createH5Presenter for the Menu_toCommH5 tab, and also callable directly
            // with an H5Param.
            presenter = provider.createCommonH5Presenter(data);
            if (presenter == null) {
                AppLogger.log("通用H5业务 Presenter == null " +
                        "创建自定义Presenter失败 检测配置");
            }
        } else {
            AppLogger.log("通用H5业务 Provider == null 检测配置");
        }
        return presenter;
    }

    //Presenter：交割单
    public static SplitOrderPresenter createSplitOrderPresenter(SplitOrderParam data) {
        SplitOrderPresenter presenter = null;
        IFunctionModPresenterProvider provider = (IFunctionModPresenterProvider) Router.getProvider(ProviderConfig.getInstance().functionModPresenterProviderAlais);
        if (provider != null) {
            // The SplitOrderParam goes to the provider's method of the same name; a null result is
            // logged and returned as is.
            presenter = provider.createSplitOrderPresenter(data);
            if (presenter == null) {
                AppLogger.log("交割单 Presenter == null " +
                        "创建自定义Presenter失败 检测配置");
            }
        } else {
            AppLogger.log("交割单 Provider == null 检测配置");
        }
        return presenter;
    }

    //H5 资产分析
    public static H5Presenter createH5AssetsAnalysePresenter(H5Param data) {
        H5Presenter presenter = null;
        IFunctionModPresenterProvider provider = (IFunctionModPresenterProvider) Router.getProvider(ProviderConfig.getInstance().functionModPresenterProviderAlais);
        if (provider != null) {
            // Target of the Menu_toH5AssetsAnalyse branch in createH5Presenter.
            presenter = provider.createH5AssetsAnalysePresenter(data);
            if (presenter == null) {
                AppLogger.log("H5资产分析 Presenter == null " +
                        "创建自定义Presenter失败 检测配置");
            }
        } else {
            AppLogger.log("H5资产分析 Provider == null 检测配置");
        }
        return presenter;
    }

    //H5 债券交易
    public static H5Presenter createH5BondTradePresenter(H5Param data) {
        H5Presenter presenter = null;
        IFunctionModPresenterProvider provider = (IFunctionModPresenterProvider) Router.getProvider(ProviderConfig.getInstance().functionModPresenterProviderAlais);
        if (provider != null) {
            // Target of the Menu_toH5BondTrade branch in createH5Presenter.
            presenter = provider.createH5BondTradePresenter(data);
            if (presenter == null) {
                AppLogger.log("H5债券交易 Presenter == null " +
                        "创建自定义Presenter失败 检测配置");
            }
        } else {
            AppLogger.log("H5债券交易 Provider == null 检测配置");
        }
        return presenter;
    }

    //获取H5Presenter
    public static H5Presenter createH5Presenter(H5Param data, String tab) {
        // Every branch below assigns this, including the final else, so a null return can only
        // come from the chosen creator returning null.
        H5Presenter presenter = null;
        // TextUtils.equals is true for two nulls and otherwise compares with String.equals, so a
        // null tab matches only a constant that is itself null. Branches are tested top to bottom
        // and the first match wins.
        if (TextUtils.equals(tab, FunctionMenuInfo.Menu_toH5PI)) {//PI认证
            presenter = createH5PiAuthPresenter(data);
        } else if (TextUtils.equals(tab, FunctionMenuInfo.Menu_toH5HKID)) {//投资者识别码
            presenter = createH5HkIdPresenter(data);
        } else if (TextUtils.equals(tab, FunctionMenuInfo.Menu_toH5EditUserInfo)) {//客户资料变更
            presenter = createH5EditUserInfoPresenter(data);
        } else if (TextUtils.equals(tab, FunctionMenuInfo.Menu_toH5EditProfileInfo)) {//账户资料变更
            presenter = createH5EditProfilePresenter(data);
        } else if (TextUtils.equals(tab, FunctionMenuInfo.Menu_toH5RiskAppraisal)) {//风险测评
            presenter = createH5RiskAppraisalPresenter(data);
        } else if (TextUtils.equals(tab, FunctionMenuInfo.Menu_toH5FundTrade)) {//基金交易
            presenter = createH5FundTradePresenter(data);
        } else if (TextUtils.equals(tab, FunctionMenuInfo.Menu_toH5Financial)) {//理财
            presenter = createH5FinancialPresenter(data);
        } else if (TextUtils.equals(tab, FunctionMenuInfo.Menu_toH5BondTrade)) {//债券交易
            presenter = createH5BondTradePresenter(data);
        } else if (TextUtils.equals(tab, FunctionMenuInfo.Menu_toH5CashIO)) {//出入金
            presenter = createH5CashIOPresenter(data);
        } else if (TextUtils.equals(tab, FunctionMenuInfo.Menu_toH5CashIn)) {//出入金
            presenter = createH5CashIOPresenter(data);
        } else if (TextUtils.equals(tab, FunctionMenuInfo.Menu_toH5CashOut)) {//出入金
            presenter = createH5CashIOPresenter(data);
        } else if (TextUtils.equals(tab, FunctionMenuInfo.Menu_toH5CashIORecrods)) {//出入金
            presenter = createH5CashIOPresenter(data);
        } else if (TextUtils.equals(tab, FunctionMenuInfo.Menu_toH5AssetsAnalyse)) {//资产分析
            presenter = createH5AssetsAnalysePresenter(data);
        } else if (TextUtils.equals(tab, FunctionMenuInfo.Menu_toH5Eipo)) {//新股申购
            presenter = createH5EipoPresenter(data);
        } else if (TextUtils.equals(tab, FunctionMenuInfo.Menu_toH5Edda)) {
            presenter = createH5EddaPresenter(data);
        } else if (TextUtils.equals(tab, FunctionMenuInfo.Menu_toCommH5)) {//通用H5
            presenter = createCommonH5Presenter(data);
        } else if (TextUtils.equals(tab, FunctionMenuInfo.Menu_toXJBAD)) {//xjb广告
            presenter = createH5CashTreasuryPresenter(data);
        }
        else if (TextUtils.equals(tab, FunctionMenuInfo.Menu_toH5CorporateActions)){//公司行动
            presenter = createH5CorporateActionsPresenter(data);
        }else if (TextUtils.equals(tab, FunctionMenuInfo.Menu_toH5StockSwitch)){//股票转仓
            presenter = createH5StockSwitchPresenter(data);
        }else {//其他H5
            // Any tab not matched above lands here, and this is the only branch that forwards the
            // tab. For example, a tab "foo" equal to no constant makes the provider receive (data,
            // "foo") through createH5OtherPresenter.
            presenter = createH5OtherPresenter(data, tab);
        }
        return presenter;
    }

    //H5基金交易
    public static H5Presenter createH5FundTradePresenter(H5Param data) {
        H5Presenter presenter = null;
        IFunctionModPresenterProvider provider = (IFunctionModPresenterProvider) Router.getProvider(ProviderConfig.getInstance().functionModPresenterProviderAlais);
        if (provider != null) {
            // Target of the Menu_toH5FundTrade branch in createH5Presenter; otherwise it follows
            // the shared lookup, log and return steps.
            presenter = provider.createH5FundTradePresenter(data);
            if (presenter == null) {
                AppLogger.log("H5基金交易 Presenter == null " +
                        "创建自定义Presenter失败 检测配置");
            }
        } else {
            AppLogger.log("H5基金交易 Provider == null 检测配置");
        }
        return presenter;
    }

    //H5理财
    public static H5Presenter createH5FinancialPresenter(H5Param data) {
        H5Presenter presenter = null;
        IFunctionModPresenterProvider provider = (IFunctionModPresenterProvider) Router.getProvider(ProviderConfig.getInstance().functionModPresenterProviderAlais);
        if (provider != null) {
            // Target of the Menu_toH5Financial branch in createH5Presenter.
            presenter = provider.createH5FinancialPresenter(data);
            if (presenter == null) {
                AppLogger.log("H5理财 Presenter == null " +
                        "创建自定义Presenter失败 检测配置");
            }
        } else {
            AppLogger.log("H5理财 Provider == null 检测配置");
        }
        return presenter;
    }

    //H5 EIPO
    public static H5Presenter createH5EipoPresenter(H5Param data) {
        H5Presenter presenter = null;
        IFunctionModPresenterProvider provider = (IFunctionModPresenterProvider) Router.getProvider(ProviderConfig.getInstance().functionModPresenterProviderAlais);
        if (provider != null) {
            // Target of the Menu_toH5Eipo branch in createH5Presenter.
            presenter = provider.createH5EipoPresenter(data);
            if (presenter == null) {
                AppLogger.log("H5新股申购 Presenter == null " +
                        "创建自定义Presenter失败 检测配置");
            }
        } else {
            AppLogger.log("H5新股申购 Provider == null 检测配置");
        }
        return presenter;
    }

    //H5 EDDA
    public static H5Presenter createH5EddaPresenter(H5Param data) {
        H5Presenter presenter = null;
        IFunctionModPresenterProvider provider = (IFunctionModPresenterProvider) Router.getProvider(ProviderConfig.getInstance().functionModPresenterProviderAlais);
        if (provider != null) {
            // Target of the Menu_toH5Edda branch in createH5Presenter.
            presenter = provider.createH5EddaPresenter(data);
            if (presenter == null) {
                AppLogger.log("H5Edda Presenter == null " +
                        "创建自定义Presenter失败 检测配置");
            }
        } else {
            AppLogger.log("H5Edda Provider == null 检测配置");
        }
        return presenter;
    }

    //H5客户资料变更
    public static H5Presenter createH5EditUserInfoPresenter(H5Param data) {
        H5Presenter presenter = null;
        IFunctionModPresenterProvider provider = (IFunctionModPresenterProvider) Router.getProvider(ProviderConfig.getInstance().functionModPresenterProviderAlais);
        if (provider != null) {
            // Target of the Menu_toH5EditUserInfo branch in createH5Presenter.
            presenter = provider.createH5EditUserInfoPresenter(data);
            if (presenter == null) {
                AppLogger.log("H5客户资料变更 Presenter == null " +
                        "创建自定义Presenter失败 检测配置");
            }
        } else {
            AppLogger.log("H5客户资料变更 Provider == null 检测配置");
        }
        return presenter;
    }

    //H5账户资料变更
    public static H5Presenter createH5EditProfilePresenter(H5Param data) {
        H5Presenter presenter = null;
        IFunctionModPresenterProvider provider = (IFunctionModPresenterProvider) Router.getProvider(ProviderConfig.getInstance().functionModPresenterProviderAlais);
        if (provider != null) {
            // Target of the Menu_toH5EditProfileInfo branch in createH5Presenter.
            presenter = provider.createH5EditProfilePresenter(data);
            if (presenter == null) {
                AppLogger.log("H5账户资料变更 Presenter == null " +
                        "创建自定义Presenter失败 检测配置");
            }
        } else {
            AppLogger.log("H5账户资料变更 Provider == null 检测配置");
        }
        return presenter;
    }

    //H5出入金
    public static H5Presenter createH5CashIOPresenter(H5Param data) {
        H5Presenter presenter = null;
        IFunctionModPresenterProvider provider = (IFunctionModPresenterProvider) Router.getProvider(ProviderConfig.getInstance().functionModPresenterProviderAlais);
        if (provider != null) {
            // Shared target of the four cash tabs in createH5Presenter. One log message covers all
            // of them, so the log does not show which tab was requested.
            presenter = provider.createH5CashIOPresenter(data);
            if (presenter == null) {
                AppLogger.log("H5出入金 Presenter == null " +
                        "创建自定义Presenter失败 检测配置");
            }
        } else {
            AppLogger.log("H5出入金 Provider == null 检测配置");
        }
        return presenter;
    }

    //H5 PI认证
    public static H5Presenter createH5PiAuthPresenter(H5Param data) {
        H5Presenter presenter = null;
        IFunctionModPresenterProvider provider = (IFunctionModPresenterProvider) Router.getProvider(ProviderConfig.getInstance().functionModPresenterProviderAlais);
        if (provider != null) {
            // Target of the first branch in createH5Presenter, taken when the tab equals
            // Menu_toH5PI.
            presenter = provider.createH5PiAuthPresenter(data);
            if (presenter == null) {
                AppLogger.log("H5PI认证 Presenter == null " +
                        "创建自定义Presenter失败 检测配置");
            }
        } else {
            AppLogger.log("H5PI认证 Provider == null 检测配置");
        }
        return presenter;
    }

    //H5 投资者识别码
    public static H5Presenter createH5HkIdPresenter(H5Param data) {
        H5Presenter presenter = null;
        IFunctionModPresenterProvider provider = (IFunctionModPresenterProvider) Router.getProvider(ProviderConfig.getInstance().functionModPresenterProviderAlais);
        if (provider != null) {
            // Target of the Menu_toH5HKID branch in createH5Presenter.
            presenter = provider.createH5HkIdPresenter(data);
            if (presenter == null) {
                AppLogger.log("H5投资者识别码 Presenter == null " +
                        "创建自定义Presenter失败 检测配置");
            }
        } else {
            AppLogger.log("H5投资者识别码 Provider == null 检测配置");
        }
        return presenter;
    }

    //H5 风险测评
    public static H5Presenter createH5RiskAppraisalPresenter(H5Param data) {
        H5Presenter presenter = null;
        IFunctionModPresenterProvider provider = (IFunctionModPresenterProvider) Router.getProvider(ProviderConfig.getInstance().functionModPresenterProviderAlais);
        if (provider != null) {
            // Target of the Menu_toH5RiskAppraisal branch in createH5Presenter.
            presenter = provider.createH5RiskAppraisalPresenter(data);
            if (presenter == null) {
                AppLogger.log("H5风险测评 Presenter == null " +
                        "创建自定义Presenter失败 检测配置");
            }
        } else {
            AppLogger.log("H5风险测评 Provider == null 检测配置");
        }
        return presenter;
    }

    //H5 其他
    public static H5Presenter createH5OtherPresenter(H5Param data,String function) {
        H5Presenter presenter = null;
        IFunctionModPresenterProvider provider = (IFunctionModPresenterProvider) Router.getProvider(ProviderConfig.getInstance().functionModPresenterProviderAlais);
        if (provider != null) {
            // The only H5 creator with a second argument. When called from createH5Presenter, the
            // function string is the unmatched tab, and it is forwarded as is, null included.
            presenter = provider.createH5OtherPresenter(data, function);
            if (presenter == null) {
                AppLogger.log("H5其他业务 Presenter == null " +
                        "创建自定义Presenter失败 检测配置");
            }
        } else {
            AppLogger.log("H5其他业务 Provider == null 检测配置");
        }
        return presenter;
    }

    //H5公司行动
    public static H5Presenter createH5CorporateActionsPresenter(H5Param data) {
        H5Presenter presenter = null;
        IFunctionModPresenterProvider provider = (IFunctionModPresenterProvider) Router.getProvider(ProviderConfig.getInstance().functionModPresenterProviderAlais);
        if (provider != null) {
            // Target of the Menu_toH5CorporateActions branch in createH5Presenter.
            presenter = provider.createH5CorporateActionsPresenter(data);
            if (presenter == null) {
                AppLogger.log("H5公司行动 Presenter == null " +
                        "创建自定义Presenter失败 检测配置");
            }
        } else {
            AppLogger.log("H5公司行动 Provider == null 检测配置");
        }
        return presenter;
    }

    //H5股票转仓
    public static H5Presenter createH5StockSwitchPresenter(H5Param data) {
        H5Presenter presenter = null;
        IFunctionModPresenterProvider provider = (IFunctionModPresenterProvider) Router.getProvider(ProviderConfig.getInstance().functionModPresenterProviderAlais);
        if (provider != null) {
            // Target of the Menu_toH5StockSwitch branch, the last named tab checked before the
            // fallback in createH5Presenter.
            presenter = provider.createH5StockSwitchPresenter(data);
            if (presenter == null) {
                AppLogger.log("H5 股票转仓 Presenter == null " +
                        "创建自定义Presenter失败 检测配置");
            }
        } else {
            AppLogger.log("H5 股票转仓 Provider == null 检测配置");
        }
        return presenter;
    }

    //多币种
    public static MultiCurrencyPresenter createMultiCurrencyPresenter(MultiCurrencyParam data) {
        MultiCurrencyPresenter presenter = null;
        IFunctionModPresenterProvider provider = (IFunctionModPresenterProvider) Router.getProvider(ProviderConfig.getInstance().functionModPresenterProviderAlais);
        if (provider != null) {
            // Forwards the MultiCurrencyParam; a null result is only logged, as in the other
            // creators.
            presenter = provider.createMultiCurrencyPresenter(data);
            if (presenter == null) {
                AppLogger.log("多币种 == null " +
                        "创建自定义Presenter失败 检测配置");
            }
        } else {
            AppLogger.log("多币种 Provider == null 检测配置");
        }
        return presenter;
    }

    //供股权/优先股 列表
    public static StockRightListPresenter createStockRightListPresenter(StockRightListParam data){
        StockRightListPresenter presenter = null;
        IFunctionModPresenterProvider provider =  (IFunctionModPresenterProvider) Router.getProvider(ProviderConfig.getInstance().functionModPresenterProviderAlais);
        if (provider != null){
            // The StockRightListParam goes straight to the provider; a null result is logged and
            // returned.
            presenter = provider.createStockRightListPresenter(data);
            if (presenter == null) {
                AppLogger.log("供股权/优先股 列表 Presenter == null " +
                        "创建自定义Presenter失败 检测配置");
            }
        }else{
            AppLogger.log("供股权/优先股 列表 Provider == null 检测配置");

        }
        return  presenter;
    }

    //供股权/优先股 记录
    public static StockRightRecordPresenter createStockRightRecordPresenter(StockRightRecordParam data){
        StockRightRecordPresenter presenter = null;
        IFunctionModPresenterProvider provider =  (IFunctionModPresenterProvider) Router.getProvider(ProviderConfig.getInstance().functionModPresenterProviderAlais);
        if (provider != null){
            // The StockRightRecordParam goes straight to the provider; a null result is logged and
            // returned.
            presenter = provider.createStockRightRecordPresenter(data);
            if (presenter == null) {
                AppLogger.log("供股权/优先股 记录 Presenter == null " +
                        "创建自定义Presenter失败 检测配置");
            }
        }else{
            AppLogger.log("供股权/优先股 记录 Provider == null 检测配置");
        }
        return  presenter;
    }

    //供股权/优先股 认购
    public static StockRightSubscribePresenter createStockRightSubscribePresenter(RightsIssueSubscribeView view){
        StockRightSubscribePresenter presenter = null;
        IFunctionModPresenterProvider provider =  (IFunctionModPresenterProvider) Router.getProvider(ProviderConfig.getInstance().functionModPresenterProviderAlais);
        if (provider != null){
            // Takes a RightsIssueSubscribeView rather than a param object and passes it to the
            // provider unchanged.
            presenter = provider.createStockRightSubscribePresenter(view);
            if (presenter == null) {
                AppLogger.log("供股权/优先股 认购 Presenter == null " +
                        "创建自定义Presenter失败 检测配置");
            }
        }else{
            AppLogger.log("供股权/优先股 认购 Provider == null 检测配置");
        }
        return  presenter;
    }

    //以股代息 详情-提交
    public static StockDividendSubmitPresenter createStockDividendSubmitPresenter(StockDividendDetailParam data){
        StockDividendSubmitPresenter presenter = null;
        IFunctionModPresenterProvider provider = (IFunctionModPresenterProvider) Router.getProvider(ProviderConfig.getInstance().functionModPresenterProviderAlais);
        if (provider != null){
            // The StockDividendDetailParam is forwarded; this creator is separate from
            // createStockDividendPresenter and calls a different provider method.
            presenter = provider.createStockDividendSubmitPresenter(data);
            if (presenter == null) {
                AppLogger.log("以股代息 详情-提交Presenter == null " +
                        "创建自定义Presenter失败 检测配置");
            }
        }else{
            AppLogger.log("以股代息 详情-提交 Provider == null 检测配置");
        }

        return presenter;
    }

    //入金 币种选择
    public static CashInMainPresenter createMainPresenter(CashInMainView view) {
        CashInMainPresenter presenter = null;
        IFunctionModPresenterProvider provider = (IFunctionModPresenterProvider) Router.getProvider(ProviderConfig.getInstance().functionModPresenterProviderAlais);
        if (provider != null) {
            // The generic method name still maps to the provider's createMainPresenter, which
            // takes a CashInMainView and gives a CashInMainPresenter.
            presenter = provider.createMainPresenter(view);
            if (presenter == null) {
                AppLogger.log("入金 币种选择 Presenter == null " +
                        "创建自定义Presenter失败 检测配置");
            }
        } else {
            AppLogger.log("入金 币种选择 Provider == null 检测配置");
        }
        return presenter;
    }

    //出入金记录
    public static CashIORecordsPresenter createCashIORecordsPresenter(CashIORecordsView view) {
        CashIORecordsPresenter presenter = null;
        IFunctionModPresenterProvider provider = (IFunctionModPresenterProvider) Router.getProvider(ProviderConfig.getInstance().functionModPresenterProviderAlais);
        if (provider != null) {
            // The CashIORecordsView is forwarded; the result is a CashIORecordsPresenter, distinct
            // from the list and detail presenters below.
            presenter = provider.createCashIORecordsPresenter(view);
            if (presenter == null) {
                AppLogger.log("出入金记录 Presenter == null " +
                        "创建自定义Presenter失败 检测配置");
            }
        } else {
            AppLogger.log("出入金记录 Provider == null 检测配置");
        }
        return presenter;
    }

    //出入金记录 列表
    public static CashIORecordsListPresenter createCashIOPresenter(CashIOView view) {
        CashIORecordsListPresenter presenter = null;
        IFunctionModPresenterProvider provider = (IFunctionModPresenterProvider) Router.getProvider(ProviderConfig.getInstance().functionModPresenterProviderAlais);
        if (provider != null) {
            // Returns a CashIORecordsListPresenter for a CashIOView and is separate from
            // createH5CashIOPresenter; the two differ in both parameter and return type.
            presenter = provider.createCashIOPresenter(view);
            if (presenter == null) {
                AppLogger.log("出入金记录 列表 Presenter == null " +
                        "创建自定义Presenter失败 检测配置");
            }
        } else {
            AppLogger.log("出入金记录 列表 Provider == null 检测配置");
        }
        return presenter;
    }

    //入金 银行列表
    public static CashInFpsBankPresenter createFpsBankPresenter(CashInFpsBankView view) {
        CashInFpsBankPresenter presenter = null;
        IFunctionModPresenterProvider provider = (IFunctionModPresenterProvider) Router.getProvider(ProviderConfig.getInstance().functionModPresenterProviderAlais);
        if (provider != null) {
            // The CashInFpsBankView is forwarded to the provider unchanged.
            presenter = provider.createFpsBankPresenter(view);
            if (presenter == null) {
                AppLogger.log("入金 银行列表 Presenter == null " +
                        "创建自定义Presenter失败 检测配置");
            }
        } else {
            AppLogger.log("入金 银行列表 Provider == null 检测配置");
        }
        return presenter;
    }

    //出入金记录 详情
    public static CashIORecordDetailPresenter createCashIORecordDetailPresenter(CashIORecordDetailView view) {
        CashIORecordDetailPresenter presenter = null;
        IFunctionModPresenterProvider provider = (IFunctionModPresenterProvider) Router.getProvider(ProviderConfig.getInstance().functionModPresenterProviderAlais);
        if (provider != null) {
            // The CashIORecordDetailView is forwarded to the provider unchanged.
            presenter = provider.createCashIORecordDetailPresenter(view);
            if (presenter == null) {
                AppLogger.log("出入金记录 详情 Presenter == null " +
                        "创建自定义Presenter失败 检测配置");
            }
        } else {
            AppLogger.log("出入金记录 详情 Provider == null 检测配置");
        }
        return presenter;
    }

    //入金 银行转账
    public static CashInBankPresenter createCashInBankPresenter(CashInBankView view) {
        CashInBankPresenter presenter = null;
        IFunctionModPresenterProvider provider = (IFunctionModPresenterProvider) Router.getProvider(ProviderConfig.getInstance().functionModPresenterProviderAlais);
        if (provider != null) {
            // The CashInBankView is forwarded to the provider unchanged.
            presenter = provider.createCashInBankPresenter(view);
            if (presenter == null) {
                AppLogger.log("入金 银行转账 Presenter == null " +
                        "创建自定义Presenter失败 检测配置");
            }
        } else {
            AppLogger.log("入金 银行转账 Provider == null 检测配置");
        }
        return presenter;
    }

    //入金 FPS
    public static CashInFpsPresenter createCashInFpsPresenter(CashInFpsView view) {
        CashInFpsPresenter presenter = null;
        IFunctionModPresenterProvider provider = (IFunctionModPresenterProvider) Router.getProvider(ProviderConfig.getInstance().functionModPresenterProviderAlais);
        if (provider != null) {
            // The CashInFpsView is forwarded to the provider unchanged.
            presenter = provider.createCashInFpsPresenter(view);
            if (presenter == null) {
                AppLogger.log("入金 FPS Presenter == null " +
                        "创建自定义Presenter失败 检测配置");
            }
        } else {
            AppLogger.log("入金 FPS Provider == null 检测配置");
        }
        return presenter;
    }

    //入金 提交
    public static CashInSubmitPresenter createSubmitPresenter(CashInSubmitView view) {
        CashInSubmitPresenter presenter = null;
        IFunctionModPresenterProvider provider = (IFunctionModPresenterProvider) Router.getProvider(ProviderConfig.getInstance().functionModPresenterProviderAlais);
        if (provider != null) {
            // The CashInSubmitView is forwarded; the provider method shares this method's name.
            presenter = provider.createSubmitPresenter(view);
            if (presenter == null) {
                AppLogger.log("入金 提交 Presenter == null " +
                        "创建自定义Presenter失败 检测配置");
            }
        } else {
            AppLogger.log("入金 提交 Provider == null 检测配置");
        }
        return presenter;
    }

    //添加银行账户
    public static AddBankAccountPresenter createAddBankAccountPresenter(AddBankAccountView view) {
        AddBankAccountPresenter presenter = null;
        IFunctionModPresenterProvider provider = (IFunctionModPresenterProvider) Router.getProvider(ProviderConfig.getInstance().functionModPresenterProviderAlais);
        if (provider != null) {
            // The AddBankAccountView is forwarded to the provider unchanged.
            presenter = provider.createAddBankAccountPresenter(view);
            if (presenter == null) {
                AppLogger.log("添加银行账户 Presenter == null " +
                        "创建自定义Presenter失败 检测配置");
            }
        } else {
            AppLogger.log("添加银行账户 Provider == null 检测配置");
        }
        return presenter;
    }

    //入金 结果
    public static CashInResultPresenter createResultPresenter(CashInResultView view) {
        CashInResultPresenter presenter = null;
        IFunctionModPresenterProvider provider = (IFunctionModPresenterProvider) Router.getProvider(ProviderConfig.getInstance().functionModPresenterProviderAlais);
        if (provider != null) {
            // The CashInResultView is forwarded; the provider method shares this method's name.
            presenter = provider.createResultPresenter(view);
            if (presenter == null) {
                AppLogger.log("入金 结果 Presenter == null " +
                        "创建自定义Presenter失败 检测配置");
            }
        } else {
            AppLogger.log("入金 结果 Provider == null 检测配置");
        }
        return presenter;
    }

    /** The withdrawal form's presenter. */
    public static BaseCashOutPresenter createCashOutPresenter(BaseView2 view) {
        // Uses the same lookup and cast as the creators above, but returns early instead of
        // filling a holder variable.
        IFunctionModPresenterProvider provider = (IFunctionModPresenterProvider) Router.getProvider(ProviderConfig.getInstance().functionModPresenterProviderAlais);
        if (provider == null) {
            AppLogger.log("出金 Provider == null 检测配置");
            return null;
        }
        // Whatever the provider returns, null included, comes back without a log line, unlike the
        // creators above that log a null result.
        return provider.createCashOutPresenter(view);
    }

    /** The withdrawal result page's presenter. */
    public static CashOutResultPresenter createCashOutResultPresenter(CashOutResultView view) {
        IFunctionModPresenterProvider provider = (IFunctionModPresenterProvider) Router.getProvider(ProviderConfig.getInstance().functionModPresenterProviderAlais);
        if (provider == null) {
            AppLogger.log("出金 结果 Provider == null 检测配置");
            return null;
        }
        // As with createCashOutPresenter, a null result here is returned without any log.
        return provider.createCashOutResultPresenter(view);
    }

    /** The stock search presenter of an order page for its trade type: made here, not by a provider, so never null. */
    public static SearchPresenter createSearchPresenter(SearchResultView view, String tradeType) {
        // Built fresh on each call from the view and trade type. Neither Router nor ProviderConfig
        // is consulted, so this works even when no provider is registered.
        return new SearchPresenter(view, tradeType);
    }
}
