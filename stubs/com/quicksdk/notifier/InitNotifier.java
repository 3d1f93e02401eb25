// Stand-in for the QuickSDK channel SDK, which no registry serves: just what this app calls.
package com.quicksdk.notifier;

public interface InitNotifier {

    void onSuccess();

    void onFailed(String message, String trace);
}
