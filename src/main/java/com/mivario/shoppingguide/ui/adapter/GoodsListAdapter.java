/*
 * Binds a JSON array of goods objects to RecyclerView rows that show a title and a formatted
 * price. Positions map straight to array indexes, and getItemCount follows the array length.
 * setGoodsList swaps in a whole new array and rebinds every row. A tapped row first records the
 * goods with BrowseGoodsActivity.record, then opens its url with an ACTION_VIEW intent.
 */
package com.mivario.shoppingguide.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app390106.R;
import com.mivario.shoppingguide.page.footprint.BrowseGoodsActivity;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @desc 商品列表Adapter：标题与价格，点击打开商品并记入足迹
 */
public class GoodsListAdapter extends RecyclerView.Adapter<GoodsListAdapter.GoodsHolder> {

    /**
     * Starts as an empty array so that getItemCount returns 0 before any data is set.
     */
    private JSONArray goodsList = new JSONArray();

    /**
     * The array reference is kept as given, so later edits to it only appear after another notify
     * call.
     */
    public void setGoodsList(JSONArray goods) {
        goodsList = goods;
        notifyDataSetChanged();
    }

    @Override
    public GoodsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(GoodsHolder holder, int position) {
        final JSONObject goods = goodsList.optJSONObject(position);
        final Context context = holder.itemView.getContext();
        holder.title.setText(goods.optString("title"));
        // goods_price is a format string that takes the number; when the price key is missing,
        // optDouble passes NaN.
        holder.price.setText(context.getString(R.string.goods_price, goods.optDouble("price")));
        holder.itemView.setOnClickListener(clicked -> {
            // The goods is recorded before the url is opened, so the record is written even if no
            // app handles the intent.
            BrowseGoodsActivity.record(context, goods);
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(goods.optString("url"))));
        });
    }

    @Override
    public int getItemCount() {
        return goodsList.length();
    }

    static class GoodsHolder extends RecyclerView.ViewHolder {

        final TextView title;
        final TextView price;

        GoodsHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.goods_title);
            price = itemView.findViewById(R.id.goods_price);
        }
    }
}
