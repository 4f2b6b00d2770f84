// Stand-in for Android-PickerView's OnItemSelectedListener (not served on Maven Central): only what this app calls.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
