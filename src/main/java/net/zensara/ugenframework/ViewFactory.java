/*
 * Builds a WebView with JavaScript enabled and a default WebChromeClient, and exposes the given
 * WebViewParams to page scripts as the global OS. A null bridge throws instead of returning a
 * view.
 */
package net.zensara.ugenframework;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class ViewFactory {

@SuppressLint("SetJavaScriptEnabled")
 public static WebView CreateUgenWebView(Context context, WebViewParams bridge) {
  WebView webView = new WebView(context);
	WebSettings webSettings = webView.getSettings();
	webSettings.setJavaScriptEnabled(true);
  if (bridge != null) {
  	webView.addJavascriptInterface(bridge, "OS");
  } else {
  	throw new NullPointerException("bridge is null");
  }
  webView.setWebChromeClient(new WebChromeClient());
  return webView;
 }
  
  public interface WebViewParams {
    /**
     * Without this annotation, pages on API 17 and later cannot call getParams.
     */
    @JavascriptInterface
    public String getParams();
  }

}
