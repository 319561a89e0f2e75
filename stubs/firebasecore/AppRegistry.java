// Stand-in for FirebaseApp: the default app is the running application.
package firebasecore;

import android.app.ActivityThread;
import android.content.Context;

public final class AppRegistry {
    public static Context getDefaultApp() {
        return ActivityThread.currentApplication();
    }
}
