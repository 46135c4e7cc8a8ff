/*
 * Holds one p_2, built at class load, wrapping ProfileSlot 13.
 */
package app.mall.city;

import app.profile.ProfileSlot;

import l1.p_2;

public abstract class CityComposables {
    public static final p_2 cityPopupContent = new p_2(-1509445150, new ProfileSlot(13), false);
}
