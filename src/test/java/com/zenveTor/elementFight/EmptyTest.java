/*
 * Checks the consent gate that the launcher opens. Each test starts it through Launcher.launch,
 * which first clears the record of earlier dialogs, and then reads the latest AlertDialog through
 * Robolectric shadows. The tests cover the dialog's text and buttons, Cancel, Agree, and a later
 * launch after consent. Default SharedPreferences carry over between launches inside one test, so
 * the last test's second launch sees the consent saved by its first.
 */
package com.zenveTor.elementFight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.cocos.game.AppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The gate's four jobs, each started from the launcher as a user starts the app. */
@RunWith(RobolectricTestRunner.class)
public class EmptyTest {
    /**
     * Idling the main looper runs the click's posted work, such as dismissal and starting an
     * activity, before the caller asserts.
     */
    private static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Passes only when the gate started the game activity and also finished itself, so Back cannot
     * return to the gate.
     */
    private static void assertForwardedToGame(Activity gate) {
        Intent next = shadowOf(gate).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(gate.isFinishing());
    }

    @Test
    public void firstLaunchShowsWholePolicyThatBackCannotDismiss() throws Exception {
        Activity gate = Launcher.launch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("隐私协议", shadowOf(dialog).getTitle());
        String text = Launcher.policyText(dialog).toString();
        assertTrue(text.startsWith("欢迎您选择示例开发组"));
        assertTrue(text.endsWith("我们会尽快做出回复。"));
        assertEquals("同意并阅读", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        assertEquals("取消", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());

        // Back must leave the dialog up, the gate alive and no activity started.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        assertFalse(gate.isFinishing());
        assertNull(shadowOf(gate).getNextStartedActivity());
    }

    @Test
    public void cancelFinishesSavesNothingAndAsksAgainNextLaunch() throws Exception {
        Activity gate = Launcher.launch();
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        click(first, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(gate.isFinishing());
        assertNull(shadowOf(gate).getNextStartedActivity());
        // An empty map means Cancel stored no key at all, not even a false flag.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(gate).getAll().isEmpty());

        Launcher.launch();
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        // Launch reset the shadow record, so a different instance here proves the new gate built
        // its own dialog.
        assertNotSame(first, again);
        assertTrue(again.isShowing());
    }

    @Test
    public void agreeSavesConsentStartsGameAndFinishes() throws Exception {
        Activity gate = Launcher.launch();
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(gate)
                .getBoolean("agreed_to_privacy_policy", false));
        assertForwardedToGame(gate);
    }

    @Test
    public void laterLaunchAfterConsentGoesStraightToGame() throws Exception {
        Launcher.launch();
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);

        Activity gate = Launcher.launch();
        // After the reset in launch, null means this launch showed no dialog at all.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertForwardedToGame(gate);
    }
}
