/*
 * Static helpers build and show Android dialogs: a confirm dialog that reports button taps to an
 * AlertCallBack, a one-button alert, two indeterminate loading dialogs, and a Message factory for
 * handlers. Each show method builds the dialog and shows it at once, so callers need a thread that
 * may show UI and a Context that can host a dialog.
 */
package net.zensara.ugenframework;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Message;
import android.widget.ProgressBar;

public class Dialog {

  public static void showDialog(final String title, final String content, final Context context, final Callback.AlertCallBack callBack) {
    // Fills in the framework icon and the ok and close string resources, so the cancel button is
    // always present through this overload.
    showDialog(title, content, R.drawable.alert_dialog_icon, context.getString(R.string.ok), context.getString(R.string.close), context, callBack);
  };
  
  public static void showDialog(final String title, final String content, int icon, String saveBtnTxt, String closeBtnTxt, final Context context, final Callback.AlertCallBack callBack) {
    final AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setIcon(icon);
    builder.setTitle(title).setMessage(content);
    builder.setPositiveButton(saveBtnTxt, new android.content.DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int whichButton) {
        callBack.onOkClick();
      }
    });

    // Passing null for closeBtnTxt gives a single-button dialog, so no button then calls
    // onCancelClick.
    if (closeBtnTxt != null) {
      builder.setNegativeButton(closeBtnTxt, new android.content.DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int whichButton) {
            // Dismisses before notifying the callback; the positive button relies on AlertDialog
            // closing itself after a tap.
            dialog.dismiss();
            callBack.onCancelClick();
          }
        });
    }
    builder.create().show();
  }
  
  public static void showAlert(final String content, final Context context) {
    final AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setIcon(R.drawable.alert_dialog_icon);
    builder.setTitle("提示").setMessage(content);
    // The empty listener only lets the button close the dialog; nothing is reported back.
    builder.setPositiveButton("确定", new android.content.DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int whichButton) {}
    });
    builder.create().show();
  }
  
  /**创建用于阻塞的dialog*/
  public static ProgressDialog showLoadingDialog(Context context){
    // Touches outside do not close it, so the returned dialog is the caller's handle for calling
    // dismiss().
    ProgressDialog dialog = new ProgressDialog(context); 
    dialog.setCanceledOnTouchOutside(false);
    dialog.setMessage(context.getResources().getString(R.string.loading)); 
    dialog.setIndeterminate(true); 
    dialog.show();
		return dialog;
  }
  
  public static void showLoadingDialog_view(Context context){
    // Wraps a bare ProgressBar in an AlertDialog and returns nothing, unlike showLoadingDialog.
    AlertDialog dialog = new AlertDialog.Builder(context).setView(new ProgressBar(context)).create();
    dialog.setCanceledOnTouchOutside(false);
    dialog.show();
  }
  
  /**创建用于传递的消息体*/
  public static Message createMessage(int what){
    Message m = new Message();
    // Only what is set; the other Message fields keep their defaults.
    m.what = what;
    return m;
  }
  
}
