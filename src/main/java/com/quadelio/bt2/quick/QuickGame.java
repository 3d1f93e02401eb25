/*
 * Connects the game to QuickSDK: script-facing static methods parse JSON strings into SDK role and
 * order objects and post each SDK call onto the UI thread of JSBridge.mMainActivity, so that field
 * must be set before any of them runs. QuickSetListener registers the notifiers whose callbacks
 * send results back, through LayaPlatformCallback for login and ConchJNI.RunJS for logout, account
 * switch and payment, and finish the activity on exit. Registering the listeners before QuickInit
 * lets the init callback show the splash. JSBridge.isLoaded decides whether those script calls and
 * the exit prompt happen.
 */
package com.quadelio.bt2.quick;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.widget.Toast;

import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;

import layaair.game.PlatformInterface.LayaPlatformCallback;
import layaair.game.browser.ConchJNI;

import org.json.JSONException;
import org.json.JSONObject;

public class QuickGame {

    private static final String TAG = "zf8";

    //Init QuickSdk
    public static void QuickInit(){
        Log.e("Quick","Init:"+JSBridge.mMainActivity);

        try {
            // If either permission is missing, both are requested together under REQUESTCODE, but
            // init is still posted straight after, without waiting for the permission result.
            if (ContextCompat.checkSelfPermission(JSBridge.mMainActivity, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(JSBridge.mMainActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(JSBridge.mMainActivity, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUESTCODE);
            }
        JSBridge.mMainActivity.runOnUiThread(() -> Sdk.getInstance().init(JSBridge.mMainActivity, Product_Code, Product_Key));
        }catch (Exception e)
        {
            // Any exception from the checks or the post leads to the permissions being requested
            // again; init is not retried here.
            ActivityCompat.requestPermissions(JSBridge.mMainActivity, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUESTCODE);
        }
    }
    //Quick Login
    public static void QuickLogin(){
        Log.e("Quick","Login:"+JSBridge.mMainActivity);
        JSBridge.mMainActivity.runOnUiThread(() -> User.getInstance().login(JSBridge.mMainActivity));
    }
    //Quick Submit
    public static void QuickSubmit(String info){
        Log.e("Quick","Submit");
        try {
            // Needs string fields serverId, serverName, roleName, roleId, vipLevel, gameRoleLevel
            // and gameRolePower plus an int type; a missing key throws, is caught below, and no
            // role info is sent.
            JSONObject jsobj = new JSONObject(info);
            GameRoleInfo infoGame = new GameRoleInfo();
            infoGame.setServerID(jsobj.getString("serverId"));
            infoGame.setServerName(jsobj.getString("serverName"));
            infoGame.setGameRoleName(jsobj.getString("roleName"));
            infoGame.setGameRoleID(jsobj.getString("roleId"));
            infoGame.setVipLevel(jsobj.getString("vipLevel"));
            infoGame.setGameUserLevel(jsobj.getString("gameRoleLevel"));
            // Everything the game does not supply is filled with fixed values: creation time,
            // party, gender, profession and friend list.
            infoGame.setRoleCreateTime("1111111111");
            infoGame.setPartyName("无");
            infoGame.setPartyId("1");                                  //党派ID
            infoGame.setGameRolePower(jsobj.getString("gameRolePower")); //游戏角色战斗力，
            infoGame.setGameBalance("0");//用户游戏余额，如没有可传入”0”
            infoGame.setGameRoleGender("男");  //用户性别
            infoGame.setPartyRoleId("1");    //游戏党派角色Id，如没有可传入 “1”
            infoGame.setPartyRoleName("无");    //游戏党派角色名，如没有可传入“无”
            infoGame.setProfessionId("1");  //职业ID
            infoGame.setProfession("无");   //职业名称
            infoGame.setFriendlist("无");   //好友列表
            // Type 1 passes true as the last setGameRoleInfo argument and any other type passes
            // false, so {"type":2,...} gives false.
            if(jsobj.getInt("type") == 1) {
                JSBridge.mMainActivity.runOnUiThread(() -> User.getInstance().setGameRoleInfo(JSBridge.mMainActivity, infoGame, true));
            }else{
                JSBridge.mMainActivity.runOnUiThread(() -> User.getInstance().setGameRoleInfo(JSBridge.mMainActivity, infoGame, false));
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }
    //Quick Pay
    public static void QuickPay(String payinfo){
        try {
            // Reads vip here, not vipLevel as QuickSubmit does, besides serverId, serverName,
            // roleName, roleId, gameRoleLevel, cpOrderId, goodsName, goodsId, price, goodsDes and
            // remark.
            JSONObject mJsonObject = new JSONObject(payinfo);
            GameRoleInfo mRoleInfo = new GameRoleInfo();
            mRoleInfo.setServerID(mJsonObject.getString("serverId"));
            mRoleInfo.setServerName(mJsonObject.getString("serverName"));
            mRoleInfo.setGameRoleName(mJsonObject.getString("roleName"));
            mRoleInfo.setGameRoleID(mJsonObject.getString("roleId"));
            mRoleInfo.setRoleCreateTime("1111111111");
            mRoleInfo.setGameUserLevel(mJsonObject.getString("gameRoleLevel"));
            mRoleInfo.setVipLevel(mJsonObject.getString("vip"));
            mRoleInfo.setGameBalance("0");
            mRoleInfo.setPartyName("无");

            /**
             * 订单信息
             */
            OrderInfo mOrderInfo = new OrderInfo();
            mOrderInfo.setCpOrderID(mJsonObject.getString("cpOrderId"));
            mOrderInfo.setGoodsName(mJsonObject.getString("goodsName"));
            mOrderInfo.setGoodsID(mJsonObject.getString("goodsId"));
            // One price field feeds count, amount and price: {"price":6} gives count 6, amount 6.0
            // and price 6.0, while 6.5 gives count 6 through getInt but 6.5 for the other two.
            mOrderInfo.setCount(mJsonObject.getInt("price"));
            mOrderInfo.setAmount(mJsonObject.getDouble("price"));
            mOrderInfo.setGoodsDesc(mJsonObject.getString("goodsDes"));
            mOrderInfo.setPrice(mJsonObject.getDouble("price"));
            mOrderInfo.setExtrasParams(mJsonObject.getString("remark"));

            // Reached only if every field parsed; otherwise no payment starts, though the log line
            // below still runs.
            JSBridge.mMainActivity.runOnUiThread(() -> Payment.getInstance().pay(JSBridge.mMainActivity, mOrderInfo, mRoleInfo));
        }catch (Exception e){
            e.printStackTrace();
        }
        Log.e("Quick","Pay");
    }
    //Quick logout
    public static void QuickLogout(){
        Log.e("Quick","Logout");
        JSBridge.mMainActivity.runOnUiThread(() -> User.getInstance().logout(JSBridge.mMainActivity));
    }
    //Quick Exit
    public static void QuickExit(){
        Log.e("Quick","Exit");
        // Exit requests that arrive before closeSplashDialog has run are ignored.
        if(!JSBridge.isLoaded)
            return;
        JSBridge.mMainActivity.runOnUiThread(() -> {
            // When the SDK offers its own exit dialog, exit is called directly; otherwise a local
            // dialog asks first and only its positive button calls exit, while the negative button
            // just closes it. In both cases the ExitNotifier below finishes the activity on
            // success.
            if (QuickSDK.getInstance().isShowExitDialog()) {
                // Already on the UI thread here, so runOnUiThread runs the exit call immediately.
                JSBridge.mMainActivity.runOnUiThread(() -> Sdk.getInstance().exit(JSBridge.mMainActivity));
            } else {
                new AlertDialog.Builder(JSBridge.mMainActivity)
                        .setTitle("退出")
                        .setMessage("是否退出游戏?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                JSBridge.mMainActivity.runOnUiThread(() -> Sdk.getInstance().exit(JSBridge.mMainActivity));
                            }
                        }).setNegativeButton("取消", null).show();
            }
        });
    }

    //attach Listener
    public static void QuickSetListener(){
        Log.e("Quick", "SetListener");
        //设置初始化的回调函数
        QuickSDK.getInstance().setInitNotifier(new InitNotifier() {
            @Override
            public void onSuccess() {
                Log.d(TAG, ">>>>>>>>>>>>>>>>QuickSdk init success");
                // Shows the splash only while closeSplashDialog has not yet run.
                if(!JSBridge.isLoaded)
                    MainActivity.mSplashDialog.showSplash();
            }

            @Override
            public void onFailed(String message, String trace) {
            }
        });

        //设置登录结果的回调函数
        QuickSDK.getInstance().setLoginNotifier(new LoginNotifier() {
            // 登陆成功回调
            @Override
            public void onSuccess(UserInfo userInfo) {
                // UID, user name and token go to the game as one JSON string, such as
                // {"userId":"42","userName":"a","token":"t"}; an exception from put is only logged
                // and whatever was put is still sent.
                JSONObject mUserInfo = new JSONObject();
                try {
                    mUserInfo.put("userId",userInfo.getUID());
                    mUserInfo.put("userName",userInfo.getUserName());
                    mUserInfo.put("token",userInfo.getToken());
                }catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.d(TAG, ">>>>>>>>>>>>>>>>QuickSdk login success");
                LayaPlatformCallback.GetInstance().LP_LoginCallback(String.valueOf(mUserInfo));
                Toast.makeText(JSBridge.mMainActivity, "登录成功", Toast.LENGTH_SHORT).show();
            }

            // 登陆失败回调
            @Override
            public void onFailed(final String message, String trace) {
                Log.e(TAG, ">>>>>>>>>>>>>>>>QuickSdk login failed:message = " + message + "&trace = " + trace);
            }

            // 取消登陆回调
            @Override
            public void onCancel() {
            }
        });

        //设置登出结果的回调函数
        QuickSDK.getInstance().setLogoutNotifier(new LogoutNotifier() {

            @Override
            public void onSuccess() {
                Log.d(TAG, ">>>>>>>>>>>>>>>>QuickSdk logoutLogin success");
                // Logout and account switch both ask the script to run loginoutLogin(), and only
                // once the game has loaded.
                if(JSBridge.isLoaded)
                    ConchJNI.RunJS("loginoutLogin()");
            }

            @Override
            public void onFailed(String message, String trace) {
            }
        });

        // 设置切换账号的回调函数
        QuickSDK.getInstance().setSwitchAccountNotifier(new SwitchAccountNotifier() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                Log.d(TAG, ">>>>>>>>>>>>>>>>QuickSdk switch account start");
                if(JSBridge.isLoaded)
                    ConchJNI.RunJS("loginoutLogin()");
            }

            @Override
            public void onFailed(String message, String trace) {
            }

            @Override
            public void onCancel() {
            }
        });

        // 设置支付结果的回调函数
        QuickSDK.getInstance().setPayNotifier(new PayNotifier() {
            // 支付成功回调
            @Override
            public void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams) {
                Log.d(TAG, ">>>>>>>>>>>>>>>>QuickSdk pay success");
                // Success, cancel and failure all just close the game's waiting layer, without an
                // isLoaded check; order IDs and messages are not passed to the script.
                ConchJNI.RunJS("closeWaitingLayer();");
            }

            // 支付取消回调
            @Override
            public void onCancel(String cpOrderID) {
                Log.e(TAG, ">>>>>>>>>>>>>>>>QuickSdk pay cancel");
                ConchJNI.RunJS("closeWaitingLayer();");
            }

            // 支付失败回调
            @Override
            public void onFailed(String cpOrderID, String message, String trace) {
                Log.e(TAG, ">>>>>>>>>>>>>>>>QuickSdk pay failed: " + message);
                ConchJNI.RunJS("closeWaitingLayer();");
            }
        });

        // 设置退出结果的回调函数
        QuickSDK.getInstance().setExitNotifier(new ExitNotifier() {
            @Override
            public void onSuccess() {
                Log.d(TAG, ">>>>>>>>>>>>>>>>QuickSdk exit success");
                // Ends the activity once the SDK reports exit success, whichever exit path in
                // QuickExit started it.
                JSBridge.mMainActivity.finish();
            }
            @Override
            public void onFailed(String message, String trace) {
            }
        });
    }

    //***************value part***************
    public static final String Product_Key = "YOUR_PRODUCT_KEY";
    /**
     * Product_Code and Product_Key are passed to Sdk init; Product_Code, CHANNEL and SUBCHANNEL
     * are also sent to the script by JSBridge.getChannel.
     */
    public static final String Product_Code = "YOUR_PRODUCT_CODE";
    public static final String CHANNEL = "zf8";
    public static final String SUBCHANNEL = "android";
    /**
     * Tags both permission requests in QuickInit.
     */
    public static final int REQUESTCODE = 10426;
}
