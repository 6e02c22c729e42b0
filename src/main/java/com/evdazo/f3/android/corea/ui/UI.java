/*
 * Activity base that is its own click listener; its onClick does nothing.
 */
package com.evdazo.f3.android.corea.ui;

import android.app.Activity;
import android.view.View;

public class UI extends Activity implements View.OnClickListener {

    @Override
    public void onClick(View v) {
    }
}
