// Stand-in for the ad SDK, which can't be had here: only what RobotMaker calls.
package com.google.ads;

/**
 * An ad source, handed to AdListener.
 */
public interface Ad {
}
