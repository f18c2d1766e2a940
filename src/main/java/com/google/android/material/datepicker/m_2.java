package com.google.android.material.datepicker;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * Click listener chosen by index: 5 dismisses the dialog it holds; 1, 2 and 3 finish the app
 * info, car selection and ringtone screens.
 */
public final class m_2 implements View.OnClickListener {
    public final int index;
    public final Object target;

    public m_2(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 5:
                ((Dialog) target).dismiss();
                return;
            default:
                ((Activity) target).finish();
        }
    }
}
