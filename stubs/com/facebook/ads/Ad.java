package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK's Ad (ad services are not rebuilt here): what the
 * listeners are told about.
 */
public interface Ad {
}
