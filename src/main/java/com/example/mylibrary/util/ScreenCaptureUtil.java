package com.example.mylibrary.util;

/**
 * The app's ScreenCaptureUtil (predictor.util), for the library's screens.
 */
public class ScreenCaptureUtil extends predictor.util.ScreenCaptureUtil {
}
