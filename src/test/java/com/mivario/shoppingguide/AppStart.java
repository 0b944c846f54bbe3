/*
 * Launches the app to look at it; it asserts nothing. It starts the local backend from AppTestCase
 * with the standard data and opens IndexActivity under Robolectric. It then clicks the home,
 * favorite and personal tabs in turn. After each click it waits for pending requests, prints the
 * tab label and every visible non-empty text in the window, and saves a PNG screenshot to
 * target/screen-tab0 through 2.
 */
package com.mivario.shoppingguide;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app390106.R;
import com.mivario.shoppingguide.page.index.IndexActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * 启动应用（README的启动命令）：启动后台替身，打开IndexActivity，依次显示三个Tab，打印文字并截图到target/
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /**
     * NATIVE graphics mode lets root.draw render real pixels into the bitmap.
     */
    @Test
    public void start() throws Exception {
        HttpServer backend = AppTestCase.startBackend(AppTestCase.DATA);
        IndexActivity activity = Robolectric.setupActivity(IndexActivity.class);
        int[] tabs = {R.id.index_tab_home, R.id.index_tab_favorite, R.id.index_tab_personal};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            // Lets the tab's requests and their results finish before anything is read or drawn.
            AppTestCase.settle();
            System.out.println("==== " + ((TextView) activity.findViewById(tabs[i])).getText());
            View root = activity.getWindow().getDecorView();
            printTexts(root);
            // createBitmap throws if the decor view has zero width or height, so the window must
            // already be laid out.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/screen-tab" + i + ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        backend.stop(0);
    }

    private static void printTexts(View view) {
        // isShown is false if any ancestor is hidden, so a hidden subtree is skipped as a whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
