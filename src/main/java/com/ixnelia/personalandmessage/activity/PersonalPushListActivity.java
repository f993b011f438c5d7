/*
 * Builds its layout in code: a title bar over a list that fills the rest of the page. From the
 * type and since extras it posts {pushType, startDate} as JSON to the main server's push-list
 * path, with the session appended to the URL. An answer replaces the whole list and the adapter is
 * told to redraw; a failure shows the message in a toast and keeps the list as it was. launch is
 * the way in: it puts both extras and adds FLAG_ACTIVITY_NEW_TASK when the context is not an
 * Activity.
 */
package com.ixnelia.personalandmessage.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.evdevan.comm.base.BaseActivity;
import com.evdevan.comm.http.JybApiUtils;
import com.evdevan.comm.http.UrlBuilder;
import com.evdevan.comm.http.callback.BaseCallBack;
import com.evdevan.comm.service.base.RequestSmart;
import com.evdevan.comm.utils.JToast;
import com.evdevan.comm.utils.shareprefe.ServerManager;
import com.evdevan.comm.view.TopTitleView;
import com.evdevan.versionb.adapter.PushMessageAdapter;
import com.evdevan.versionb.bean.ResponseBrokerNotication;
import com.example.personalandmessage.R;
import com.lzy.okgo.OkGo;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Map;

import unnamed.PushType;

/**
 * The assistant's push messages of one kind (PushType) since a date, newest first, from the main
 * server, under the kind's name with a back button; a message opens its page or its text.
 */
public class PersonalPushListActivity extends BaseActivity {
    /**
     * Joined to the main server host in load.
     */
    public static final String PATH_PUSH_LIST = "/jybapp/PushService/GetPushMessageList";
    private static final String EXTRA_TYPE = "pushType";
    private static final String EXTRA_SINCE = "since";

    /** Each kind's title: the name of its row on the assistant's page. */
    private static final Map<String, Integer> TITLES = Map.of(
            PushType.DARKEN_INFO, R.string.msg_darken_info,
            PushType.STOCK_QUOTATION, R.string.msg_stock_quotation,
            PushType.BIG_V, R.string.msg_big_v,
            PushType.STOCK_MARGIN, R.string.msg_stock_margin,
            PushType.MARGIN_AMOUNT, R.string.msg_margin_amount,
            PushType.PLACING_RESULT, R.string.msg_placing_result,
            PushType.NEW_STOCK, R.string.msg_new_stock,
            PushType.STOCK_WIN_PREDICTION, R.string.msg_win_prediction);

    /**
     * The adapter holds this same list, so it is refilled in place rather than replaced.
     */
    public final ArrayList<ResponseBrokerNotication.DataBean> messages = new ArrayList<>();
    public PushMessageAdapter adapter;

    public static void launch(Context context, String pushType, String since) {
        Intent intent = new Intent(context, PersonalPushListActivity.class);
        intent.putExtra(EXTRA_TYPE, pushType);
        intent.putExtra(EXTRA_SINCE, since);
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not
        // an Activity.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(new TopTitleView(this, null));
        ListView list = new ListView(this);
        adapter = new PushMessageAdapter(this, messages);
        list.setAdapter(adapter);
        page.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        setContentView(page);
        Integer title = TITLES.get(getIntent().getStringExtra(EXTRA_TYPE));
        // An unknown type leaves the title bar's default title.
        if (title != null) {
            setTopTitle(getString(title));
        }
        setTitleBackPress();
        // Either extra may be null; org.json's put drops a key whose value is null, so a missing
        // extra is left out of the request body.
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
                // Cleared first so that a reload replaces the list instead of appending to it;
                // null data leaves the list empty.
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
