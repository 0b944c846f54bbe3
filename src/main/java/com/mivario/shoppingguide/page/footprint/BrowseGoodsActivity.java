/*
 * Shows and keeps a local browse history of goods. The history is a JSON array stored as one
 * string in a private preferences file. record is called from elsewhere to push an opened item to
 * the front. The activity reads the same array once in onCreate and hands it to a
 * GoodsListAdapter, so a record made while the screen is open appears only when the screen is
 * created again. Each entry is the full goods JSON object, so the list can be drawn without any
 * network call.
 */
package com.mivario.shoppingguide.page.footprint;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dataoke.shoppingguide.app390106.R;
import com.mivario.shoppingguide.ui.adapter.GoodsListAdapter;
import com.mivario.shoppingguide.util.common.LogUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @desc 浏览足迹：打开过的商品，最近的在前，保存在本机
 */
public class BrowseGoodsActivity extends Activity {

    private static final String KEY_GOODS = "goods";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browse_goods);
        JSONArray goods = load(this);
        // An empty history, including a missing or unreadable one, shows the empty view instead of
        // a blank list.
        findViewById(R.id.browse_empty).setVisibility(goods.length() == 0 ? View.VISIBLE : View.GONE);
        RecyclerView list = findViewById(R.id.browse_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        GoodsListAdapter adapter = new GoodsListAdapter();
        adapter.setGoodsList(goods);
        list.setAdapter(adapter);
    }

    /** 记录打开的商品，放到最前 */
    public static void record(Context context, JSONObject goods) {
        // Builds a new array with the opened item first, then copies the old entries, skipping any
        // with the same id. For example, a history [id 1, id 2] after recording id 2 becomes [id
        // 2, id 1]. The array has no length limit, so it grows with every distinct item.
        JSONArray history = load(context);
        JSONArray updated = new JSONArray().put(goods);
        for (int i = 0; i < history.length(); i++) {
            if (history.optJSONObject(i).optInt("id") != goods.optInt("id")) {
                updated.put(history.optJSONObject(i));
            }
        }
        // apply() writes asynchronously, and the new string replaces the whole stored array.
        preferences(context).edit().putString(KEY_GOODS, updated.toString()).apply();
    }

    private static JSONArray load(Context context) {
        try {
            // A missing key parses as the empty array "[]".
            return new JSONArray(preferences(context).getString(KEY_GOODS, "[]"));
        } catch (JSONException e) {
            // Corrupt stored JSON is logged and treated as an empty history rather than crashing
            // the screen.
            LogUtil.error("BrowseGoodsActivity-load-->" + e);
            return new JSONArray();
        }
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("footprint", Context.MODE_PRIVATE);
    }
}
