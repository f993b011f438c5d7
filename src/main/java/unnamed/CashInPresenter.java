/*
 * Runs the cash-in (deposit) form. onInit fills the view from the launch Bundle. onClick handles
 * photo capture, the album, the access-type picker and the date picker. onSubmit checks the input
 * and then asks the user to confirm. If a trade password is enabled, a password check comes
 * between confirmation and sending. Sending decodes and rotates each chosen photo on an io thread,
 * Base64-encodes it and posts the request, and onSubmitResult routes to the result screen. The
 * image state is shared across calls and must be filled in order: onSubmit fills photos and
 * imageUris, validateParams then fills imageFormats, the flatMap step fills base64Images, and
 * encodeImages reads the last two by the same index.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.evdevan.comm.utils.JNumber;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.evdevan.comm.listener.CallBack;
import com.evdevan.comm.utils.JToast;
import com.evdevan.comm.utils.image.JImageUtil;
import com.fennoto.module.dataservice.socket.request.CashInRequestParams;
import com.fennoto.module.dataservice.socket.response.BaseResponse;
import com.fennoto.module.dataservice.socket.response.TradeSavingGetBankInfo;
import com.fennoto.module.tradecashio2.R;
import com.fennoto.module.tradecomm.bean.local.BaseResult;
import com.fennoto.module.tradecomm.bean.local.ListViewItemBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Presenter behind CashInView. Its show and require flags fix which rows the form, the checks and
 * the confirm list use.
 */
public class CashInPresenter extends BaseCashInPresenter {
    public CashInView view;
    /**
     * Maps the Chinese field keys to display strings. onInit replaces the "银行账号" entry depending
     * on the access type, and buildConfirmItems reads that entry back for the confirm list.
     */
    public HashMap fieldLabels = new HashMap();
    //存入方式
    public String accessType;
    //币种
    public String ccyCode;
    /**
     * Set only when the launch Bundle carries a serializable "bankInfo"; otherwise it stays null.
     */
    public TradeSavingGetBankInfo.records.RowItem bankInfo;
    //PasswordDialog 是密码校验弹窗
    public PasswordDialog confirmDialog;

    /**
     * Holds the user's chosen photos. It is built with maxPhotoCount from AppConfig as its limit.
     */
    public PhotoHelper photoHelper;
    /**
     * Rebuilt on every onSubmit from photoHelper's photos. validateParams uses it for the
     * required-photo check, and submitCashIn uses it for decoding.
     */
    public ArrayList<Uri> imageUris;
    /**
     * Set on each onSubmit from photoHelper. validateParams walks it to work out one format per
     * photo.
     */
    public ArrayList<Photo> photos;
    //<Uri,名称>
    public HashMap imageNameMap;
    // 已经转码了的Base64格式的图片
    public ArrayList<String> base64Images;
    /**
     * Holds one format string per photo, in photo order. encodeImages pairs entry i with
     * base64Images entry i, so both lists must come from the same photos list.
     */
    public ArrayList<String> imageFormats;

    /**
     * initFieldLabels runs here, so the cash-in tip is built from the AccountSession2 payee
     * details as they stand when the presenter is created.
     */
    public CashInPresenter(CashInView cashInView) {
        this.view = cashInView;
        initFieldLabels();
        photoHelper = new PhotoHelper(cashInView, AppConfig.getInstance().maxPhotoCount);
    }

    /**
     * Checked by validateParams together with requirePhotos. Both return true here, so at least
     * one photo is required.
     */
    public boolean shouldCheckPhotos(CashInRequestParams params) {
        return true;
    }

    //是否从存入时间中拆分出时间部分
    public boolean needTimePart() {
        return true;
    }

    //清除图片的错误提示
    public void clearPhotoError() {
        // Clears the photo error only while photos are required. onClick calls it before it opens
        // the picker.
        if (requirePhotos()) {
            view.setPhotoError("");
        }
    }

    /**
     * The order of this list is the order shown in the access-type picker. The picker's selected
     * index is used to look the code up again in this list.
     */
    public List getAccessTypes() {
        List list = new ArrayList();
        list.add(MarketCodes.ACCESS_TYPE_CHEQUE);
        list.add(MarketCodes.ACCESS_TYPE_DEFAULT);
        return list;
    }

