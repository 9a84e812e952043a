/* Stand-in for the ad SDK, which no registry here serves: only what Zhanshi3Activity uses. */
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {

    /** No ad network to sign in to here: nothing to set up. */
    public static void init(Context context, String appId) {
    }
}
