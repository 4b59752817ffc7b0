package com.dorratec.deeperAIxz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.deeperAIxz.ui.main.MainActivity;
import com.dorratec.deeperAIxz.ui.main.home.HomeFragment;
import com.dorratec.deeperAIxz.ui.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: the launcher intent opens SplashActivity, the agreement is accepted, the countdown
 * leads to MainActivity, which registers push, and its home tab shows what the stand-in server
 * serves. The README's start command runs this test and prints the screen.
 */
public class AppStartTest extends AppTestBase {

    @Test
    public void launchAcceptAgreementAndSeeHome() {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = launch(SplashActivity.class, launch);
        waitUntil("the splash text", () -> screenText(splash.getWindow().getDecorView()).contains("AI"));

        shownDialogWith(R.id.webview).findViewById(R.id.tv_confirm).performClick();
        idleFor(4500);

        MainActivity main = next(MainActivity.class);
        shownDialogWith(R.id.tv_confirm).findViewById(R.id.tv_confirm).performClick();
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("0tag");
        assertTrue(home instanceof HomeFragment && home.isVisible());
        RecyclerView functions = main.findViewById(R.id.recycler_function);
        waitUntil("the hot functions", () -> functions.getAdapter().getItemCount() > 2);
        idle();
        String screen = screenText(main.getWindow().getDecorView());
        System.out.println("---- MainActivity shows:\n" + screen + "----");
        assertTrue(screen, screen.contains("作文批改"));
        assertTrue(ShadowLog.getLogsForTag("UMeng_push").get(0).msg.startsWith("deviceToken: "));
    }
}
