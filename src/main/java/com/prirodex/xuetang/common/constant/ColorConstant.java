/*
 * Defines colours as packed ARGB ints, with the alpha byte at the top, so 0xff means fully opaque
 * and smaller values let the background through.
 */
package com.prirodex.xuetang.common.constant;

public class ColorConstant {

    public static final int white = 0xffffffff;
    public static final int PURPLE = 0xff9F5ABA;
    public static final int BLUE = 0xff3169F1;
    public static final int GREEN = 0xff2BC17D;
    public static final int OR = 0xffFF882E;
    public static final int RO = 0xffFF5410;


    public static final int F1 = 0xff252627;
    public static final int F2 = 0xff616263;
    public static final int F3 = 0xff969798;
    public static final int p0 = 0xff602E95;
    public static final int p1 = 0xff7F339F;
    public static final int p2 = 0xff773085;
    public static final int p3 = 0xff5E1E7A;
    public static final int p4 = 0xff60186E;
    /**
     * Has the same RGB as p2 with alpha 0x80 (128 of 255, about 50%); the *tran values below reuse
     * the RGB of p1 to p4 with alpha 0x99 (153 of 255, 60%).
     */
    public static final int p250 = 0x80773085;
    public static final int p1tran = 0x997F339F;
    public static final int p2tran = 0x99773085;
    public static final int p3tran = 0x995E1E7A;
    public static final int p4tran = 0x9960186E;
    /**
     * Alpha bytes 0x4c, 0x80, 0x99, 0xb2 and 0xcc are 76, 128, 153, 178 and 204 of 255, which
     * gives roughly the 30 to 80 percent the names state.
     */
    public static final int white30 = 0x4cffffff;
    public static final int white50 = 0x80ffffff;
    public static final int white60 = 0x99ffffff;
    public static final int white70 = 0xb2ffffff;
    public static final int white80 = 0xccffffff;

    public static final int LINE_DARK = 0xffE6E7E8;
    public static final int MAIN_BG = 0xfff0f1f2;
}
