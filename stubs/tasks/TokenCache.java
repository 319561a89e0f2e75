// Stand-in for Firebase's token store: no token server here, so the token is an id made once per install.
package tasks;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class TokenCache {
    public synchronized String get(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("firebase_messaging", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString("token", token).apply();
        }
        return token;
    }
}
