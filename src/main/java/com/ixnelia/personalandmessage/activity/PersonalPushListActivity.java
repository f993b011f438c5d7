package com.ixnelia.personalandmessage.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.evdevan.comm.base.BaseActivity;
import com.evdevan.comm.http.JybApiUtils;
import com.evdevan.comm.http.UrlBuilder;
import com.evdevan.comm.http.callback.BaseCallBack;
import com.evdevan.comm.service.base.RequestSmart;
import com.evdevan.comm.utils.JToast;
import com.evdevan.comm.utils.shareprefe.ServerManager;
import com.evdevan.versionb.adapter.PushMessageAdapter;
import com.evdevan.versionb.bean.ResponseBrokerNotication;
import com.lzy.okgo.OkGo;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The assistant's push messages of one kind (PushType) since a date, newest first, from the main
 * server; a message opens its page or its text.
 */
public class PersonalPushListActivity extends BaseActivity {
    public static final String PATH_PUSH_LIST = "/jybapp/PushService/GetPushMessageList";
    private static final String EXTRA_TYPE = "pushType";
    private static final String EXTRA_SINCE = "since";

    public final ArrayList<ResponseBrokerNotication.DataBean> messages = new ArrayList<>();
    public PushMessageAdapter adapter;

    public static void launch(Context context, String pushType, String since) {
        Intent intent = new Intent(context, PersonalPushListActivity.class);
        intent.putExtra(EXTRA_TYPE, pushType);
        intent.putExtra(EXTRA_SINCE, since);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        adapter = new PushMessageAdapter(this, messages);
        list.setAdapter(adapter);
        setContentView(list);
        load(getIntent().getStringExtra(EXTRA_TYPE), getIntent().getStringExtra(EXTRA_SINCE));
    }

    private void load(String pushType, String since) {
        JSONObject body = new JSONObject();
        try {
            body.put("pushType", pushType);
            body.put("startDate", since);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = new UrlBuilder()
                .setHost(ServerManager.getInstance(this).getMainServer())
                .setPath(PATH_PUSH_LIST)
                .append(JybApiUtils.putSession(this, new RequestSmart()))
                .build();
        OkGo.<String>post(url).upJson(body).execute(new BaseCallBack<ResponseBrokerNotication>() {
            @Override
            public void onSuccess(ResponseBrokerNotication result) {
                messages.clear();
                if (result.data != null) {
                    messages.addAll(result.data);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int resultCode, String msg, String errorMsg) {
                JToast.toast(PersonalPushListActivity.this, msg);
            }
        });
    }
}
