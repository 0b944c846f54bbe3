/*
 * Base class for app tests. Before each test it starts a local HTTP backend with the DATA file on
 * the port taken from api_base_url, then launches IndexActivity. After each test it stops the
 * backend. Its helpers drain outstanding requests (settle), read every title of a goods list, and
 * check and open the activity started next. AppStart also calls the static helpers, outside the
 * JUnit lifecycle.
 */
package com.mivario.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app390106.R;
import com.mivario.shoppingguide.page.index.IndexActivity;
import com.mivario.shoppingguide.util.net.ApiClient;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import backend.ApiServer;

/**
 * 测试基类：启动后台替身与IndexActivity，等待请求完成，读列表，打开下一个界面
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    public static final String DATA = "stubs/backend/api-data.txt";

    protected HttpServer backend;
    /**
     * The controller is kept so that tests can recreate or destroy the activity later.
     */
    protected ActivityController<IndexActivity> controller;
    protected IndexActivity activity;

    @Before
    public void startApp() throws Exception {
        backend = startBackend(DATA);
        launch();
    }

    /** 打开IndexActivity并等首批请求做完 */
    protected void launch() throws Exception {
        // setup drives the activity through create, start and resume, so its fragments are
        // attached before settle runs.
        controller = Robolectric.buildActivity(IndexActivity.class).setup();
        activity = controller.get();
        settle();
    }

    @After
    public void stopBackend() {
        backend.stop(0);
    }

    /** 在应用设置的后台地址端口上启动后台替身 */
    public static HttpServer startBackend(String dataFile) throws Exception {
        String baseUrl = RuntimeEnvironment.getApplication().getString(R.string.api_base_url);
        // Taking the port from the same url the app requests keeps the two in step; requests made
        // while no backend runs fail with the network error.
        return ApiServer.start(Uri.parse(baseUrl).getPort(), dataFile);
    }

    /** 等后台线程的请求做完，再执行主线程收到的结果（结果可能再发请求） */
    public static void settle() throws Exception {
        // Runs four rounds because a result handled on the main thread can queue another request;
        // a chain of more than four dependent requests isn't fully drained.
        for (int i = 0; i < 4; i++) {
            // The executor has one thread and runs tasks in order, so when this no-op finishes,
            // every request queued earlier has finished too.
            ApiClient.EXECUTOR.submit(() -> { }).get();
            // Runs the callbacks that ApiClient posted to the main looper, which may submit new
            // requests for the next round.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** 列表里全部商品的标题（先把列表排得足够高，让每一项都绑定） */
    public static List<String> titles(RecyclerView list) {
        // findViewHolderForAdapterPosition returns null for rows that aren't laid out, so the list
        // is laid out at 320 × 4000 px first so that every row gets bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 4000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.goods_title)).getText().toString());
        }
        return titles;
    }

    /** 断言from启动了type，并把它打开 */
    public static <T extends Activity> T openNext(Activity from, Class<T> type) {
        // getNextStartedActivity consumes the recorded intent, so a second call returns the next
        // start or null; IndexActivityTest relies on this.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
