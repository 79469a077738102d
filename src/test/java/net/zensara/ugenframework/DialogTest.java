/*
 * Robolectric tests that drive the Dialog helpers against a real Activity and inspect each shown
 * dialog through Robolectric's shadows, checking title, message, icon, button labels and
 * visibility. Each test reads the dialog through ShadowAlertDialog.getLatestAlertDialog straight
 * after the show call, because that returns only the most recently shown dialog. The shared
 * callback records button clicks as text, so one string comparison checks both which callbacks
 * fired and their order.
 */
package net.zensara.ugenframework;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogTest {

  /**
   * JUnit builds a new instance for each test, so every test gets a fresh activity and an empty
   * clicks buffer.
   */
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
  private final StringBuilder clicks = new StringBuilder();
  /**
   * Each callback appends a fixed token, so "ok;cancel;" means the positive button fired first and
   * then the negative one.
   */
  private final Callback.AlertCallBack callBack = new Callback.AlertCallBack() {
    public void onOkClick() { clicks.append("ok;"); }
    public void onCancelClick() { clicks.append("cancel;"); }
  };

  /** Checks a button's label, clicks it and runs what the click posts. */
  private static void click(AlertDialog dialog, int which, String label) {
    assertEquals(label, dialog.getButton(which).getText());
    dialog.getButton(which).performClick();
    // If the main looper were not idled, work the click queues on it might not have run by the
    // time the caller asserts.
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void showDialogUsesOwnResourcesAndCallsBack() {
    Dialog.showDialog("标题", "内容", activity, callBack);
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("标题", shadowOf(dialog).getTitle());
    assertEquals("内容", shadowOf(dialog).getMessage());
    // The short overload is given no icon or button text, so this checks that it fills in the
    // library's own drawable, and the click calls below check its default labels.
    assertEquals(R.drawable.alert_dialog_icon, shadowOf(dialog).getIconId());
    click(dialog, DialogInterface.BUTTON_POSITIVE, "确定");
    click(dialog, DialogInterface.BUTTON_NEGATIVE, "关闭");
    assertEquals("ok;cancel;", clicks.toString());
  }

  @Test
  public void showDialogWithoutCloseTextHasOnlyPositiveButton() {
    Dialog.showDialog("标题", "内容", android.R.drawable.ic_dialog_info, "保存", null, activity, callBack);
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(android.R.drawable.ic_dialog_info, shadowOf(dialog).getIconId());
    assertEquals("保存", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
    // AlertDialog hides a button whose text is null, so passing null close text leaves only the
    // positive button visible.
    assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
  }

  @Test
  public void showAlertClosesOnConfirm() {
    Dialog.showAlert("内容", activity);
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("提示", shadowOf(dialog).getTitle());
    assertEquals("内容", shadowOf(dialog).getMessage());
    click(dialog, DialogInterface.BUTTON_POSITIVE, "确定");
    // The one-argument alert takes no callback, so confirming only dismisses it.
    assertFalse(dialog.isShowing());
  }

  @Test
  public void loadingDialogsShowAndStayOnOutsideTouch() {
    ProgressDialog progress = Dialog.showLoadingDialog(activity);
    assertTrue(progress.isShowing() && progress.isIndeterminate());
    assertEquals("加载中…", shadowOf(progress).getMessage());
    assertFalse(shadowOf(progress).isCancelableOnTouchOutside());

    Dialog.showLoadingDialog_view(activity);
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    // ProgressDialog is itself an AlertDialog, so the inequality shows that the second call showed
    // a new dialog rather than returning the first one.
    assertTrue(dialog != progress && dialog.isShowing());
    // The view-based loading dialog uses a bare ProgressBar as its content instead of a message.
    assertTrue(shadowOf(dialog).getView() instanceof ProgressBar);
    assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
  }

  @Test
  public void createMessageCarriesWhat() {
    // The returned Message carries the given code in its what field.
    assertEquals(7, Dialog.createMessage(7).what);
  }
}
