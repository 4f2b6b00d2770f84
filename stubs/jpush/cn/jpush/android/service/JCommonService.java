// Stand-in for JPush's JCommonService (the JPush push SDK is not served on Maven Central): a plain service, pushes nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
