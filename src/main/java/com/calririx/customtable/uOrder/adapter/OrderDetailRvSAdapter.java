/*
 * Binds each cart line of an order to a row showing its picture, name and quantity. Tapping the
 * part-detail view fetches that cart's detail from the server and opens the part confirmation
 * screen with the result. The fetch runs on each tap, not at bind time.
 */
package com.calririx.customtable.uOrder.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.calririx.customtable.R;
import com.calririx.customtable.support.network.BaseObserver;
import com.calririx.customtable.support.network.Network;
import com.calririx.customtable.support.network.RequestData;
import com.calririx.customtable.support.network.RetrofitFactory;
import com.calririx.customtable.uCustom.data.OrderData;
import com.calririx.customtable.uOrder.data.OrderRVPdata;
import com.calririx.customtable.uOrder.view.ConfirmClothPartActivity;
import com.calririx.customtable.utils.imageUtils.ImageUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderDetailRvSAdapter extends BaseQuickAdapter<OrderRVPdata.CartBean,BaseViewHolder>{

    public OrderDetailRvSAdapter(int layoutResId, @Nullable List<OrderRVPdata.CartBean> data) {
        super(layoutResId, data);
    }

    /**
     * The item is final so the click listener can read it; a row without a picture skips image
     * loading.
     */
    @Override
    protected void convert(BaseViewHolder helper, final OrderRVPdata.CartBean item) {
        ImageView imageView = helper.getView(R.id.cloth_img);
        if (item.getPicture() != null) {
            ImageUtils.loadBasicImg(mContext, item.getPicture(), imageView);
        }
        helper.setText(R.id.custom_name, item.getName());
        helper.setText(R.id.cloth_count, "x" + item.getNumber());
        helper.getView(R.id.partDetail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestClothPart(item);
            }
        });

    }

    /**
     * Sends a one-element cartId list, since the request takes a list even for a single cart. The
     * cast to ArrayList holds because Gson builds List types as ArrayList. Only success is
     * handled, so a failed request opens nothing.
     */
    private void requestClothPart(OrderRVPdata.CartBean item) {
        Map<String,Object> params = new HashMap<>();

        List<String> list = new ArrayList<>();
        list.add(item.getCartId());
        params.put("cartId",list);
        Type type = new TypeToken<List<OrderData>>(){}.getType();
        RetrofitFactory.getInstance()
                .FetchCartDetail(new RequestData(params).getParam())
                .compose(Network.<List<OrderData>>compose())
                .subscribe(new BaseObserver<List<OrderData>>(type) {
                    @Override
                    protected void onHandleSuccess(List<OrderData> data) {
                        mContext.startActivity(ConfirmClothPartActivity.newIntent(mContext, (ArrayList<OrderData>) data, 2));
                    }
                });
    }


}
