// Stand-in for the iFlytek speech engine (MSC), which no registry serves: no sound is made.
package com.iflytek.cloud;

/**
 * Stand-in for the iFlytek speech engine's init callback: onInit(0) means the engine is ready.
 */
public interface InitListener {
    void onInit(int code);
}
