/*
 * Drives MainActivity under Robolectric and checks what reaches the game and the SDK by reading
 * the log lines that the stubbed engine and SDK write under the tags ConchJNI,
 * LayaPlatformCallback and QuickSDK. Each test starts a fresh activity with JSBridge.isLoaded
 * cleared. Calls that need a loaded game are first seen doing nothing, and then reaching the JS
 * after closeSplashDialog. The stubs answer synchronously, so each result can be asserted right
 * after the call.
 */
package com.quadelio.bt2.quick;

import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.ViewGroup;

import com.brivevel.ydsg.zf8.R;
import com.quicksdk.QuickSDK;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.SwitchAccountNotifier;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

/** Jobs 2 to 11: the game's calls on JSBridge and QuickGame against the started MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * This string is left open after "type:" so a test appends 1} or 2}. Type 1 gives
     * isCreate=true in the report and type 2 gives false.
     */
    private static final String ROLE = "{serverId:'s1',serverName:'East',roleName:'Hero',roleId:'r9',"
            + "vipLevel:'3',gameRoleLevel:'42',gameRolePower:'1000',type:";
    /**
     * This string has no closing brace, so a test can close it as it is or first cut a key out, as
     * payLackingKeyStartsNoPayment does with goodsId.
     */
    private static final String ORDER = "{serverId:'s1',serverName:'East',roleName:'Hero',roleId:'r9',"
            + "gameRoleLevel:'42',vip:'5',cpOrderId:'o1',goodsName:'Gems',goodsId:'g1',price:6.5,"
            + "goodsDes:'60 gems',remark:'x'";

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void startGameScreen() {
        // isLoaded is static and outlives each test, so it is reset before the activity starts;
        // onCreate then takes the not-yet-loaded path and shows the splash.
        JSBridge.isLoaded = false;
        // setup runs create, start and resume, so onResume has already called JSBridge while the
        // game counts as not loaded.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /**
     * Returns the messages logged under one tag, oldest first.
     */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /**
     * Returns the newest message. It throws IndexOutOfBoundsException on an empty list, so a test
     * calling it also fails if nothing was logged.
     */
    private static String last(List<String> logs) {
        return logs.get(logs.size() - 1);
    }

    @Test
    public void startRequestsPermissionsAndShowsSplashDialog() {
        assertSame(activity, JSBridge.mMainActivity);
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(QuickGame.REQUESTCODE, request.requestCode);
        assertArrayEquals(new String[]{READ_PHONE_STATE, WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        assertTrue(MainActivity.mSplashDialog.isShowing());
        // The content frame's first child is the view that setContentView inflated, so its source
        // layout id names the layout the dialog uses.
        ViewGroup content = MainActivity.mSplashDialog.findViewById(android.R.id.content);
        assertEquals(R.layout.splash_dialog, content.getChildAt(0).getSourceLayoutResId());
    }

    @Test
    public void grantedPermissionsAreNotRequested() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_PHONE_STATE, WRITE_EXTERNAL_STORAGE);
        // This second activity is built after the grant; with both permissions held, none is
        // requested.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(again).getLastRequestedPermission());
    }

    @Test
    public void initAfterLoadShowsNoSplash() {
        // The flag is set before the new activity is built. Its onCreate replaces the static
        // mSplashDialog, so the assertion reads the new dialog.
        JSBridge.isLoaded = true;
        Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(MainActivity.mSplashDialog.isShowing());
    }

    @Test
    public void closeSplashDialogDismissesItAndMarksLoaded() {
        JSBridge.closeSplashDialog();
        assertFalse(MainActivity.mSplashDialog.isShowing());
        assertTrue(JSBridge.isLoaded);
    }

    @Test
    public void getChannelRunsChannelScript() {
        JSBridge.getChannel();
        // Product_Code is joined in unquoted, while the channel name is quoted.
        assertEquals("changePackChannel('zf8'," + QuickGame.Product_Code + ",'android')", last(logs("ConchJNI")));
    }

    @Test
    public void pauseAndResumeReachJsOnlyOnceLoaded() {
        // Before closeSplashDialog marks the game loaded, pause and resume send nothing to the JS.
        controller.pause().resume();
        assertTrue(logs("ConchJNI").isEmpty());
        JSBridge.closeSplashDialog();
        controller.pause().resume();
        // Pause comes first, then resume; each sends the render flag before the visibility change.
        assertEquals(List.of("setGameRenderEnable(false)", "onVisChange(false)",
                "setGameRenderEnable(true)", "onVisChange(true)"), logs("ConchJNI"));
    }

    @Test
    public void loginSendsUserJsonToGameAndToasts() throws Exception {
        // The stubbed login answers at once with a guest user, so the JSON is logged before this
        // call returns.
        QuickGame.QuickLogin();
        JSONObject user = new JSONObject(last(logs("LayaPlatformCallback")));
        assertEquals("guest", user.getString("userId"));
        assertEquals("Guest", user.getString("userName"));
        // The token is a random UUID, so the test only checks that it is non-empty.
        assertFalse(user.getString("token").isEmpty());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void roleReportReachesSdkWithTypeFlag() {
        QuickGame.QuickSubmit(ROLE + "1}");
        String report = last(logs("QuickSDK"));
        // The role's fields keep the order they were set in, so the report's prefix can be
        // compared whole; isCreate is appended after the map.
        assertTrue(report, report.startsWith("setGameRoleInfo {serverID=s1, serverName=East, gameRoleName=Hero, "
                + "gameRoleID=r9, vipLevel=3, gameUserLevel=42, "));
        assertTrue(report, report.contains("gameRolePower=1000"));
        assertTrue(report, report.endsWith("isCreate=true"));
        QuickGame.QuickSubmit(ROLE + "2}");
        assertTrue(last(logs("QuickSDK")).endsWith("isCreate=false"));
    }

    @Test
    public void roleReportLackingKeyReachesNothing() {
        // A role missing its other keys is dropped whole, and setGameRoleInfo is never reached.
        QuickGame.QuickSubmit("{serverId:'s1',type:1}");
        assertTrue(logs("QuickSDK").isEmpty());
    }

    @Test
    public void payHandsOrderToSdkAndUnpaidAnswerClosesWaitingLayer() {
        // The stubbed payment answers "unpaid" at once, and that failure closes the game's waiting
        // layer.
        QuickGame.QuickPay(ORDER + "}");
        String pay = last(logs("QuickSDK"));
        // remark:'x' arrives as extrasParams=x, and cpOrderId arrives as cpOrderID.
        assertTrue(pay, pay.startsWith("pay {cpOrderID=o1, goodsName=Gems, goodsID=g1, count=6, amount=6.5, "
                + "goodsDesc=60 gems, price=6.5, extrasParams=x} role "));
        // The role sent with the order takes its vipLevel from the order's vip key, since ORDER
        // has no vipLevel.
        assertTrue(pay, pay.contains("vipLevel=5"));
        assertEquals(List.of("closeWaitingLayer();"), logs("ConchJNI"));
    }

    @Test
    public void payLackingKeyStartsNoPayment() {
        // Without goodsId the order stops before the SDK, so no payment is logged and no waiting
        // layer is closed.
        QuickGame.QuickPay(ORDER.replace("goodsId:'g1',", "") + "}");
        assertTrue(logs("QuickSDK").isEmpty());
        assertTrue(logs("ConchJNI").isEmpty());
    }

    @Test
    public void logoutReturnsGameToLoginOnceLoaded() {
        // The stubbed logout answers success at once, but the game is sent back to login only
        // after it has loaded.
        QuickGame.QuickLogout();
        assertTrue(logs("ConchJNI").isEmpty());
        JSBridge.closeSplashDialog();
        QuickGame.QuickLogout();
        assertEquals(List.of("loginoutLogin()"), logs("ConchJNI"));
    }

    @Test
    public void switchedAccountReturnsGameToLoginOnceLoaded() throws Exception {
        // switchAccountNotifier is package-private in the stubbed QuickSDK and has no getter, so
        // reflection reads the listener that onCreate attached.
        Field field = QuickSDK.class.getDeclaredField("switchAccountNotifier");
        field.setAccessible(true);
        SwitchAccountNotifier switched = (SwitchAccountNotifier) field.get(QuickSDK.getInstance());
        UserInfo other = new UserInfo("u2", "Other", "t2");
        switched.onSuccess(other);
        assertTrue(logs("ConchJNI").isEmpty());
        JSBridge.closeSplashDialog();
        switched.onSuccess(other);
        assertEquals(List.of("loginoutLogin()"), logs("ConchJNI"));
    }

    @Test
    public void exitIsIgnoredBeforeLoad() {
        JSBridge.callexit();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void exitDialogCancelKeepsGameAndConfirmFinishesIt() {
        JSBridge.closeSplashDialog();
        JSBridge.callexit();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("退出", shadowOf(dialog).getTitle().toString());
        // The click queues the dismissal, and idling the main looper runs it before isShowing is
        // checked.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // A fresh dialog is built for the second request, and its positive button finishes the
        // activity.
        JSBridge.callexit();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
