/*
 * Measures a MaxHeightScrollView whose maxHeight is 100px around one plain View of a chosen
 * minimum height, and checks the height it measures to.
 */
package com.evdevan.versionb.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.util.AttributeSet;
import android.view.View;

import com.evdevan.versionb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The maxHeight attribute of MaxHeightScrollView caps its height; short content keeps its own. */
@RunWith(RobolectricTestRunner.class)
public class MaxHeightScrollViewTest {
  private MaxHeightScrollView scrollViewWithContent(int contentHeight) {
    Application app = RuntimeEnvironment.getApplication();
    AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.maxHeight, "100px").build();
    MaxHeightScrollView scroll = new MaxHeightScrollView(app, attrs);
    View content = new View(app);
    content.setMinimumHeight(contentHeight);
    scroll.addView(content);
    // Width is fixed at 200 and height may reach 1000. Content of 900 is cut to the 100 cap, while
    // content of 40 stays at 40 because it is under the cap.
    scroll.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
    return scroll;
  }

  @Test
  public void tallContentIsCappedAtMaxHeight() {
    assertEquals(100, scrollViewWithContent(900).getMeasuredHeight());
  }

  @Test
  public void shortContentKeepsItsHeight() {
    assertEquals(40, scrollViewWithContent(40).getMeasuredHeight());
  }
}
