/*
 * Callback invoked with a scroll position given as the two ints l and t.
 */
package com.example.mylibrary.view.observableScrollable;

public interface OnScrollChangedCallback {

    public void onScroll(int l, int t);
}
