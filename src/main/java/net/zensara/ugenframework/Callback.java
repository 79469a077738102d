/*
 * Declares callback interfaces that dialog helpers call on button taps.
 */
package net.zensara.ugenframework;

public interface Callback {

public interface AlertCallBack extends Callback {
	void onOkClick();
	void onCancelClick();
  }
  
}
