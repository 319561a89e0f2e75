/*
 * WebView client that, when a page finishes, runs the page-loaded task at once on the WebView's
 * callback thread to hide the loading bar and refresh the banner.
 */
package core;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.PageLoadedTask;

import com.ixvinia.sample.MainActivity;

public final class AppWebViewClient extends WebViewClient {
    public final MainActivity activity;

    public AppWebViewClient(int kind, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        new PageLoadedTask(9, activity).run();
    }
}
