package app.theme;

import app.font.FontDefaults;

import material.Typography;

import text.TextStyle;

import units.SpUnits;

public abstract class AppTypography {

    public static final Typography DefaultTypography;

    static {
        FontDefaults fontWeight = FontDefaults.normal;
        long fontSize = SpUnits.intToSp(16);
        long lineHeight = SpUnits.intToSp(24);
        long letterSpacing = SpUnits.doubleToSp(0.5);
        // 16 sp text on 24 sp lines gives a 1.5 line-height ratio, with 0.5 sp letter spacing at
        // normal weight.
        TextStyle bodyStyle = new TextStyle(0L, fontSize, fontWeight, letterSpacing, 0, lineHeight, null, 16645977);
        DefaultTypography = new Typography(bodyStyle, 32255);
    }
}
