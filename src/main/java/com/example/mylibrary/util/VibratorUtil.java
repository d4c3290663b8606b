package com.example.mylibrary.util;

/**
 * The app's VibratorUtil (predictor.util), for the library's screens.
 */
public class VibratorUtil extends predictor.util.VibratorUtil {
}
