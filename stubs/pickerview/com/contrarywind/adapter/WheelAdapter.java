// Stand-in for Android-PickerView's WheelAdapter (not served on Maven Central): only what this app calls.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
