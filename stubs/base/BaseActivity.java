// Stand-in for androidx's ComponentActivity: an Activity with a result registry for permission requests.
package base;

import android.app.Activity;

import androidx.activity.result.d_2;

import contracts.PermissionContract;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

public class BaseActivity extends Activity {
    public static final AtomicInteger z_3 = new AtomicInteger();
    public final Registry A = new Registry();

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        A.dispatch(requestCode, grantResults);
    }

    /** Called with the contract's answer. */
    public interface Callback {
        void onResult(Object result);
    }

    /** Each registered launcher's request code is its place in the list. */
    public static final class Registry {
        private final List<Consumer<int[]>> answers = new ArrayList<>();

        /**
         * The key is ignored here.
         */
        public d_2 c(String key, Activity owner, PermissionContract contract, Callback callback) {
            answers.add(grantResults -> callback.onResult(contract.parse(grantResults)));
            return new d_2(owner, answers.size() - 1);
        }

        void dispatch(int requestCode, int[] grantResults) {
            // An unknown request code throws here, while androidx skips results it did not
            // register.
            answers.get(requestCode).accept(grantResults);
        }
    }
}
