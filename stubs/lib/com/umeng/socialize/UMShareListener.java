/*
 * Stand-in for Umeng Share's com.umeng.socialize.UMShareListener (the SDK is not served here).
 * The share result callback; the app passes null.
 */
package com.umeng.socialize;

public interface UMShareListener {
}
