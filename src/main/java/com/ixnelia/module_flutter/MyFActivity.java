/*
 * A Flutter activity that keeps itself as context and keeps its engine in fields once created.
 */
package com.ixnelia.module_flutter;

import android.content.Context;
import android.os.Bundle;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;

public class MyFActivity extends FlutterActivity {
    FlutterEngine engine;
    Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = MyFActivity.this;
        // Read after super.onCreate, because the Flutter engine is attached during that call.
        engine = getFlutterEngine();
    }
}
