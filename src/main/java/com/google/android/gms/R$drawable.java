/*
 * Holds integer IDs for drawable resources: sign-in button images, +1 icons and attribution
 * images. Code passes these IDs to Android resource lookups instead of writing literal numbers.
 */
package com.google.android.gms;

/**
 * Every field is a static final int with a constant initializer, so Java inlines each value into
 * any class that reads it; a changed value reaches those classes only when they are recompiled.
 */
public final class R$drawable {
    /**
     * Sign-in images come in icon and text forms, and each form has dark and light variants.
     * Besides a plain name per form and theme, there are variants for the normal, focus, pressed,
     * disabled and disabled-focus states.
     */
    public final static int common_signin_btn_icon_dark = 2130837520 ;
    public final static int common_signin_btn_icon_disabled_dark = 2130837521 ;
    public final static int common_signin_btn_icon_disabled_focus_dark = 2130837522 ;
    public final static int common_signin_btn_icon_disabled_focus_light = 2130837523 ;
    public final static int common_signin_btn_icon_disabled_light = 2130837524 ;
    public final static int common_signin_btn_icon_focus_dark = 2130837525 ;
    public final static int common_signin_btn_icon_focus_light = 2130837526 ;
    public final static int common_signin_btn_icon_light = 2130837527 ;
    public final static int common_signin_btn_icon_normal_dark = 2130837528 ;
    public final static int common_signin_btn_icon_normal_light = 2130837529 ;
    public final static int common_signin_btn_icon_pressed_dark = 2130837530 ;
    public final static int common_signin_btn_icon_pressed_light = 2130837531 ;
    public final static int common_signin_btn_text_dark = 2130837532 ;
    public final static int common_signin_btn_text_disabled_dark = 2130837533 ;
    public final static int common_signin_btn_text_disabled_focus_dark = 2130837534 ;
    public final static int common_signin_btn_text_disabled_focus_light = 2130837535 ;
    public final static int common_signin_btn_text_disabled_light = 2130837536 ;
    public final static int common_signin_btn_text_focus_dark = 2130837537 ;
    public final static int common_signin_btn_text_focus_light = 2130837538 ;
    public final static int common_signin_btn_text_light = 2130837539 ;
    public final static int common_signin_btn_text_normal_dark = 2130837540 ;
    public final static int common_signin_btn_text_normal_light = 2130837541 ;
    public final static int common_signin_btn_text_pressed_dark = 2130837542 ;
    public final static int common_signin_btn_text_pressed_light = 2130837543 ;
    /**
     * The +1 icons come in medium, small, standard and tall sizes, each as an off_client variant.
     */
    public final static int ic_plusone_medium_off_client = 2130837545 ;
    public final static int ic_plusone_small_off_client = 2130837546 ;
    public final static int ic_plusone_standard_off_client = 2130837547 ;
    public final static int ic_plusone_tall_off_client = 2130837548 ;
    /**
     * The attribution image has a dark and a light variant.
     */
    public final static int powered_by_google_dark = 2130837550 ;
    public final static int powered_by_google_light = 2130837551 ;
}
