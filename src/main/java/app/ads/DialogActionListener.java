/*
 * Click handler for a dialog that acts on a target object and a string, chosen by an integer
 * action. Actions 0 and 1 treat the target as a MainActivity and the string as a URI, open it with
 * an ACTION_VIEW intent, and then finish the shared main activity and exit the process. Any other
 * action treats the target as a ShareTarget and offers the string as plain text through a "Share
 * via" chooser.
 */
package app.ads;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.ixvinia.sample.MainActivity;

import share.ShareHelper;
import share.ShareTarget;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int action;
    /**
     * Its runtime type must match the action, MainActivity for 0 and 1 and ShareTarget otherwise,
     * or the cast in onClick throws ClassCastException.
     */
    public final Object target;
    public final String data;

    public DialogActionListener(int action, Object target, String data) {
        this.action = action;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (action == 0) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(data));
            ((MainActivity) target).startActivity(intent);
            // The view intent is started before the process exits.
            AppState.mainActivity.finish();
            System.exit(1);
        } else if (action == 1) {
            Intent intent2 = new Intent(Intent.ACTION_VIEW);
            intent2.setData(Uri.parse(data));
            ((MainActivity) target).startActivity(intent2);
            AppState.mainActivity.finish();
            System.exit(1);
        } else {
            ShareTarget shareTarget = (ShareTarget) target;
            Intent shareIntent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, data);
            ShareHelper.launch(shareTarget.context, Intent.createChooser(shareIntent, "Share via"));
        }
    }
}
