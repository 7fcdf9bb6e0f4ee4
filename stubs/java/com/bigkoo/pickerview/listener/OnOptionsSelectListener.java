// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served here: the confirm callback of an
// options picker.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** The chosen position on each wheel (0 for a wheel that is not used) and the confirm button. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
