package com.example.mylibrary.util;

/**
 * The app's NetworkDetectorUtil (predictor.util), for the library's screens.
 */
public class NetworkDetectorUtil extends predictor.util.NetworkDetectorUtil {
}
