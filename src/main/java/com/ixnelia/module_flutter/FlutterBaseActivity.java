package com.ixnelia.module_flutter;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;

/**
 * Base of the app's Flutter screens: each engine gets the app's method channel, whose calls are
 * answered with this activity as their context.
 */
public class FlutterBaseActivity extends FlutterActivity {

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
        FlutterChannel.getInstance().setActivity(this, this).registerWith(flutterEngine);
    }
}
