/*
 * Backs an add-bank-account form. The user picks an account type and a bank, the bank coming from
 * a CSV list fetched once and cached. PhotoPicker keeps the statement photos, up to maxImageCount.
 * On submit, validateForm checks the params and rebuilds photos, photoUris and imageTypes.
 * onSubmit then decodes the photos to bitmaps on an io thread, Base64-encodes them into
 * base64Images, attaches them to the params and calls ApiClient.addBankAccount, and shows the
 * result on the main thread. bankType and selectedBank keep the user's picks between clicks until
 * onSubmit copies them into the params.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.csvreader.CsvReader;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.evdevan.comm.utils.image.JImageUtil;
import com.fennoto.module.dataservice.socket.request.AddBankAccIDRequestParams;
import com.fennoto.module.dataservice.socket.response.BaseResponse;
import com.fennoto.module.tradecashio2.R;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.FileNotFoundException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

public class BankAccountPresenter extends BasePhotoPresenter {
    /**
     * BankItem cache filled by parseBankList; loadBankList fetches again whenever it is null or
     * empty.
     */
    public List bankList = new ArrayList();
    /**
     * Set from the bank popup; while null, onSubmit leaves params.bank_id as the caller set it.
     */
    public BankInfo selectedBank;
    public BankAccountView view;
    /**
     * One extension per photo, in the same order as photos; onSubmit pairs entry i with
     * base64Images entry i.
     */
    public ArrayList imageTypes;
    /**
     * Type string chosen in BankTypePopup; null until chosen, which validateForm reports as a
     * missing account type.
     */
    public String bankType;
    public ArrayList photos;
    public ArrayList photoUris;
    /**
     * Rebuilt in the flatMap step of onSubmit and read by submitObservable, so encoding must
     * finish before the request is built.
     */
    public ArrayList base64Images;
    public PhotoPicker photoPicker;
    /**
     * Subscription of the latest submit chain; each onSubmit overwrites it.
     */
    public Disposable submitDisposable;

    public BankAccountPresenter(BankAccountView viewLinker) {
        view = viewLinker;
        photoPicker = new PhotoPicker(viewLinker, ConfigManager.getInstance().maxImageCount);
    }

    /**
     * Always a single placeholder item showing the select-image drawable.
     */
    @Override
    public List getImageItems() {
        ArrayList items = new ArrayList();
        ImageItem imageItem = new ImageItem();
        imageItem.resId = R.drawable.tradecashio_select_img;
        items.add(imageItem);
        return items;
    }

    @Override
    public void onAccountTypeClick(View view) {
        BankTypePopup bankTypePopup = new BankTypePopup(view.getContext());
        bankTypePopup.showAtLocation(view);
        // Passes the current choice so the popup opens with it marked; it is null before the first
        // pick.
        bankTypePopup.setSelectedType(bankType);
        bankTypePopup.setOnItemClickListener(new BankTypePopup.OnTypeSelectedListener() {
            @Override
            public void onSelected(View view, String type) {
                bankType = type;
                // Only "ALL_CCY" gets the btrade_zonghezhanghu_gma label; every other type gets
                // btrade_gangbizhanghu.
                if (TextUtils.equals(type, "ALL_CCY")) {
                    BankAccountPresenter.this.view.setAccountType(StringResolver.getString(R.string.btrade_zonghezhanghu_gma));
                } else {
                    BankAccountPresenter.this.view.setAccountType(StringResolver.getString(R.string.btrade_gangbizhanghu));
                }
            }
        });
    }

    @Override
    public void onBankClick(View view) {
        // The dialog is dismissed only in showBankPopup, so it stays up until loadBankList
        // delivers a list.
        this.view.showLoadingDialog();
        loadBankList(new ResultCallback() {
            // Runs when the list arrives, either at once from the cache or after the background
            // fetch, and anchors the popup at the clicked view.
            public void showBankPopup(List list) {
                BankAccountPresenter.this.view.dismissLoadingDialog();
                BankChoosePopup bankChoosePopup = new BankChoosePopup(view.getContext(), list);
                bankChoosePopup.showAt(view);
                bankChoosePopup.setOnItemClickListener(new BankChoosePopup.OnItemClickListener() {
                    @Override
                    public void onItemClick(int i, View view, BankItem bankItem) {
                        // Kept so that onSubmit can copy bankId into the request.
                        selectedBank = bankItem.bankInfo;
                        BankAccountPresenter.this.view.showBank(bankItem.name, bankItem.icon);
                    }
                });
            }

            @Override
            public void onCallBack(Object obj) {
                showBankPopup((List) obj);
            }
        });
    }

    @Override
    public void onSubmit(final View view, final AddBankAccIDRequestParams params) {
        // The picks are copied in before validation because validateForm checks these params
        // fields.
        params.bank_acc_type = bankType;
        if (selectedBank != null) {
            params.bank_id = selectedBank.bankId;
        }

        // On failure the field errors stay on screen; photoUris and imageTypes have still been
        // rebuilt.
        if (!validateForm(params)) {
            return;
        }
        this.view.showLoadingDialog();
        // Decodes every photo Uri through ImageRotator and emits them as one list. A
        // FileNotFoundException from a missing file goes to the error consumer.
        final Observable bitmapObservable = Observable.create(new ObservableOnSubscribe() {
            @Override
            public void subscribe(ObservableEmitter observableEmitter) throws FileNotFoundException {
                ArrayList bitmaps = new ArrayList();
                for (Uri uri : (ArrayList<Uri>) photoUris) {
                    Bitmap bitmap = ImageRotator.decode(view.getContext().getContentResolver(), uri);
                    AppLogger.debug("Bitmap 图片 大小 " + (bitmap.getByteCount() / 1024.0f) + " KB");
                    bitmaps.add(bitmap);
                }
                observableEmitter.onNext(bitmaps);
                observableEmitter.onComplete();
            }
        }).subscribeOn(Schedulers.io());
        // Its subscribe runs only when the flatMap returns it, so base64Images is already filled.
        // Indices 0, 1 and 2 go to img_file, img_file1 and img_file2; encoded images past the
        // third are not attached. Two png photos give img_file and img_file1 set to
        // "data:image/png;base64," followed by each encoding.
        final Observable submitObservable = Observable.create(new ObservableOnSubscribe() {
            @Override
            public void subscribe(ObservableEmitter observableEmitter) {
                if (base64Images.size() > 0) {
                    for (int i = 0; i < base64Images.size(); i++) {
                        String base64 = (String) base64Images.get(i);
                        String type = (String) imageTypes.get(i);
                        if (i == 0) {
                            params.extra.img_file = "data:image/" + type + ";base64," + base64;
                        } else if (i == 1) {
                            params.extra.img_file1 = "data:image/" + type + ";base64," + base64;
                        } else if (i == 2) {
                            params.extra.img_file2 = "data:image/" + type + ";base64," + base64;
                        }
                    }
                } else {
                    params.extra.img_file = "";
                }
                // trade_session is added only when the session holds a non-empty value.
                if (!TextUtils.isEmpty(AccountSession.getInstance().getTradeSession())) {
                    params.extra.trade_session = AccountSession.getInstance().getTradeSession();
                }
                // The request runs synchronously inside subscribe, on the io thread that emitted
                // the bitmaps into the flatMap.
                observableEmitter.onNext(ApiClient.getInstance().addBankAccount(params));
                observableEmitter.onComplete();
            }
        });
        // Order: decode on io, encode, then build and send the request, then deliver the response
        // on the main thread.
        submitDisposable = bitmapObservable.subscribeOn(Schedulers.io()).flatMap(new Function() {
            public ObservableSource encodeImages(List list) {
                base64Images = new ArrayList();
                for (Bitmap bitmap : (List<Bitmap>) list) {
                    String base64 = JImageUtil.bitmap2Base64(bitmap, 10, null);
                    // The logged size counts two bytes per char: 51200 chars log as 100.0 KB.
                    AppLogger.debug("图片 base64 编码大小 " + ((base64.length() * 2) / 1024.0f) + " KB");
                    base64Images.add(base64);
                }
                return submitObservable;
            }

            @Override
            public Object apply(Object o) {
                return encodeImages((List) o);
            }

        }).observeOn(RxSchedulers.mainThread()).subscribe(new Consumer() {
            public void onResponse(BaseResponse baseResponse) {
                BankAccountPresenter.this.view.dismissLoadingDialog();
                showSubmitResult(view, baseResponse, params);
            }

            @Override
            public void accept(Object o) {
                onResponse((BaseResponse) o);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // A failure only closes the dialog and logs; the user sees no message.
                BankAccountPresenter.this.view.dismissLoadingDialog();
                AppLogger.debug("submit failed " + throwable);
            }
        });
    }

    @Override
    public void onImageAction(View view, int position, String action, Object data) {
        // Dispatches on the action string; unknown actions do nothing.
        if (TextUtils.equals(action, "photoCamera")) {
            photoPicker.openCamera(view);
        } else if (TextUtils.equals(action, "photoAlbum")) {
            photoPicker.openAlbum(view);
        } else if (TextUtils.equals(action, "selectImage")) {
            // Picking is allowed only below the cap: with maxImageCount 3 and three photos, the
            // tap is ignored.
            if (photoPicker.getPhotos() == null || photoPicker.getPhotos().size() < ConfigManager.getInstance().maxImageCount) {
                photoPicker.selectImage(view);
            }
        } else if (TextUtils.equals(action, "deleteImage")) {
            photoPicker.deleteImage(view, position);
        }
    }


    /**
     * All five errors are cleared first so stale messages vanish. Each check sets bool to false
     * instead of returning, so every problem shows at once. The photo lists are rebuilt even when
     * the form is invalid.
     */
    public boolean validateForm(AddBankAccIDRequestParams params) {
        view.setUserNameError("");
        view.setBankError("");
        view.setBankAccountError("");
        view.setAccountTypeError("");
        view.setImageError("");
        boolean bool = true;
        if (TextUtils.isEmpty(params.user_name)) {
            view.setUserNameError("请输入持卡人姓名");
            bool = false;
        }
        if (TextUtils.isEmpty(params.bank_id)) {
            view.setBankError("请选择银行");
            bool = false;
        }
        if (TextUtils.isEmpty(params.bank_user_id)) {
            view.setBankAccountError("请填写银行账号");
            bool = false;
        }
        if (TextUtils.isEmpty(params.bank_acc_type)) {
            view.setAccountTypeError("请选择账户类型");
            bool = false;
        }
        if (photoPicker.getPhotos() == null || photoPicker.getPhotos().isEmpty()) {
            view.setImageError("请上传有效结单凭证");
            bool = false;
        }
        photoUris = new ArrayList<>();
        photos = photoPicker.getPhotos();
        if (photos != null) {
            for (int i = 0; i < photos.size(); i++) {
                Uri uri = ((Photo) photos.get(i)).uri;
                photoUris.add(uri);
                AppLogger.debug("获取源图片Uri路径" + uri);
            }
        }
        imageTypes = new ArrayList();
        // A null photo list is iterated as an empty one.
        for (Photo photo : photos == null ? new ArrayList<Photo>() : (ArrayList<Photo>) photos) {
            String type;
            // The type comes from a substring match on photo.type, checked in this order, so a value
            // containing both "png" and "jpg" counts as png. Only all-lower or all-upper spellings
            // match.
            if (photo.type.contains("png") || photo.type.contains("PNG")) {
                type = "png";
            } else if (photo.type.contains("gif") || photo.type.contains("GIF")) {
                type = "gif";
            } else if (photo.type.contains("bmp") || photo.type.contains("BMP")) {
                type = "bmp";
            } else if (photo.type.contains("jpeg") || photo.type.contains("jpg") || photo.type.contains("JPG")
                    || photo.type.contains("JPEG")) {
                type = "jpg";
            } else if (photo.type.contains("pdf") || photo.type.contains("PDF")) {
                type = "pdf";
            } else {
                type = "";
            }
            imageTypes.add(type);
            // an empty type marks an unsupported image format
            if (type.isEmpty()) {
                // This message replaces any earlier image error, such as the no-photo message.
                view.setImageError(StringResolver.getString(R.string.btrade_buzhichigupiangeshi_qcxxz));
                bool = false;
            }
        }
        return bool;
    }

    /**
     * The list is fetched once and kept in bankList, and later calls answer from that cache.
     * testEnvironment chooses the test or the production path on the bank config host (default_bank_config_server).
     */
    public void loadBankList(ResultCallback callback) {
        String url = StringResolver.getString(R.string.default_bank_config_server)
                + (AccountSession2.getInstance().testEnvironment ? "/bankconfig/test/bank_list.txt" : "/bankconfig/prod/bank_list.txt");
        List list = bankList;
        if (list == null || list.isEmpty()) {
            // parseBankList treats the value given to doInBackground as the URL to fetch, and
            // onResult passes the parsed list to the callback.
            TaskRunner.execute(new RequestTask(url) {
                @Override
                public void onResult(Object obj) {
                    deliverResult((List) obj);
                }

                @Override
                public Object doInBackground(Object obj) {
                    return parseBankList((String) obj);
                }

                public List parseBankList(String url) {
                    String content = TextFetcher.fetch(url);
                    // Reset before parsing, so an empty fetch or early failure leaves an empty
                    // list that triggers a refetch next time. Rows parsed before an exception
                    // stay.
                    bankList = new ArrayList();
                    if (TextUtils.isEmpty(content)) {
                        return bankList;
                    }
                    try {
                        CsvReader csvReader = new CsvReader(new StringReader(content));
                        // The first CSV row is a header and is skipped.
                        csvReader.readHeaders();
                        while (csvReader.readRecord()) {
                            // Columns are read by position; a row with fewer than six values
                            // throws, and the catch below ends parsing with the rows read so far.
                            String[] values = csvReader.getValues();
                            BankItem bankItem = new BankItem();
                            BankInfo bankInfo = new BankInfo();
                            bankInfo.code = values[0];
                            bankInfo.bankId = values[1];
                            bankInfo.secondaryLangName = values[2].trim();
                            bankInfo.primaryLangName = values[3].trim();
                            bankInfo.defaultName = values[4].trim();
                            bankInfo.extra = values[5];
                            bankItem.bankInfo = bankInfo;
                            String name = bankInfo.defaultName;
                            // Uses the primary or secondary name for those languages, otherwise
                            // defaultName.
                            if (LanguageHelper.getLanguage().equals(LanguageHelper.LANGUAGE_PRIMARY)) {
                                name = bankInfo.primaryLangName;
                            } else if (LanguageHelper.getLanguage().equals(LanguageHelper.LANGUAGE_SECONDARY)) {
                                name = bankInfo.secondaryLangName;
                            }
                            // bankId "007" with name "Demo" gives "(007)Demo".
                            bankItem.name = "(" + bankInfo.bankId + ")" + name;
                            bankItem.icon = IconResolver.getIcon(bankInfo.bankId);
                            bankList.add(bankItem);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    return bankList;
                }

                public void deliverResult(List list) {
                    if (callback != null) {
                        callback.onCallBack(list);
                    }
                }
            });
            return;
        }
        // On a cache hit the callback runs synchronously on the caller's thread.
        if (callback != null) {
            callback.onCallBack(bankList);
        }
    }

    public void showSubmitResult(View view, BaseResponse baseResponse, AddBankAccIDRequestParams params) {
        String message;
        boolean flag;
        // BasePresenter2.handleRespone decides between the success and failure messages.
        if (BasePresenter2.handleRespone(baseResponse)) {
            message = StringResolver.getString(R.string.btrade_yinhang_zhanghu_tijiao_chenggong);
            flag = true;
        } else {
            message = StringResolver.getString(R.string.btrade_yinhang_zhanghu_tijiao_shibai);
            flag = false;
        }

        if (view.getContext() != null) {
            boolean success = flag;
            new ConfirmDialog(view.getContext(), message, StringResolver.getString(R.string.btrade_tishi), new ConfirmDialog.OnConfirmListener() {
                @Override
                public void comfirm() {
                    // Only a successful submit closes the page on confirm; after a failure the
                    // form stays open for another try.
                    if (success) {
                        BankAccountPresenter.this.view.finishPage();
                    }
                }
            }).show();
        }
    }

    @Override
    public void handlePhotoUriResult(Context context, List list) {
        ArrayList photoList = new ArrayList();
        // At most maxImageCount Uris are taken: with a cap of 3 and 5 picked, only the first 3
        // become Photos, added under "album".
        for (int i = 0; i < Math.min(list.size(), ConfigManager.getInstance().maxImageCount); i++) {
            photoList.add(new Photo(context, (Uri) list.get(i)));
        }
        photoPicker.addPhotos("album", photoList);
    }
}
