package d.h;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app390106.R;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 商品列表Adapter：标题与价格
 */
public class b_2 extends RecyclerView.Adapter<b_2.GoodsHolder> {

    private final List<JSONObject> goodsList = new ArrayList<>();

    public void setGoodsList(List<JSONObject> goods) {
        goodsList.clear();
        goodsList.addAll(goods);
        notifyDataSetChanged();
    }

    @Override
    public GoodsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(GoodsHolder holder, int position) {
        JSONObject goods = goodsList.get(position);
        holder.title.setText(goods.optString("title"));
        holder.price.setText(holder.price.getContext().getString(R.string.goods_price, goods.optString("price")));
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    static class GoodsHolder extends RecyclerView.ViewHolder {

        final TextView title;
        final TextView price;

        GoodsHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.goods_title);
            price = (TextView) itemView.findViewById(R.id.goods_price);
        }
    }
}
