package com.sollera.xinju.home.bean;

import java.util.List;

/**
 * Weather for the user's place: the live readings.
 */
public class TianQiBean {
    private List<LivesBean> lives;

    public List<LivesBean> getLives() {
        return lives;
    }

    /**
     * One live reading: the weather text and the temperature.
     */
    public static class LivesBean {
        private String weather;
        private String temperature;

        public String getWeather() {
            return weather;
        }

        public String getTemperature() {
            return temperature;
        }
    }
}
