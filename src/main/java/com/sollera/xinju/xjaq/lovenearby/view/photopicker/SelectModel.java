package com.sollera.xinju.xjaq.lovenearby.view.photopicker;

/**
 * How the photo picker chooses: MULTI lets the user tick several photos, up to the picker's maximum.
 */
public enum SelectModel {
    MULTI
}
