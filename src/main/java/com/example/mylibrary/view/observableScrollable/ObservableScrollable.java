/*
 * Contract for a scrollable view that reports scroll changes to one registered callback.
 */
package com.example.mylibrary.view.observableScrollable;

public interface ObservableScrollable {
    public void setOnScrollChangedCallback(
            final OnScrollChangedCallback callback);
}
