/*
 * A Dialog built from my_dialog that shows a title, a message and one button. The caller supplies
 * the button's text, its background colour as a colour int and its click listener. That listener
 * alone decides what the button does, including whether the dialog closes.
 */
package com.mirofen.earnmoney2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class MyDialog extends Dialog {
    public MyDialog(Context context, String title, String message, String button, int colour, View.OnClickListener listener) {
        super(context);
        setContentView(R.layout.my_dialog);
        ((TextView) findViewById(R.id.title)).setText(title);
        ((TextView) findViewById(R.id.message)).setText(message);
        Button action = findViewById(R.id.button);
        action.setText(button);
        action.setBackgroundColor(colour);
        action.setOnClickListener(listener);
    }
}
