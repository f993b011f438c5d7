/*
 * Inflates the market page's option ranking block into the launcher activity, attaches a
 * MarketOptionRankViewHolder to it, and then obtains OptionUSRankViewModel from the activity's
 * ViewModelProvider with OptionUSRankViewModelFactory. The rows helper waits on the model's
 * rankData for each answer. The test checks the first ranking in order on getCjl, selects the open
 * interest title, and checks the next answer in order on getCcl. Finally it clicks the arrow and
 * reads the activity that was started.
 */
package com.ixnelia.quotes.option.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.ixnelia.app.bridge.AppBridgeApplication;
import com.ixnelia.option.core.response.ODSOptionItemRankResponse;
import com.ixnelia.quotes.R;
import com.ixnelia.quotes.databinding.MarketFragmentOptionRankViewholderBinding;
import com.ixnelia.quotes.option.mvvm.OptionUSRankViewModelFactory;
import com.ixnelia.quotes.option.rank.type.OptionUSRankTitleType;
import com.velverio.market.AppLauncher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.Duration;
import java.util.List;

/**
 * The market page's option block ranks the single US options from the ODS stand-in, by volume
 * first, by open interest when that tab is chosen; its arrow opens the whole ranking.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
public class MarketOptionRankViewHolderTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    /** The ranking's rows once an answer other than the one before has come. */
    private static List<ODSOptionItemRankResponse.Data.RankItem> rows(OptionUSRankViewModel model, ODSOptionItemRankResponse.Data before) throws InterruptedException {
        // Up to 300 rounds of a 20 ms sleep and a 20 ms looper advance, ending once rankData holds
        // a value that is not the same object as before. Comparing by identity means a new answer
        // counts even if its contents are equal.
        for (int i = 0; i < 300 && (model.getRankData().getValue() == null || model.getRankData().getValue() == before); i++) {
            Thread.sleep(20);
            // idleFor also moves the looper clock forward, so posts delayed by up to 20 ms run as
            // well as ready ones.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return model.getRankData().getValue().getList();
    }

    @Test
    public void optionsAreRankedAndTheArrowOpensTheWholeRanking() throws Exception {
        Activity main = AppLauncher.startLauncher();
        MarketFragmentOptionRankViewholderBinding binding = DataBindingUtil.inflate(main.getLayoutInflater(),
                R.layout.market_fragment_option_rank_viewholder, null, false);
        ((ViewGroup) main.findViewById(android.R.id.content)).addView(binding.getRoot());
        // Only the constructor's effect on the binding matters here, so the holder instance is not
        // kept.
        new MarketOptionRankViewHolder(main, binding);
        // The provider is keyed on the launcher activity, and the factory creates the model if the
        // activity has none yet.
        OptionUSRankViewModel model = new ViewModelProvider((FragmentActivity) main, new OptionUSRankViewModelFactory())
                .get(OptionUSRankViewModel.class);

        // Passing null as before makes the wait end on the first non-null answer.
        List<ODSOptionItemRankResponse.Data.RankItem> byVolume = rows(model, null);
        assertEquals(9, byVolume.size());
        for (int i = 1; i < byVolume.size(); i++) {
            assertTrue(byVolume.get(i - 1).getCjl() >= byVolume.get(i).getCjl());
        }

        // The current answer is kept so the next wait can tell the open interest answer apart from
        // it.
        ODSOptionItemRankResponse.Data volumeRanking = model.getRankData().getValue();
        // selectTitle takes the tab's int value from OptionUSRankTitleType.
        model.selectTitle(OptionUSRankTitleType.OPEN_INTEREST.getValue());
        List<ODSOptionItemRankResponse.Data.RankItem> byInterest = rows(model, volumeRanking);
        for (int i = 1; i < byInterest.size(); i++) {
            assertTrue(byInterest.get(i - 1).getCcl() >= byInterest.get(i).getCcl());
        }
        assertTrue(byInterest.get(0).getName().startsWith("NVDA"));

        binding.rightArrow.performClick();
        // Robolectric records the intent the click started instead of launching it, and
        // getNextStartedActivity returns that intent.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(USOptionRankActivity.class.getName(), opened.getComponent().getClassName());
    }
}
