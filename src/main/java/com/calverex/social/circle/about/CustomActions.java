/*
 * Holds a single static hook that receives a Button and leaves it unchanged.
 */
package com.calverex.social.circle.about;

import android.widget.Button;

public class CustomActions {

    public static void customButton(Button button) {
    }

}
