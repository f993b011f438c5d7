/*
 * Builds the screen in code: a padded vertical column with the title and the body, inside a
 * ScrollView so a long body scrolls, plus the same title on the activity. A missing extra shows as
 * empty text.
 */
package com.evdevan.versionb.ui;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows one push message that has no link: its "title" and "content" extras.
 */
public class PushMessageDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 16 dp converted to pixels: density 2.0 gives 32 and density 1.5 gives 24; the cast drops
        // any fraction.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(this);
        title.setTextSize(18);
        title.setText(getIntent().getStringExtra("title"));
        TextView content = new TextView(this);
        // Top padding only, to keep the body apart from the title.
        content.setPadding(0, pad, 0, 0);
        content.setText(getIntent().getStringExtra("content"));
        layout.addView(title);
        layout.addView(content);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(layout);
        setContentView(scrollView);
        // The window title uses the same extra as the first TextView.
        setTitle(getIntent().getStringExtra("title"));
    }
}
