package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK's AdSize (ad services are not rebuilt here): c is the
 * banner size the app asks for.
 */
public class AdSize {

    public static final AdSize c = new AdSize();
}
