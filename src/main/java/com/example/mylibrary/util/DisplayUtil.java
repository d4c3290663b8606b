package com.example.mylibrary.util;

/**
 * The app's DisplayUtil (predictor.util), for the library's screens.
 */
public class DisplayUtil extends predictor.util.DisplayUtil {
}
