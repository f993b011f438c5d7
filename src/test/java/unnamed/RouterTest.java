/*
 * Checks that Router starts an activity registered by class name, keeping the extras and flags set
 * on the route, and that an unknown path reports onLost and starts nothing. Each test calls
 * AppRouter.init itself before routing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RouterTest {

    @Test
    public void registeredActivityRouteStartsItWithExtrasAndFlags() {
        Application app = RuntimeEnvironment.getApplication();
        AppRouter.init(app);
        // a screen registered by class name, as AppRouter.init registers the app's screens
        Router.getInstance().register("/test/Page", android.app.Activity.class.getName());
        // Without a context, navigation starts the activity from the application and returns null.
        Object result = Router.getInstance().route("/test/Page")
                .withInt("what", 3).withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation();
        assertNull(result);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("android.app.Activity", started.getComponent().getClassName());
        assertEquals(3, started.getIntExtra("what", -1));
        // started from the application: a new task is added to the caller's flags
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void unknownRouteIsLostAndStartsNothing() {
        Application app = RuntimeEnvironment.getApplication();
        AppRouter.init(app);
        // A one-element array lets the anonymous callback record the lost path.
        final String[] lost = new String[1];
        Router.getInstance().route("/nowhere/Page").navigation(app, new NavigationCallback() {
            @Override
            public void onFound(Postcard postcard) {
            }

            @Override
            public void onLost(Postcard postcard) {
                lost[0] = postcard.getPath();
            }

            @Override
            public void onArrival(Postcard postcard) {
            }

            @Override
            public void onInterrupt(Postcard postcard) {
            }
        });
        assertEquals("/nowhere/Page", lost[0]);
        // The lost route must leave no started activity on the application.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
