/*
 * Exposes methods that JavaScript in a web view can call, passing app calls to
 * Cocos2dxWebViewHelper and opening the engine's keyboard for edit boxes, tagged with this
 * bridge's web view index.
 */
package org.cocos2dx.lib;

import android.util.Log;
import android.webkit.JavascriptInterface;

final class JSBridge{

    /**
     * Set by the constructor; showWebEditBox passes it along so keyboard input is tied to this web
     * view.
     */
    public int webviewIndex = 0;

    JSBridge(int index){
        webviewIndex = index;
    }

    @JavascriptInterface
    public void callAppFun(String evalStr)
    {
        Cocos2dxWebViewHelper.callAppFun(evalStr);
    }

    @JavascriptInterface
    public void webLog(String info)
    {
        Log.e("webgame" , "FROM WEBVIEW: " + info);
    }

    @JavascriptInterface
    public void showWebEditBox(String title, String content, int inputMode, int inputFlag, int returnType, int maxLength) {
        Log.e("webgame" , "showWebEditBox:" + content);
        // Remember which web view the edit box input belongs to.
        Cocos2dxWebViewHelper.editWebViewIndex = webviewIndex;
        Cocos2dxGLSurfaceView.openWebIMEKeyboard(title, content, inputMode, inputFlag, returnType, maxLength, webviewIndex);
    }
}
