// Stand-in for the ad SDK, which can't be had here: the callback type that AdLauncher.startSdk takes.
package com.libmgr.omg.txxxxxt.androidsdklib;

public interface c {
}
