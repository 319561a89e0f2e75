/*
 * Click handler for a dialog whose effect is fixed by the integer action given at construction: 2
 * finishes the shared main activity and ends the process, 3 dismisses and registers the device
 * again, and any other value only dismisses.
 */
package app.ads;

import android.content.DialogInterface;

public final class ActionDialogListener implements DialogInterface.OnClickListener {
    public final int action;

    public ActionDialogListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (action == 0) {
            dialogInterface.dismiss();
        } else if (action == 1) {
            dialogInterface.dismiss();
        } else if (action == 2) {
            AppState.mainActivity.finish();
            // Exits with status 1 straight after finish, so nothing after this call runs.
            System.exit(1);
        } else if (action != 3) {
            dialogInterface.dismiss();
        } else {
            // Action 3 dismisses the dialog before registering the device again.
            dialogInterface.dismiss();
            AppState.mainActivity.registerDevice(true);
        }
    }
}
