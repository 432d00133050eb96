// Stand-in for Google's +1 button (no registry here serves it): a "+1" label that keeps its page.
package com.google.android.gms.plus;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class PlusOneButton extends Button {

    public PlusOneButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("+1");
    }

    /** The page is kept as the view's tag. */
    public void initialize(String url, int requestCode) {
        setTag(url);
    }
}
