/*
 * Tests that CreateUgenWebView turns on JavaScript, registers the bridge under the JavaScript name
 * "OS" through a ViewFactory.WebViewParams object and installs a WebChromeClient, and that it
 * rejects a null bridge with a fixed message.
 */
package net.zensara.ugenframework;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewFactoryTest {

  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

  @Test
  public void webViewHasJavaScriptAndBridge() {
    WebView webView = ViewFactory.CreateUgenWebView(activity, () -> "{}");
    assertTrue(webView.getSettings().getJavaScriptEnabled());
    // getParams on the registered object returns exactly what the bridge lambda supplies.
    assertEquals("{}", ((ViewFactory.WebViewParams) shadowOf(webView).getJavascriptInterface("OS")).getParams());
    assertNotNull(shadowOf(webView).getWebChromeClient());
  }

  @Test
  public void nullBridgeThrows() {
    // The null bridge is rejected during the call itself, before any WebView is returned.
    NullPointerException e = assertThrows(NullPointerException.class, () -> ViewFactory.CreateUgenWebView(activity, null));
    assertEquals("bridge is null", e.getMessage());
  }
}