    /**
     * Fills fieldLabels from string resources. All keys are fixed except the tip, which is
     * composed at runtime.
     */
    public void initFieldLabels() {
        fieldLabels.put("证券账户", StringResolver.getString(R.string.btrade_zhengquanzhanghu));
        fieldLabels.put("客户银行", StringResolver.getString(R.string.btrade_kehu_yinhang));
        fieldLabels.put("银行名称", StringResolver.getString(R.string.btrade_shoukuan_yinhang));
        fieldLabels.put("银行账号", StringResolver.getString(R.string.btrade_yinhanghukou));
        fieldLabels.put("存入方式", StringResolver.getString(R.string.btrade_cunru_fangshi));
        fieldLabels.put("存入金额", StringResolver.getString(R.string.btrade_cunrujine));
        fieldLabels.put("支票号码", StringResolver.getString(R.string.btrade_zhipiao_bianhao));
        fieldLabels.put("汇款凭证", StringResolver.getString(R.string.btrade_huikuan_pingzheng));
        fieldLabels.put("备注信息", StringResolver.getString(R.string.btrade_beizhu_xinxi));
        //存入时间字段
        fieldLabels.put("存入时间", StringResolver.getString(R.string.btrade_cunru_shijian));
        //入金提示
        String tip = String.format(AppConfig.getInstance().cashInTipsFormat, AccountSession2.getInstance().payeeName, AccountSession2.getInstance().payeeBank, AccountSession2.getInstance().payeeAccount);
        // The tip is cashInTipsFormat filled with three values: the payee name, the payee bank and
        // the payee account. onInit later reads it back under "入金提示".
        fieldLabels.put("入金提示", tip);
        //汇款凭证提示，
        fieldLabels.put("汇款凭证提示", StringResolver.getString(R.string.btrade_huikuan_pingzheng_tips));
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public HashMap getFieldLabels() {
        return fieldLabels;
    }

    @Override
    public List getPickerItems() {
        // Returns a single item, whose icon is the image-select drawable.
        List list = new ArrayList();
        ImageItem imageItem = new ImageItem();
        imageItem.iconResId = R.drawable.tradecashio_select_img;
        list.add(imageItem);
        return list;
    }

    @Override
    public void onInit(Bundle bundle) {
        // The Bundle supplies accessType, ccyCode, bankName, bankID and bankUserID. ccyCode falls
        // back to MarketCodes.DEFAULT_CCY when it is absent.
        String accountName = getAccountName();
        view.setAccountName(accountName);

        // This local shadows the field. Only the FPS branch copies it into this.accessType; the
        // other branch uses getDefaultAccessType instead.
        String accessType = bundle.getString("accessType");
        ccyCode = bundle.getString("ccyCode", MarketCodes.DEFAULT_CCY);
        String bankName = bundle.getString("bankName");
        String bankID = bundle.getString("bankID");
        String bankUserID = bundle.getString("bankUserID");
        if (bundle.getSerializable("bankInfo") != null) {
            bankInfo = (TradeSavingGetBankInfo.records.RowItem) bundle.getSerializable("bankInfo");
        }

        String methodName;
        // FPS mode relabels the account row as the FPS identifier, in both fieldLabels and the
        // view, and fixes the access type. onClick later refuses to open the picker while the type
        // is FPS.
        if (TextUtils.equals(accessType, "FPS")) {
            fieldLabels.put("银行账号", StringResolver.getString(R.string.btrade_fps_shibiema));
            view.setBankAccountLabel(StringResolver.getString(R.string.btrade_fps_shibiema));

            accessType = MarketCodes.ACCESS_TYPE_FPS;
            methodName = getAccessTypeName(accessType);
            this.accessType = accessType;

            view.setFpsVisibility(View.VISIBLE);
        } else {
            // Only the stored label changes here, and buildConfirmItems reads it. The view's
            // account label is left as it was.
            fieldLabels.put("银行账号", StringResolver.getString(R.string.btrade_yinhangzhanghao));

            this.accessType = this.getDefaultAccessType();
            methodName = getAccessTypeName(this.accessType);
            view.setFpsVisibility(View.GONE);
        }
        // The bank logo resource is chosen from bankID through BankCodeUtil.
        int logomResId = BankCodeUtil.getBankLogoRes(bankID);
        view.setBankInfo(bankName, logomResId, bankUserID);
        // The cheque-number row starts hidden. It is shown only after the picker selects the
        // cheque type with chequeNoEnabled on.
        view.setChequeNoVisibility(View.GONE);
        view.setAccessTypeName(methodName);
        view.setCcyName(getCcyName(ccyCode));

        String cashInningTips = (String) fieldLabels.get("入金提示");
        view.setCashInTips(cashInningTips);
    }

    @Override
    public void onClick(final View view, int position, String tag, Object object) {
        // Dispatches on the tag string. The view parameter shadows the presenter's view field,
        // which is why the picker callbacks use CashInPresenter.this.view.
        if (TextUtils.equals(tag, "photoCamera")) {
            photoHelper.takePhoto(view);
        } else if (TextUtils.equals(tag, "photoAlbum")) {
            photoHelper.openAlbum(view);
        } else if (TextUtils.equals(tag, "selectImage")) {
            clearPhotoError();
            // A null photo list counts as empty. The picker opens only while fewer than
            // maxPhotoCount photos are held; for example, with a limit of 3 and 3 photos held, the
            // tap does nothing.
            if (photoHelper.getPhotos() == null || photoHelper.getPhotos().size() < AppConfig.getInstance().maxPhotoCount) {
                photoHelper.showPhotoPicker(view);
            }
        } else if (TextUtils.equals(tag, "deleteImage")) {
            int imgposition = position;
            photoHelper.deletePhoto(view, imgposition);
        } else if (TextUtils.equals(tag, "accessType")) {
            //点击了 存入方式 这一栏。 选择存入方式
            if (TextUtils.equals(getAccessType(), MarketCodes.ACCESS_TYPE_FPS)) {
                //FPS
                return;
            }
            final Context context = view.getContext();
            final List accessTypes = getAccessTypes();
            List names = new ArrayList();
            // The display names are built in the same order as accessTypes. This lets the picker's
            // options1 index both lists.
            for (String accessType : (List<String>) accessTypes) {
                names.add(getAccessTypeName(accessType));
            }

            // The colours switch on SkinManager.isNightSkin, and setSelectOptions(0) preselects
            // the first type. The selection callback is the only place where this.accessType
            // changes after onInit.
            final OptionsPickerView optionsPicker = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // This assigns the presenter field, because the loop variable is out of scope
                    // inside the listener. getAccessType and onSubmit then see the new value.
                    accessType = (String) accessTypes.get(options1);
                    CashInPresenter.this.view.setAccessTypeName(getAccessTypeName(accessType));
                    if (AppConfig.getInstance().chequeNoEnabled && TextUtils.equals(accessType, MarketCodes.ACCESS_TYPE_CHEQUE)) {
                        CashInPresenter.this.view.setChequeNoVisibility(View.VISIBLE);
                    } else {
                        CashInPresenter.this.view.setChequeNoVisibility(View.GONE);
                    }
                    // showCashInTime returns false in this class, so this branch hides the cash-in
                    // time row.
                    if (showCashInTime()) {
                        CashInPresenter.this.view.setCashInTimeVisibility(View.VISIBLE);
                    } else {
                        CashInPresenter.this.view.setCashInTimeVisibility(View.GONE);
                    }
                }
            }).setSelectOptions(0).setTitleText(StringResolver.getString(R.string.btrade_cunru_fangshi)).setSubmitText(StringResolver.getString(R.string.btrade_wancheng)).setTitleBgColor(ContextCompat.getColor(context, SkinManager.isNightSkin() ? R.color.broker_color_1d2332 : R.color.color_F9F9F9)).setSubmitColor(ContextCompat.getColor(context, SkinManager.isNightSkin() ? R.color.color_CCCCCC : R.color.jyb_base_color_333)).setTitleColor(ContextCompat.getColor(context, SkinManager.isNightSkin() ? R.color.color_CCCCCC : R.color.jyb_base_color_333)).setCancelColor(ContextCompat.getColor(context, SkinManager.isNightSkin() ? R.color.color_FF858B96 : R.color.jyb_base_color_666)).setContentTextSize(16).setBgColor(ContextCompat.getColor(context, SkinManager.isNightSkin() ? R.color.color_FF141A26 : R.color.color_white)).setTextColorOut(ContextCompat.getColor(context, SkinManager.isNightSkin() ? R.color.color_FF858B96 : R.color.jyb_base_color_666)).setTitleSize(20).setLineSpacingMultiplier(2.0f).setDividerColor(ContextCompat.getColor(context, SkinManager.isNightSkin() ? R.color.color_FF141A26 : R.color.color_white)).build();
            optionsPicker.setPicker(names);
            optionsPicker.show();
        } else if (TextUtils.equals(tag, "cashin_date")) {
            showDatePicker(view);
        } else if (TextUtils.equals(tag, "client_bank")) {
            //客户银行 ，点击选择
            showBankPicker(view);
        }

    }

    @Override
    public void setupExtraLayout(LinearLayout linearLayout, Context context) {
    }

    public String getDefaultAccessType() {
        return MarketCodes.ACCESS_TYPE_DEFAULT;
    }

    /**
     * Starts from primaryName and replaces it for the secondary or tertiary account type; any
     * other type keeps primaryName. For example, a secondary account with id 12345 gives
     * secondaryName + "(12345)".
     */
    public String getAccountName() {
        String name = MarketCodes.getInstance().accountTypeNames.primaryName;
        String accountType = AccountSession.getInstance().getCurrentAccount().accountType;
        String acc = AccountSession.getInstance().getAccountId();
        if (TextUtils.equals(accountType, MarketCodes.ACCOUNT_TYPE_PRIMARY)) {
            name = MarketCodes.getInstance().accountTypeNames.primaryName;
        } else if (TextUtils.equals(accountType, MarketCodes.ACCOUNT_TYPE_SECONDARY)) {
            name = MarketCodes.getInstance().accountTypeNames.secondaryName;
        } else if (TextUtils.equals(accountType, MarketCodes.ACCOUNT_TYPE_TERTIARY)) {
            name = MarketCodes.getInstance().accountTypeNames.tertiaryName;
        }
        return name + "(" + acc + ")";
    }

    //截取银行账号的末四位 , 例如 4567
    public String lastFourDigits(String bankAccNo) {
        // Null or empty input is returned as is, and so is a value of four characters or fewer.
        // For example, "1234567890" gives "7890" and "123" gives "123".
        if (TextUtils.isEmpty(bankAccNo)) {
            return bankAccNo;
        }
        if (bankAccNo.length() <= 4) {
            return bankAccNo;
        }
        return bankAccNo.substring(bankAccNo.length() - 4, bankAccNo.length());
    }

    public String getAccessType() {
        return this.accessType;
    }

    public String getAccessTypeName(String accessType) {
        return MarketUtil.getAccessTypeName(accessType);
    }

    public String getCcyName(String ccy) {
        return MarketUtil.getCcyName(ccy);
    }

    /*
     * 获取待提交的参数
     * */
    @Override
    public void onSubmit(final View view, final CashInRequestParams params) {
        // Runs first, so params.date is already in its date-only form by the time validation and
        // the confirm list read it.
        splitDateTime(params);
        params.access_type = getAccessType();
        params.ccy_code = ccyCode;
        // A fresh CashInExtra is made on each submit. Values from an earlier attempt, such as
        // image strings or the trade session, are therefore not carried over.
        params.extra = new CashInRequestParams.CashInExtra();
        params.extra.terminal_type = "ANDROID";

        //----------------拍照/选择图片，需要转码上传---------------------
        imageUris = new ArrayList();
        // Maps each Uri to its Photo name. It is rebuilt together with imageUris.
        imageNameMap = new HashMap();

        photos = photoHelper.getPhotos();
        if (photos != null) {
            for (int i = 0; i < photos.size(); i++) {
                Uri uri = ((Photo) photos.get(i)).uri;
                imageUris.add(uri);
                imageNameMap.put(uri, ((Photo) photos.get(i)).name);
                AppLogger.d("获取源图片Uri路径" + uri);
            }
        }
        //------------------------结束----------------------------------

        //-----------------字段合法校验---------------------
        BaseResult rst = validateParams(params);
        // When validation fails, the field errors are already set on the view, so the method
        // simply stops and shows no dialog.
        if (!rst.result) {
            return;
        }

        List list = buildConfirmItems(params);
        // "comfirm" goes through the password dialog when tradePasswordEnabled is on. Otherwise it
        // submits directly, and cancel does nothing.
        ConfirmDialog confirmDialog = new ConfirmDialog(view.getContext(), StringResolver.getString(R.string.btrade_cunkuanzhishi), list, new ConfirmDialog.Listener() {
            @Override
            public void cancel() {
            }

            //----------------密码校验窗口----------------------------
            @Override
            public void comfirm() {
                boolean state = AppConfig.getInstance().tradePasswordEnabled;
                if (state) {
                    showConfirmDialog(view, params);
                } else {
                    submitCashIn(view.getContext(), params);
                }
            }
        });
        confirmDialog.show();
    }

    @Override
    public boolean isOtherFieldsEnabled() {
        return false;
    }

    @Override
    public boolean isAmountEditable() {
        return true;
    }

    /**
     * @return whether cash in time need to show
     */
    @Override
    public boolean showCashInTime() {
        return false;
    }

    /**
     * @return whether需要显示银行名称
     */
    @Override
    public boolean showBankName() {
        return true;
    }

    /**
     * @return whether需要显示银行账号
     */
    @Override
    public boolean showBankAccount() {
        return true;
    }

    @Override
    public boolean showPhotoInput() {
        return true;
    }

    /**
     * @return whether needs to check the selected photos
     */
    @Override
    public boolean requirePhotos() {
        return true;
    }

    /*
     * 构造提交确认弹窗的数据
     * */
    public List buildConfirmItems(CashInRequestParams params) {
        // Rows are added in a fixed order: account, then bank name and bank account if shown, then
        // amount, access type, an optional cheque number and an optional time.
        List confirmItems = new ArrayList();
        ListViewItemBean id = new ListViewItemBean();
        id.itemName = StringResolver.getString(R.string.btrade_zhengquanzhanghu);
        id.itemValue = getAccountName();
        confirmItems.add(id);

        if (showBankName()) {
            id = new ListViewItemBean();
            id.itemName = (String) fieldLabels.get("银行名称");
            id.itemValue = params.bank_name;
            confirmItems.add(id);
        }
        if (showBankAccount()) {
            id = new ListViewItemBean();
            id.itemName = (String) fieldLabels.get("银行账号");
            id.itemValue = params.bank_acc;
            confirmItems.add(id);
        }
        id = new ListViewItemBean();
        id.itemName = StringResolver.getString(R.string.btrade_cunrujine);
        // The amount goes through NumberFormatter2.format with 2 decimal places, and the currency
        // name is appended with no space between them.
        id.itemValue = NumberFormatter2.format(params.amount, 2, true) + getCcyName(params.ccy_code);
        confirmItems.add(id);

        id = new ListViewItemBean();
        id.itemName = StringResolver.getString(R.string.btrade_cunru_fangshi);
        id.itemValue = getAccessTypeName(params.access_type);
        confirmItems.add(id);

        //需要时显示 支票编号
        if (AppConfig.getInstance().chequeNoEnabled && TextUtils.equals(params.access_type, MarketCodes.ACCESS_TYPE_CHEQUE)) {
            id = new ListViewItemBean();
            id.itemName = StringResolver.getString(R.string.btrade_zhipiao_bianhao);
            id.itemValue = params.cheque_no;
            confirmItems.add(id);
        }
        if (showCashInTime()) {
            // The row is added only if the date or the time is present. If both are present they
            // are joined by a single space; otherwise the value that exists is shown alone.
            if (!TextUtils.isEmpty(params.date) || !TextUtils.isEmpty(params.time)) {
                id = new ListViewItemBean();
                id.itemName = (String) fieldLabels.get("存入时间");
                if (!TextUtils.isEmpty(params.date) && !TextUtils.isEmpty(params.time)) {
                    id.itemValue = params.date + " " + params.time;
                } else if (!TextUtils.isEmpty(params.date) && TextUtils.isEmpty(params.time)) {
                    id.itemValue = params.date;
                } else if (TextUtils.isEmpty(params.date) && !TextUtils.isEmpty(params.time)) {
                    id.itemValue = params.time;
                }
                confirmItems.add(id);
            }
        }
        return confirmItems;
    }


    //获取相册图片后回调
    @Override
    public void handlePhotoUriResult(Context context, List list) {
        // Only the first maxPhotoCount Uris from the result are kept. For example, 5 picked with a
        // limit of 3 keeps the first 3, and they are wrapped as Photo objects and handed to
        // photoHelper under "album".
        ArrayList photos = new ArrayList();
        int photoMax = Math.min(list.size(), AppConfig.getInstance().maxPhotoCount);
        for (int i = 0; i < photoMax; i++) {
            photos.add(new Photo(context, (Uri) list.get(i)));
        }
        photoHelper.addPhotos("album", photos);
    }

    /**
     * The picker shows year, month, day, hour and minute but no seconds. Its range runs from the
     * fixed start on startDate up to the current moment, and it opens on now.
     */
    public void showDatePicker(View view) {
        Calendar startDate = Calendar.getInstance();
        startDate.set(2020, 0, 1);
        Calendar endDate = Calendar.getInstance();
        Date date = new Date(System.currentTimeMillis());

        new TimePickerBuilder(view.getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // This format matches the one splitDateTime expects when it splits the value on
                // submit.
                String dateStr = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
                // A future time only triggers a centred toast. The view keeps its previous date
                // value.
                if (isFutureDate(date)) {
                    JToast.toastCenter(StringResolver.getString(R.string.btrade_cunru_shijian_buneng_wanyu_dangqian_shijian));
                } else {
                    CashInPresenter.this.view.setDate(dateStr);
                }

            }
        }).setType(new boolean[]{true, true, true, true, true, false}).setCancelText(StringResolver.getString(R.string.btrade_quxiao)).setSubmitText(StringResolver.getString(R.string.btrade_queding)).setTitleText(StringResolver.getString(R.string.btrade_qingshuru_cunru_shijian)).setRangDate(startDate, endDate).setDate(endDate).setOutSideCancelable(true).isCyclic(false).setTitleColor(StringResolver.getColor(SkinManager.isNightSkin() ? R.color.jyb_base_color_ccc : R.color.jyb_base_color_333))
                .setSubmitColor(StringResolver.getColor(R.color.jyb_base_color_308))
                .setCancelColor(StringResolver.getColor(R.color.jyb_base_color_ccc))
                .setTextColorCenter(StringResolver.getColor(SkinManager.isNightSkin() ? R.color.jyb_base_color_ccc : R.color.jyb_base_color_333))
                .setTextColorOut(StringResolver.getColor(SkinManager.isNightSkin() ? R.color.jyb_base_color_ccc : R.color.jyb_base_color_666))
                .setTitleBgColor(StringResolver.getColor(SkinManager.isNightSkin() ? R.color.tradecomm_popwind_bg_night : R.color.white))
                .setBgColor(StringResolver.getColor(SkinManager.isNightSkin() ? R.color.tradecomm_popwind_bg_night : R.color.white))
                .setDividerColor(StringResolver.getColor(SkinManager.isNightSkin() ? R.color.tradecomm_popwind_listdivider_night : R.color.tradecomm_divelin_1px_day))
                .setLineSpacingMultiplier(2.0f).setLabel(StringResolver.getString(R.string.btrade_nian), StringResolver.getString(R.string.btrade_yue), StringResolver.getString(R.string.btrade_ri), StringResolver.getString(R.string.btrade_shi), StringResolver.getString(R.string.btrade_fen), "")
                .isCenterLabel(false)
                .isDialog(false)
                .build()
                .show();
    }

    /**
     * Compares against the current time on each call. A null date counts as not future.
     */
    public boolean isFutureDate(Date date) {
        Date currentDate = new Date();
        if (date != null && date.after(currentDate)) {
            return true;
        } else {
            return false;
        }
    }

    public void showBankPicker(View view) {

    }

    //在 onSubmit 中被调用
    public BaseResult validateParams(CashInRequestParams params) {
        // rst starts as a pass, and each failed check sets it to a fail. The checks do not stop
        // early, so every failing field shows its own error, and errMsg ends up holding the last
        // failure.
        BaseResult rst = new BaseResult();
        rst.result = true;
        //先清空错误
        view.setBankAccountError("");
        view.setChequeNoError("");
        view.setAmountError("");
        view.setCashInTimeError("");
        view.setPhotoError("");

        //支票号码格式校验
        if (AppConfig.getInstance().chequeNoEnabled && TextUtils.equals(params.access_type, MarketCodes.ACCESS_TYPE_CHEQUE)) {
            if (TextUtils.isEmpty(params.cheque_no)) {
                rst.result = false;
                rst.errMsg = StringResolver.getString(R.string.btrade_qingshuru_zhipiaohaoma);
                view.setChequeNoError(rst.errMsg);
            } else if (params.cheque_no.length() > 16) {
                rst.result = false;
                rst.errMsg = StringResolver.getString(R.string.btrade_qingshuru_zhipiaohaoma_lenght);
                view.setChequeNoError(rst.errMsg);
            }
        }
        //存入金额格式校验
        if (JNumber.getDoubleRemoveThousand(params.amount) <= 0) {
            rst.result = false;
            //金额不能为0
            rst.errMsg = StringResolver.getString(R.string.btrade_jinebunengweikong);
            view.setAmountError(rst.errMsg);
        } else if (JNumber.getDoubleRemoveThousand(params.amount) > 100000000) {
            //最大入金额
            rst.result = false;
            rst.errMsg = StringResolver.getString(R.string.btrade_cunrujine_max);
            view.setAmountError(rst.errMsg);
        }
        //存入时间校验
        if (showCashInTime() && TextUtils.isEmpty(params.date) && TextUtils.isEmpty(params.time)) {
            rst.result = false;
            rst.errMsg = StringResolver.getString(R.string.btrade_qingshuru_cunru_shijian);
            view.setCashInTimeError(rst.errMsg);
        }

        //图片选择校验
        if (requirePhotos()) {
            //图片必选校验
            if (shouldCheckPhotos(params) && (imageUris == null || imageUris.size() == 0)) {
                rst.result = false;
                rst.errMsg = StringResolver.getString(R.string.btrade_qingxuanzepingzhengtupian);
                view.setPhotoError(rst.errMsg);
            }
            // Rebuilt on every validation, with one entry per photo. The first unsupported type
            // adds "" and stops the loop.
            imageFormats = new ArrayList();
            if (photos != null) {
                for (Photo photo : photos) {
                    boolean state = false;
                    // The format is picked by substring match on photo.type, in either all-lower or
                    // all-upper case. A jpeg or jpg match is sent as "jpg".
                    if (photo.type.contains("png") || photo.type.contains("PNG")) {
                        imageFormats.add("png");
                        state = true;
                    } else if (photo.type.contains("gif") || photo.type.contains("GIF")) {
                        imageFormats.add("gif");
                        state = true;
                    } else if (photo.type.contains("bmp") || photo.type.contains("BMP")) {
                        imageFormats.add("bmp");
                        state = true;
                    } else if (photo.type.contains("jpeg") || photo.type.contains("jpg") || photo.type.contains("JPG") || photo.type.contains("JPEG")) {
                        imageFormats.add("jpg");
                        state = true;
                    } else if (photo.type.contains("pdf") || photo.type.contains("PDF")) {
                        imageFormats.add("pdf");
                        state = true;
                    } else {
                        imageFormats.add("");
                    }

                    //遇到不支持的图片格式时停止校验
                    if (!state) {
                        rst.result = false;
                        rst.errMsg = StringResolver.getString(R.string.btrade_buzhichigupiangeshi_qcxxz);
                        view.setPhotoError(rst.errMsg);
                        break;
                    }
                }
            }
        }

        return rst;
    }

    // 弹出密码验证窗口
    public void showConfirmDialog(View view, CashInRequestParams params) {
        // Returns early if a password dialog is already showing, so a repeated confirm does not
        // stack a second one.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            return;
        }
        final Context context = view.getContext();
        confirmDialog = new PasswordDialog(view.getContext());

        String cashInAmount = StringResolver.getString(R.string.btrade_cunrujine);
        // This shows the bank name followed by the last four characters of the account sent
        // (bank_acc), e.g. "name(7890)".
        String account = params.bank_name + "(" + lastFourDigits(params.bank_acc) + ")";
        confirmDialog.setData(cashInAmount, account, params);

        confirmDialog.show();
        // Each confirmed password is passed to verifyThenSubmit together with the params captured
        // here.
        confirmDialog.setOnConfirmListener(new PasswordDialog.OnConfirmListener() {
            @Override
            public void onConfirm(String password) {
                verifyThenSubmit(context, password, params);
            }
        });
    }

    /**
     * Static accessor used by the verification callback to reach the current password dialog.
     */
    public static PasswordDialog getConfirmDialog(CashInPresenter mCashInPresenter) {
        return mCashInPresenter.confirmDialog;
    }

    public void verifyThenSubmit(final Context context, final String password, final CashInRequestParams params) {
        // 校验交易密码
        ServiceLocator.of(view).verifyPassword(context, password, new CallBack() {
            @Override
            public void onSuccess(Object object) {
                onVerified((Boolean) object);
            }

            public void onVerified(Boolean result) {
                if (Boolean.TRUE.equals(result)) {
                    submitCashIn(context, params);
                }
            }

            @Override
            public void onError(String code, String message) {
                if (CashInPresenter.getConfirmDialog(CashInPresenter.this).isShowing()) {
                    CashInPresenter.getConfirmDialog(CashInPresenter.this).showError(message);
                }
            }
        });
    }

    /*
     * 提交存入金额申请
     * */
    public void submitCashIn(final Context context, final CashInRequestParams params) {
        // The loading dialog is dismissed in both the success consumer and the error consumer.
        view.showLoadingDialog();

        /**
         * 读取并矫正图片
         * */
        Observable compressObservable = Observable.create(new ObservableOnSubscribe() {
            @Override
            public void subscribe(ObservableEmitter emitter) throws FileNotFoundException {
                List<Bitmap> bitmaps = new ArrayList<>();
                Bitmap bitmap = null;
                // Each image is read from its content Uri and rotated by its reported angle before
                // encoding. A missing file, or one that holds no picture, throws from subscribe.
                for (Uri uri : imageUris) {
                    //获取拍照后照片旋转的角度
                    int angle = ImageRotator.getRotationAngle(context.getContentResolver(), uri);
                    AppLogger.d("图片 需要 旋转 的 angle " + angle);

                    //获取图片的Bitmap
                    bitmap = ImageRotator.decode(context.getContentResolver(), uri);
                    //将图片矫正至正确的角度
                    bitmap = ImageRotator.rotate(bitmap, angle);
                    AppLogger.d("Bitmap 图片 大小 " + (bitmap.getByteCount() / 1024f) + " KB");
                    bitmaps.add(bitmap);
                }
                //回传给订阅者部分，观察者中的onNext就能响应
                emitter.onNext(bitmaps);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io());
        // No scheduler is set here. flatMap subscribes to it on the thread that emits the encoded
        // bitmaps, which is the io thread, so the network call stays off the main thread.
        Observable submitObservable = Observable.create(new ObservableOnSubscribe() {
            @Override
            public void subscribe(ObservableEmitter emitter) {
                /**
                 *Base 64 编码格式
                 * */
                encodeImages(params);

                // The trade session is attached only when it is non-empty; otherwise the field
                // stays unset.
                if (!TextUtils.isEmpty(AccountSession.getInstance().getTradeSession())) {
                    params.extra.trade_session = AccountSession.getInstance().getTradeSession();
                }
                //发送入金请求的结果
                emitter.onNext(ApiClient.getInstance().cashIn(params));
                emitter.onComplete();
            }
        });
        /**
         *调用API实现入金
         * */
        compressObservable.subscribeOn(Schedulers.io()).flatMap(new Function() {
            //将图片编码成base64格式
            public ObservableSource encodeBitmaps(List bitmaps) {
                base64Images = new ArrayList<>();
                for (Bitmap bitmap : (List<Bitmap>) bitmaps) {
                    //Bitmap保存成base64格式的图片
                    String base64Photo = JImageUtil.bitmap2Base64(bitmap, 50, null);
                    AppLogger.d("图片 base64 编码大小 " + (base64Photo.length() * 2 / 1024f) + " KB");
                    base64Images.add(base64Photo);
                }
                return submitObservable;
            }

            @Override
            public Object apply(Object o) {
                return encodeBitmaps((List) o);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            public void onResponse(BaseResponse response) {
                view.dismissLoadingDialog();
                onSubmitResult(context, response, params);
            }

            @Override
            public void accept(Object o) {
                onResponse((BaseResponse) o);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                view.dismissLoadingDialog();
                AppLogger.d("submit failed " + throwable);
            }
        });
    }

    /**
     * Three outcomes. On success, it clears the image strings, navigates with result "1" and
     * closes the password dialog. On an invalid trade session, it shows the error in the password
     * dialog and does not navigate. On any other failure, it navigates with the server's result
     * and message, or with "-1" and a generic message.
     */
    public void onSubmitResult(Context context, BaseResponse response, CashInRequestParams params) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("requestParams", params);

        if (BasePresenter2.handleRespone(response)) {
            view.onSubmitSuccess();
            bundle.putString("result", "1");
            // The Base64 image strings are nulled on the params before the result screen is
            // opened.
            params.extra.img_file = null;
            params.extra.img_file1 = null;
            params.extra.img_file2 = null;
            Router.navigate("/tradeCashIO2/CashInSubmitResultActivity", "data", bundle);

            if (confirmDialog != null && confirmDialog.isShowing()) {
                confirmDialog.dismiss();
            }
        } else if (BasePresenter2.isTradeSessionInvalid(response) && context != null) {
            String msg = StringResolver.getString(R.string.btrade_trade_invaild_tips);
            if (confirmDialog != null && confirmDialog.isShowing()) {
                confirmDialog.showError(msg);
            }
        } else {
            if (response != null && !TextUtils.isEmpty(response.errMsg)) {
                bundle.putString("result", response.result);
                bundle.putString("errormsg", response.errMsg);
            } else {
                bundle.putString("result", "-1");
                bundle.putString("errormsg", StringResolver.getString(R.string.btrade_shenqingshibai));
            }
            Router.navigate("/tradeCashIO2/CashInSubmitResultActivity", "data", bundle);

            if (confirmDialog != null && confirmDialog.isShowing()) {
                confirmDialog.dismiss();
            }
        }

    }

    //日期格式 yyyy-MM-dd HH:mm
    public CashInRequestParams splitDateTime(CashInRequestParams params) {
        String off1Date = params.date;
        params.date = DateFormatter.convert(off1Date, "yyyy-MM-dd HH:mm", "yyyy-MM-dd");
        if (needTimePart()) {
            params.time = DateFormatter.convert(off1Date, "yyyy-MM-dd HH:mm", "HH:mm");
        }
        return params;
    }

    //-------------拍照/从图库选择 图片 后的转码逻辑---------
    public void encodeImages(CashInRequestParams params) {
        // Only the first three images fill the img_file, img_file1 and img_file2 slots; any
        // further images are ignored. For example, a png and a jpg give img_file
        // "data:image/png;base64,…" and img_file1 "data:image/jpg;base64,…". With no images,
        // img_file is set to "".
        if (base64Images.size() > 0) {
            for (int i = 0; i < base64Images.size(); i++) {
                String base64Photos = base64Images.get(i);
                // Uses the same index as base64Images, so the two lists must have the same order
                // and at least as many format entries as there are images.
                String imageFormat = imageFormats.get(i);

                if (i == 0) {
                    params.extra.img_file = "data:image/" + imageFormat + ";base64," + base64Photos;
                    AppLogger.d("图片 img_file  =\n" + params.extra.img_file);
                } else if (i == 1) {
                    params.extra.img_file1 = "data:image/" + imageFormat + ";base64," + base64Photos;
                    AppLogger.d("图片 img_file1  = \n" + params.extra.img_file1);
                } else if (i == 2) {
                    params.extra.img_file2 = "data:image/" + imageFormat + ";base64," + base64Photos;
                    AppLogger.d("图片 img_file2  =\n" + params.extra.img_file2);
                }
            }
        } else {
            params.extra.img_file = "";
        }

    }
    //--------------------------结束---------------------------------


}
