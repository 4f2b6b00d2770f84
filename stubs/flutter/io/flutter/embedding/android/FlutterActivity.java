// Stand-in for the Flutter embedding (a host engine, not served on Maven Central): plain, runs no Dart; only what this app calls.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/** Shows, as text, the Flutter route it was opened with (intent extra "route", "/" when absent). */
public class FlutterActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView routeView = new TextView(this);
        routeView.setGravity(Gravity.CENTER);
        routeView.setText(getInitialRoute());
        setContentView(routeView);
    }

    public String getInitialRoute() {
        String route = getIntent() == null ? null : getIntent().getStringExtra("route");
        return route == null ? "/" : route;
    }
}
