/*
 * Exposes a fixed list to a wheel picker by size and index.
 */
package com.quavetor.ui.order.adapter;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

/**
 * Shows the items of a list in a WheelView, each as its toString(); the delivery-time dialog uses
 * it for the day and the time slots.
 */
public class ArrayWheelAdapter<T> implements WheelAdapter<T> {

    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        // The list is held, not copied, so later changes to it show up in the wheel.
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public T getItem(int index) {
        return items.get(index);
    }
}
