package com.velverio.market.module.contest;

import android.os.Bundle;

import com.evdevan.comm.base.BaseActivity;
import com.evdevan.comm.http.callback.BaseCallBack;
import com.evdevan.comm.utils.JToast;
import com.evdevan.comm.view.WrapContentHeightViewPager;
import com.ixnelia.home.newhome.delegateadapter.HomePlayingGameView;
import com.ixnelia.module_home.R;
import com.velverio.market.service.contest.response.ResponseCurrentMatchList;
import com.velverio.market.service.home.HomeService;

/**
 * The detail page of one trading contest (/market/ContestDetail, extra "matchno"): that contest as
 * the main back end lists it for the user, shown by the home card's own view (name, dates, prizes,
 * registration state), so its register action is the card's. Here a tap on the content or on "see
 * match" opens no second detail page.
 */
public class ContestDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String matchNo = getIntent().getStringExtra("matchno");
        HomeService.getInstance().GetCurrentMatchList(new BaseCallBack<ResponseCurrentMatchList>() {
            @Override
            public void onSuccess(ResponseCurrentMatchList list) {
                if (list == null || list.data == null || isFinishing()) {
                    return;
                }
                for (ResponseCurrentMatchList.DataBean contest : list.data) {
                    if (contest.getMatchno().equals(matchNo)) {
                        HomePlayingGameView card = new HomePlayingGameView(context, new WrapContentHeightViewPager(context), 0, contest);
                        card.findViewById(R.id.playing_game_content_ll).setOnClickListener(null);
                        card.findViewById(R.id.see_match_btn).setOnClickListener(null);
                        setContentView(card);
                    }
                }
            }

            @Override
            public void onFailure(int resultCode, String msg, String errorMsg) {
                JToast.toast(context, msg);
            }
        });
    }
}
