/*
 * Pairs one image URL with six palette colours, vibrant and muted, each in a base, dark and light
 * shade. Every field has a plain getter and setter, and nothing is computed here. The object holds
 * only what its setters were last given.
 */
package com.prirodex.xuetang.module.entity;

/**
 * Palette colours taken from one banner image.
 */
public class ColorInfo {
    private String imgUrl;
    /**
     * Colours are plain ints with no default, so an unset colour reads as 0 and can't be told
     * apart from one set to 0.
     */
    private int vibrantColor;
    private int vibrantDarkColor;
    private int vibrantLightColor;
    private int mutedColor;
    private int mutedDarkColor;
    private int mutedLightColor;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getVibrantColor() {
        return vibrantColor;
    }

    public void setVibrantColor(int vibrantColor) {
        this.vibrantColor = vibrantColor;
    }

    public int getVibrantDarkColor() {
        return vibrantDarkColor;
    }

    public void setVibrantDarkColor(int vibrantDarkColor) {
        this.vibrantDarkColor = vibrantDarkColor;
    }

    public int getVibrantLightColor() {
        return vibrantLightColor;
    }

    public void setVibrantLightColor(int vibrantLightColor) {
        this.vibrantLightColor = vibrantLightColor;
    }

    public int getMutedColor() {
        return mutedColor;
    }

    public void setMutedColor(int mutedColor) {
        this.mutedColor = mutedColor;
    }

    public int getMutedDarkColor() {
        return mutedDarkColor;
    }

    public void setMutedDarkColor(int mutedDarkColor) {
        this.mutedDarkColor = mutedDarkColor;
    }

    public int getMutedLightColor() {
        return mutedLightColor;
    }

    public void setMutedLightColor(int mutedLightColor) {
        this.mutedLightColor = mutedLightColor;
    }
}
