/*
 * Keeps the running Application in a static field so the static helpers can get a Context without
 * being passed one; getContext gives null until onCreate runs.
 */
package tai.mengzhu.circle;

import android.app.Application;
import android.content.Context;

/**
 * The Application named in the manifest. It holds the Context that the static utilities use.
 */
public class App extends Application {

    private static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static Context getContext() {
        return instance;
    }
}
