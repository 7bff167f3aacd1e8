/*
 * Abstract binding that holds the views of a message-editing layout (a send button, two text
 * inputs and a counter label), plus the content length that a subclass turns into view updates
 * through setContentLength.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentMessageEditBinding extends ViewDataBinding {
  public final Button sendButton;

  public final EditText contentEdit;

  public final EditText titleEdit;

  public final TextView textCounter;

  /**
   * Last value passed to setContentLength; the subclass reads it each time its bindings run.
   */
  public int mContentLength;

  public FragmentMessageEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button sendButton, EditText contentEdit, EditText titleEdit, TextView textCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendButton = sendButton;
    this.contentEdit = contentEdit;
    this.titleEdit = titleEdit;
    this.textCounter = textCounter;
  }

  public abstract void setContentLength(int contentLength);
}
