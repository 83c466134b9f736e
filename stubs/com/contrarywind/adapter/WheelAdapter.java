// Stand-in for the unserved library com.contrarywind (WheelAdapter), written from the app's calls:
// the items a WheelView shows; the app's ArrayWheelAdapter implements it.
package com.contrarywind.adapter;

/**
 * The library's WheelAdapter also declares indexOf(T).
 */
public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);
}
