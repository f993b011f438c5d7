/*
 * Builds AlertDialog on a bare activity with a listener that records which button was tapped. It
 * then clicks the buttons by id and checks the recorded calls, the text shown, and that the dialog
 * is no longer showing.
 */
package com.evdevan.versionb.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.evdevan.versionb.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The common two-button dialog: shows its text, reports the tapped button, then closes. */
@RunWith(RobolectricTestRunner.class)
public class AlertDialogTest {

    /**
     * JUnit makes a new instance for each test method, so this list starts empty in both tests.
     */
    private final List<String> taps = new ArrayList<>();

    private AlertDialog show(String info) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The AppCompat theme is set on the activity before the dialog is built from it.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        AlertDialog dialog = new AlertDialog(activity, info, new AlertDialog.onClickAlertDialogListener() {
            @Override
            public void comfirm() {
                taps.add("confirm");
            }

            @Override
            public void cancel() {
                taps.add("cancel");
            }
        });
        dialog.show();
        return dialog;
    }

    @Test
    public void confirmTellsTheListenerAndCloses() {
        AlertDialog dialog = show("Delete this alert?");
        assertEquals("Delete this alert?", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        // The assertion right after the click shows that the listener has already run by the time
        // performClick returns.
        dialog.findViewById(R.id.tv_comfin).performClick();
        assertEquals(List.of("confirm"), taps);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cancelButtonAndLaterListenerAndTextUpdate() {
        AlertDialog dialog = show("first");
        // setInfo after show replaces the content text of the dialog that is already showing.
        dialog.setInfo("second");
        assertEquals("second", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        List<String> later = new ArrayList<>();
        // setOnClickOkListener replaces the listener given to the constructor, and despite its
        // name it also receives cancel taps.
        dialog.setOnClickOkListener(new AlertDialog.onClickAlertDialogListener() {
            @Override
            public void comfirm() {
                later.add("confirm");
            }

            @Override
            public void cancel() {
                later.add("cancel");
            }
        });
        View cancel = dialog.findViewById(R.id.tv_cancel);
        cancel.performClick();
        // the listener in place at tap time is the one called
        assertTrue(taps.isEmpty());
        assertEquals(List.of("cancel"), later);
        assertFalse(dialog.isShowing());
    }
}
