/*
 * The same kind of list as CustomerBodyAdapter, but with only two layouts. Beans of type 11 get a
 * title row, and every other type, 13 included, gets a key and value row. Types flow from
 * getItemViewType to onCreateViewHolder, and onBindViewHolder checks the bean's type again before
 * casting.
 */
package com.calririx.customtable.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calririx.customtable.R;
import com.calririx.customtable.mine.data.CustomerBaseBean;

import java.util.List;

public class CustomerInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext=null;
    private List<CustomerBaseBean> mList=null;
    public CustomerInfoAdapter(Context context,List<CustomerBaseBean> list ){
        this.mContext=context;
        this.mList=list;

    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 11: title item
        if (viewType==11){
            View rootview=LayoutInflater.from(mContext).inflate(R.layout.customer_item_title,parent,false);
            return new HeadHolder(rootview);
        }
        View rootview=LayoutInflater.from(mContext).inflate(R.layout.customer_baseitem_body,parent,false);
        return new BodyHolder(rootview);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CustomerBaseBean bean=mList.get(position);
        // Tests the bean's type directly, which matches what getItemViewType returned, so the cast
        // lands on the holder created for that type.
        if (bean.getItemType()==11){
            HeadHolder headHolder= (HeadHolder) holder;
            headHolder.title.setText(bean.getKey());
        }else {
            BodyHolder bodyHolder=(BodyHolder) holder;
            // The key "Phone" shows as "Phone：" next to its value.
            bodyHolder.bodyName.setText(bean.getKey()+"：");
            bodyHolder.bodyValue.setText(bean.getValue());
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mList.get(position).getItemType();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Body row holder; both views are found once, when the layout is inflated.
     */
    class BodyHolder extends RecyclerView.ViewHolder{
        private TextView bodyName=null;
        private TextView  bodyValue=null;
        public BodyHolder(View itemView) {
            super(itemView);
            bodyName=itemView.findViewById(R.id.csbase_title);
            bodyValue=itemView.findViewById(R.id.csbase_data);
        }
    }
    class HeadHolder extends RecyclerView.ViewHolder{
        public TextView title=null;
        public HeadHolder(View itemView) {
            super(itemView);
            title=itemView.findViewById(R.id.csitem_title);

        }
    }



}
