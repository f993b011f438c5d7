/*
 * Shows a sliding-puzzle captcha in a dialog. Each show fetches a background image and a piece
 * image from the main server, and when the user drops the piece its horizontal offset is encrypted
 * with the server-issued key and posted back for checking. The isBindPhone flag, set by the show
 * overloads, picks one of two check requests: one sent with the SMS number, the other carrying a
 * bind-phone request. Both checks read the token and key stored by the latest successful load, so
 * a check only makes sense after one. Results reach the matching listener after a short delay and
 * the dialog then closes, while certain result codes instead reload a fresh puzzle.
 */
package com.velverio.market.module.captcha;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.evdevan.comm.bean.AesEncryptBean;
import com.evdevan.comm.http.JybApiUtils;
import com.evdevan.comm.http.UrlBuilder;
import com.evdevan.comm.http.okgo.BaseCallBack;
import com.evdevan.comm.service.account.RequestBindMobile;
import com.evdevan.comm.service.base.RequestSmart;
import com.evdevan.comm.utils.JToast;
import com.evdevan.comm.utils.image.JImageUtil;
import com.evdevan.comm.utils.shareprefe.ServerManager;
import com.evdevan.comm.utils.system.AESUtils;
import com.velverio.market.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class CaptchaDialog extends Dialog {
    private OnResultsListener mOnResultsListener;
    private OnBindingPhoneResultsListener bindingPhoneResultsListener;
    private ImageView tvRefresh;
    private TextView tvDelete;
    private DragImageView dragView;
    private Context mContext;
    /**
     * Created with no looper argument, so it uses the looper of the thread that builds the dialog,
     * and the delayed result callbacks run there.
     */
    private Handler handler = new Handler();
    /**
     * Token and key are replaced on every successful load; both check methods send the token and
     * use the key to encrypt the dropped point.
     */
    private String token;
    private String key;
    private String baseImageBase64;
    private String slideImageBase64;
    /**
     * Empty defaults mean a plain show() sends an empty mobile and nation code in the SMS check.
     */
    private String phoneNumber = "";
    private String code = "";
    private boolean isBindPhone = false;

    public CaptchaDialog(Context context) {
        super(context, R.style.dialog);
        mContext = context;
        setContentView(R.layout.dialog_block_puzzle);
        getWindow().setGravity(Gravity.CENTER);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height fitted to the layout.
        getWindow().setLayout(-1, -2);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Runs from onCreate, so dragView is still null before the first show; show() guards its reset
     * call for that reason.
     */
    private void initView() {
        tvDelete = findViewById(R.id.tv_delete);
        tvRefresh = findViewById(R.id.tv_refresh);
        dragView = findViewById(R.id.dragView);
        dragView.setContext(mContext);
        // The slider stays disabled until loadCaptcha has images, token and key.
        dragView.setSBUnMove(false);
    }

    private void initEvent() {
        // Registered again on every successful load; the path is chosen from isBindPhone when the
        // piece is dropped, not when the listener is set.
        dragView.setDragListenner(new DragImageView.DragListenner() {
            @Override
            public void onDrag(double x) {
                if (isBindPhone) {
                    checkCaptchaIsBindingPhone(x);
                } else {
                    checkCaptcha(x);
                }

            }
        });
    }

    /**
     * Requests a new puzzle: only the captcha type goes in the JSON body, while the session-filled
     * request is handed to the URL builder.
     */
    private void loadCaptcha() {
        dragView.openLoading();
        Map<String, String> params = new HashMap<String, String>();
        params.put("captchaType", "blockPuzzle");
        JSONObject jsonObject = new JSONObject(params);

        RequestSmart request = new RequestSmart();
        request = JybApiUtils.putSession(mContext, request);


        UrlBuilder builder = new UrlBuilder()
                .setHost(ServerManager.getInstance().getMainServer())
                .setPath("/jybapp/SendMsgService/GetBlockPuzzleCaptcha");
        builder.append(request);

        OkGo.<String>post(builder.build()).upJson(jsonObject).execute(new BaseCallBack<CaptchaGetIt>() {

            @Override
            public void onFailure(int code, String data, String msg) {
                // On failure the slider stays disabled, so no check can run without a fresh token
                // and key.
                dragView.setSBUnMove(false);
                JToast.toastCenter(msg);
                dragView.closeLoading();
            }

            @Override
            public void onSuccess(CaptchaGetIt bean) {
                baseImageBase64 = bean.data.getOriginalImageBase64();
                slideImageBase64 = bean.data.getJigsawImageBase64();
                token = bean.data.getToken();
                key = bean.data.getSecretKey();

                // Both images arrive as base64 strings and are decoded to bitmaps before being
                // handed to the drag view.
                dragView.setUp(JImageUtil.base64ToBitmap(baseImageBase64), JImageUtil.base64ToBitmap(slideImageBase64));
                dragView.setSBUnMove(true);
                initEvent();
                dragView.closeLoading();
            }
        });
    }

    private void checkCaptcha(double x) {
        Point point = new Point();
        // y is fixed at 5 and only x comes from the drag; a drop at 123.8 is cast to 123, giving a
        // Gson string such as {"x":123,"y":5} before encryption.
        point.y = 5;
        point.x = (int) x;
        String pointJson = new Gson().toJson(point);
        Map<String, String> params = new HashMap<String, String>();
        params.put("captchaType", "blockPuzzle");
        params.put("token", token);
        // Encrypted with the key from the last load, paired with the token from that same load.
        params.put("pointJson", AESUtils.encodeECB7(pointJson, key));
        params.put("mobile", phoneNumber);
        params.put("nationCode", code);
        JSONObject jsonObject = new JSONObject(params);

        dragView.openLoading();
        RequestSmart request = new RequestSmart();
        request = JybApiUtils.putSession(mContext, request);

        UrlBuilder builder = new UrlBuilder()
                .setHost(ServerManager.getInstance().getMainServer())
                .setPath("/jybapp/SendMsgService/CheckBlockPuzzleCaptchaAfterSendSms");
        builder.append(request);

        OkGo.<String>post(builder.build()).upJson(jsonObject).execute(new BaseCallBack<CaptchaCheckIt>() {

            @Override
            public void onFailure(int code, String data, String msg) {
                // these result codes mean the captcha has to be fetched again
                if (code == -6110 || code == -6206 || code == -6111 || code == -490) {
                    dragView.fail();
                    loadCaptcha();

                } else {
                    dragView.lock();
                    // Other failures still close the dialog, passing the code and the raw data
                    // string to the listener with isSuccess false.
                    onCheCkSuccess(code, data, false);
                }
                dragView.closeLoading();
            }

            @Override
            public void onSuccess(CaptchaCheckIt bean) {
                //校验成功
                dragView.lock();
                // The listener receives the result code carried by the parsed bean.
                onCheCkSuccess(bean.getResult(), "", true);
                dragView.closeLoading();
            }
        });
    }

    /**
     * Delays the callback by 1100 ms, so the listener fires and the dialog closes about 1.1
     * seconds after the check returns; with no listener set the dialog still closes.
     */
    private void onCheCkSuccess(int code, String msg, boolean isSuccess) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mOnResultsListener != null) {
                    mOnResultsListener.onSuccessClick(code, msg, isSuccess);
                }
                dismiss();
            }
        }, 1100);
    }

    /**
     * Same delayed close as onCheCkSuccess, but also hands over the uid and mobile-user flag
     * parsed from a bind-phone reply.
     */
    private void onCheCkBindindSuccess(int code, String msg, boolean isSuccess, String uid, boolean isMobileUser) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (bindingPhoneResultsListener != null) {
                    bindingPhoneResultsListener.onBindingPhoneClick(code, msg, isSuccess, uid, isMobileUser);
                }
                dismiss();
            }
        }, 1100);
    }

    public void setOnResultsListener(OnResultsListener listener) {
        mOnResultsListener = listener;
    }

    public void setonBindingPhoneListener(OnBindingPhoneResultsListener listener) {
        bindingPhoneResultsListener = listener;
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadCaptcha();
            }
        });
    }

    @Override
    public void show() {
        // super.show() runs onCreate on the first show, so dragView exists afterwards; the reset
        // clears a previous attempt when the dialog is shown again.
        super.show();
        if (dragView != null) {
            dragView.reset();
        }
        loadCaptcha();
    }

    public void show(String phone, String code) {
        phoneNumber = phone;
        // Plus signs are stripped, so "+44" becomes "44"; code must not be null or replace throws.
        this.code = code.replace("+", "");
        isBindPhone = false;
        show();
    }

    public void show(String phone, String code, boolean isBindPhone) {
        phoneNumber = phone;
        this.code = code.replace("+", "");
        // The field is set to true here whatever boolean is passed, so this overload always takes
        // the bind-phone check path.
        this.isBindPhone = true;
        show();
    }

    public interface OnResultsListener {
        void onSuccessClick(int code, String msg, boolean isSucess);
    }

    public interface OnBindingPhoneResultsListener {
        void onBindingPhoneClick(int code, String msg, boolean isSuccess, String uid, boolean isMobileUser);
    }

    /**
     * Builds a bind request with method sendCode and the new mobile, merges the captcha type,
     * token and encrypted point into it, AES-wraps the whole string and posts it. The reply is
     * parsed by hand rather than through BaseCallBack.
     */
    private void checkCaptchaIsBindingPhone(double x) {

        Point point = new Point();
        point.y = 5;
        point.x = (int) x;
        String pointJson = new Gson().toJson(point);

        RequestBindMobile request = new RequestBindMobile();
        request = JybApiUtils.putSession(mContext, request);
        request.m_method = "sendCode";
        request.m_oldMobile = "";
        request.m_newMobile = phoneNumber;
        request.m_verify_code = "";
        request.m_new_pwd = "";
        request.nationCode = code;


        String data = request.toCheckCaptchaParams("blockPuzzle", token, AESUtils.encodeECB7(pointJson, key));

        data = new AesEncryptBean(data).toAesEncrypt();

        RequestSmart request2 = new RequestSmart();
        request2 = JybApiUtils.putSession(mContext, request2);
        UrlBuilder builder = new UrlBuilder()
                .setHost(ServerManager.getInstance().getMainServer())
                .setPath("/jybapp/SendMsgService/CheckBlockPuzzleCaptchaAfterBindPhone");
        builder.append(request2);
        OkGo.<String>post(builder.build()).upJson(data).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(s);

                    // optInt yields 0 when result is absent, so such a reply lands in the final
                    // branch and closes the dialog with code 0.
                    final int code = jsonObject.optInt("result");
                    final String msg = jsonObject.optString("msg");
                    JSONObject data = jsonObject.optJSONObject("data");
                    //校验成功
                    if (code == 1) {
                        dragView.lock();
                        onCheCkBindindSuccess(1, "", true, "", false);
                    }
                    else if (code == -6110 || code == -6206 || code == -6111 || code == -490) {
                        //重新获取
                        dragView.fail();
                        loadCaptcha();
                    } else {
                        dragView.lock();
                        String uid = "";
                        boolean IsMobileUser = false;
                        // The data object is optional; without it the listener gets an empty uid
                        // and false.
                        if (data != null) {
                            uid = data.optString("outuid");
                            IsMobileUser = data.optBoolean("IsMobileUser");
                        }
                        onCheCkBindindSuccess(code, msg, false, uid, IsMobileUser);
                    }
                } catch (JSONException e) {
                    // A reply that is not valid JSON is only logged: no listener is called and the
                    // dialog stays open.
                    e.printStackTrace();
                }
            }
        });

    }


}
