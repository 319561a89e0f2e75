package core;

import android.app.Application;

import share.ShareHelper;

public class App extends Application {
    public static App instance;

    public ShareHelper shareHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        shareHelper = new ShareHelper();
    }
}
