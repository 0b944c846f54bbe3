package com.mivario.shoppingguide.page.footprint;

import android.app.Activity;
import android.os.Bundle;

import com.dataoke.shoppingguide.app390106.R;

/**
 * @desc 浏览足迹
 */
public class BrowseGoodsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browse_goods);
    }
}
