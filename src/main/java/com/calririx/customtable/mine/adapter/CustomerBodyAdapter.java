/*
 * Shows a flat list of CustomerBaseBean rows in a RecyclerView. Each bean's item type picks one of
 * three layouts: a section title, a divider, or a key and value pair. getItemViewType feeds the
 * type to onCreateViewHolder, and onBindViewHolder reads it again to cast the holder, so the two
 * must agree. The list is stored by reference, so later changes to it appear after the adapter is
 * notified.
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

public class CustomerBodyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CustomerBaseBean> mList =null;
    private Context mContext=null;
    public CustomerBodyAdapter(Context context, List<CustomerBaseBean> mList){
        this.mList=mList;
        mContext=context;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 11: title item, 13: divider item, others: body item
        if (viewType == 11){
            View rootview= LayoutInflater.from(mContext).inflate(R.layout.customer_item_title,parent,false);
            return new ItemTitleHolder(rootview);
        }else if (viewType==13){
            View rootview= LayoutInflater.from(mContext).inflate(R.layout.customer_divider_item,parent,false);
            return new ItemDividerHolder(rootview);
        }
        View rootview= LayoutInflater.from(mContext).inflate(R.layout.customer_baseitem_body,parent,false);
        return new ItemBodyHolder(rootview);
    }

    @Override
    public int getItemViewType(int position) {
      CustomerBaseBean  baseBean=mList.get(position);
        // RecyclerView uses this value both to choose the layout and to reuse holders, so beans
        // with the same type share recycled views.
        return baseBean.getItemType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      CustomerBaseBean bean=mList.get(position);
      // Derives the type from the same bean, so the cast matches the holder built for it; any type
      // other than 11 or 13 falls to the body holder.
      int type= getItemViewType(position);
      if (type == 11){
          ItemTitleHolder titleHolder= (ItemTitleHolder) holder;
          titleHolder.titleName.setText(bean.getKey());
      }else if (type==13){
          // Divider rows have nothing to bind.
          ItemDividerHolder dividerHolder= (ItemDividerHolder) holder;

      }else {
          ItemBodyHolder  bodyHolder= (ItemBodyHolder) holder;
          // Appends a full-width colon, so the key "Height" shows as "Height：".
          bodyHolder.bodyName.setText(bean.getKey()+"：");
          bodyHolder.bodyValue.setText(bean.getValue());
      }
    }

    @Override
    public int getItemCount() {

        return mList.size();
    }

    /**
     * Holds the name and value views of a body row, looked up once per inflated view.
     */
    public  class  ItemBodyHolder extends RecyclerView.ViewHolder{
        private TextView bodyName=null;
        private TextView  bodyValue=null;
        public ItemBodyHolder(View itemView) {
            super(itemView);
            bodyName=itemView.findViewById(R.id.csbase_title);
            bodyValue=itemView.findViewById(R.id.csbase_data);
        }


    }


    public class  ItemDividerHolder extends RecyclerView.ViewHolder{
        public ItemDividerHolder(View itemView) {
            super(itemView);
        }
    }
    /**
     * Holds the single title view; its text is the bean's key.
     */
    public  class ItemTitleHolder extends RecyclerView.ViewHolder{
        public TextView titleName=null;
        public ItemTitleHolder(View itemView) {
            super(itemView);
            titleName=itemView.findViewById(R.id.csitem_title);

        }

    }
}
