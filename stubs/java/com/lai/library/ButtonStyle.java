// Stand-in for ButtonStyle's ButtonStyle (not served by any registry here): a plain button.
package com.lai.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class ButtonStyle extends AppCompatButton {

    public ButtonStyle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
